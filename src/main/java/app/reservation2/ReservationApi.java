package app.reservation2;

import com.belvelia.gongbizb2c.repository.model.DataReservation;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * One reservation's detail (the modify dialog).
 */
public interface ReservationApi {
  /** channel is the requesting client; the app always sends "app". */
  @GET("/v1/reservations/{reservationId}")
  Call<ResponseBase<DataReservation>> getReservation(@Header("B2C-AUTH-TOKEN") String token,
      @Path("reservationId") String reservationId, @Query("channel") String channel);
}
