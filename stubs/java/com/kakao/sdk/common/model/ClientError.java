// Stand-in for the Kakao SDK's ClientError (the Kakao SDK is not served by any registry here): an error raised on the device.
package com.kakao.sdk.common.model;

public class ClientError extends KakaoSdkError {
    private final ClientErrorCause reason;

    public ClientError(ClientErrorCause reason) {
        this(reason, reason.name());
    }

    public ClientError(ClientErrorCause reason, String message) {
        super(message);
        this.reason = reason;
    }

    public ClientErrorCause getReason() {
        return reason;
    }
}
