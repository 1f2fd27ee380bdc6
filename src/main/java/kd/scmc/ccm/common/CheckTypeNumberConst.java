package kd.scmc.ccm.common;

/**
 * 校验类型编码
 *
 */
public class CheckTypeNumberConst {
    
    /**
     * 信用金额
     */
	public static final String CHECKTYPE_AMOUNT = "KZFW001";
	
	/**
	 * 付款天数
	 */
	public static final String CHECKTYPE_DAY = "KZFW002";
	
	/**
	 * 信用数量
	 */
	public static final String CHECKTYPE_QTY = "KZFW003";
	
	/**
	 * 最大逾期时长
	 */
	public static final String CHECKTYPE_OVERDUEAMT = "KZFW006";
	
	/**
	 * 优惠额度
	 */
	public static final String CHECKTYPE_PRIVILEGEAMT = "KZFW010";
	
	/**
	 * 优惠天数
	 */
	public static final String CHECKTYPE_PRIVILEGEDAY = "KZFW011";
	

}
