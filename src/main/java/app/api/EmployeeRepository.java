/*
 * Requests one shop's employees for one date and delivers them asynchronously to the caller's
 * callback through EmployeesCallback.
 */
package app.api;

import android.content.SharedPreferences;

import com.belvelia.gongbizb2c.repository.model.DataEmployees;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.message2.ServiceLocator;

/**
 * Data source of SolviNiaViewModel: the shop's employees with their free times on one date.
 */
public final class EmployeeRepository {

    public void loadEmployees(long placeId, String date, ResponseCallback<DataEmployees> callback) {
        ShopAPI shopApi = (ShopAPI) ServiceLocator.resolveService(ShopAPI.class, "provideRetrofit().create(ShopAPI::class.java)");
        SharedPreferences preferences = PreferenceStore.getPreferences();
        // An absent token is sent as an empty header value; date is passed through unformatted, so
        // the caller must supply it as the API expects.
        String token = preferences.getString("jwt", "");
        shopApi.getEmployees(token != null ? token : "", placeId, date).enqueue(new EmployeesCallback(callback));
    }
}
