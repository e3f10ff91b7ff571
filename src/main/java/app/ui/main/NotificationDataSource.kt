package app.ui.main

/**
 * fetchNotification is a suspend function; from Java it takes a Continuation and its Object result
 * may be a suspension marker.
 */
interface NotificationDataSource {
    suspend fun fetchNotification(shopCode: Long)

    fun addNotification(shopCode: Long, shopName: String)

    fun removeNotification(shopCode: Long, shopName: String)

    fun updateNotification(shopCode: Long, isNotificationOn: Boolean, googleAccountEmail: String)


}
