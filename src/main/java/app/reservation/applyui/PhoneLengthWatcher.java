/*
 * Checks the phone field's length on every edit, then refreshes the submit button from the
 * agreement, name and phone flags together.
 */
package app.reservation.applyui;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;

public final class PhoneLengthWatcher implements TextWatcher {

  public final ApplyReservationFragment fragment;

  @Override public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


  }

  @Override public void onTextChanged(CharSequence charSequence, int int1, int int2, int int3) {
    CharSequence it = charSequence;
    ApplyReservationFragment fragment = this.fragment;
    if (it != null) {
      // The result is stored in isPhoneValid.
      fragment.isPhoneValid = it.length() == 11;
    }
    // This runs even for null text, reusing the previous isPhoneValid. Exactly 11 characters give
    // true, while 10 or 12 give false.
    fragment.setSubmitEnabled(fragment.isAgreed, fragment.isNameValid, fragment.isPhoneValid);

  }

  public PhoneLengthWatcher(ApplyReservationFragment fragment) {


    this.fragment=fragment;
  }
}
