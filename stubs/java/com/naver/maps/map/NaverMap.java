// Stand-in for the Naver Maps SDK's NaverMap (the Naver Maps SDK is not served by any registry here):
// no renderer; keeps the camera position, the UI settings and the markers shown on it in memory.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NaverMap {
    /** The SDK's default camera: Seoul City Hall, zoom 14. */
    public static final CameraPosition DEFAULT_CAMERA_POSITION =
            new CameraPosition(new LatLng(37.5666102, 126.9783881), 14.0);

    private CameraPosition cameraPosition = DEFAULT_CAMERA_POSITION;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();

    NaverMap() {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        this.cameraPosition = update.apply(cameraPosition);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Stand-in only: the markers currently on this map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Called by Marker.setMap. */
    public void addMarker(Marker marker) {
        if (!markers.contains(marker)) markers.add(marker);
    }

    /** Called by Marker.setMap. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }
}
