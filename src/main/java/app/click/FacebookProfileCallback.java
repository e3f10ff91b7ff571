package app.click;

import com.belvelia.gongbizb2c.repository.model.DataSnsInfo;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import app.ui2.LoginViewModel;

/**
 * Answer of the Graph "me" request (fields id,name,email,gender,birthday): the profile becomes
 * DataSnsInfo and goes to snsLogin, as the Kakao user info does; an error is posted as the view
 * model's error. With no view model the answer is dropped.
 */
public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    @Override
    public void onCompleted(JSONObject me, GraphResponse response) {
        LoginViewModel callback = FacebookLoginHelper.callback;
        if (callback == null) {
            return;
        }
        FacebookRequestError error = response != null ? response.getError() : null;
        if (me == null || error != null) {
            callback.postError2("[Facebook Login] " + (error != null ? error.getErrorMessage() : "사용자 정보 없음"));
            return;
        }
        String name = TextUtilsKt.sanitizeName(me.optString("name", ""));
        // "male" maps to TRUE and "female" to FALSE; any other or missing gender is null.
        String genderText = me.optString("gender", "");
        Boolean gender = "male".equals(genderText) ? Boolean.TRUE : "female".equals(genderText) ? Boolean.FALSE : null;
        // Facebook gives MM/DD/YYYY; only a full date becomes yyyy-MM-dd, otherwise "".
        String birthday = me.optString("birthday", "");
        birthday = birthday.length() == 10 ? DateFormatter.format(birthday, "MM/dd/yyyy", "yyyy-MM-dd") : "";
        DataSnsInfo snsInfo = new DataSnsInfo("FACEBOOK", me.optString("id", ""), me.optString("email", ""), name, gender, birthday, "", "");
        callback.snsLogin(snsInfo, PreferenceStore.getFcmToken(), false);
    }
}
