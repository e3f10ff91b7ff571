package app.reservation2;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.belvelia.gongbizb2c.repository.model.DataReservations;
import com.belvelia.gongbizb2c.repository.paging.NetworkState;

/**
 * What the two reservation lists' paging sources share: the load state they report.
 */
public abstract class ReservationPageSource extends PageKeyedDataSource<Integer, DataReservations.DataReservation> {
  public final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
}
