// Stand-in for the Naver Maps SDK's OnMapReadyCallback (the Naver Maps SDK is not served by any
// registry here).
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
