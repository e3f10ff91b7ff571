// Stand-in for the Kakao SDK's Gender (the Kakao SDK is not served by any registry here).
package com.kakao.sdk.user.model;

public enum Gender {
    FEMALE, MALE
}
