package lottie;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import r1.m_2;

/**
 * Warns at most once per distinct message for the whole process, because the set is static and
 * shared by every instance.
 */
public class OnceLogger implements m_2 {
	public static final Set<String> loggedMessages = new HashSet<>();

	/**
	 * Only the message text is used to detect repeats, so the same message with a different cause
	 * is still logged just once.
	 */
	public void log(String message, Throwable t) {
		if (loggedMessages.contains(message)) {
			return;
		}
		Log.w("LOTTIE", message, t);
		loggedMessages.add(message);
	}
}
