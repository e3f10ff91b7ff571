/*
 * Tints surface-colored backgrounds according to elevation. It uses theme values read once in the
 * constructor: whether the overlay is enabled, the overlay color, the surface color and the screen
 * density.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.belvelia.gongbizb2c.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayHelper {

    public final boolean overlayEnabled;

    public final int overlayColor;

    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayHelper(Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    // Blends the overlay color into an opaque surface color by an amount that grows with the elevation.
    public int applyOverlay(int i, float f) {
        float f2;
        // A color is tinted only when the overlay is enabled and the color, made fully opaque,
        // equals the surface color. Any other color is returned unchanged.
        if (this.overlayEnabled && ColorUtils.setAlphaComponent(i, 255) == this.surfaceColor) {
            float f3 = this.displayDensity;
            // Zero or negative elevation, or a density that is not positive, gives a blend of 0,
            // which leaves the color as it was.
            if (f3 <= 0.0f || f <= 0.0f) {
                f2 = 0.0f;
            } else {
                // Elevation in pixels is divided by density to get dp, and the blend is
                // (4.5·ln(1+dp)+2)/100, capped at 1. For example, density 2 and elevation 8 give 4
                // dp, ln 5 ≈ 1.609, and a blend of about 0.092.
                f2 = Math.min((((float) Math.log1p((double) (f / f3)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(i);
            // The overlay is layered onto the opaque color, and then the original alpha is
            // restored, so a translucent surface stays translucent.
            return ColorUtils.setAlphaComponent(MaterialColors.layer(ColorUtils.setAlphaComponent(i, 255), this.overlayColor, f2), alpha);
        }
        return i;
    }
}
