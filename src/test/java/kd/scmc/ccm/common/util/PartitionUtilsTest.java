/*
 * Checks that partition splits a list into consecutive batches of the given size with the shorter
 * remainder last. Ten items by three give four batches and by five give two, and null becomes an
 * empty list.
 */
package kd.scmc.ccm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PartitionUtilsTest {

	@Test
	public void splitsIntoBatchesWithTheRestLast() {
		List<Integer> ten = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		assertEquals(Arrays.asList(Arrays.asList(1, 2, 3), Arrays.asList(4, 5, 6), Arrays.asList(7, 8, 9),
				Arrays.asList(10)), PartitionUtils.partition(ten, 3));
		assertEquals(2, PartitionUtils.partition(ten, 5).size());
		assertTrue(PartitionUtils.partition(null, 3).isEmpty());
	}
}
