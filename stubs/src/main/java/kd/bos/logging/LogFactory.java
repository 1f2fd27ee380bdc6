// Stand-in for the host platform's log factory: each Log hands on to java.util.logging, "{}" filled in order.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public class LogFactory {

	public static Log getLog(Class<?> type) {
		Logger logger = Logger.getLogger(type.getName());
		return new Log() {
			@Override
			public void info(String format, Object... args) {
				String message = format;
				for (Object arg : args) {
					message = message.replaceFirst("\\{}", Matcher.quoteReplacement(String.valueOf(arg)));
				}
				logger.info(message);
			}

			@Override
			public void error(String message, Throwable cause) {
				logger.log(Level.SEVERE, message, cause);
			}
		};
	}
}
