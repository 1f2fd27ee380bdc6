/*
 * Batches base-data loads. Callers register primary keys per base-data type with addParam; the
 * first read then loads every registered type from the cache, one call per type, and answers all
 * later reads from that snapshot. Every addParam call must come before the first read, because the
 * snapshot is never rebuilt.
 */
package kd.scmc.ccm.common.helper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 基础资料对象批量读取器
 * 
 */ 
@SdkDeprecated
public class BasedataBatchReader {

	/**
	 * 按基础资料类型缓存已加载的基础资料对象
	 */
	private Map<String, Map<Object, DynamicObject>> cachedBasedatas;
	
	/**
	 * 分组存储基础资料主键Id
	 */
	private Map<String, Set<Object>> groupedPks = new HashMap<String, Set<Object>>(100);
	
	/**
	 * 添加基础资料信息，按类型收集待加载的基础资料主键
	 * @param basedataType 基础资料类型
	 * @param basedataValue 基础资料值，理论上只有副本值(即数据库值)才适合于加此基础资料到集合中
	 */
	public void addParam(String basedataType, Object basedataValue) {
		// Blank types are ignored; a null value still creates an empty key set for its type.
		if (StringUtils.isBlank(basedataType)) return;
		
		Set<Object> pks = groupedPks.get(basedataType);
		if (pks == null) {
			pks = new HashSet<Object>();
			groupedPks.put(basedataType, pks);
		}
		
		// A DynamicObject is reduced to its primary key, so both forms of value share one set.
		if (basedataValue instanceof DynamicObject) {
			pks.add(((DynamicObject)basedataValue).getPkValue());
		} else if (basedataValue != null) {
			pks.add(basedataValue);
		}
	}
	
	/**
	 * 获取基础资料信息
	 * @param basedataType 基础资料类型
	 * @param basedataValue 基础资料值，理论上只有副本值(即数据库值)才适合于加此基础资料到集合中
	 * @return 基础资料对象
	 */
	public DynamicObject read(String basedataType, Object basedataValue) {
		// The snapshot is built only once; keys added after this point are never loaded.
		if (cachedBasedatas == null) {
			cachedBasedatas = new HashMap<String, Map<Object, DynamicObject>>();
			for (Entry<String, Set<Object>> entryInfo : groupedPks.entrySet()) {
				String type = entryInfo.getKey();
				// The "other" type is never loaded, so reads for it return null.
				if ("other".equals(type)) continue;
				
				Set<Object> pks = entryInfo.getValue();
				// 按类型从缓存批量加载基础资料
				Map<Object, DynamicObject> datas = BusinessDataServiceHelper.loadFromCache(
						pks.toArray(), type);
				cachedBasedatas.put(type, datas);
			}
		}
		Map<Object, DynamicObject> datas = cachedBasedatas.get(basedataType);
		if (datas != null) {
			// The lookup uses basedataValue as given; a type with no snapshot entry gives null.
			return datas.get(basedataValue);
		} else {
			return null;
		}
	}

}
