package app.callback

import com.belvelia.gongbizb2c.repository.model.ErrorResponse
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response

import app.click.getEmptyText

/**
 * 오류 발생 시 통신 결과를 전달하는 역할을 담당.
 */
object ResponseHandler {
    /**
     * 오류 결과를 만들어 전달.
     *
     * @param callback    성공 | 오류에 대한 콜백.
     * @param body        오류 응답 또는 오류 문자열.
     * @param errorFunc   에러 메시지를 받는 콜백.
     * @param isShowToast 에러 메시지 콜백 호출 여부.
     */
    @JvmStatic
    fun <T> deliver(callback: ResponseCallback<T>, body: Any?,
                    errorFunc: (String) -> Unit, isShowToast: Boolean = true) {

        // A new result is built on every call, and its error response, if present, is filled from
        // body below.
        val responseBase = ResponseBase<T>()
        var errorMsg = String.getEmptyText()

        val errorResponse = responseBase.errorResponse
        // Without an error response the message stays empty, but the callback still receives a
        // failure.
        if (errorResponse != null) {
            if (body is ErrorResponse) {
                errorResponse
                        .code = body.code
                errorResponse
                        .message = body.message
                errorResponse
                        .status = body.status
            }
            else if (body is String) {
                // A String body always gets this fixed status, code and message, and its own text
                // is ignored.
                errorResponse.status = 101
                errorResponse.code = "Error"
                errorResponse.message = "인터넷 연결이 불안정합니다."
            }

            // A body of any other type, including null, leaves the error fields as the new result
            // created them.
            errorMsg = errorResponse.message ?: String.getEmptyText()
        }

        if (isShowToast) {
            errorFunc(errorMsg)
        }

        // Always reports failure, and only after any message has gone to errorFunc.
        callback.onResponse(false, responseBase)
    }

    /**
     * 실패한 응답의 errorBody를 ResponseBase로 읽음. errorBody가 없거나 읽을 수 없으면 null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readErrorBody(response: Response<*>): ResponseBase<T>? = try {
        response.errorBody()?.let { Gson().fromJson(it.charStream(), ResponseBase::class.java) as ResponseBase<T>? }
    } catch (e: JsonParseException) {
        null
    }

    /**
     * 에러 메시지 콜백 없이 오류 결과를 전달.
     *
     * @param callback 성공 | 오류에 대한 콜백.
     * @param body     오류 응답 또는 오류 문자열.
     */
    @JvmStatic
    fun <T> deliverError(callback: ResponseCallback<T>, body: Any?) {
        // With isShowToast false, errorFunc is never invoked.
        deliver(callback, body, IgnoreErrorFunc.INSTANCE, false)
    }
}
