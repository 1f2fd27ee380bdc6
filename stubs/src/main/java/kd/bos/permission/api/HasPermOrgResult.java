// Stand-in for the host platform's permission answer: the orgs where the permission is held.
package kd.bos.permission.api;

import java.util.List;

public class HasPermOrgResult {

	private final List<Long> hasPermOrgs;

	public HasPermOrgResult(List<Long> hasPermOrgs) {
		this.hasPermOrgs = hasPermOrgs;
	}

	public List<Long> getHasPermOrgs() {
		return hasPermOrgs;
	}
}
