/*
 * Walks the new credit control route through its stored states in the root org's app parameters.
 * With nothing stored and no ccm_journal row, the route reads true and Boolean.TRUE is saved. Once
 * a value is stored it is used as is, and a stored String "true" reads false.
 * updateUseNewCreditCtl stores a Boolean that later reads return whether or not a journal row
 * exists.
 */
package kd.scmc.ccm.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/** The route lives in the root org's parameters and the ccm_journal data, so its cases run in order. */
public class CcmAppParamHelperTest {

	private static final AppParam ROOT = new AppParam("0N6JIY2ETSPF", "15", OrgUnitServiceHelper.getRootOrgId(), 0L);

	/**
	 * Reads the raw stored route, so each step can check both what the helper returns and what it
	 * saved.
	 */
	private static Object stored() {
		return SystemParamServiceHelper.loadAppParameterFromCache(ROOT, CcmAppParamHelper.USENEWCREDITCTL);
	}

	@Test
	public void routeIsDerivedFromTheJournalAndSaved() {
		assertTrue(CcmAppParamHelper.useNewCreditCtl());
		assertEquals(Boolean.TRUE, stored());

		Map<String, Object> params = new HashMap<>();
		params.put(CcmAppParamHelper.USENEWCREDITCTL, "true");
		SystemParamServiceHelper.saveAppParameter(ROOT, params);
		assertFalse(CcmAppParamHelper.useNewCreditCtl());
		assertEquals("true", stored());

		DynamicObject journal = new DynamicObject(new MainEntityType("ccm_journal"));
		journal.set("id", 1L);
		BusinessDataServiceHelper.save(journal);
		CcmAppParamHelper.updateUseNewCreditCtl(false);
		assertFalse(CcmAppParamHelper.useNewCreditCtl());
		assertEquals(Boolean.FALSE, stored());
		CcmAppParamHelper.updateUseNewCreditCtl(true);
		assertTrue(CcmAppParamHelper.useNewCreditCtl());
	}
}
