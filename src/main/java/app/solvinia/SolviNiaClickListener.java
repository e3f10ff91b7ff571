/*
 * Click listener shared by the screen's back button and its next button. The chosen navigation
 * depends on the action value and, for the next button, on the fragment's isFromChange flag.
 */
package app.solvinia;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * One listener for two buttons, chosen by action. 0 calls popBackStack() on the fragment's NavController, and
 * any other value navigates on with the reservation.
 */
public final class SolviNiaClickListener implements View.OnClickListener {
    public final int action;
    public final SolviNiaFragment fragment;

    public SolviNiaClickListener(SolviNiaFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                SolviNiaFragment fragment = this.fragment;
                int defaultFlag = SolviNiaFragment.defaultFlag;
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.popBackStack();
                break;
            }
            default: {
                SolviNiaFragment fragment = this.fragment;
                int defaultFlag = SolviNiaFragment.defaultFlag;
                // The change path finds the NavController through NavHostFragment. The other path
                // uses the fragment's navController field.
                if (fragment.isFromChange) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Pair<String, Boolean> flagPair = new Pair<>("isFromChange", Boolean.TRUE);
                    DataReservation dataReservation = fragment.getItemReservation();
                    // The bundle carries the "isFromChange" true flag and the fragment's current
                    // reservation under "itemReservation".
                    navController.navigate(R.id.action_solviNiaFromModify_to_changeReservation,
                            BundleKt.bundleOf(new Pair[]{flagPair, new Pair<>("itemReservation", dataReservation)}));
                } else {
                    NavController navController = fragment.navController;

                    Boolean isFromDetail = fragment.isFromDetail;
                    // isFromDetail is a boxed Boolean, so a null value goes into the bundle as
                    // null.
                    Pair<String, Boolean> flagPair = new Pair<>("isFromDetail", isFromDetail);
                    DataReservation dataReservation = fragment.getItemReservation();
                    FragmentUtils.navigate(navController, 0, R.id.action_shopReservation_to_treatment,
                            BundleKt.bundleOf(new Pair[]{flagPair, new Pair<>("itemReservation", dataReservation)}), 2);
                }
                break;
            }
        }
    }
}
