// Stand-in for the Naver Maps SDK's UiSettings (the Naver Maps SDK is not served by any registry here):
// the map's control and gesture switches as plain state (there is no renderer to apply them to).
package com.naver.maps.map;

import android.view.Gravity;

/**
 * Keeps each switch, the logo gravity and the logo margins as fields; setters store values without
 * checks, and getLogoMargin returns a copy, so editing that array leaves the margins unchanged.
 */
public final class UiSettings {
    private int logoGravity = Gravity.BOTTOM | Gravity.START;
    private final int[] logoMargin = new int[4];
    private boolean logoClickEnabled = true;
    private boolean compassEnabled = true;
    private boolean scaleBarEnabled = true;
    private boolean zoomControlEnabled = true;
    private boolean locationButtonEnabled = false;
    private boolean indoorLevelPickerEnabled = false;
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public int getLogoGravity() { return logoGravity; }
    public void setLogoGravity(int gravity) { this.logoGravity = gravity; }

    /** left, top, right, bottom in pixels. */
    public int[] getLogoMargin() { return logoMargin.clone(); }
    public void setLogoMargin(int left, int top, int right, int bottom) {
        logoMargin[0] = left;
        logoMargin[1] = top;
        logoMargin[2] = right;
        logoMargin[3] = bottom;
    }

    public boolean isLogoClickEnabled() { return logoClickEnabled; }
    public void setLogoClickEnabled(boolean enabled) { this.logoClickEnabled = enabled; }

    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { this.compassEnabled = enabled; }

    public boolean isScaleBarEnabled() { return scaleBarEnabled; }
    public void setScaleBarEnabled(boolean enabled) { this.scaleBarEnabled = enabled; }

    public boolean isZoomControlEnabled() { return zoomControlEnabled; }
    public void setZoomControlEnabled(boolean enabled) { this.zoomControlEnabled = enabled; }

    public boolean isLocationButtonEnabled() { return locationButtonEnabled; }
    public void setLocationButtonEnabled(boolean enabled) { this.locationButtonEnabled = enabled; }

    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { this.indoorLevelPickerEnabled = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { this.scrollGesturesEnabled = enabled; }
}
