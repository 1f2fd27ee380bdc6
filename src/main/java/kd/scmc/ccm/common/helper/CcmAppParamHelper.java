/*
 * Reads and stores the flag that chooses the new or old credit-control route, kept in the credit
 * app parameters of the root organisation. When the flag is unset or false, the route is decided
 * again from whether any credit journal exists, and the result is written back.
 */
package kd.scmc.ccm.common.helper;

import java.util.Map;

import kd.bos.entity.param.AppParam;
import kd.bos.entity.param.ParamOperationResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.scmc.ccm.common.EntityConst;

/**
 * @Description 功能描述：信用管理应用参数
 */
public class CcmAppParamHelper {
    private static final Log logger = LogFactory.getLog(CcmAppParamHelper.class);

    public static final String USENEWCREDITCTL = "usenewcreditctl";

    /**
     * 功能描述:是否采用新信用管控路线 新：true,旧：false
     */
    public static boolean useNewCreditCtl(){
        // Any failure, including one raised while saving in init_usenewcreditctl, is logged and
        // treated as the old route (false).
        try{
            AppParam appParam = new AppParam("0N6JIY2ETSPF","15", OrgUnitServiceHelper.getRootOrgId(),0L);
            Map<String,Object> ccmAppParameterMap = SystemParamServiceHelper.loadAppParameterFromCache(appParam);
            // A stored false is handled like a missing value, so each call that finds false
            // re-runs the journal check and saves again; only a stored true is returned directly.
            if(ccmAppParameterMap == null || ccmAppParameterMap.get(USENEWCREDITCTL) == null || ((ccmAppParameterMap.get(USENEWCREDITCTL) instanceof Boolean) && !(boolean)(ccmAppParameterMap.get(USENEWCREDITCTL)))){
               return init_usenewcreditctl();
            }else{
                Object usenewcreditctl = ccmAppParameterMap.get(USENEWCREDITCTL);
                // A present non-Boolean value yields false without saving.
                if(!(usenewcreditctl instanceof Boolean)){
                    return false;
                }else{
                    return (boolean)usenewcreditctl;
                }
            }
        }catch (Exception e){
            logger.error("获取是否使用新信贷控制路线的配置失败",e);
        }
        return false;
    }

    /**
     * Saves the whole parameter map with the flag changed; the map loaded from the cache must be
     * non-null, or the put throws.
     */
    public static ParamOperationResult updateUseNewCreditCtl(boolean useNewCreditCtl){
        AppParam appParam = new AppParam("0N6JIY2ETSPF","15", OrgUnitServiceHelper.getRootOrgId(),0L);
        Map<String,Object> ccmAppParameterMap = SystemParamServiceHelper.loadAppParameterFromCache(appParam);
        ccmAppParameterMap.put(USENEWCREDITCTL,useNewCreditCtl);
        return SystemParamServiceHelper.saveAppParameter(appParam,ccmAppParameterMap);
    }


    public static boolean init_usenewcreditctl() {
        boolean useNewCreditCtl = false;
        // The exists check has an empty filter, so any row at all in the credit journal keeps the
        // old route; an empty journal selects the new one.
        boolean  exists= QueryServiceHelper.exists(EntityConst.CCM_JOURNAL, new QFilter[]{});
        if(!exists){
            useNewCreditCtl = true;
        }
        updateUseNewCreditCtl(useNewCreditCtl);
        return useNewCreditCtl;
    }

}
