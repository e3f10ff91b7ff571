/*
 * Exposes one shared d_2 instance, t, carrying f_2's empty stack trace array.
 */
package h9;

public final class d_2 extends f_2 {

	public static final d_2 t;

	static {
		d_2 instance = new d_2();
		instance.setStackTrace(s);
		t = instance;
	}

}
