/*
 * Hides a view when its animation finishes and then notifies an optional callback. Start and
 * repeat events are ignored.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.TextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;

public final class VisibilityAnimationListener implements Animation.AnimationListener {

    public final View view;
    public final Function1<Object, Unit> callback;

    public VisibilityAnimationListener(@NonNull View view, @Nullable Function1<Object, Unit> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the view's layout space, so the views around it do not
        // shift when it disappears.
        view.setVisibility(View.INVISIBLE);
        // Clearing and cancelling detach the finished animation so it is not applied to the view
        // again.
        view.clearAnimation();
        if (animation != null) {
            animation.cancel();
        }
        // The callback is optional; when it is null, the view is only hidden.
        if (callback != null) {
            TextUtilsKt.getEmptyText(StringCompanionObject.INSTANCE);
            callback.invoke("");
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
