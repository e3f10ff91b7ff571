// Stand-in for the Kakao SDK's ApiErrorResponse (the Kakao SDK is not served by any registry here): a Kakao API error body
// ({"code": -401, "msg": "..."}).
package com.kakao.sdk.common.model;

import java.util.List;

public class ApiErrorResponse {
    private final int code;
    private final String msg;
    private final List<String> requiredScopes;
    private final List<String> allowedScopes;

    public ApiErrorResponse(int code, String msg, List<String> requiredScopes, List<String> allowedScopes) {
        this.code = code;
        this.msg = msg;
        this.requiredScopes = requiredScopes;
        this.allowedScopes = allowedScopes;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getRequiredScopes() {
        return requiredScopes;
    }

    public List<String> getAllowedScopes() {
        return allowedScopes;
    }
}
