// Stand-in for the Kakao SDK's ClientErrorCause (the Kakao SDK is not served by any registry here).
package com.kakao.sdk.common.model;

public enum ClientErrorCause {
    Cancelled, IllegalState, BadParameter, TokenNotFound, NotSupported, Unknown
}
