/*
 * Click listener for the chat screen in which the action code given at construction picks the
 * behaviour. Code 0 leaves search mode, 1 switches the bottom navigation to home, and any other
 * code opens the search screen. Action 0 starts a chained exit: a 200 ms linear fade of the
 * toolbar to transparent, then ChatListAnimatorListener and SearchExitAnimatorListener restore the
 * toolbar and hide the search field, about 600 ms in all.
 */
package app.chat;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.click.FragmentUtils;
import app.databinding.ChatBindingBase;
import app.databinding.MainBinding;
import app.ui2.BaseBindingFragment2;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;
import com.belvelia.gongbizb2c.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavClickListener implements View.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public MainNavClickListener(ChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultFlag = ChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((BaseBindingFragment2) fragment, "this$0");
                ChatBindingBase binding = (ChatBindingBase) fragment.getBinding();
                ((ChatBindingBase) fragment.getBinding()).searchEdit.getEditText().setText("");
                // Only the toolbar fades here. The search field fades only after this animation
                // ends, through the attached listener.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((ChatBindingBase) fragment.getBinding()).toolbar, "alpha", new float[] { 1f, 0f });
                ofFloat.setDuration(200L);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.addListener(new ChatListAnimatorListener(fragment));
                ofFloat.start();
                break;
            }
            case 1: {
                int defaultFlag = ChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((BaseBindingFragment2) fragment, "this$0");
                BaseBindingFragment2 mainFragment = ((BaseBindingFragment2) fragment).getMainFragment();
                // Without a main fragment the click does nothing.
                if (mainFragment != null) {
                    ((MainBinding) mainFragment.getBinding()).bottomNav.setSelectedItemId(R.id.menu_home);
                    // Set only when the tab switch happened, so a missing main fragment leaves any
                    // earlier value untouched.
                    HomeFragment.pendingTabIndex = 0;
                    break;
                }
                break;
            }
            // Any code other than 0 or 1 lands here, so an unexpected value opens search rather
            // than failing.
            default: {
                int defaultFlag = ChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((BaseBindingFragment2) fragment, "this$0");
                FragmentUtils.navigate(((BaseBindingFragment2) fragment).navController, 0, R.id.action_main_to_search, null, 10);
                break;
            }
        }
    }
}
