// Stand-in for the host platform's metadata cache: entity types and their operations, registered in memory.
package kd.bos.entity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EntityMetadataCache {

	private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();
	private static final Map<String, List<Map<String, Object>>> OPERATES = new ConcurrentHashMap<>();

	public static void register(MainEntityType type, List<Map<String, Object>> operates) {
		TYPES.put(type.getName(), type);
		OPERATES.put(type.getName(), operates);
	}

	public static MainEntityType getDataEntityType(String name) {
		return TYPES.get(name);
	}

	public static List<Map<String, Object>> getDataEntityOperate(String name) {
		return OPERATES.getOrDefault(name, Collections.emptyList());
	}
}
