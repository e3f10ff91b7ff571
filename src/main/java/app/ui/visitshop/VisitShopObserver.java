/*
 * Observes LiveData for VisitShopFragment, with kind choosing the handler. Kind 0 takes a shop
 * list and hands it to the list adapter. It then switches between the list and the empty-state
 * group, and it stops the refresh spinner and the shimmer in either case. Any other kind takes a
 * shop detail, stores its contact number in the fragment's keyword field and navigates to the call
 * guide dialog with the shop name and that number.
 */
package app.ui.visitshop;

import android.os.Bundle;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;

import java.util.ArrayList;

public final class VisitShopObserver
implements Observer<Object> {
    public final int kind;
    public final VisitShopFragment fragment;

    public VisitShopObserver(VisitShopFragment visitShopFragment, int kind) {
        this.kind = kind;
        this.fragment = visitShopFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                VisitShopFragment visitShopFragment = this.fragment;
                ArrayList list = (ArrayList) object;
                // If the RecyclerView has no adapter yet, the list is not shown, but the loading
                // and empty-state views still update. notifyItemRangeChanged over 0 to size asks
                // every listed row to rebind.
                RecyclerView.Adapter<?> adapter = visitShopFragment.getBinding().shopList.getAdapter();
                if (adapter != null) {
                    ((VisitShopAdapter) adapter).submitList(list);
                    int size = list.size();
                    adapter.notifyItemRangeChanged(0, size, null);
                }
                int size = list.size();
                // Whatever the result, the refresh spinner stops and the shimmer placeholder is
                // hidden.
                visitShopFragment.getBinding().refreshLayout.setRefreshing(false);
                visitShopFragment.getBinding().shimmerLayout.stopShimmer();
                visitShopFragment.getBinding().shimmerLayout.setVisibility(View.GONE);
                // An empty list (size 0) shows notAvailableGroup and hides the list. A list of
                // size 3 does the reverse.
                if (size == 0) {
                    visitShopFragment.getBinding().notAvailableGroup.setVisibility(View.VISIBLE);
                    visitShopFragment.getBinding().shopList.setVisibility(View.GONE);
                } else {
                    visitShopFragment.getBinding().notAvailableGroup.setVisibility(View.GONE);
                    visitShopFragment.getBinding().shopList.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                VisitShopFragment visitShopFragment = this.fragment;
                DataShopDetail detail = (DataShopDetail) object;
                // The contact number is written into keyword and then read back for the bundle.
                // shopName and shopContact are the keys ShopOnlyCallGuideDialogArgs.fromBundle
                // checks, and it throws on a null value for either.
                visitShopFragment.keyword = detail.getContactNumber();
                NavController navController = NavHostFragment.findNavController(visitShopFragment);
                String shopName = visitShopFragment.shopName;
                String shopContact = visitShopFragment.keyword;
                Bundle bundle = new Bundle();
                bundle.putString("shopName", shopName);
                bundle.putString("shopContact", shopContact);
                navController.navigate(R.id.action_main_to_shopOnlyCallGuideDialog, bundle);
                return;
            }
        }
    }
}
