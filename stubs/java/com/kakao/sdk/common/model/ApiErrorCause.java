// Stand-in for the Kakao SDK's ApiErrorCause (the Kakao SDK is not served by any registry here): Kakao API error codes, read from JSON by
// their number (e.g. -401).
package com.kakao.sdk.common.model;

import com.google.gson.annotations.SerializedName;

public enum ApiErrorCause {
    @SerializedName("-1") InternalError,
    @SerializedName("-2") IllegalParams,
    @SerializedName("-3") UnsupportedApi,
    @SerializedName("-101") NotRegisteredUser,
    @SerializedName("-401") InvalidToken,
    @SerializedName("-402") InsufficientScope,
    Unknown
}
