// Stand-in for the Kakao SDK's AuthType (the Kakao SDK is not served by any registry here).
package com.kakao.sdk.auth.model;

public enum AuthType {
    REAUTHENTICATE
}
