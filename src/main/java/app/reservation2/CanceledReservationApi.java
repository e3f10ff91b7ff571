package app.reservation2;

import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Canceled and past reservations (the second reservation tab), one 0-based page at a time.
 */
public interface CanceledReservationApi {
  @GET("/v1/reservations/canceled")
  Call<ResponseBase<DataReservations>> fetchReservations(@Header("B2C-AUTH-TOKEN") String token,
      @Query("page") int page, @Query("size") int size);
}
