/*
 * Implements ChatListDataSource with five chat requests to ChatAPI, and turns each Retrofit result
 * into a report to the caller's ResponseCallback. Every method reads the "jwtChat" preference on
 * each call, builds a new ChatAPI, and enqueues the request asynchronously, so results arrive only
 * through the callback and never as a return value. The five anonymous Callback objects share one
 * outcome mapping. A successful body goes to callback.onResponse, a parsed server error or a
 * descriptive text goes through ResponseHandler.deliver, and transport failures go through
 * ResponseHandler.deliverError. The class holds no fields, so calls share no state beyond the
 * stored preference.
 */
package com.belvelia.gongbizb2c.repository.chat

import android.text.TextUtils
import app.callback.NoopErrorFunc
import app.callback.ResponseCallback
import app.callback.ResponseHandler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.belvelia.gongbizb2c.repository.dto.RequestChatEnter
import com.belvelia.gongbizb2c.repository.model.DataChat
import com.belvelia.gongbizb2c.repository.model.DataId
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Objects
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.click.EMPTY
import app.click.PreferenceStore

class ChatListDataSourceImpl: ChatListDataSource {
    /**
     * Sends a RequestChatEnter whose placeId is chatId, and reports the DataId answer wrapped in
     * ResponseBase.
     */
    override fun getChatEnter(chatId: Long, callback: ResponseCallback<DataId>){
        // When the "jwtChat" preference is absent the token falls back to String.EMPTY, so the
        // request is still sent and a rejection comes back through the error path below rather
        // than being stopped here.
        ChatAPI.create()
            .getChatEnter(PreferenceStore.getString("jwtChat") ?: String.EMPTY, RequestChatEnter(placeId = chatId))
            .enqueue(object : Callback<ResponseBase<DataId>> {
                // Chooses one report for this response: the success body, a parsed server error,
                // or a short text naming what was missing or what failed.
                override fun onResponse(call: Call<ResponseBase<DataId>>, response: Response<ResponseBase<DataId>>) {
                    // Records whether a report has already gone out, so the fallback texts further
                    // down are sent only when no earlier branch reported.
                    var isResponseWrapped = false
                    if( response.isSuccessful ){
                        // On success the whole ResponseBase wrapper is handed to
                        // callback.onResponse with true, not just its data. A 2xx with no body,
                        // such as a 204, leaves body() null and falls through to "has not
                        // response".
                        response.body()?.let{
                            isResponseWrapped = true
                            callback.onResponse(true, it)
                        }
                        if(!isResponseWrapped) ResponseHandler.deliver(callback, "has not response", NoopErrorFunc)
                        // Returning here keeps successful responses out of the error handling
                        // below.
                        return
                    }

                    // Retrofit leaves body() null for non-2xx responses, so HTTP error statuses
                    // take this branch.
                    if( response.body() == null ) {
                        // api호출에 실패하여 response->errorBody 값이 있는 경우 ResponseBase로 변환하여 내부 내용을 확인후 처리한다.

                        response.errorBody()?.let {
                            try {
                                val buffer = it.charStream()
                                // Gson parses into the raw ResponseBase class, so only the error
                                // part is read and the data field is not typed. An empty error
                                // body makes Gson return null, which fails Kotlin's non-null check
                                // on errorResp and lands in the NullPointerException or
                                // IllegalStateException handler below.
                                val errorResp: ResponseBase<*> = Gson().fromJson(buffer, ResponseBase::class.java)
                                errorResp.errorResponse?.let{ errorResponse ->
                                    if((errorResponse.status ?: -1) < 0) {
                                        // Reached only when status is missing or negative. For
                                        // example, a body with no status on an HTTP 500 gets
                                        // status 500, and if message is empty it gets "Internal
                                        // Server Error 500". A status of 0 or above is kept, and
                                        // its message is left untouched even when empty.
                                        errorResponse.status = response.raw().code
                                        if (TextUtils.isEmpty(errorResponse.message)) {
                                            errorResponse.message = "Internal Server Error " + response.raw().code
                                        }
                                    }
                                    // Here callback receives the server's own error object, with
                                    // its status filled in as above, unlike the plain-text reports
                                    // of the other failure branches.
                                    ResponseHandler.deliver(callback, errorResponse, NoopErrorFunc, false)
                                    isResponseWrapped = true
                                }
                                // An error body that parses but has no errorResponse is still
                                // reported, but only as a text.
                                if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "errorResponse empty", NoopErrorFunc)
                            } catch(e: NullPointerException){
                                // Each caught exception becomes a text report that starts with the
                                // exception's class name and includes its toString.
                                ResponseHandler.deliver(callback, "NullPointerException : $e", NoopErrorFunc)
                            } catch(e: JsonSyntaxException){
                                ResponseHandler.deliver(callback, "JsonSyntaxException : $e", NoopErrorFunc)
                            } catch(e: IllegalStateException){
                                ResponseHandler.deliver(callback, "IllegalStateException : $e", NoopErrorFunc)
                            } catch(e: IOException){
                                ResponseHandler.deliver(callback, "IOException : $e", NoopErrorFunc)
                            }
                            // Marks the error body as handled whatever the try produced, so the
                            // outer fallback is sent only when errorBody itself is null.
                            isResponseWrapped = true
                        }
                        if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "Has not response or errorBody", NoopErrorFunc)
                    } else ResponseHandler.deliver(callback,  "response isSuccessful false", NoopErrorFunc)
                }

                // Retrofit calls this when no HTTP response was obtained or processing it failed,
                // for example on a network error. Only the throwable's text is passed on, through
                // deliverError rather than deliver, so no HTTP status is attached.
                override fun onFailure(call: Call<ResponseBase<DataId>>, t: Throwable) {
                    ResponseHandler.deliverError(callback, t.toString())
                }
            })
    }

    /**
     * Fetches the chat list using only the token. Results follow the same mapping as getChatEnter,
     * and the callback receives ResponseBase<ArrayList<DataChat>>.
     */
    override fun getChatList(callback: ResponseCallback<ArrayList<DataChat>>) {
        ChatAPI.create()
            .getChatList(PreferenceStore.getString("jwtChat") ?: String.EMPTY)
            .enqueue(object : Callback<ResponseBase<ArrayList<DataChat>>> {
                override fun onResponse(call: Call<ResponseBase<ArrayList<DataChat>>>, response: Response<ResponseBase<ArrayList<DataChat>>>) {
                    var isResponseWrapped = false
                    if( response.isSuccessful ){
                        // An empty list still counts as a successful body; only a missing body is
                        // reported as "has not response".
                        response.body()?.let{
                            isResponseWrapped = true
                            callback.onResponse(true, it)
                        }
                        if(!isResponseWrapped) ResponseHandler.deliver(callback, "has not response", NoopErrorFunc)
                        return
                    }

                    if( response.body() == null ) {
                        // api호출에 실패하여 response->errorBody 값이 있는 경우 ResponseBase로 변환하여 내부 내용을 확인후 처리한다.

                        response.errorBody()?.let {
                            try {
                                val buffer = it.charStream()
                                // The same untyped parse is used here, so the DataChat list type
                                // plays no part in reading an error.
                                val errorResp: ResponseBase<*> = Gson().fromJson(buffer, ResponseBase::class.java)
                                errorResp.errorResponse?.let{ errorResponse ->
                                    if((errorResponse.status ?: -1) < 0) {
                                        errorResponse.status = response.raw().code
                                        if (TextUtils.isEmpty(errorResponse.message)) {
                                            errorResponse.message = "Internal Server Error " + response.raw().code
                                        }
                                    }
                                    ResponseHandler.deliver(callback, errorResponse, NoopErrorFunc, false)
                                    isResponseWrapped = true
                                }
                                // The texts match those of the other methods, so a text report
                                // alone does not tell which request produced it.
                                if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "errorResponse empty", NoopErrorFunc)
                            } catch(e: NullPointerException){
                                ResponseHandler.deliver(callback, "NullPointerException : $e", NoopErrorFunc)
                            } catch(e: JsonSyntaxException){
                                ResponseHandler.deliver(callback, "JsonSyntaxException : $e", NoopErrorFunc)
                            } catch(e: IllegalStateException){
                                ResponseHandler.deliver(callback, "IllegalStateException : $e", NoopErrorFunc)
                            } catch(e: IOException){
                                ResponseHandler.deliver(callback, "IOException : $e", NoopErrorFunc)
                            }
                            isResponseWrapped = true
                        }
                        if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "Has not response or errorBody", NoopErrorFunc)
                    } else ResponseHandler.deliver(callback,  "response isSuccessful false", NoopErrorFunc)
                }

                // List requests that fail before any HTTP response are reported as text only.
                override fun onFailure(call: Call<ResponseBase<ArrayList<DataChat>>>, t: Throwable) {
                    ResponseHandler.deliverError(callback, t.toString())
                }
            })
    }

    /**
     * Loads messages for chatId, passing the constant 20 and messageId as the third and fourth
     * ChatAPI arguments. What those two values select is set by ChatAPI's declaration.
     */
    override fun getChatMessages(chatId: Long, messageId: Long, callback: ResponseCallback<List<Message>>) {
        ChatAPI.create().getChatMessages(PreferenceStore.getString("jwtChat") ?: String.EMPTY, chatId, 20, messageId)
            .enqueue(object : Callback<ResponseBase<List<Message>>> {
                override fun onResponse(call: Call<ResponseBase<List<Message>>>, response: Response<ResponseBase<List<Message>>>) {
                    var isResponseWrapped = false
                    if( response.isSuccessful ){
                        response.body()?.let{
                            isResponseWrapped = true
                            // Each call reports on its own, so results of overlapping requests,
                            // for example two message loads started one after the other, may reach
                            // their callbacks in either order.
                            callback.onResponse(true, it)
                        }
                        if(!isResponseWrapped) ResponseHandler.deliver(callback, "has not response", NoopErrorFunc)
                        return
                    }

                    if( response.body() == null ) {
                        // api호출에 실패하여 response->errorBody 값이 있는 경우 ResponseBase로 변환하여 내부 내용을 확인후 처리한다.

                        response.errorBody()?.let {
                            try {
                                val buffer = it.charStream()
                                val errorResp: ResponseBase<*> = Gson().fromJson(buffer, ResponseBase::class.java)
                                errorResp.errorResponse?.let{ errorResponse ->
                                    if((errorResponse.status ?: -1) < 0) {
                                        // The fallback status comes from the raw OkHttp response
                                        // code, so it matches the HTTP status of this message
                                        // request.
                                        errorResponse.status = response.raw().code
                                        if (TextUtils.isEmpty(errorResponse.message)) {
                                            errorResponse.message = "Internal Server Error " + response.raw().code
                                        }
                                    }
                                    ResponseHandler.deliver(callback, errorResponse, NoopErrorFunc, false)
                                    isResponseWrapped = true
                                }
                                if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "errorResponse empty", NoopErrorFunc)
                            } catch(e: NullPointerException){
                                ResponseHandler.deliver(callback, "NullPointerException : $e", NoopErrorFunc)
                            } catch(e: JsonSyntaxException){
                                ResponseHandler.deliver(callback, "JsonSyntaxException : $e", NoopErrorFunc)
                            } catch(e: IllegalStateException){
                                ResponseHandler.deliver(callback, "IllegalStateException : $e", NoopErrorFunc)
                            } catch(e: IOException){
                                ResponseHandler.deliver(callback, "IOException : $e", NoopErrorFunc)
                            }
                            isResponseWrapped = true
                        }
                        if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "Has not response or errorBody", NoopErrorFunc)
                    } else ResponseHandler.deliver(callback,  "response isSuccessful false", NoopErrorFunc)
                }

                // Transport failures of the message request never reach the errorBody parsing
                // above.
                override fun onFailure(call: Call<ResponseBase<List<Message>>>, t: Throwable) {
                    ResponseHandler.deliverError(callback, t.toString())
                }
            })
    }

    override fun postChatImage(chatId: Long, file: File, callback: ResponseCallback<Objects>) {
        val mimeType = "image/*"
        val body = MultipartBody.Part.createFormData("image", file.name,
            RequestBody.create(mimeType.toMediaTypeOrNull(), file))

        // A missing or unreadable file shows up when the body is written, which Retrofit reports
        // through onFailure rather than onResponse.
        ChatAPI.create().postChatImage(PreferenceStore.getString("jwtChat")?: String.EMPTY, chatId, body)
            .enqueue(object : Callback<ResponseBase<Objects>> {
                override fun onResponse(call: Call<ResponseBase<Objects>>, response: Response<ResponseBase<Objects>>) {
                    var isResponseWrapped = false
                    if( response.isSuccessful ){
                        response.body()?.let{
                            isResponseWrapped = true
                            // Even when the result type carries no useful data, the success report
                            // still passes the whole wrapper with true.
                            callback.onResponse(true, it)
                        }
                        if(!isResponseWrapped) ResponseHandler.deliver(callback, "has not response", NoopErrorFunc)
                        return
                    }

                    if( response.body() == null ) {
                        // api호출에 실패하여 response->errorBody 값이 있는 경우 ResponseBase로 변환하여 내부 내용을 확인후 처리한다.

                        response.errorBody()?.let {
                            try {
                                val buffer = it.charStream()
                                val errorResp: ResponseBase<*> = Gson().fromJson(buffer, ResponseBase::class.java)
                                errorResp.errorResponse?.let{ errorResponse ->
                                    if((errorResponse.status ?: -1) < 0) {
                                        errorResponse.status = response.raw().code
                                        if (TextUtils.isEmpty(errorResponse.message)) {
                                            errorResponse.message = "Internal Server Error " + response.raw().code
                                        }
                                    }
                                    // Upload rejections by the server, such as a non-2xx status
                                    // for the image, arrive here as the parsed errorResponse when
                                    // the body has one.
                                    ResponseHandler.deliver(callback, errorResponse, NoopErrorFunc, false)
                                    isResponseWrapped = true
                                }
                                if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "errorResponse empty", NoopErrorFunc)
                            } catch(e: NullPointerException){
                                ResponseHandler.deliver(callback, "NullPointerException : $e", NoopErrorFunc)
                            } catch(e: JsonSyntaxException){
                                ResponseHandler.deliver(callback, "JsonSyntaxException : $e", NoopErrorFunc)
                            } catch(e: IllegalStateException){
                                ResponseHandler.deliver(callback, "IllegalStateException : $e", NoopErrorFunc)
                            } catch(e: IOException){
                                ResponseHandler.deliver(callback, "IOException : $e", NoopErrorFunc)
                            }
                            isResponseWrapped = true
                        }
                        if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "Has not response or errorBody", NoopErrorFunc)
                    } else ResponseHandler.deliver(callback,  "response isSuccessful false", NoopErrorFunc)
                }

                // Upload problems such as timeouts or file read errors arrive here only as text.
                override fun onFailure(call: Call<ResponseBase<Objects>>, t: Throwable) {
                    ResponseHandler.deliverError(callback, t.toString())
                }
            })
    }

    /**
     * Sends chatId to postChatRead with only the token and no request body. Outcomes follow the
     * same mapping as the other four methods.
     */
    override fun postChatRead(chatId: Long, callback: ResponseCallback<Objects>) {
        ChatAPI.create()
            .postChatRead( PreferenceStore.getString("jwtChat") ?: String.EMPTY, chatId)
            .enqueue(object : Callback<ResponseBase<Objects>> {
                override fun onResponse(call: Call<ResponseBase<Objects>>, response: Response<ResponseBase<Objects>>) {
                    var isResponseWrapped = false
                    if( response.isSuccessful ){
                        response.body()?.let{
                            isResponseWrapped = true
                            callback.onResponse(true, it)
                        }
                        if(!isResponseWrapped) ResponseHandler.deliver(callback, "has not response", NoopErrorFunc)
                        return
                    }

                    // Any non-2xx answer to the read request ends in this branch, with either the
                    // parsed errorResponse or one of the text reports.
                    if( response.body() == null ) {
                        // api호출에 실패하여 response->errorBody 값이 있는 경우 ResponseBase로 변환하여 내부 내용을 확인후 처리한다.

                        response.errorBody()?.let {
                            try {
                                val buffer = it.charStream()
                                val errorResp: ResponseBase<*> = Gson().fromJson(buffer, ResponseBase::class.java)
                                errorResp.errorResponse?.let{ errorResponse ->
                                    if((errorResponse.status ?: -1) < 0) {
                                        errorResponse.status = response.raw().code
                                        if (TextUtils.isEmpty(errorResponse.message)) {
                                            errorResponse.message = "Internal Server Error " + response.raw().code
                                        }
                                    }
                                    ResponseHandler.deliver(callback, errorResponse, NoopErrorFunc, false)
                                    isResponseWrapped = true
                                }
                                if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "errorResponse empty", NoopErrorFunc)
                            } catch(e: NullPointerException){
                                ResponseHandler.deliver(callback, "NullPointerException : $e", NoopErrorFunc)
                            } catch(e: JsonSyntaxException){
                                ResponseHandler.deliver(callback, "JsonSyntaxException : $e", NoopErrorFunc)
                            } catch(e: IllegalStateException){
                                ResponseHandler.deliver(callback, "IllegalStateException : $e", NoopErrorFunc)
                            } catch(e: IOException){
                                ResponseHandler.deliver(callback, "IOException : $e", NoopErrorFunc)
                            }
                            // As in each method above, a failed parse still counts as a report, so
                            // the errorBody fallback below is not sent a second time.
                            isResponseWrapped = true
                        }
                        if( !isResponseWrapped ) ResponseHandler.deliver(callback,  "Has not response or errorBody", NoopErrorFunc)
                    } else ResponseHandler.deliver(callback,  "response isSuccessful false", NoopErrorFunc)
                }

                // Failures that occur before any HTTP response skip the status fill-in, so such
                // reports carry no response code.
                override fun onFailure(call: Call<ResponseBase<Objects>>, t: Throwable) {
                    ResponseHandler.deliverError(callback, t.toString())
                }
            })
    }
}
