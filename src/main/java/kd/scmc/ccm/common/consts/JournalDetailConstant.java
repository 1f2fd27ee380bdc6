/*
 * Field keys of the credit journal detail entity, in groups: scheme and dimension, direction and
 * operation, amounts in two currencies, bill references, quantities, journal links, party roles,
 * and creation and trace fields.
 */
package kd.scmc.ccm.common.consts;

/**
 * 信用流水明细常量定义
 */
public class JournalDetailConstant {
	
	/**
	 * These keys place a row within a credit scheme, an organisation and a dimension.
	 */
	public static final String SCHEME = "scheme";
	public static final String ORG = "org";
	public static final String DIMENSION = "dimension";
	public static final String DIMENSION_VALUE = "dimensionvalue"; //信用维度
	
	public static final String CHECK_TYPE = "checktype"; //信用校验类型
	
	public static final String DIRECTION = "direction";
	public static final String ACTION = "action"; // 动作
	public static final String BILL_OP = "billop"; // 单据操作
	
	public static final String QUOTA_TYPE = "quotatype"; //额度类型
	
	/**
	 * Amounts come in two sets, original currency and standard currency, with CONVERSION_RATE kept
	 * beside them.
	 */
	public static final String ORIGINAL_UNIT = "originalunit"; // 原币
	public static final String ORIGINAL_AMOUNT = "originalamount";
	public static final String CONVERSION_RATE = "conversionrate";
	public static final String UNIT = "unit"; // 本位币
	public static final String AMOUNT = "amount";
	
	/**
	 * These keys refer to a bill and one of its entry rows by entity, number, id, entry key and
	 * entry id.
	 */
	public static final String ENTITY_ID = "entityid";
	public static final String BILL_NO = "billno";
	public static final String BILL_ID = "billid";
	public static final String ENTRY_KEY = "entrykey";
	public static final String ENTRY_ID = "entryid";
	
	/**
	 * The same five references appear again with a "create" prefix, followed by the bill date.
	 */
	public static final String CREATE_ENTITY_KEY = "createentitykey";
	public static final String CREATE_BILL_NO = "createbillno";
	public static final String CREATE_BILL_ID = "createbillid";
	public static final String CREATE_ENTRY_KEY = "createentrykey";
	public static final String CREATE_ENTRY_ID = "createentryid";
	public static final String BILL_DATE = "billdate";
	
	/**
	 * These are quantity keys expressed in the unit stored under BASE_UNIT.
	 */
	public static final String BASE_UNIT = "baseunit";
	public static final String BASE_QTY = "baseqty";
	public static final String RELEASE_BASE_QTY = "releasebaseqty";
	
	public static final String JOURNAL_TYPE = "journaltype";
	public static final String SRC_JOURNAL_ID = "srcjournalid";
	public static final String ARCHIVE_ID = "archiveid";
	
	/**
	 * role0 to role3 match the first four names from BillEntityHelper.getAllRoleFields, which
	 * builds role0 to role9; only four are declared here.
	 */
	public static final String ROLE_0 = "role0";
	public static final String ROLE_1 = "role1";
	public static final String ROLE_2 = "role2";
	public static final String ROLE_3 = "role3";
	
	/**
	 * Likewise, these match the first four names from BillEntityHelper.getAllRoleTypeFields.
	 */
	public static final String ROLE_TYPE_0 = "roletype0";
	public static final String ROLE_TYPE_1 = "roletype1";
	public static final String ROLE_TYPE_2 = "roletype2";
	public static final String ROLE_TYPE_3 = "roletype3";
	
	public static final String CREATE_TIME = "createtime";
	public static final String CREATOR = "creator";
	public static final String TRACE_ID="traceid";

}
