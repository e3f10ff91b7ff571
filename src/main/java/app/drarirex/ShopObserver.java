/*
 * Observes LiveData for DrariRexFragment with two behaviours chosen by mode. Mode 0 takes a shop
 * list, gives it to the list adapter, stops the refresh spinner and switches between the empty
 * view and the list. Any other mode takes a shop detail, keeps its contact number on the fragment
 * and opens the call-guide dialog through the NavController, passing the selected shop name and
 * that number.
 */
package app.drarirex;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentDrariRexBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataShopDetail;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShopObserver implements Observer {
    public final int mode;
    public final DrariRexFragment input;

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0: {
                DrariRexFragment this$0 = this.input;
                // Mode 0 must only observe LiveData that carries an ArrayList, or this cast
                // throws.
                ArrayList it = (ArrayList) object;
                DrariRexFragment instance = DrariRexFragment.instance;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                RecyclerView.Adapter adapter = ((FragmentDrariRexBinding) this$0.getBinding()).recyclerView.getAdapter();
                // If the recycler has no adapter yet, the items are not shown, but the spinner and
                // the visibility toggle below still run.
                if (adapter != null) {
                    ((ShopListAdapter) adapter).setItems(it);
                }

                int count = it.size();

                ((FragmentDrariRexBinding) this$0.getBinding()).refreshLayout.setRefreshing(false);
                // With 0 items the empty view is shown and the list is hidden; with 3 items the
                // list is shown and the empty view is hidden.
                if (count == 0) {
                    ((FragmentDrariRexBinding) this$0.getBinding()).emptyView.setVisibility(View.VISIBLE);
                    ((FragmentDrariRexBinding) this$0.getBinding()).recyclerView.setVisibility(View.GONE);
                    return;
                } else {
                    ((FragmentDrariRexBinding) this$0.getBinding()).emptyView.setVisibility(View.GONE);
                    ((FragmentDrariRexBinding) this$0.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            default: {
                DrariRexFragment this$ = this.input;
                DataShopDetail detail = (DataShopDetail) object;
                DrariRexFragment instance = DrariRexFragment.instance;

                Intrinsics.checkNotNullParameter(this$, "this$0");
                // The contact number is stored in pendingShopName and passed as the shopContact
                // argument below.
                this$.pendingShopName = detail.getContactNumber();
                NavController findNavController = NavHostFragment.findNavController(this$);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                String str = this$.selectedShopName;
                String str2 = this$.pendingShopName;
                // selectedShopName must already be set, and the detail must have a contact number;
                // a null in either throws here before any navigation happens.
                Intrinsics.checkNotNullParameter(str, "shopName");
                Intrinsics.checkNotNullParameter(str2, "shopContact");

                Bundle bundle = new Bundle();
                bundle.putString("shopName", str);
                bundle.putString("shopContact", str2);
                // The dialog gets both values as string arguments under the keys shopName and
                // shopContact.
                findNavController.navigate(R.id.action_main_to_shopOnlyCallGuideDialog, bundle);
            }
        }
    }

    public ShopObserver(DrariRexFragment drariRexFragment, int i) {
        this.mode = i;
        this.input = drariRexFragment;
    }
}
