// Stand-in for the host platform's StringUtils: the null-safe emptiness checks.
package kd.bos.util;

public class StringUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static boolean isBlank(String text) {
		return text == null || text.trim().isEmpty();
	}
}
