/*
 * Final step of leaving search mode. After the search field's fade-out ends, it removes the field
 * from layout and fades the toolbar back to full opacity over 200 ms; ChatListAnimatorListener has
 * already restored the toolbar's content.
 */
package app.chat;

import android.animation.Animator;

import android.view.View;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

public final class SearchExitAnimatorListener implements Animator.AnimatorListener {
    public final ChatFragment fragment;
    /**
     * This is the toolbar instance that ChatListAnimatorListener just reset, passed in so it need
     * not be fetched from the binding again.
     */
    public final MaterialToolbar toolbar;

    public SearchExitAnimatorListener(ChatFragment fragment, MaterialToolbar toolbar) {
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // GONE, so the hidden field takes no layout space.
        ChatFragment.bindingOf(this.fragment).searchEdit.setVisibility(View.GONE);
        this.toolbar.animate().alpha(1.0f).setDuration(200L).start();
    }
}
