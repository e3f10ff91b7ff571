package app.search.local;

import androidx.lifecycle.LiveData;

import com.belvelia.gongbizb2c.repository.chat.Message;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Write and one-shot methods take a Continuation and return an Object. LiveData getters are
 * observed for changes instead.
 */
public interface MessageDao {
    LiveData<List<com.belvelia.gongbizb2c.repository.chat.Message>> getAllMessages();

    Object getFirstMessage(Continuation<? super Message> continuation);

    LiveData<Message> getLastMessage();

    Object insertAll(List<com.belvelia.gongbizb2c.repository.chat.Message> list, Continuation<? super Unit> continuation);

    Object insertMessage(com.belvelia.gongbizb2c.repository.chat.Message message, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
