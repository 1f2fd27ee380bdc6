/*
 * Resolves the organisations where the current user holds a permission item on an entity, with the
 * app defaulting to ccm.
 */
package kd.scmc.ccm.common.helper;

import kd.bos.context.RequestContext;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

@SdkDeprecated
public class PermissionHelper {
	
	/** 权限项： 查看（历史数据查询、历史信用流水查看)*/
	public static final String PERITEM_VIEW = "47150e89000000ac";
	
	/** 权限项：初始化（信用）*/
	public static final String PERITEM_INIT = "0K6+MBJG6TZL";
	
	/** 权限项：重算（信用）*/
	public static final String PERITEM_RECALCULATE = "2PW4Y+SM8SOJ";
	
	/**
	 * The two-argument form fixes the app id to "ccm".
	 */
	public static HasPermOrgResult getAllPermOrgs(String entityName, String permissionItem) {
		return getAllPermOrgs(entityName, "ccm", permissionItem);
	}

	public static HasPermOrgResult getAllPermOrgs(String entityName, String appId, String permissionItem) {
		// The user id from the request context is converted to Long for the permission service.
		Long userId = Long.valueOf(RequestContext.get().getUserId());
		return PermissionServiceHelper.getAllPermOrgs(userId, appId, entityName, permissionItem);
	}

}
