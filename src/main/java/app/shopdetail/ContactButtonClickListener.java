/*
 * Handles a tap on the shop's contact button, choosing one of two paths by the canChat flag it was
 * built with. When chat is allowed it pops the back stack and posts a "resultMoveToTab" fragment
 * result carrying where=1 and the shop id, for a screen listening on that key. Otherwise it opens
 * the call-guide dialog destination with the shop name and the fragment's contact number.
 */
package app.shopdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;

public final class ContactButtonClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so a change in chat availability takes effect only when
     * ShopDetailObserver sets a new listener.
     */
    public final boolean canChat;
    public final ShopDetailFragment fragment;
    public final MaterialButton button;
    public final String shopName;

    public ContactButtonClickListener(boolean canChat, ShopDetailFragment fragment, MaterialButton button, String shopName) {
        this.canChat = canChat;
        this.fragment = fragment;
        this.button = button;
        this.shopName = shopName;
    }

    @Override
    public final void onClick(View view) {
        boolean canChat = this.canChat;
        ShopDetailFragment shopDetailFragment = this.fragment;
        MaterialButton materialButton = this.button;
        String shopName = this.shopName;
        int unused = ShopDetailFragment.INITIAL_ALPHA;
        if (canChat) {
            // In preview mode the stack is popped up to and including the search destination;
            // otherwise only the current destination is popped.
            if (shopDetailFragment.isPreview) {
                Navigation.findNavController(materialButton).popBackStack(R.id.searchFragment, true);
            } else {
                Navigation.findNavController(materialButton).popBackStack();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("where", 1);
            bundle.putLong("placeId", shopDetailFragment.shopId);
            // Posted after the pop, so the listening screen gets the tab index and place id once
            // the detail screen has left the stack.
            FragmentKt.setFragmentResult(shopDetailFragment, "resultMoveToTab", bundle);
        } else {
            NavController findNavController = Navigation.findNavController(materialButton);
            // Read from the fragment at click time rather than captured, so it is whatever
            // ShopDetailObserver stored last.
            String contact = shopDetailFragment.shopContact;
            Bundle bundle = new Bundle();
            bundle.putString("shopName", shopName);
            bundle.putString("shopContact", contact);
            findNavController.navigate(R.id.action_shopDetail_to_shopOnlyCallGuideDialog, bundle);
        }
    }
}
