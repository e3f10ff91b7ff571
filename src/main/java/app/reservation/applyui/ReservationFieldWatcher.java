/*
 * Watches a text field whose validity, together with the agreement and phone flags, decides
 * whether the fragment's submit button is enabled.
 */
package app.reservation.applyui;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationFragment;

import androidx.core.content.ContextCompat;

import app.click.FragmentUtils;

import kotlin.text.StringsKt;

/**
 * Recomputes isNameValid on each edit and recolors commentText: off_gray when it holds, pale_red
 * otherwise.
 */
public final class ReservationFieldWatcher implements TextWatcher {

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
      // The text must pass isValidUsername and also contain a non-whitespace character. Input of
      // three spaces therefore stays invalid whatever isValidUsername answers.
      fragment.isNameValid =
          FragmentUtils.isValidUsername(it) && !StringsKt.isBlank(it);

      fragment.getBinding().commentText.setTextColor(ContextCompat.getColor(
          fragment.requireContext(), fragment.isNameValid ? R.color.off_gray : R.color.pale_red));
      // Unlike PhoneLengthWatcher, null text skips both the recolor and the submit refresh,
      // leaving all three flags as they were.
      fragment.setSubmitEnabled(fragment.isAgreed, fragment.isNameValid, fragment.isPhoneValid);
    }

  }

  public ReservationFieldWatcher(ApplyReservationFragment fragment) {


    this.fragment=fragment;
  }
}
