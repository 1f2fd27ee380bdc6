// Stand-in for the host platform's business exception: its message is the ErrorCode's message.
package kd.bos.exception;

public class KDBizException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public KDBizException(Throwable cause, ErrorCode errorCode) {
		super(errorCode.getMessage(), cause);
	}
}
