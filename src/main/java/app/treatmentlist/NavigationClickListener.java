/*
 * Click listener whose action value picks one of two navigations from ShopTreatmentListFragment.
 * Action 0 bundles the fragment's itemReservation and product and navigates along
 * action_go_ApplyReservation through FragmentUtils. Any other value sets an empty "resultOK"
 * fragment result and pops the back stack to return to the previous screen.
 */
package app.treatmentlist;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.dto.RequestApplyReservation;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.shopTreatmentList.ShopTreatmentListFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ShopTreatmentListFragment fragment;

    public NavigationClickListener(ShopTreatmentListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShopTreatmentListFragment listFragment;
        switch (action) {
        case 0 : {
            Bundle arguments;
                listFragment = fragment;
            int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;

            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            NavController controller = listFragment.navController;
            Pair[] pairs = new Pair[2];
            DataReservation itemReservation = listFragment.itemReservation;
            // An unset reservation throws UninitializedPropertyAccessException here, so no
            // navigation happens until the fragment has filled itemReservation.
            if (itemReservation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemReservation");
            }

            pairs[0] = new Pair<>(
                    "itemReservation", itemReservation
            );
            RequestApplyReservation.Product product = listFragment.product;
            pairs[1] = new Pair<>(
                    "product", product
            );
            // The keys "itemReservation" and "product" are the names the destination must use to
            // read these arguments.
            arguments = BundleKt.bundleOf(pairs);
            FragmentUtils.navigate(
                    controller,
                    0,
                    R.id.action_go_ApplyReservation,
                    arguments,
                    2
            );
        return;
            }
        default : {
                listFragment = fragment;
            int defaultIndex = ShopTreatmentListFragment.DEFAULT_INDEX;

            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            // The result is stored before popping, so it is pending for a "resultOK" listener when
            // the previous screen is started again.
            FragmentKt.setFragmentResult(
                    listFragment, "resultOK", new Bundle()
            );
            NavController controller = NavHostFragment.findNavController(listFragment);
            // A null controller throws here rather than at popBackStack.
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.popBackStack();

            return;
            }
        }
    }
}
