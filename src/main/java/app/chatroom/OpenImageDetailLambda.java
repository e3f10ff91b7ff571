/*
 * Function object the chat room fragment calls with an image URL to open the image detail screen.
 * invoke forwards to openImageDetail. That method navigates along the chat-room-to-image-detail
 * action, with the URL in a Bundle under "imageUrl", the key that
 * ChatRoomImageDetailFragmentArgs.fromBundle reads.
 */
package app.chatroom;

import app.click.FragmentUtils;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.chat.chatRoom.ChatRoomFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenImageDetailLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChatRoomFragment this$0;

    public OpenImageDetailLambda(ChatRoomFragment chatRoomFragment) {
        // Arity 1: the function takes the URL as its only argument.
        super(1);
        this.this$0 = chatRoomFragment;
    }

    @Override
    public Unit invoke(String str) {
        openImageDetail(str);
        return Unit.INSTANCE;
    }

    public final void openImageDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "profileImgUrl");
        FragmentUtils.navigate(NavHostFragment.findNavController(this.this$0), 0, R.id.action_chatRoomFragment_to_chatRoomImageDetailFragment, BundleKt.bundleOf(new Pair("imageUrl", str)), 2);
    }
}
