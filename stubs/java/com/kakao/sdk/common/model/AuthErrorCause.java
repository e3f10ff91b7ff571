// Stand-in for the Kakao SDK's AuthErrorCause (the Kakao SDK is not served by any registry here): the OAuth error codes.
package com.kakao.sdk.common.model;

import com.google.gson.annotations.SerializedName;

public enum AuthErrorCause {
    @SerializedName("invalid_request") InvalidRequest,
    @SerializedName("invalid_client") InvalidClient,
    @SerializedName("invalid_grant") InvalidGrant,
    @SerializedName("invalid_scope") InvalidScope,
    @SerializedName("access_denied") AccessDenied,
    @SerializedName("server_error") ServerError,
    Unknown
}
