/*
 * Resolves a credit-management parameter by name from t_ccm_sysparam, caching the fetched values
 * in the ccm business-app cache under "ccm_param". The row's app-parameter JSON map is searched
 * first, then its custom-parameter list. Only when the table yields no row does it fall back to
 * the app system parameters of the current organisation.
 */
package kd.scmc.ccm.common.helper;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.ResultSetHandler;
import kd.bos.entity.cache.BusinessAppCache;
import kd.bos.entity.cache.IBusinessAppCache;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * @Description 从t_ccm_sysparam表获取参数
 */
public class SysParamHelper {

    public static Object getCCMSysParam(String paramname){
        // A null or empty name returns null without touching the cache or the database.
        if(paramname == null || paramname.isEmpty()){
            return null;
        }
        IBusinessAppCache cache = BusinessAppCache.get("ccm");
        // 先取缓存，缓存为空时从t_ccm_sysparam表获取参数
        Map<String,String> map = (Map<String, String>) cache.get("ccm_param",Map.class);
        // Only an absent or empty cache entry triggers the query, which fills the two keys
        // appparam and cusparam from the row with fid 0.
        if(map == null || map.isEmpty()){
            String sql = "select fappparam,fcusparam from t_ccm_sysparam where fid = 0";
             map= DB.query(new DBRoute("scm"),sql,null,new ResultSetHandler<Map<String,String>>(){
                 @Override
                 public Map<String, String> handle(ResultSet resultSet) throws Exception {
                     Map<String,String> map = new HashMap<>(2);
                     while(resultSet.next()){
                         map.put("appparam",resultSet.getString("fappparam"));
                         map.put("cusparam",resultSet.getString("fcusparam"));
                     }
                     return map;
                 }
             });
        }
        // The map is put back into the cache on every call that has one, cache hits included.
        if(map != null && !map.isEmpty()){
            cache.put("ccm_param",map);
            String appparam = map.get("appparam");
            if(appparam != null && !appparam.isEmpty()){
                Map<String,String> appparamMap = (Map<String, String>) SerializationUtils.fromJsonString(appparam,Map.class);
                // containsKey decides the match, so a name present with a null value returns null
                // without consulting the custom parameters.
                if(appparamMap.containsKey(paramname) ){
                    return appparamMap.get(paramname);
                }
            }
            String cusparam = map.get("cusparam");
            if(cusparam != null && !cusparam.isEmpty()){
                // Custom parameters are a JSON list of maps, matched on their parmname entry; the parmvalue entry is returned.
                List<Map> customParameterList = SerializationUtils.fromJsonStringToList(cusparam,Map.class);
                for(Map customParameter : customParameterList){
                    if(paramname.equals(customParameter.get("parmname"))){
                        // The first matching entry wins; its value is cast to String, so it must
                        // be a string or null.
                        return (String) customParameter.get("parmvalue");
                    }
                }
            }
        }else{
            // 从系统参数查询
            AppParam appParam = new AppParam("0N6JIY2ETSPF","15", RequestContext.get().getOrgId(),0L);
            // Reached only when the table returned no row; this lookup uses the current
            // organisation, not the root organisation that CcmAppParamHelper uses.
            Map<String,Object> ccmAppParameterMap = SystemParamServiceHelper.loadAppParameterFromCache(appParam);
            if(ccmAppParameterMap != null){
                return ccmAppParameterMap.get(paramname);
            }
        }

        // Reached when the name is in neither JSON source, or when the system map is null; once a
        // row is found, the system parameters are never consulted.
        return null;
    }
}
