package app.ui.main;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * fetchNotification is a Kotlin suspend function seen from Java. Its Object result may be a
 * suspension marker.
 */
public interface NotificationDataSource {
    Object fetchNotification(long shopCode, Continuation<? super Unit> continuation);

    void addNotification(long shopCode, String shopName);

    void removeNotification(long shopCode, String shopName);

    void updateNotification(long shopCode, boolean isNotificationOn, String googleAccountEmail);


}
