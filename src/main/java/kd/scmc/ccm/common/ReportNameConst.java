package kd.scmc.ccm.common;

/**
 * 报表
 *
 */
public class ReportNameConst {

	/**
	 * 信用监控汇总表
	 */
	public final static String SUM_REPORT = "ccm_analyse_sum_rpt";
	
	/**
	 * 信用监控汇总表(新)
	 */
	public final static String SUM_REPORT_NEW = "ccm_analyse_sum_new_rpt";
	
	/**
	 * 信用监控明细表
	 */
	public final static String DETAIL_REPORT = "ccm_analyse_detail_rpt";
	
	/**
	 * 信用监控明细表(新)
	 */
	public final static String DETAIL_REPORT_NEW = "ccm_analyse_detail_new";
	
	/**
	 * 信用流水明细表
	 */
	public final static String ANALYSE_DETAIL_REPORT = "ccm_analyse_detail";
		
	/**
	 * 信用变更记录表
	 */
	public final static String ARCHIVECHANGED_REPORT = "ccm_archivechanged_rpt";
	
	/**
	 * 信用变更记录表(新)
	 */
	public final static String ARCHIVECHANGED_REPORT_NEW = "ccm_archivechange_new_rpt";
	
	/**
	 * 逾期监控表
	 */
	public final static String OVERDUE_REPORT = "ccm_overdue_rpt";
	
	/**
	 * 逾期监控表(新)
	 */
	public final static String OVERDUE_REPORT_NEW = "ccm_overdue_new_rpt";

}
