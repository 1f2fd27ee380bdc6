package kd.scmc.ccm.common.consts;

/**
 * 变更记录中明细信息常量
 *
 */
public class ArchiveChangeEntryConst {

	/**
	 * 信用档案变更记录明细分录
	 */
	public static final String DT = "schemeentry";
	
	/**
	 * 信用档案变更记录明细信息-信用维度
	 */
	public static final String DIMENSIONVALUE = "dimensionvalue";
	
	/**
	 * 信用档案变更记录明细信息-信用限额
	 */
	public static final String QUOTA = "quota";
	
	/**
	 * 信用档案变更记录明细信息-原信用金额
	 */
	public static final String BEFORE_AMOUNT = "before_amount";
	
	/**
	 * 信用档案变更记录明细信息-变更后信用金额
	 */
	public static final String QUOTA_AMOUNT = "quota_amount";
	
	/**
	 * 信用档案变更记录明细信息-原付款天数
	 */
	public static final String BEFORE_DAYS = "before_days";
	
	/**
	 * 信用档案变更记录明细信息-变更后付款天数
	 */
	public static final String QUOTA_DAYS = "quota_days";
	
	/**
	 * 信用档案变更记录明细信息-原逾期时长
	 */
	public static final String BEFORE_OVERDUEAMT = "before_overdueamt";
	
	/**
	 * 信用档案变更记录明细信息-变更后逾期时长
	 */
	public static final String QUOTA_OVERDUEAMT = "quota_overdueamt";
	
	/**
	 * 信用档案变更记录明细信息-原优惠额度
	 */
	public static final String BEFORE_PRIVILEGEAMT = "before_privilegeamt";
	
	/**
	 * 信用档案变更记录明细信息-变更后优惠额度
	 */
	public static final String QUOTA_PRIVILEGEAMT = "quota_privilegeamt";
	
	/**
	 * 信用档案变更记录明细信息-原优惠天数
	 */
	public static final String BEFORE_PRIVILEGEDAY = "before_privilegeday";
	
	/**
	 * 信用档案变更记录明细信息-变更后优惠天数
	 */
	public static final String QUOTA_PRIVILEGEDAY = "quota_privilegeday";
	
	/**
	 * 信用档案变更记录明细信息-信用维度为计量单位时的基本数量单位
	 */
	public static final String MEASUREUNIT_QTY = "measureunit_qty";
	
	/**
	 * 信用档案变更记录明细信息-原信用数量
	 */
	public static final String BEFORE_QTY = "before_qty";
	
	/**
	 * 信用档案变更记录明细信息-变更后信用数量
	 */
	public static final String QUOTA_QTY = "quota_qty";
	
	/**
	 * 信用档案变更记录明细信息-信用档案id
	 */
	public static final String ARCHIVEID = "archiveid";
	
	/**
	 * 信用档案变更记录明细信息-生效日期
	 */
	public static final String BEGINDATE = "begindate";
	
	/**
	 * 信用档案变更记录明细信息-失效日期
	 */
	public static final String ENDDATE = "enddate";
	
	/**
	 * 信用档案变更记录明细信息-原生效日期
	 */
	public static final String BEGINDATEBEFORE = "begindatebefore";
	
	/**
	 * 信用档案变更记录明细信息-原失效日期
	 */
	public static final String ENDDATEBEFORE = "enddatebefore";
	
	/**
	 * 信用档案变更记录明细信息-信用等级
	 */
	public static final String GRADE = "grade";	
	
	/**
	 * 信用档案变更记录明细信息-原信用等级
	 */
	public static final String GRADEBEFORE = "gradebefore";		
	
}
