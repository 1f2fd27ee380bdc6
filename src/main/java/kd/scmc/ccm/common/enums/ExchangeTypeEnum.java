/*
 * Direct and indirect exchange-rate types, each mapping a stored code ("0" or "1") to a localised
 * name.
 */
package kd.scmc.ccm.common.enums;

import kd.bos.bundle.MultiLangEnumBridge;

/**
 * 功能描述：汇率类型
 */
public enum ExchangeTypeEnum {

	DIRECT(new MultiLangEnumBridge("直接汇率", "ExchangeTypeEnum_0", "scmc-ccm-common"), "0"),
	INDIRECT(new MultiLangEnumBridge("间接汇率", "ExchangeTypeEnum_1", "scmc-ccm-common"), "1");

	private String value;
	private MultiLangEnumBridge bridge = null;

	ExchangeTypeEnum(MultiLangEnumBridge bridge, String value) {
		this.bridge = bridge;
		this.value = value;
	}
	
	/**
	 * True only for the String "1"; any other type, null included, gives false instead of failing.
	 */
	public static boolean isIndirectRate(Object value){
		if(value instanceof String){
			return INDIRECT.value.equals(value);
		}
		return false;
	}

	public String getName() {
		return this.bridge.loadKDString();
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Returns null for an unknown code and throws on a null one, since equals is called on the
	 * argument.
	 */
	public static String getName(String value) {
		String name = null;
		for (ExchangeTypeEnum exchangeTypeEnum : values()) {
			if (value.equals(exchangeTypeEnum.getValue())) {
				name = exchangeTypeEnum.getName();
				break;
			}
		}

		return name;
	}

}
