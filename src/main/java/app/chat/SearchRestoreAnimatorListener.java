package app.chat;

import android.animation.Animator;
import android.view.View;

import com.belvelia.gongbizb2c.ui.chat.ChatFragment;

/**
 * Last step of opening search, on the search field's fade-in (SearchEnterAnimatorListener starts
 * it). The field is shown again (SearchExitAnimatorListener hid it) as the fade starts, and takes
 * the focus once it is fully shown.
 */
public final class SearchRestoreAnimatorListener implements Animator.AnimatorListener {
    public final ChatFragment fragment;

    public SearchRestoreAnimatorListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        ChatFragment.bindingOf(this.fragment).searchEdit.setVisibility(View.VISIBLE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        ChatFragment.bindingOf(this.fragment).searchEdit.getEditText().requestFocus();
    }
}
