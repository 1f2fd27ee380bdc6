/*
 * Traces where getCCMSysParam finds a value. While t_ccm_sysparam is empty, it reads the current
 * org's app parameters. Once the row exists, the row's fappparam JSON comes ahead of same-named
 * fcusparam entries. After the row is gone, a kept copy is returned.
 */
package kd.scmc.ccm.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/** The table row and the app cache are shared by the whole JVM, so the cases run in order. */
public class SysParamHelperTest {

	@Test
	public void cacheThenTableThenOrgParameters() {
		// An empty key gives null before anything is set up.
		assertNull(SysParamHelper.getCCMSysParam(""));
		RequestContext.get().setOrgId(8001L);
		Map<String, Object> params = new HashMap<>();
		params.put("creditcheck", "org");
		params.put("orgonly", "org");
		SystemParamServiceHelper.saveAppParameter(new AppParam("0N6JIY2ETSPF", "15", 8001L, 0L), params);
		assertEquals("org", SysParamHelper.getCCMSysParam("creditcheck"));

		DBRoute scm = new DBRoute("scm");
		DB.execute(scm, "insert into t_ccm_sysparam (fid, fappparam, fcusparam) values (?, ?, ?)", 0L,
				"{\"creditcheck\":\"app\"}", "[{\"parmname\":\"creditcheck\",\"parmvalue\":\"cus\"},{\"parmname\":\"custom\",\"parmvalue\":\"1\"}]");
		assertEquals("app", SysParamHelper.getCCMSysParam("creditcheck"));
		assertEquals("1", SysParamHelper.getCCMSysParam("custom"));
		// With the row present, a name found only in the org parameters gives null, so those
		// parameters are no longer consulted.
		assertNull(SysParamHelper.getCCMSysParam("orgonly"));

		DB.execute(scm, "delete from t_ccm_sysparam");
		// The row is deleted, but the value read earlier is still returned.
		assertEquals("app", SysParamHelper.getCCMSysParam("creditcheck"));
	}
}
