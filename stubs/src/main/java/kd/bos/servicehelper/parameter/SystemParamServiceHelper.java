// Stand-in for the host platform's parameter service: parameters kept in memory per AppParam.
package kd.bos.servicehelper.parameter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.param.AppParam;
import kd.bos.entity.param.ParamOperationResult;

public class SystemParamServiceHelper {

	private static final Map<AppParam, Map<String, Object>> PARAMS = new ConcurrentHashMap<>();

	public static Map<String, Object> loadAppParameterFromCache(AppParam appParam) {
		Map<String, Object> saved = PARAMS.get(appParam);
		return saved == null ? new HashMap<>() : new HashMap<>(saved);
	}

	public static Object loadAppParameterFromCache(AppParam appParam, String name) {
		return loadAppParameterFromCache(appParam).get(name);
	}

	public static ParamOperationResult saveAppParameter(AppParam appParam, Map<String, Object> params) {
		PARAMS.put(appParam, new HashMap<>(params));
		return new ParamOperationResult();
	}
}
