package lottie;

import r1.m_2;

/**
 * Both methods cast logger to OnceLogger, so assigning any other m_2 implementation makes them
 * throw ClassCastException.
 */
public class LottieLog {
	public static m_2 logger = new OnceLogger();

	public static void warn(String message) {
		((OnceLogger) logger).log(message, null);
	}

	public static void warnWithCause(String message, Throwable cause) {
		((OnceLogger) logger).log(message, cause);
	}
}
