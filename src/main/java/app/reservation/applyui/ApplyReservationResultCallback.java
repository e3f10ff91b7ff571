/*
 * Delivers the outcome of a new-reservation request to ApplyReservationViewModel. Successful data
 * goes to mutableApply, and a failure goes to errorEvent as a message string.
 */
package app.reservation.applyui;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResponseCallback;

import com.belvelia.gongbizb2c.repository.model.DataReservationApply;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;
import com.belvelia.gongbizb2c.ui.shopReservation.ApplyReservationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyReservationResultCallback implements ResponseCallback<DataReservationApply> {
  public final ApplyReservationViewModel viewModel;

  @Override public void onResponse(boolean success, ResponseBase<DataReservationApply> response) {
    Intrinsics.checkNotNullParameter(response, "response");

    if (success) {
      DataReservationApply data = response.getData();
      // A success without data sets nothing, so observers of mutableApply see no change.
      if (data != null) {
        // setValue, unlike postValue, must run on the main thread, so onResponse has to be invoked
        // on the main thread.
        viewModel.mutableApply.setValue(data);
      }
    } else {
      MutableLiveData<String> errorMessage = viewModel.errorEvent;
      ErrorResponse errorResponse = response.getErrorResponse();
      // Empty when the response carries no error response or no message.
      String message = errorResponse == null || errorResponse.getMessage() == null ? "" : errorResponse.getMessage();
      errorMessage.setValue(message);
    }
  }

  public ApplyReservationResultCallback(ApplyReservationViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
