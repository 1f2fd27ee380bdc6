/*
 * Builds the ordered field-name arrays for the role columns a bill supports.
 */
package kd.scmc.ccm.common.helper;

import java.util.ArrayList;
import java.util.List;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 单据实体的公共方法：角色Id字段及角色类型字段
 *
 */
@SdkDeprecated
public class BillEntityHelper {

	/**
	 * 支持的最大角色字段数
	 */
	private static int maxSupportRoleCount = 10;
	
	/**
	 * 获取所有支持的角色Id字段
	 * @return 字段数组
	 */
	public static String[] getAllRoleFields() {
		// With the limit of 10 this yields role0 through role9; a new list and array are made on
		// every call.
		List<String> roleFields = new ArrayList<String>(maxSupportRoleCount);
		for (int i = 0; i < maxSupportRoleCount; i++) {
			roleFields.add("role" + i);
		}
		
		return roleFields.toArray(new String[0]);
	}
	
	/**
	 * 获取所有支持的角色类型字段
	 * @return 字段数组
	 */
	public static String[] getAllRoleTypeFields() {
		// Same pattern: roletype0 through roletype9, index-aligned with getAllRoleFields.
		List<String> roleTypeFields = new ArrayList<String>(maxSupportRoleCount);
		for (int i = 0; i < maxSupportRoleCount; i++) {
			roleTypeFields.add("roletype" + i);
		}
		
		return roleTypeFields.toArray(new String[0]);
	}

}
