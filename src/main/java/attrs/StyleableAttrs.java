package attrs;

import com.belvelia.gongbizb2c.R;

/** The attribute sets the custom views read with obtainStyledAttributes (declared in res/values/attrs.xml). */
public final class StyleableAttrs {
    public static final int[] SearchView = R.styleable.SearchEditText;
    public static final int[] CornerAnimateView = R.styleable.CornerAnimateView;
    public static final int[] RippleEditText = R.styleable.RippleEditText;

    private StyleableAttrs() {
    }
}
