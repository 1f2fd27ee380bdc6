/*
 * Collection checks for callers; isNull treats a null reference and an empty collection the same
 * way, as nothing to process.
 */
package kd.scmc.ccm.common.util;

import java.util.Collection;

public class CommonUtils {

	/**
	 * true for a null or empty collection
	 */
	public static boolean isNull(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

}
