// Stand-in for the host platform's logger; LogFactory hands it on to java.util.logging.
package kd.bos.logging;

public interface Log {

	void info(String format, Object... args);

	void error(String message, Throwable cause);
}
