/*
 * Handles focus changes for two kinds of target, chosen by which constructor built the listener.
 * For the search screen, gaining focus moves from the search destination to the search list with
 * an empty keyword and zero coordinates. For the ripple edit text, focus animates its accent
 * underline. The underline grows horizontally over 200 ms when focus arrives and shrinks toward
 * the center over 200 ms when focus leaves. The target is stored as Object and cast in
 * onFocusChange, so the type field must agree with the constructor used.
 */
package app.search.listener;

import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.search.SearchFragment;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

import app.animation.VisibilityAnimationListener;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    // 0: target is a SearchFragment, 1: target is a RippleEditText
    public final int type;

    /**
     * Holds a SearchFragment when type is 0 and a RippleEditText when type is 1.
     */
    public final Object target;

    public SearchFocusChangeListener(SearchFragment searchFragment) {
        type = 0;
        target = searchFragment;
    }

    public SearchFocusChangeListener(RippleEditText rippleEditText) {
        type = 1;
        target = rippleEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        int falseValue = 0;
        int trueValue = 1;
        switch (type) {
            case 0:
                {
                    SearchFragment fragment = (SearchFragment) this.target;
                    int i2 = SearchFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.stringPlus("hasFocus: ", hasFocus);
                    if (hasFocus) {
                        NavController controller = NavHostFragment.findNavController(fragment);
                        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                        NavDestination destination = controller.getCurrentDestination();
                        // Navigation starts only while the current destination is the search
                        // fragment, so a focus event after the list screen has opened does not
                        // fire the action again from another destination.
                        if ((destination != null && destination.getId() == R.id.searchFragment ? 1 : falseValue) != 0) {
                            NavController controller1 = NavHostFragment.findNavController(fragment);
                            Intrinsics.checkExpressionValueIsNotNull(controller1, "NavHostFragment.findNavController(this)");
                            Bundle bundle = new Bundle();
                            // These match the defaults SearchListFragmentArgs uses for missing
                            // keys, written as strings because that class reads all three
                            // arguments as strings.
                            bundle.putString("keyword", "");
                            bundle.putString("latitude", "0.0");
                            bundle.putString("longitude", "0.0");
                            controller1.navigate(R.id.action_search_to_searchList, bundle);
                        }
                    }
                    return;
                }
            default:
                {
                    RippleEditText editText = (RippleEditText) this.target;
                    int i2 = RippleEditText.DEFAULT_STYLE_FLAG;
                    Intrinsics.checkNotNullParameter(editText, "this$0");
                    if (hasFocus) {
                        // The edit text's inputHeight serves as the horizontal pivot; a value of
                        // zero means no touch point is known.
                        float touchX = editText.inputHeight;
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        View underline = editText.accentUnderline;
                        if (underline != null) {
                            // Grow from the touch point, or from the center when there is none
                            ScaleAnimation animation;
                            animation = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F,
                                    (touchX != 0.0F ? 0 : trueValue) != 0 ? view.getWidth() / 2.0F : touchX, 0.0F);
                            animation.setDuration(200L);
                            underline.startAnimation(animation);
                            // The underline is made visible as the animation starts, so the
                            // growing scale is drawn on a shown view.
                            underline.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        View underline = editText.accentUnderline;
                        if (underline != null) {
                            // Losing focus always shrinks about the center, whatever the touch
                            // point was.
                            ScaleAnimation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F,
                                    view.getWidth() / 2.0F, 0.0F);
                            animation.setDuration(200L);
                            // Visibility is not changed in this branch; what happens to the
                            // underline after the shrink is left to VisibilityAnimationListener.
                            animation.setAnimationListener(new VisibilityAnimationListener(underline, null));
                            underline.startAnimation(animation);
                        }
                    }
                    return;
                }
        }
    }
}
