/*
 * Animator listener that hides a MaterialButton by setting it to GONE once the animation ends;
 * start, repeat and cancel only check their argument.
 */
package app.treatmentlist;

import android.animation.Animator;

import android.view.View;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class HideButtonAnimatorListener implements Animator.AnimatorListener {
    public final MaterialButton button;

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter((Object)animator, "animator");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled animator still reaches onAnimationEnd afterwards, so cancelling also hides
        // the button.
        Intrinsics.checkNotNullParameter((Object)animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter((Object)animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter((Object)animator, "animator");
        // GONE, so the button no longer takes up layout space.
        this.button.setVisibility(View.GONE);
    }

    public HideButtonAnimatorListener(MaterialButton button) {
        this.button = button;
    }
}
