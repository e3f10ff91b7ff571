package app.solvinia;

import androidx.lifecycle.Observer;

import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.repository.model.Employee;
import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One observer for the three streams of SolviNiaViewModel, chosen by kind: 0 the selected time,
 * 1 the selected date, 2 the employee list.
 */
public final class SolviNiaObserver implements Observer<Object> {
    public final SolviNiaFragment fragment;
    public final int kind;

    public SolviNiaObserver(SolviNiaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object it) {
        switch (kind) {
            case 0: {
                // The time of the reservation being built; the submit button is enabled only
                // while one is selected.
                String time = it == null ? "" : (String) it;
                fragment.setSelectedTime(time);
                fragment.getItemReservation().setTime(time);
                fragment.updateSubmitButton(!time.isEmpty());
                return;
            }
            case 1: {
                Calendar date = (Calendar) it;
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(date.getTime());
                DataReservation reservation = fragment.getItemReservation();
                // Another day: a time picked for the old day no longer holds. The same day (a
                // change preselecting the old reservation) keeps the selection.
                if (!day.equals(reservation.getDate())) {
                    reservation.setDate(day);
                    reservation.setTime("");
                    fragment.setSelectedTime("");
                    fragment.updateSubmitButton(false);
                }
                // The employees and their free times are those of the selected day.
                fragment.getViewModel().loadEmployees(reservation.getPlaceId(), day);
                return;
            }
            default: {
                @SuppressWarnings("unchecked")
                List<Employee> employees = (List<Employee>) it;
                new ItemStatusJob(employees, fragment).start();
            }
        }
    }
}
