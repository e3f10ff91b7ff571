/*
 * Delivers the outcome of a reservation change request to ApplyReservationViewModel. Returned data
 * is stored in mutableChange, and a failure's message is stored in errorEvent.
 */
package app.reservation.applyui;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataReservationChange;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeReservationResultCallback implements ResponseCallback<DataReservationChange> {
  public final ApplyReservationViewModel viewModel;

  @Override public void onResponse(boolean success, ResponseBase<DataReservationChange> response) {
    Intrinsics.checkNotNullParameter(response, "response");

    if (success) {
      DataReservationChange data = response.getData();
      // If a successful response has no data, mutableChange keeps its old value and no observer is
      // notified.
      if (data != null) {
        viewModel.mutableChange.setValue(data);
      }
    } else {
      MutableLiveData<String> errorMessage = viewModel.errorEvent;
      ErrorResponse errorResponse = response.getErrorResponse();
      // Empty when no error response or message is attached.
      String message = errorResponse == null || errorResponse.getMessage() == null ? "" : errorResponse.getMessage();
      // This uses setValue, not postValue, so this callback must be called on the main thread.
      errorMessage.setValue(message);
    }
  }

  public ChangeReservationResultCallback(ApplyReservationViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
