// Stand-in for the host platform's data service: objects kept in memory per entity name and primary key.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

	private static final Map<String, Map<Object, DynamicObject>> DATA = new ConcurrentHashMap<>();

	public static void save(DynamicObject... objects) {
		for (DynamicObject object : objects) {
			DATA.computeIfAbsent(object.getDataEntityType().getName(), k -> new LinkedHashMap<>())
					.put(object.getPkValue(), object);
		}
	}

	public static Map<Object, DynamicObject> loadFromCache(Object[] pks, String entityName) {
		Map<Object, DynamicObject> rows = DATA.getOrDefault(entityName, Collections.emptyMap());
		Map<Object, DynamicObject> found = new LinkedHashMap<>();
		for (Object pk : pks) {
			if (rows.containsKey(pk)) {
				found.put(pk, rows.get(pk));
			}
		}
		return found;
	}

	public static DynamicObject loadSingleFromCache(String entityName, QFilter[] filters) {
		for (DynamicObject row : DATA.getOrDefault(entityName, Collections.emptyMap()).values()) {
			if (Arrays.stream(filters).allMatch(filter -> filter.test(row))) {
				return row;
			}
		}
		return null;
	}
}
