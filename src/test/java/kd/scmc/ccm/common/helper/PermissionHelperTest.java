/*
 * Checks that getAllPermOrgs lists, in grant order, the orgs granted to the current request user
 * for an entity and permission item. It looks under app ccm by default or under the app given.
 */
package kd.scmc.ccm.common.helper;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class PermissionHelperTest {

	@Test
	public void orgsOfTheCurrentUserInCcmOrTheGivenApp() {
		// The user id is set as a String while grants take Longs; the grant to 7002 stays out of
		// the result, so only the request user counts.
		RequestContext.get().setUserId("7001");
		PermissionServiceHelper.grant(7001L, "ccm", "test_perm_bill", PermissionHelper.PERITEM_VIEW, 11L, 12L);
		PermissionServiceHelper.grant(7001L, "sal", "test_perm_bill", PermissionHelper.PERITEM_VIEW, 13L);
		PermissionServiceHelper.grant(7002L, "ccm", "test_perm_bill", PermissionHelper.PERITEM_VIEW, 14L);
		assertEquals(Arrays.asList(11L, 12L),
				PermissionHelper.getAllPermOrgs("test_perm_bill", PermissionHelper.PERITEM_VIEW).getHasPermOrgs());
		assertEquals(Collections.singletonList(13L),
				PermissionHelper.getAllPermOrgs("test_perm_bill", "sal", PermissionHelper.PERITEM_VIEW).getHasPermOrgs());
	}
}
