/*
 * Default methods that build NotificationSettingApi, read the stored "jwt" token and enqueue each
 * request, so an implementing class needs no code of its own.
 */
package api.callback;

import com.belvelia.gongbizb2c.repository.dto.RequestNotificationSetting;
import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.DataNotificationSetting;

import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import app.network.RetrofitProvider;

/**
 * Data source of NotificationSettingViewModel; PlaceholderCallback is its implementation.
 */
public interface NotificationSettingDataSource {

    default void getNotificationSetting(ResponseCallback<DataNotificationSetting> callback) {
        NotificationSettingApi api = RetrofitProvider.provideRetrofit().create(NotificationSettingApi.class);
        // A missing token becomes the empty default, and the request still goes out with an empty
        // header.
        String token = PreferenceStore.getPreferences().getString("jwt", "");
        api.getNotificationSetting(token != null ? token : "").enqueue(new NotificationSettingCallback(callback));
    }

    default void updateNotificationSetting(RequestNotificationSetting request, ResponseCallback<DataId> callback) {
        NotificationSettingApi api = RetrofitProvider.provideRetrofit().create(NotificationSettingApi.class);
        String token = PreferenceStore.getPreferences().getString("jwt", "");
        // Same steps as the read; the result goes through IdCallback, matching the update's DataId
        // response.
        api.updateNotificationSetting(token != null ? token : "", request).enqueue(new IdCallback(callback));
    }
}
