// Stand-in for the Kakao SDK's ContextInfo (the Kakao SDK is not served by any registry here): supplies the KA header value.
package com.kakao.sdk.common.model;

public interface ContextInfo {
    String getKaHeader();
}
