/*
 * Takes the date picked in the dialog, formats it as year/month/day with a two-digit month and
 * day, writes it into the binding's priceText, and refreshes the finish button.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;

import app.databinding.ReservationBindingBase;

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

public final class MyInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final MyInfoFragment fragment;

    public MyInfoDateSetListener(MyInfoFragment vm) {
        this.fragment = vm;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        MyInfoFragment fragment = this.fragment;
        // the picker's month is zero-based
        int displayMonth = month + 1;
        // For example, year 1995, month 0 and day 5 give month 1 and the text "1995/01/05".
        String string = displayMonth < 10 ? "0" + displayMonth : String.valueOf(displayMonth);
        String dayString = day < 10 ? "0" + day : String.valueOf(day);
        CharSequence concat = TextUtils.concat(String.valueOf(year), "/", string, "/", dayString);
        ((ReservationBindingBase) fragment.getBinding()).priceText.setText(concat);
        fragment.updateFinishButton();
    }
}
