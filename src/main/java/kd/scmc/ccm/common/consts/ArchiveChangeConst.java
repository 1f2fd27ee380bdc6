package kd.scmc.ccm.common.consts;

/**
 *@Description 信用档案变更记录常量
 */
public class ArchiveChangeConst {

	/**
	 * 信用方案分录
	 */
	public static final String ENTRY_SCHEME = "ccm_scheme";
	
	/**
	 * 信用档案分录
	 */
	public static final String ENTRY_ARCHIVE = "ccm_archive";
	
	/**
	 * 信用档案变更记录分录
	 */
	public static final String ENTRY_ARCHIVE_CHANGE = "ccm_archive_change";
	
	/**
	 * 信用组织
	 */
	public static final String ORG = "org";
	
	/**
	 * 单据编号
	 */
	public static final String BILLNO = "billno";
	
	/**
	 * 单据状态
	 */
	public static final String BILLSTATUS = "billstatus";
	
	/**
	 * 信用方案分录-信用方案
	 */
	public static final String SCHEME = "scheme";
	
	/**
	 * 信用方案分录-信用维度Id
	 */
	public static final String DIMENSIONID = "dimension.id";
	

	/**
	 * 信用货币
	 */
	public static final String CURRENCY = "currency";
	
	/**
	 * 信用方案分录-信用校验类型
	 */
	public static final String CHECKTYPE = "checktype";	
	
	/**
	 * 创建人
	 */
	public static final String CREATOR = "creator";
	
	/**
	 * 变更人
	 */
	public static final String CHANGEPERSON = "changeperson";
	
	/**
	 * 修改人
	 */
	public static final String MODIFIER = "modifier";
	
	/**
	 * 变更日期
	 */
	public static final String CHANGEDATE = "changedate";
	
	/**
	 * 创建时间
	 */
	public static final String CREATETIME = "createtime";
	
	/**
	 * 修改时间
	 */
	public static final String MODIFYTIME = "modifytime";
	
	/**
	 * 信用方案分录-信用档案类型
	 */
	public static final String ARCHIVETYPE = "archivetype";	
	
}
