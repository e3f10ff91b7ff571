package app.reservation2;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.belvelia.gongbizb2c.repository.model.DataReservations;

/**
 * Data source factory of the reservation tab's two lists: kind 1 gives the reservations in
 * progress, any other kind the canceled/ended ones. Each call creates a fresh source and
 * publishes it to sourceLiveData (the network state follows it).
 */
public final class ReservationSourceFactory extends DataSource.Factory<Integer, DataReservations.DataReservation> {
  public final int kind;
  public final MutableLiveData<ReservationPageSource> sourceLiveData = new MutableLiveData<>();

  public ReservationSourceFactory(int kind) {
    this.kind = kind;
  }

  public MutableLiveData<ReservationPageSource> getSourceLiveData() {
    return sourceLiveData;
  }

  @Override
  public DataSource<Integer, DataReservations.DataReservation> create() {
    ReservationPageSource source = kind == 1 ? new ReservationPagingSource() : new CanceledReservationPagingSource();
    sourceLiveData.postValue(source);
    return source;
  }
}
