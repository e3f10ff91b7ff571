// Stand-in for the Naver Maps SDK's overlay Align (the Naver Maps SDK is not served by any registry
// here): where a caption sits around its marker.
package com.naver.maps.map.overlay;

public enum Align {
    Center, Left, Right, Top, Bottom, TopLeft, TopRight, BottomRight, BottomLeft
}
