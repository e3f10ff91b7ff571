package app.reservation2;

import com.belvelia.gongbizb2c.repository.model.DataReservationCancel;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReservationCancelApi {
  /** Read by ReservationCancelClickListener before it creates the service; the value is not used. */
  int ID = 0;

  /** channel is the requesting client; the app always sends "app". */
  @POST("/v1/reservations/{reservationId}/cancel")
  Call<ResponseBase<DataReservationCancel>> cancelReservation(@Header("B2C-AUTH-TOKEN") String token,
      @Path("reservationId") String reservationId, @Query("channel") String channel);
}
