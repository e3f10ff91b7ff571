// Stand-in for the Kakao SDK's AuthError (the Kakao SDK is not served by any registry here): an error answered by the sign-in service.
package com.kakao.sdk.common.model;

public class AuthError extends KakaoSdkError {
    private final int statusCode;
    private final AuthErrorCause reason;
    private final AuthErrorResponse response;

    public AuthError(int statusCode, AuthErrorCause reason, AuthErrorResponse response) {
        super(response.getErrorDescription() != null ? response.getErrorDescription() : response.getError());
        this.statusCode = statusCode;
        this.reason = reason;
        this.response = response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public AuthErrorCause getReason() {
        return reason;
    }

    public AuthErrorResponse getResponse() {
        return response;
    }
}
