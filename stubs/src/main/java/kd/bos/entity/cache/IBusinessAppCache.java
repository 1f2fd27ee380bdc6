// Stand-in for the host platform's app cache: values by key.
package kd.bos.entity.cache;

public interface IBusinessAppCache {

	<T> T get(String key, Class<T> type);

	void put(String key, Object value);
}
