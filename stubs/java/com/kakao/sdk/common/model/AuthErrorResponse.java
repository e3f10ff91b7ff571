// Stand-in for the Kakao SDK's AuthErrorResponse (the Kakao SDK is not served by any registry here): the OAuth error body.
package com.kakao.sdk.common.model;

public class AuthErrorResponse {
    private final String error;
    private final String errorDescription;

    public AuthErrorResponse(String error, String errorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
