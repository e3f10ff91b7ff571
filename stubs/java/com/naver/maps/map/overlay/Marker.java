// Stand-in for the Naver Maps SDK's Marker (the Naver Maps SDK is not served by any registry here):
// plain state; setMap(map) adds it to that map's in-memory marker list, setMap(null) removes it.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Marker {
    private LatLng position;
    private String captionText = "";
    private List<Align> captionAligns = Collections.singletonList(Align.Bottom);
    private NaverMap map;

    public Marker() {
    }

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText != null ? captionText : "";
    }

    public Align[] getCaptionAligns() {
        return captionAligns.toArray(new Align[0]);
    }

    public void setCaptionAligns(Align... aligns) {
        this.captionAligns = Collections.unmodifiableList(Arrays.asList(aligns.clone()));
    }

    public NaverMap getMap() {
        return map;
    }

    /** Shows the marker on map (null: removes it from the map it is on). Needs a position first. */
    public void setMap(NaverMap map) {
        if (map != null && position == null) {
            throw new IllegalStateException("position is not set");
        }
        if (this.map == map) return;
        if (this.map != null) this.map.removeMarker(this);
        this.map = map;
        if (map != null) map.addMarker(this);
    }

}
