/*
 * Writes each distinct warning text once; the static set remembers texts across all instances, and
 * the cause plays no part in that check.
 */
package lottie;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import com.airbnb.lottie.LottieLogger;

public class OnceLogger implements LottieLogger {
	public static final Set<String> loggedMessages = new HashSet<>();

	public void log(String message, Throwable t) {
		if (loggedMessages.contains(message)) {
			return;
		}
		Log.w("LOTTIE", message, t);
		loggedMessages.add(message);
	}
}
