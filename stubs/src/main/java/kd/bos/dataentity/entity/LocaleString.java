// Stand-in for the host platform's multi-language text: the zh_CN text, else the first one.
package kd.bos.dataentity.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocaleString {

	private final Map<String, String> texts;

	private LocaleString(Map<String, String> texts) {
		this.texts = texts;
	}

	public static LocaleString fromMap(Map<String, String> texts) {
		return new LocaleString(new LinkedHashMap<>(texts));
	}

	/**
	 * Prefers zh_CN here, while the platform returns the current language's text.
	 */
	public String getLocaleValue() {
		String text = texts.get("zh_CN");
		return text != null ? text : texts.values().stream().findFirst().orElse(null);
	}
}
