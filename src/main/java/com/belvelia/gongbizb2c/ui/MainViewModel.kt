/*
 * Manages the chat socket for a login-capable view model. connectChat tears down any earlier STOMP
 * client. If a stored chat token exists, it builds a new client over OkHttp and requests the chat
 * room list through ChatRoomsCallback. It also schedules the disposable container to be replaced
 * after 60 seconds on the main looper. Chat list, message and status live in public JvmField
 * LiveData, so Java code and callbacks can write them directly.
 */
package com.belvelia.gongbizb2c.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui2.ChatRoomsCallback
import app.ui2.LoginViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belvelia.gongbizb2c.repository.chat.Message
import com.belvelia.gongbizb2c.repository.model.DataChat
import app.click.PreferenceStore
import app.click.empty
import api.callback.PasswordDataSource
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.provider.OkHttpConnectionProvider
import java.util.ArrayList

class MainViewModel(private val dataSource: PasswordDataSource) :
    LoginViewModel(dataSource) {
    @JvmField val gson: Gson = GsonBuilder()
        .create()

    @JvmField val chatList: MutableLiveData<ArrayList<DataChat>> = MutableLiveData(ArrayList())

    @JvmField val mutableMessage: MutableLiveData<Message> = MutableLiveData()
    val message: LiveData<Message>
        get() = mutableMessage

    @JvmField val mutableStatus: MutableLiveData<Boolean> = MutableLiveData()
    val status: LiveData<Boolean>
        get() = mutableStatus

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmField var stompClient: StompClient? = null
    @JvmField var disposable: CompositeDisposable? = null

    fun connectChat() {
        // Clearing queued callbacks first cancels a reset scheduled by an earlier call, so
        // repeated calls leave at most one pending reset.
        getMainHandler().removeCallbacksAndMessages(null)
        stompClient?.let {
            it.withServerHeartbeat(0).withClientHeartbeat(0)
            it.disconnect()
        }

        // A null or empty token means no new client is built. The old client has still been
        // disconnected, yet stompClient keeps referring to it.
        val jwtChat = PreferenceStore.preferences.getString("jwtChat", String.empty()) ?: String.empty()
        if (jwtChat.isNotEmpty()) {
            // The socket URL comes from the "gongbiz.chat.url" system property, with a local
            // address used when it is unset. The client is only created here, not connected.
            stompClient = StompClient(OkHttpConnectionProvider(System.getProperty("gongbiz.chat.url", "ws://127.0.0.1:8080/ws/chat"),
                null,
                OkHttpClient()))

            dataSource.getChatList(::transferError, ChatRoomsCallback(this))

            getMainHandler().removeCallbacksAndMessages(null)
            // The reset is queued 60000 ms (60 s) after connecting.
            getMainHandler().postDelayed({
                resetDisposable()
            }, 60000)
        }
    }

    private fun getMainHandler(): Handler {
        return handler
    }

    fun resetDisposable() {
        // The safe call lets the first reset, made while disposable is still null, simply create
        // the container.
        disposable?.dispose()
        disposable = CompositeDisposable()
    }
}
