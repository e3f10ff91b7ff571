/*
 * Reacts to the results of a reservation submit. Kind 0 expects a DataReservationChange, and every
 * other kind expects a DataReservationApply; these are the types ChangeReservationResultCallback
 * and ApplyReservationResultCallback place into mutableChange and mutableApply. The value arrives
 * untyped and is cast, so an observer built with the wrong kind throws ClassCastException on its
 * first non-null value.
 */
package app.reservation.applyui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.click.FragmentUtils;
import app.click.KeyboardUtils;
import app.reservation.canceled.ReservationStateCanceledFragment;
import app.ui.reservation.ShopDetailFragment2;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataReservationApply;
import com.belvelia.gongbizb2c.repository.model.DataReservationChange;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyReservationObserver implements Observer {

  public final int kind;
  public final ApplyReservationFragment fragment;

  public ApplyReservationObserver(ApplyReservationFragment
      fragment,int kind) {

    this.kind=kind;
    this.fragment=fragment;
  }


  @Override public final void onChanged(Object it) {
    switch (kind) {
      case 0: {
        ApplyReservationFragment fragment_ApplyReservationFragment = fragment;
        DataReservationChange change = (DataReservationChange) it;
        // The keyboard is hidden on every emission, including a null one, which otherwise changes
        // nothing.
        KeyboardUtils.hideKeyboard();
        if (change != null) {
          // The static pendingReload flag is raised before navigating. popBackStack with inclusive
          // set to false keeps mainFragment on the stack and removes everything above it.
          ShopDetailFragment2.pendingReload = true;
          NavController controller = NavHostFragment.findNavController(fragment_ApplyReservationFragment);
          Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
          controller.popBackStack(R.id.mainFragment, false);
        }
        return;
      }
      default: {
        ApplyReservationFragment fragment_ApplyReservationFragment_it = fragment;
        DataReservationApply apply = (DataReservationApply) it;
        KeyboardUtils.hideKeyboard();
        if (apply != null) {
          NavController controller = NavHostFragment.findNavController(fragment_ApplyReservationFragment_it);
          Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
          // This opens the dialog through the applyReservation action. Unlike the change branch,
          // it raises both ShopDetailFragment2 and ReservationStateCanceledFragment pendingReload
          // flags only after navigating.
          FragmentUtils.navigate(controller, R.id.applyReservationFragment,
              R.id.action_applyReservation_to_applyReservationDialog, null, 8);
          ShopDetailFragment2.pendingReload = true;
          ReservationStateCanceledFragment.pendingReload = true;
        }
        return;
      }
    }


  }
}
