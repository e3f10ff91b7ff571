/*
 * Handles clicks on the chat room screen, and which picks one of four actions on the fragment. 0
 * hides the keyboard and starts PostChatReadContinuation for the room in the view model's scope, 1
 * scrolls the list to its last position, 2 publishes the typed text over STOMP, and any other
 * value launches the storage permission request. The send path reads the chat token from
 * PreferenceStore and the StompClient and CompositeDisposable held by MainActivity's view model,
 * so these must be set up before sending works.
 */
package app.chatroom;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callbacks.CompleteActions;
import callbacks.ErrorConsumers;
import app.click.PreferenceStore;
import app.databinding.ChatRoomBinding;
import app.util.ViewExtensions;

import com.google.gson.Gson;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.belvelia.gongbizb2c.repository.chat.Sender;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.MainViewModel;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public final class ChatClickListener implements View.OnClickListener {
    public final int which;
    public final ChatRoomFragment fragment;

    public ChatClickListener(ChatRoomFragment chatRoomFragment, int which) {
        this.which = which;
        this.fragment = chatRoomFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the send branch assigns this; it stays null there when the view model has no
        // StompClient, and requireNonNull then throws.
        Completable completable = null;
        switch (this.which) {
            case 0:
                ChatRoomFragment chatRoomFragment = this.fragment;
                EditText editText = ((ChatRoomBinding) chatRoomFragment.getBinding()).etMessage;
                ViewExtensions.hideKeyboard(chatRoomFragment, editText);
                ChatRoomViewModel viewModel = chatRoomFragment.getViewModel();
                long roomId = chatRoomFragment.roomId;
                Objects.requireNonNull(viewModel);
                // Runs in viewModelScope, so the work is tied to the view model's lifetime and not
                // to this click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostChatReadContinuation(viewModel, roomId, null));
                return;
            case 1:
                ChatRoomFragment chatRoomFragment2 = this.fragment;
                // The button hides itself before scrolling.
                view.setVisibility(View.GONE);
                ((ChatRoomBinding) chatRoomFragment2.getBinding()).rvChat.scrollToPosition(chatRoomFragment2.getLastPosition());
                return;
            case 2:
                ChatRoomFragment chatRoomFragment3 = this.fragment;
                long roomId2 = chatRoomFragment3.roomId;
                // The text is captured before the field is cleared further down, so clearing never
                // loses the outgoing message.
                String message = ((ChatRoomBinding) chatRoomFragment3.getBinding()).etMessage.getText().toString();
                MainActivity mainActivity = chatRoomFragment3.getMainActivity();
                if (mainActivity != null) {
                    MainViewModel mainViewModel = mainActivity.getViewModel();
                    Objects.requireNonNull(mainViewModel);
                    // Empty input sends nothing, but the field is still cleared and the analytics
                    // event is still logged.
                    if (!TextUtils.isEmpty(message)) {
                        // Per-room STOMP destination: roomId 42 gives /pub/room/42/message, and
                        // the body is the Gson JSON of a Sender wrapping the text.
                        String destination = "/pub/room/" + roomId2 + "/message";
                        String json = new Gson().toJson(new Sender(message));
                        ArrayList<StompHeader> headers = new ArrayList<>();
                        SharedPreferences preferences = PreferenceStore.preferences;
                        // PreferenceStore must be initialised first; otherwise this throws
                        // UninitializedPropertyAccessException, and the throw after it is never
                        // reached.
                        if (preferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        String token = preferences.getString("jwtChat", "");
                        // A missing token becomes an empty CHAT-AUTH-TOKEN header rather than
                        // leaving the header out.
                        String chatToken = token != null ? token : "";
                        headers.add(new StompHeader("CHAT-AUTH-TOKEN", chatToken));
                        headers.add(new StompHeader("destination", destination));
                        CompositeDisposable disposables = mainViewModel.disposable;
                        // Without the view model's CompositeDisposable the send is skipped
                        // entirely.
                        if (disposables != null) {
                            StompClient stompClient = mainViewModel.stompClient;
                            if (stompClient != null) {
                                completable = stompClient.send(new StompMessage("SEND", headers, json));
                            }
                            Objects.requireNonNull(completable);
                            CompleteActions onComplete = CompleteActions.SEND_MESSAGE;
                            ErrorConsumers onError = ErrorConsumers.SEND_MESSAGE;
                            // The send runs on an io thread and its completion and error callbacks
                            // run on the main thread; keeping the Disposable in the view model's
                            // set means disposing that set cancels a pending send.
                            Disposable observer = completable.unsubscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onComplete, onError);
                            disposables.add(observer);
                        }
                    }
                }
                ((ChatRoomBinding) chatRoomFragment3.getBinding()).etMessage.getText().clear();
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                Context context = chatRoomFragment3.getContext();
                // Logged on every click of this branch, including empty input or no MainActivity;
                // getContext is null if the fragment is detached.
                tracker.logEvent(new AnalyticsEvent(context));
                return;
            default:
                ChatRoomFragment chatRoomFragment4 = this.fragment;
                // Any which other than 0 to 2 lands here.
                chatRoomFragment4.permissionLauncher.launch(chatRoomFragment4.storagePermissions, null);
                return;
        }
    }
}
