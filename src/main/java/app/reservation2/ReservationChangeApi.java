/*
 * Retrofit declaration for changing an existing reservation.
 */
package app.reservation2;

import com.belvelia.gongbizb2c.repository.dto.RequestChangeReservation;
import com.belvelia.gongbizb2c.repository.model.DataReservationChange;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * One PUT per change, aimed at a single reservation by its path id; it sends the token header, the
 * channel query and the RequestChangeReservation body together, and returns a Call the caller
 * still has to enqueue or execute.
 */
public interface ReservationChangeApi {
  /** channel is the requesting client; the app always sends "app". */
  @PUT("/v1/reservations/{reservationId}")
  Call<ResponseBase<DataReservationChange>> changeReservation(@Header("B2C-AUTH-TOKEN") String token,
      @Path("reservationId") String reservationId, @Query("channel") String channel,
      @Body RequestChangeReservation request);
}
