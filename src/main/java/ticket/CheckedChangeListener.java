/*
 * One checkbox listener shared by five fragments: the constructor chosen sets kind and target, and
 * onCheckedChanged branches on kind to run that fragment's reaction. The visit-history branch
 * reloads ticket data by name, sign-up refreshes its finish button, user deletion toggles an edit
 * text, location consent requests a location or the permission, and reservation records agreement
 * and re-evaluates its submit button.
 */
package ticket;

import android.widget.CompoundButton;


import androidx.paging.DataSource;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel;
import com.belvelia.gongbizb2c.ui.login.SignUpFragment;
import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;
import com.belvelia.gongbizb2c.ui.search.ConsentLocationInfoFragment;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

import app.databinding.SettingsFormBindingBase;

import app.api.SourceFactory;
import app.api.TicketDataSource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.click.FragmentUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment's handler runs; set by the constructor used.
    public final int kind;
    /**
     * Held as Object and cast back in the branch that kind selects; each constructor sets both
     * together so they stay consistent.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                VisitHistoryTicketFragment fragment = (VisitHistoryTicketFragment) this.target;
                // Once checked, the button stops taking clicks so a tap cannot uncheck it; when it
                // is unchecked some other way, clicks are enabled again.
                if (isChecked) {
                    compoundButton.setClickable(false);
                    VisitHistoryTicketViewModel viewModel = fragment.getViewModel();
                    // The button's tag carries the ticket name; a null tag throws on toString.
                    String ticketName = compoundButton.getTag().toString();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(ticketName, "ticketName");
                    SourceFactory factory = viewModel.visitHistoryData;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("visitHistoryTicketDataSourceFactory");
                        throw null;
                    }
                    // The ticket name goes onto the factory first, then the current source is
                    // invalidated, so the reload follows the new selection.
                    factory.argument = ticketName;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("visitHistoryTicketDataSourceFactory");
                        throw null;
                    }
                    // Reload the list for the newly selected ticket
                    DataSource dataSource = (TicketDataSource) ((androidx.lifecycle.LiveData) factory.sourceLiveData).getValue();
                    // A null current source is skipped, since there is nothing to invalidate.
                    if (dataSource != null) {
                        dataSource.invalidate();
                    }
                } else {
                    compoundButton.setClickable(true);
                }
                return;
            }
            case 1: {
                SignUpFragment fragment = (SignUpFragment) this.target;
                // Any change, check or uncheck, just asks the fragment to recompute its finish
                // button.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateFinishButton();
                return;
            }
            case 2: {
                UserDeleteFragment fragment = (UserDeleteFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding's edit text is enabled exactly while the box is checked, and
                // checking also moves focus into it.
                RippleEditText editText = ((SettingsFormBindingBase) fragment.getBinding()).editText;
                editText.setEnabled(isChecked);
                if (isChecked) {
                    editText.requestFocus();
                }
                return;
            }
            case 3: {
                ConsentLocationInfoFragment fragment = (ConsentLocationInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (isChecked) {
                    // Only a check acts: with fine location already granted the last location is
                    // requested at once, otherwise the permission launcher asks first.
                    if (FragmentUtils.hasPermission(fragment, "android.permission.ACCESS_FINE_LOCATION")) {
                        fragment.requestLastLocation();
                    } else {
                        fragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION", null);
                    }
                }
                return;
            }
            default: {
                ApplyReservationFragment fragment = (ApplyReservationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The agreement flag is stored on the fragment, then submit is re-evaluated
                // together with the fragment's current name and phone validity flags.
                fragment.isAgreed = isChecked;
                fragment.setSubmitEnabled(isChecked, fragment.isNameValid, fragment.isPhoneValid);
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind for its fragment type: 0 ticket history, 1 sign-up, 2 user
     * delete, 3 location consent, 4 reservation.
     */
    public CheckedChangeListener(VisitHistoryTicketFragment visitHistoryTicketFragment) {
        this.kind = 0;
        this.target = visitHistoryTicketFragment;
    }

    public CheckedChangeListener(SignUpFragment signUpFragment) {
        this.kind = 1;
        this.target = signUpFragment;
    }

    public CheckedChangeListener(UserDeleteFragment userDeleteFragment) {
        this.kind = 2;
        this.target = userDeleteFragment;
    }

    public CheckedChangeListener(ConsentLocationInfoFragment consentLocationInfoFragment) {
        this.kind = 3;
        this.target = consentLocationInfoFragment;
    }

    public CheckedChangeListener(ApplyReservationFragment applyReservationFragment) {
        this.kind = 4;
        this.target = applyReservationFragment;
    }
}
