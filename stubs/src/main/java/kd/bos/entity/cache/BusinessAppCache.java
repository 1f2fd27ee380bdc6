// Stand-in for the host platform's app cache service: one in-memory cache per app id.
package kd.bos.entity.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BusinessAppCache {

	private static final Map<String, IBusinessAppCache> CACHES = new ConcurrentHashMap<>();

	public static IBusinessAppCache get(String appId) {
		return CACHES.computeIfAbsent(appId, id -> new IBusinessAppCache() {
			private final Map<String, Object> values = new ConcurrentHashMap<>();

			@Override
			public <T> T get(String key, Class<T> type) {
				return type.cast(values.get(key));
			}

			@Override
			public void put(String key, Object value) {
				values.put(key, value);
			}
		});
	}
}
