// Stand-in for the Kakao SDK's KakaoSdkError (the Kakao SDK is not served by any registry here): the base of the SDK's errors.
package com.kakao.sdk.common.model;

public abstract class KakaoSdkError extends RuntimeException {
    KakaoSdkError(String message) {
        super(message);
    }
}
