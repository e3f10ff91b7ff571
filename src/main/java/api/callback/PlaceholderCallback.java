/*
 * Declares a final class with no members of its own that implements NotificationSettingDataSource.
 */
package api.callback;

public final class PlaceholderCallback implements NotificationSettingDataSource {

}
