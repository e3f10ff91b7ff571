package app.solvinia;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import nd.g_2;

/**
 * One listener for two buttons, chosen by action. 0 calls j() on the fragment's NavController, and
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
                NavController navController = NavHostFragment.C0(fragment);
                navController.j();
                break;
            }
            default: {
                SolviNiaFragment fragment = this.fragment;
                int defaultFlag = SolviNiaFragment.defaultFlag;
                // isFromChange chooses the destination: changeReservation with isFromChange true,
                // or otherwise treatment with the fragment's isFromDetail.
                if (fragment.isFromChange) {
                    NavController navController = NavHostFragment.C0(fragment);
                    // The bundle keys "isFromChange", "isFromDetail" and "itemReservation" must
                    // match the names the destinations read.
                    g_2<String, Boolean> flagPair = new g_2<>("isFromChange", Boolean.TRUE);
                    DataReservation dataReservation = fragment.reservation;
                    navController.g(R.id.action_solviNiaFromModify_to_changeReservation,
                            e.d_2.a(new g_2[]{flagPair, new g_2<>("itemReservation", dataReservation)}));
                } else {
                    // This branch uses the navController stored on the fragment instead of looking
                    // one up from the fragment.
                    NavController navController = fragment.navController;

                    Boolean isFromDetail = fragment.isFromDetail;
                    g_2<String, Boolean> flagPair = new g_2<>("isFromDetail", isFromDetail);
                    DataReservation dataReservation = fragment.reservation;
                    FragmentUtils.navigate$default(navController, 0, R.id.action_shopReservation_to_treatment,
                            e.d_2.a(new g_2[]{flagPair, new g_2<>("itemReservation", dataReservation)}), 2);
                }
                break;
            }
        }
    }
}
