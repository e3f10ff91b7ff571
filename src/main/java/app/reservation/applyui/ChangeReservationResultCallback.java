package app.reservation.applyui;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataReservationChange;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel;

import yd.j_2;

/**
 * Forwards a change result to the view model. Data goes to mutableChange; failures go to the
 * shared errorMessage.
 */
public final class ChangeReservationResultCallback implements ResponseCallback<DataReservationChange> {
  public final ApplyReservationViewModel viewModel;

  @Override public void onResponse(boolean success, ResponseBase<DataReservationChange> response) {
    j_2.e(response, "response");

    if (success) {
      DataReservationChange data = response.getData();
      // A success without data publishes nothing.
      if (data != null) {
        viewModel.mutableChange.m(data);
      }
    } else {
      MutableLiveData<String> errorMessage = viewModel.errorMessage;
      ErrorResponse errorResponse = response.getErrorResponse();
      // Null when no error response is attached.
      String message = errorResponse == null ? null : errorResponse.getMessage();
      j_2.c(message);
      errorMessage.m(message);
    }
  }

  public ChangeReservationResultCallback(ApplyReservationViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
