package app.reservation2;

import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Reservations still to come (the reservation-state tab), one 0-based page at a time.
 */
public interface ReservationsAPI {
  @GET("/v1/reservations")
  Call<ResponseBase<DataReservations>> fetchReservations(@Header("B2C-AUTH-TOKEN") String token,
      @Query("page") int page, @Query("size") int size);
}
