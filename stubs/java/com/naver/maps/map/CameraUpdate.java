// Stand-in for the Naver Maps SDK's CameraUpdate (the Naver Maps SDK is not served by any registry
// here): a change to apply to a camera position.
package com.naver.maps.map;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** The position the camera has after this update, starting from current. */
    abstract CameraPosition apply(CameraPosition current);

    public static CameraUpdate toCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return position;
            }
        };
    }
}
