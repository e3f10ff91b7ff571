package app.callback;

import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import app.click.TextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * 오류 발생 시 통신 결과를 전달하는 역할을 담당.
 */
public final class ResponseHandler {
    /**
     * 오류 결과를 만들어 전달.
     *
     * @param callback    성공 | 오류에 대한 콜백.
     * @param body        오류 응답 또는 오류 문자열.
     * @param errorFunc   에러 메시지를 받는 콜백.
     * @param isShowToast 에러 메시지 콜백 호출 여부.
     */
    public static <T> void deliver(ResponseCallback<T> callback, Object body,
                                   Function1<? super String, Unit> errorFunc, boolean isShowToast) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(errorFunc, "errorFunc");

        // A new result is built on every call, and its error response, if present, is filled from
        // body below.
        ResponseBase<T> responseBase = new ResponseBase<T>(null, null, 3, null);
        String errorMsg = TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);

        ErrorResponse errorResponse = responseBase.getErrorResponse();
        // Without an error response the message stays empty, but the callback still receives a
        // failure.
        if (errorResponse != null) {
            if (body instanceof ErrorResponse) {
                errorResponse
                        .setCode(((ErrorResponse)body).getCode());
                errorResponse
                        .setMessage(((ErrorResponse)body).getMessage());
                errorResponse
                        .setStatus(((ErrorResponse)body).getStatus());
            }
            else if (body instanceof String) {
                // A String body always gets this fixed status, code and message, and its own text
                // is ignored.
                errorResponse.setStatus(101);
                errorResponse.setCode("Error");
                errorResponse.setMessage("인터넷 연결이 불안정합니다.");
            }

            // A body of any other type, including null, leaves the error fields as the new result
            // created them.
            errorMsg = errorResponse.getMessage();

            if (errorMsg == null) {
                errorMsg = TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
            }
        }

        if (isShowToast) {
            errorFunc.invoke(errorMsg);
        }

        // Always reports failure, and only after any message has gone to errorFunc.
        callback.onResponse(false, responseBase);
    }

    /**
     * 에러 메시지 콜백 없이 오류 결과를 전달.
     *
     * @param callback 성공 | 오류에 대한 콜백.
     * @param body     오류 응답 또는 오류 문자열.
     */
    public static <T> void deliverError(ResponseCallback<T> callback, Object body) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        // With isShowToast false, errorFunc is never invoked.
        deliver(callback, body, IgnoreErrorFunc.INSTANCE, false);
    }
}
