package app.message2;

import androidx.lifecycle.s_2;

import c1.h_2;

import com.belvelia.gongbizb2c.repository.model.DataNotifications;

import app.reservation2.CanceledReservationPagingSource;
import app.reservation2.ReservationPagingSource;

public final class NotificationDataSourceFactory extends h_2.b_2<Integer, DataNotifications.DataNotification> {
	public final int sourceType;
	public final s_2<NotificationPageDataSource> sourceLiveData = new s_2<>();

	public NotificationDataSourceFactory(int sourceType) {
		this.sourceType = sourceType;
	}

	public final s_2 getSourceLiveData() {
		return this.sourceLiveData;
	}

	/**
	 * Type 0 gives notifications, 1 gives reservations, and any other value gives canceled
	 * reservations. Each call creates a fresh source and publishes it to sourceLiveData, replacing
	 * the previous one.
	 */
	@Override
	public h_2 a() {
		switch (this.sourceType) {
			case 0:
				NotificationPageDataSource notificationSource = new NotificationPageDataSource();
				this.sourceLiveData.j(notificationSource);
				return notificationSource;
			case 1:
				ReservationPagingSource reservationSource = new ReservationPagingSource();
				((s_2) this.sourceLiveData).j(reservationSource);
				return reservationSource;
			default:
				CanceledReservationPagingSource canceledSource = new CanceledReservationPagingSource();
				((s_2) this.sourceLiveData).j(canceledSource);
				return canceledSource;
		}
	}
}
