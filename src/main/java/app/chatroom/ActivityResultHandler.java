/*
 * Receives activity results for the chat room fragment, and which decides how the result object is
 * read. With which 0 the result is a map of Boolean values; the system image picker opens only
 * when every value is true, and otherwise a permission message appears on the fragment's view. Any
 * other which expects an ActivityResult and, when it is OK and carries data, hands the intent to
 * ImageSendCoroutine on the default dispatcher.
 */
package app.chatroom;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.click.FragmentUtils;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int which;
    public final ChatRoomFragment fragment;

    public ActivityResultHandler(ChatRoomFragment chatRoomFragment, int which) {
        this.which = which;
        this.fragment = chatRoomFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Stays 0 unless the loop runs out of entries without meeting a false value, so an empty
        // map counts as all granted.
        int allGranted = 0;
        switch (this.which) {
            case 0:
                ChatRoomFragment chatRoomFragment = this.fragment;
                Map map = (Map) obj;
                Iterator it = map.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allGranted = 1;
                        break;
                    }
                    // A single false value stops the scan early; values true then false leave
                    // allGranted at 0.
                    if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                        break;
                    }
                }
                if (allGranted != 0) {
                    chatRoomFragment.pickImageLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), null);
                    return;
                } else {
                    FragmentUtils.showPermissionMessage(chatRoomFragment, chatRoomFragment.getView(), R.string.permission_read);
                    return;
                }
            default:
                ChatRoomFragment chatRoomFragment2 = this.fragment;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so a cancelled pick, or a result without a data
                // intent, does nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        BuildersKt.launch(chatRoomFragment2, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ImageSendCoroutine(chatRoomFragment2, intent, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
