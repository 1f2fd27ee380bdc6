// Stand-in for the host platform's multi-language enum text; here only the default language, the description.
package kd.bos.bundle;

public class MultiLangEnumBridge {

	private final String description;

	/**
	 * resourceId and systemType are ignored here, so loadKDString always gives the description,
	 * unlike the platform's per-language lookup.
	 */
	public MultiLangEnumBridge(String description, String resourceId, String systemType) {
		this.description = description;
	}

	public String loadKDString() {
		return description;
	}
}
