/*
 * Checks that CompositeKey equality and hashing follow the parts in order, whether they are given
 * to the constructor or added with addKey. It also checks that a key does not equal a String of
 * its part.
 */
package kd.scmc.ccm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CompositeKeyTest {

	@Test
	public void equalWhenTheOrderedPartsAre() {
		Map<CompositeKey, String> map = new HashMap<>();
		map.put(new CompositeKey("org", 1L), "found");
		CompositeKey built = new CompositeKey("org");
		built.addKey(1L);
		assertEquals("found", map.get(built));
		assertNotEquals(new CompositeKey("org", 1L), new CompositeKey(1L, "org"));
		assertNotEquals(new CompositeKey("org", 1L), "org");
	}
}
