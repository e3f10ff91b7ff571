/*
 * Retrofit declaration of the request that applies for a new reservation.
 */
package app.reservation2;

import com.belvelia.gongbizb2c.repository.dto.RequestApplyReservation;
import com.belvelia.gongbizb2c.repository.model.DataReservationApply;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ReservationApplyApi {
  /**
   * Sends the auth token in the B2C-AUTH-TOKEN header and the RequestApplyReservation as the body,
   * turned into JSON by the Gson converter.
   */
  @POST("/v1/reservations")
  Call<ResponseBase<DataReservationApply>> applyReservation(@Header("B2C-AUTH-TOKEN") String token,
      @Body RequestApplyReservation request);
}
