// Stand-in for the host platform's distributed lock: every DLock of one key shares one ReentrantLock in this JVM.
package kd.bos.dlock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class DLock {

	private static final Map<String, ReentrantLock> LOCKS = new ConcurrentHashMap<>();

	private final ReentrantLock lock;

	private DLock(ReentrantLock lock) {
		this.lock = lock;
	}

	public static DLock createReentrant(String key) {
		return new DLock(LOCKS.computeIfAbsent(key, k -> new ReentrantLock()));
	}

	public void fastMode() {
	}

	public void lock() {
		lock.lock();
	}

	public boolean tryLock(long millis) {
		try {
			return lock.tryLock(millis, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return false;
		}
	}

	public void unlock() {
		lock.unlock();
	}
}
