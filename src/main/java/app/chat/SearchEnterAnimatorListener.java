/*
 * Switches the chat toolbar into search mode once the animator it listens to ends. The title is
 * cleared, a back-arrow navigation icon is set and the first menu item is hidden. Then the toolbar
 * and the search field both fade to full opacity over the same 200 ms. The search field's fade
 * carries SearchRestoreAnimatorListener for the next step; the other callbacks only reject a null
 * animator.
 */
package app.chat;

import android.animation.Animator;

import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

import app.click.TextUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class SearchEnterAnimatorListener implements Animator.AnimatorListener {
    public final ChatFragment fragment;

    public SearchEnterAnimatorListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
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
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        MaterialToolbar materialToolbar = ChatFragment.bindingOf(this.fragment).toolbar;
        TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
        materialToolbar.setTitle("");
        materialToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24);
        // Item 0 stays hidden until ChatListAnimatorListener shows it again when search mode is
        // left.
        materialToolbar.getMenu().getItem(0).setVisible(false);
        // Both fades start together, so the toolbar and the field appear over the same 200 ms.
        materialToolbar.animate().alpha(1.0f).setDuration(200L).start();
        ChatFragment.bindingOf(this.fragment).searchEdit.animate().alpha(1.0f).setDuration(200L).setListener(new SearchRestoreAnimatorListener(this.fragment)).start();
    }
}
