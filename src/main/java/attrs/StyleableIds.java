/*
 * Holds a single public array of twelve styleable attribute ids, in a fixed order.
 */
package attrs;

public final class StyleableIds {

	/**
	 * Attribute ids of a styleable.
	 */
	public static final int[] ATTR_IDS = {
			16842948,
			16842987,
			16842993,
			2130968963,
			2130968964,
			2130968965,
			2130968966,
			2130968967,
			2130969093,
			2130969428,
			2130969491,
			2130969502,
	};
}
