package app.click;

import com.belvelia.gongbizb2c.repository.model.DataSnsInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import app.ui2.LoginViewModel;

/**
 * Result of a Firebase sign-in (Google: kind "GOOGLE", Apple: kind "APPLE"): the signed-in user
 * becomes DataSnsInfo and goes to snsLogin, as the Kakao user info does; a failure is posted as
 * the view model's error. With no view model the result is dropped.
 */
public final class FirebaseSnsLoginListener implements OnSuccessListener<AuthResult>, OnFailureListener {

    public final String kind;

    public final LoginViewModel callback;

    public FirebaseSnsLoginListener(String kind, LoginViewModel callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AuthResult result) {
        if (callback == null) {
            return;
        }
        FirebaseUser user = result != null ? result.getUser() : null;
        if (user == null) {
            callback.postError2("[" + kind + " Login] 사용자 정보 없음");
            return;
        }
        // Firebase gives no gender, birth date or phone number for these providers.
        String email = user.getEmail() != null ? user.getEmail() : "";
        String name = TextUtilsKt.sanitizeName(user.getDisplayName() != null ? user.getDisplayName() : "");
        DataSnsInfo snsInfo = new DataSnsInfo(kind, user.getUid(), email, name, null, null, "", "");
        callback.snsLogin(snsInfo, PreferenceStore.getFcmToken(), false);
    }

    @Override
    public void onFailure(Exception exception) {
        if (callback != null) {
            callback.postError2("[" + kind + " Login] " + exception.getMessage());
        }
    }
}
