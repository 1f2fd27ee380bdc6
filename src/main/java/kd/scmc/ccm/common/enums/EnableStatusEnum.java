/*
 * Enabled and disabled states, each pairing a localised display name with its stored code: "1" for
 * enabled and "0" for disabled.
 */
package kd.scmc.ccm.common.enums;

import kd.bos.bundle.MultiLangEnumBridge;

/**
 * 启用状态： 可用 / 禁用
 */
public enum EnableStatusEnum {

	ENABLE(new MultiLangEnumBridge("可用", "EnableStatusEnum_0", "scmc-ccm-common"), "1"),
	DISABLE(new MultiLangEnumBridge("禁用", "EnableStatusEnum_1", "scmc-ccm-common"), "0");
	
	private String value;
	
	private MultiLangEnumBridge bridge = null;
	
	private EnableStatusEnum(MultiLangEnumBridge bridge, String value) {
		this.bridge = bridge;
		this.value = value;
	}

	public String getName() {
		return this.bridge.loadKDString();
	}

	public String getValue() {
		return this.value;
	}
	
	/**
	 * Scans the constants for a matching code and returns its localised name, or null if none
	 * matches; a null code throws because equals is called on it.
	 */
	public static String getName(String value) {
		String name = null;
		for(EnableStatusEnum status : values()) {
			if(value.equals(status.getValue())) {
				name = status.getName();
				break;
			}
		}
		
		return name;
	}
}
