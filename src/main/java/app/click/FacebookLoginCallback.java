/*
 * Handles the Facebook login result that FacebookLoginHelper.logIn registers. On success it starts
 * an asynchronous Graph "me" request whose response goes to FacebookProfileCallback. On error it
 * posts the exception text to the LoginViewModel in FacebookLoginHelper.callback. Every outcome
 * ends by logging out of the Facebook SDK session.
 */
package app.click;

import androidx.core.os.BundleKt;

import app.ui2.LoginViewModel;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import kotlin.Pair;

public final class FacebookLoginCallback implements FacebookCallback {

    @Override
    public void onCancel() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new Object[]{"onCancel"}, "message");
        FacebookLoginHelper.logOut();
    }

    @Override
    public void onError(FacebookException exception) {
        LoginViewModel callback = FacebookLoginHelper.callback;
        if (callback != null) {
            callback.postError2("registerCallback exception : " + exception);
        }

        LoginManager.getInstance().logOut();
    }

    @Override
    public void onSuccess(Object result) {
        LoginResult loginResult = (LoginResult) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginResult, "result");
        AccessToken accessToken = loginResult.getAccessToken();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accessToken, "result.accessToken");

        GraphRequest request = GraphRequest.newMeRequest(accessToken, new FacebookProfileCallback());
        // Only these five comma-separated fields are requested from the Graph API.
        request.setParameters(BundleKt.bundleOf(new Pair<>("fields", "id,name,email,gender,birthday")));
        request.executeAsync();

        // Logout runs as soon as executeAsync returns, without waiting for the profile response.
        FacebookLoginHelper.logOut();
    }
}
