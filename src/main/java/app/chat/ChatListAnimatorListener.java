/*
 * Finishes the first half of leaving search mode on the chat list. When the toolbar's fade-out
 * ends, it restores the list title, removes the navigation icon and shows the first menu item
 * again. It then fades the search field out over 200 ms and hands off to
 * SearchExitAnimatorListener, which hides the field and fades the toolbar back in. Only the end
 * callback does any work; the other callbacks just reject a null animator.
 */
package app.chat;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListAnimatorListener implements Animator.AnimatorListener {
    public final ChatFragment fragment;

    public ChatListAnimatorListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        MaterialToolbar materialToolbar = ChatFragment.bindingOf(this.fragment).toolbar;
        // The int cast selects the resource-id overload of setTitle rather than the CharSequence
        // one.
        materialToolbar.setTitle((int) R.string.chat_list);
        // The cast picks the Drawable overload, and passing null removes the navigation button.
        materialToolbar.setNavigationIcon((Drawable) null);
        // Expects the toolbar menu to hold at least one item. Item 0 was hidden by
        // SearchEnterAnimatorListener while searching.
        materialToolbar.getMenu().getItem(0).setVisible(true);
        ChatFragment.bindingOf(this.fragment).searchEdit.animate().alpha(0.0f).setDuration(200L).setListener(new SearchExitAnimatorListener(this.fragment, materialToolbar)).start();
    }
}
