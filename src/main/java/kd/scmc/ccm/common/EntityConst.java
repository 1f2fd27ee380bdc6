package kd.scmc.ccm.common;

/**
 * 信用中心实体常量
 *
 */
public class EntityConst {

	/**
	 * 信用方案
	 */
	public final static String CCM_SCHEME = "ccm_scheme";
	
	/**
	 * 信用优惠调整单
	 */
	public final static String CCM_ACHIVE_PRIVILEGE = "ccm_achive_privilege";
	
	/**
	 * 信用流水明细
	 */
	public final static String CCM_JOURNALDETAIL = "ccm_journaldetail";
	
	/**
	 * 信用流水
	 */
	public final static String CCM_JOURNAL = "ccm_journal";
	
	/**
	 * 信用初始化
	 */
	public final static String CCM_CREDIT_INIT = "ccm_credit_init";
	
	/**
	 * 信用重算
	 */
	public final static String CCM_CREDIT_RECAL = "ccm_credit_recal";
	
	/**
	 * 信用档案
	 */
	public final static String CCM_ARCHIVE = "ccm_archive";
	
}
