/*
 * A repository load hands its reply to onResponse, which routes it either to the employee LiveData
 * or to the error view model, never to both. Both targets come in through the constructor, so the
 * callback keeps no state of its own.
 */
package app.solvinia;

import androidx.lifecycle.MutableLiveData;

import com.belvelia.gongbizb2c.repository.model.DataEmployees;
import com.belvelia.gongbizb2c.repository.model.Employee;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import java.util.Collections;
import java.util.List;

import app.callback.ResponseCallback;
import app.ui2.ErrorViewModel;

/**
 * Result of EmployeeRepository.loadEmployees for SolviNiaViewModel: the employee list goes to
 * employees (a missing list counts as empty), a failure to the error stream.
 */
public final class EmployeesResult implements ResponseCallback<DataEmployees> {
    public final ErrorViewModel viewModel;
    public final MutableLiveData<List<Employee>> employees;

    public EmployeesResult(ErrorViewModel viewModel, MutableLiveData<List<Employee>> employees) {
        this.viewModel = viewModel;
        this.employees = employees;
    }

    @Override
    public void onResponse(boolean isSuccess, ResponseBase<DataEmployees> response) {
        if (isSuccess) {
            DataEmployees data = response.getData();
            List<Employee> list = data == null ? null : data.getEmployees();
            // Setting an empty list instead of skipping still notifies observers, so a reply
            // without employees replaces the list shown before rather than leaving it visible.
            employees.setValue(list != null ? list : Collections.<Employee>emptyList());
            return;
        }
        ErrorResponse errorResponse = response.getErrorResponse();
        String message = errorResponse == null ? null : errorResponse.getMessage();
        // A failure without an error body or message changes nothing: no error is sent and the
        // previous employee list stays.
        if (message != null) {
            viewModel.transferError(message);
        }
    }
}
