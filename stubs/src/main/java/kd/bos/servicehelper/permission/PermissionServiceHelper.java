// Stand-in for the host platform's permission service: orgs granted in memory per user, app, entity and item.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.permission.api.HasPermOrgResult;

public class PermissionServiceHelper {

	private static final Map<List<Object>, List<Long>> GRANTS = new ConcurrentHashMap<>();

	public static HasPermOrgResult getAllPermOrgs(Long userId, String appId, String entityNum, String permItemId) {
		List<Long> orgs = GRANTS.get(Arrays.asList(userId, appId, entityNum, permItemId));
		return new HasPermOrgResult(orgs == null ? new ArrayList<>() : new ArrayList<>(orgs));
	}

	public static void grant(Long userId, String appId, String entityNum, String permItemId, Long... orgIds) {
		GRANTS.computeIfAbsent(Arrays.asList(userId, appId, entityNum, permItemId), k -> new ArrayList<>())
				.addAll(Arrays.asList(orgIds));
	}
}
