/*
 * Looks up an internal parameter value by key in the ccm_devparam entity through a cached
 * single-object load.
 */
package kd.scmc.ccm.common.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;

public class DevParamServiceHelper {
	private static final String KEY_NAME = "key";
	private static final String VALUE_NAME = "value";
	private static final String ENTITY_NAME = "ccm_devparam";
	
	public static String getValue(String key) {
		// A null or empty key fails fast with a business exception wrapping an
		// IllegalArgumentException.
		if(StringUtils.isEmpty(key)) {
			//内部参数key为空，直接抛出异常
			IllegalArgumentException e = new IllegalArgumentException("key count not null");
			throw new KDBizException(e, new ErrorCode("", e.toString()));
		} 
		
		//通过key，获取value值
		QFilter keyFilter = new QFilter(KEY_NAME, "=", key);
		DynamicObject param = BusinessDataServiceHelper.loadSingleFromCache(ENTITY_NAME,keyFilter.toArray());
		// When no row matches the key the result is null; otherwise the value field is returned as
		// a string.
		if(null == param) {
			return null;
		}else {
			return param.getString(VALUE_NAME);
		}
		
	}

}
