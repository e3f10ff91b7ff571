/*
 * Builds a new paged data source each time create runs and posts it to sourceLiveData, so
 * observers can reach whichever source is current.
 */
package app.message2;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import com.belvelia.gongbizb2c.repository.model.DataNotifications;

import app.reservation2.CanceledReservationPagingSource;
import app.reservation2.ReservationPagingSource;

public final class NotificationDataSourceFactory extends DataSource.Factory<Integer, DataNotifications.DataNotification> {
	public final int sourceType;
	public final MutableLiveData<NotificationPageDataSource> sourceLiveData = new MutableLiveData<>();

	public NotificationDataSourceFactory(int sourceType) {
		this.sourceType = sourceType;
	}

	public final MutableLiveData getSourceLiveData() {
		return this.sourceLiveData;
	}

	@Override
	public DataSource create() {
		// sourceType 0 gives notification pages, 1 reservation pages, and any other value canceled
		// reservations; postValue delivers the source later on the main thread, so create may run
		// off it.
		switch (this.sourceType) {
			case 0:
				NotificationPageDataSource notificationSource = new NotificationPageDataSource();
				this.sourceLiveData.postValue(notificationSource);
				return notificationSource;
			case 1:
				ReservationPagingSource reservationSource = new ReservationPagingSource();
				((MutableLiveData) this.sourceLiveData).postValue(reservationSource);
				return reservationSource;
			default:
				CanceledReservationPagingSource canceledSource = new CanceledReservationPagingSource();
				((MutableLiveData) this.sourceLiveData).postValue(canceledSource);
				return canceledSource;
		}
	}
}
