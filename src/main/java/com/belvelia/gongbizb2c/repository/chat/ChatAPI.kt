package com.belvelia.gongbizb2c.repository.chat

import app.network.RetrofitProvider
import com.belvelia.gongbizb2c.repository.dto.RequestChatEnter
import com.belvelia.gongbizb2c.repository.model.DataChat
import com.belvelia.gongbizb2c.repository.model.DataId
import com.belvelia.gongbizb2c.repository.model.ResponseBase
import java.util.ArrayList
import java.util.Objects
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Chat REST endpoints (ChatListDataSourceImpl). The chat token goes in the CHAT-AUTH-TOKEN header.
 */
interface ChatAPI {
    /** Opens (or finds) the chat room with one shop; the result carries the room id. */
    @POST("/v1/chats")
    fun getChatEnter(
        @Header("CHAT-AUTH-TOKEN") token: String,
        @Body request: RequestChatEnter
    ): Call<ResponseBase<DataId>>

    @GET("/v1/chats")
    fun getChatList(
        @Header("CHAT-AUTH-TOKEN") token: String
    ): Call<ResponseBase<ArrayList<DataChat>>>

    /** Up to size messages of one room older than messageId (0 = the newest). */
    @GET("/v1/chats/{chatId}/messages")
    fun getChatMessages(
        @Header("CHAT-AUTH-TOKEN") token: String,
        @Path("chatId") chatId: Long,
        @Query("size") size: Int,
        @Query("messageId") messageId: Long
    ): Call<ResponseBase<List<Message>>>

    @Multipart
    @POST("/v1/chats/{chatId}/images")
    fun postChatImage(
        @Header("CHAT-AUTH-TOKEN") token: String,
        @Path("chatId") chatId: Long,
        @Part image: MultipartBody.Part
    ): Call<ResponseBase<Objects>>

    @POST("/v1/chats/{chatId}/read")
    fun postChatRead(
        @Header("CHAT-AUTH-TOKEN") token: String,
        @Path("chatId") chatId: Long
    ): Call<ResponseBase<Objects>>

    companion object {
        fun create(): ChatAPI = RetrofitProvider.provideRetrofit().create(ChatAPI::class.java)
    }
}
