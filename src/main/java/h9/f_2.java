/*
 * Abstract exception whose fillInStackTrace returns null, so no stack is captured. It also flags a
 * surefire test property and holds an empty trace.
 */
package h9;

public abstract class f_2 extends Exception {

	public static final boolean r = System.getProperty("surefire.test.class.path") != null;

	public static final StackTraceElement[] s = new StackTraceElement[0];

	@Override
	public final synchronized Throwable fillInStackTrace() {
		return null;
	}

}
