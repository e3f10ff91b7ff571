/*
 * Converts a fixed set of dp sizes into pixels for the device density, multiplying the density by
 * 1.5 on extra-large screen layouts. Every field is computed once in the constructor, and the
 * gesture classes read the fields as slops, spans and timing thresholds.
 */
package gesture;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseArray;

public class ScaledDimens {
    public static final SparseArray<ScaledDimens> instances = new SparseArray<>(2);
    public final int cornerRadius;
    public final int strokeWidth;
    public final int borderWidth;
    public final int iconSize;
    public final int marginEnd;
    public final int touchTarget;
    public final int margin;
    public final int maxWidth;
    public final int minWidth;
    public final int panelWidth;
    public final int rowHeight;
    public final int smallPadding;
    public final int hairline;

    public ScaledDimens(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // 4 is Configuration.SCREENLAYOUT_SIZE_XLARGE, so only extra-large layouts get the 1.5
        // multiplier.
        boolean largeLayout = resources.getConfiguration().isLayoutSizeAtLeast(4);
        float density = displayMetrics.density;
        // Large screens get proportionally bigger dimensions
        if (largeLayout) {
            density *= 1.5F;
        }

        smallPadding = toPixelOffset(density, 15.0F);
        touchTarget = toPixelOffset(density, 48.0F);
        iconSize = toPixelOffset(density, 27.0F);
        margin = toPixelOffset(density, 8.0F);
        // marginEnd and borderWidth copy margin and strokeWidth, so each pair always holds the
        // same value.
        marginEnd = this.margin;
        panelWidth = toPixelOffset(density, 100.0F);
        strokeWidth = toPixelOffset(density, 2.0F);
        hairline = toPixelOffset(density, 1.0F);
        minWidth = toPixelOffset(density, 150.0F);
        rowHeight = toPixelOffset(density, 63.0F);
        maxWidth = toPixelOffset(density, 250.0F);
        cornerRadius = toPixelOffset(density, 4.0F);
        borderWidth = strokeWidth;
    }

    private static int toPixelOffset(float density, float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 gives
        // 22.5 + 0.5, which becomes 23. On an extra-large layout with density 2, the effective 3.0
        // gives 45.
        return (int) (value * density + 0.5f);
    }
}
