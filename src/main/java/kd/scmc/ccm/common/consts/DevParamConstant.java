/*
 * Holds the internal-parameter key that switches credit scheme permission control in reports.
 */
package kd.scmc.ccm.common.consts;

public class DevParamConstant {
	/**
	 * 信用方案报表：是否启动信用方案权限控制
	 */
	public static String REPORT_SCHEMEF7_ENABLE_PERMISSION = "report_schemef7_enable_permission";

}
