/*
 * Bill states saved, submitted and audited, stored as "A", "B" and "C" and shown through localised
 * names.
 */
package kd.scmc.ccm.common.enums;

import kd.bos.bundle.MultiLangEnumBridge;

/**
 * 状态： 暂存/已提交/已审核
 */
public enum StatusEnum {
	
	SAVE(new MultiLangEnumBridge("暂存", "StatusEnum_0", "scmc-ccm-common"), "A"),
	SUBMIT(new MultiLangEnumBridge("已提交", "StatusEnum_1", "scmc-ccm-common"), "B"),
	AUDIT(new MultiLangEnumBridge("已审核", "StatusEnum_2", "scmc-ccm-common"), "C");
	
	private MultiLangEnumBridge bridge = null;
	private String value;
	
	private StatusEnum(MultiLangEnumBridge bridge, String value) {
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
	 * Compares from the constant's side, so a null or unknown code returns null rather than
	 * throwing, unlike the lookups in the enable and exchange enums.
	 */
	public static String getName(String value) {
		String name = null;
		for(StatusEnum status : values()) {
			if(status.getValue().equals(value)) {
				name = status.getName();
				break;
			}
		}
		return name;
	}
	
}
