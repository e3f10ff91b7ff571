/*
 * Declares the read and the write of the user's notification settings as Retrofit calls on one
 * path.
 */
package api.callback;

import com.belvelia.gongbizb2c.repository.dto.RequestNotificationSetting;
import com.belvelia.gongbizb2c.repository.model.DataId;
import com.belvelia.gongbizb2c.repository.model.DataNotificationSetting;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

/**
 * The user's notification settings (NotificationSettingDataSource).
 */
public interface NotificationSettingApi {
    @GET("/v1/users/me/notification-settings")
    Call<ResponseBase<DataNotificationSetting>> getNotificationSetting(@Header("B2C-AUTH-TOKEN") String token);

    /**
     * Neither call sends a user id, only the token; the update returns a DataId rather than the
     * settings.
     */
    @PUT("/v1/users/me/notification-settings")
    Call<ResponseBase<DataId>> updateNotificationSetting(@Header("B2C-AUTH-TOKEN") String token, @Body RequestNotificationSetting body);
}
