/*
 * Checks that DevParamServiceHelper returns the value of the ccm_devparam row whose key matches
 * and ignores rows with other keys. A key with no row gives null, and an empty or null key is
 * rejected with KDBizException.
 */
package kd.scmc.ccm.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.scmc.ccm.common.consts.DevParamConstant;

public class DevParamServiceHelperTest {

	@Test
	public void readsTheValueOfTheRowWithThatKey() {
		MainEntityType type = new MainEntityType("ccm_devparam");
		DynamicObject other = new DynamicObject(type);
		other.set("id", 1L);
		other.set("key", "test_devparam_other");
		other.set("value", "false");
		DynamicObject row = new DynamicObject(type);
		row.set("id", 2L);
		row.set("key", DevParamConstant.REPORT_SCHEMEF7_ENABLE_PERMISSION);
		row.set("value", "true");
		// Both rows are saved, so a match on the wrong row would show up as false.
		BusinessDataServiceHelper.save(other, row);
		assertEquals("true", DevParamServiceHelper.getValue(DevParamConstant.REPORT_SCHEMEF7_ENABLE_PERMISSION));
		assertNull(DevParamServiceHelper.getValue("test_devparam_missing"));
	}

	@Test
	public void emptyOrNullKeyThrows() {
		for (String key : new String[] { "", null }) {
			try {
				DevParamServiceHelper.getValue(key);
				fail("no exception for key " + key);
			} catch (KDBizException e) {
				// Both the empty and the null key give this same message, the text of an
				// IllegalArgumentException wrapped in the KDBizException.
				assertEquals("java.lang.IllegalArgumentException: key count not null", e.getMessage());
			}
		}
	}
}
