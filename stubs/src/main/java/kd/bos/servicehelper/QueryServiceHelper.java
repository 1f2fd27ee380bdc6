// Stand-in for the host platform's query service: asks the in-memory data of BusinessDataServiceHelper.
package kd.bos.servicehelper;

import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

	public static boolean exists(String entityName, QFilter[] filters) {
		return BusinessDataServiceHelper.loadSingleFromCache(entityName, filters) != null;
	}
}
