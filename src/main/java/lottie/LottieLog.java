package lottie;

import com.airbnb.lottie.LottieLogger;

/**
 * Both methods cast logger to OnceLogger, so assigning any other LottieLogger implementation makes them
 * throw ClassCastException.
 */
public class LottieLog {
	public static LottieLogger logger = new OnceLogger();

	public static void warn(String message) {
		((OnceLogger) logger).log(message, null);
	}

	public static void warnWithCause(String message, Throwable cause) {
		((OnceLogger) logger).log(message, cause);
	}
}
