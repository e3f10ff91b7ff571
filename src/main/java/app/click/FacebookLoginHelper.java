package app.click;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Collection;

import app.ui.ViewUtilsKt;
import app.ui2.LoginViewModel;

/**
 * Facebook login state is static, so a new login replaces the stored view model and callback
 * manager.
 */
public final class FacebookLoginHelper {

    public static LoginViewModel callback;

    public static CallbackManager callbackManager;

    /**
     * Builds a read-only login request for email and public_profile and starts FacebookActivity.
     * Throws FacebookException if a permission is not a read permission or the activity cannot be
     * started.
     */
    public static final void logIn(androidx.fragment.app.Fragment fragment, LoginViewModel callback) {
        FacebookLoginHelper.callback = callback;

        CallbackManager manager = CallbackManager.Factory.create();
        // Stored for onActivityResult; results arriving before the first login are dropped.
        callbackManager = manager;

        // Route login results to FacebookLoginCallback.
        LoginManager.getInstance().registerCallback(manager, new FacebookLoginCallback());

        Collection list = ViewUtilsKt.listOfOrEmpty(new String[]{"email", "public_profile"});
        // Only read permissions may be requested here; the login manager checks this, logs the
        // start event and starts FacebookActivity from the fragment.
        LoginManager.getInstance().logInWithReadPermissions(fragment, (Collection<String>) list);

        LoginManager.getInstance().logOut();
    }

    public static final void logOut() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Per-instance callbacks take precedence over the static ones; an unknown request code is
     * ignored.
     */
    public static final void onActivityResult(int requestCode, int resultCode,
                                              Intent data) {
        CallbackManager manager = callbackManager;
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
