/*
 * Checks that Lock releases what it acquired through close, unlockAll, or unLock from another
 * instance. It does so by asking from a second thread whether each platform lock is still held.
 */
package kd.scmc.ccm.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.dlock.DLock;

public class LockTest {

	/** Asks from another thread, without waiting, whether the platform lock of the key is held. */
	private static boolean heldElsewhere(String key) throws InterruptedException {
		boolean[] free = new boolean[1];
		Thread other = new Thread(() -> {
			// A reentrant lock would be granted again to the thread holding it, so the question
			// must come from a new thread; a lock it does get is released at once.
			DLock lock = DLock.createReentrant(key);
			free[0] = lock.tryLock(0);
			if (free[0]) {
				lock.unlock();
			}
		});
		other.start();
		other.join();
		return !free[0];
	}

	@Test
	public void closeReleasesWhatLockAndTryLockAcquired() throws InterruptedException {
		try (Lock lock = new Lock()) {
			lock.lock("test_lock_a");
			assertTrue(lock.tryLock("test_lock_b"));
			assertTrue(heldElsewhere("test_lock_a"));
			assertTrue(heldElsewhere("test_lock_b"));
		}
		assertFalse(heldElsewhere("test_lock_a"));
		assertFalse(heldElsewhere("test_lock_b"));
	}

	@Test
	public void unLockAndUnlockAllRelease() throws InterruptedException {
		new Lock().lock("test_lock_c");
		new Lock().unLock("test_lock_c");
		assertFalse(heldElsewhere("test_lock_c"));
		Lock lock = new Lock();
		lock.lock("test_lock_d");
		lock.unlockAll();
		assertFalse(heldElsewhere("test_lock_d"));
	}
}
