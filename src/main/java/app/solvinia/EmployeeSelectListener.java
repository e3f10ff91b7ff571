package app.solvinia;

import android.widget.TextView;

import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

/**
 * Passed to the employee list when the screen is not opened from the shop detail. A chip tap
 * selects (or, with an empty time and id 0, clears) the employee and time of the reservation
 * being built.
 */
public final class EmployeeSelectListener {
    public final SolviNiaFragment fragment;

    public EmployeeSelectListener(SolviNiaFragment fragment) {
        this.fragment = fragment;
    }

    public void onEmployeeSelected(String time, TextView messageText, long employeeId, String employeeName) {
        // The chip selected before goes back to the plain style; a selected chip takes the selected one.
        if (fragment.getNotAvailableView() instanceof TextView) {
            TextView before = (TextView) fragment.getNotAvailableView();
            before.setBackgroundResource(fragment.getNormalButtonBackground());
            before.setTextColor(fragment.getBlackColor());
        }
        if (!time.isEmpty()) {
            messageText.setBackgroundResource(fragment.getSelectedButtonBackground());
            messageText.setTextColor(fragment.getWhiteColor());
        }
        fragment.setNotAvailableView(time.isEmpty() ? null : messageText);
        fragment.employeeId = employeeId;
        fragment.setSelectedTime(time);
        DataReservation reservation = fragment.getItemReservation();
        reservation.setEmployeeId(employeeId);
        reservation.setEmployeeName(employeeName);
        reservation.setTime(time);
        // The submit button is enabled only while a time is selected.
        fragment.updateSubmitButton(!time.isEmpty());
    }
}
