/*
 * Checks the ten bill role fields role0 to role9 against their type fields roletype0 to roletype9,
 * matched index by index.
 */
package kd.scmc.ccm.common.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BillEntityHelperTest {

	@Test
	public void tenRoleFieldsAlignedWithTheirTypeFields() {
		String[] roles = BillEntityHelper.getAllRoleFields();
		String[] types = BillEntityHelper.getAllRoleTypeFields();
		assertEquals(10, roles.length);
		assertEquals(10, types.length);
		for (int i = 0; i < 10; i++) {
			assertEquals("role" + i, roles[i]);
			assertEquals("roletype" + i, types[i]);
		}
	}
}
