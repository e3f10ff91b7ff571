package app.click;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.y_2;

import com.facebook.FacebookActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ViewUtilsKt;
import app.ui2.LoginViewModel;
import s3.w_2;

/**
 * Facebook login state is static, so a new login replaces the stored view model and callback
 * manager.
 */
public final class FacebookLoginHelper {

    public static LoginViewModel callback;

    public static f3.f_2 callbackManager;

    /**
     * Builds a read-only login request for email and public_profile and starts FacebookActivity.
     * Throws f3.j_2 if a permission is not a read permission or the activity cannot be started.
     */
    public static final void logIn(androidx.fragment.app.n_2 fragment, LoginViewModel callback) {
        FacebookLoginHelper.callback = callback;

        s3.d_2 manager = new s3.d_2();
        // Stored for onActivityResult; results arriving before the first login are dropped.
        callbackManager = manager;

        // Route login results to FacebookLoginCallback.
        com.facebook.login.p_2 loginManager = com.facebook.login.p_2.a();
        FacebookLoginCallback loginCallback = new FacebookLoginCallback();
        int callbackRequestCode = t.g_2.n(1);
        z3.d_2 registration = new z3.d_2(loginManager, loginCallback);
        // The login callback is keyed by this request code; onActivityResult checks this map
        // first.
        manager.a.put(callbackRequestCode, registration);

        com.facebook.login.p_2 requestLoginManager = com.facebook.login.p_2.a();
        Collection list = ViewUtilsKt.listOfOrEmpty(new String[]{"email", "public_profile"});
        y_2 loginConfig = new y_2(fragment);

        // Only read permissions may be requested here.
        for (String permission : (Collection<String>) list) {
            // This check runs after the callback manager is already replaced, so a throw here
            // still leaves the new manager in place.
            if (com.facebook.login.p_2.b(permission)) {
                String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                        permission);
                throw new f3.j_2(message);
            }
        }

        // Duplicate permissions collapse, and the set cannot be changed later.
        Set set = Collections.unmodifiableSet(new HashSet<>(list));
        com.facebook.login.b_2 defaultAudience = com.facebook.login.b_2.FRIENDS;
        w_2.e();
        String applicationId = f3.n_2.c;
        String authId = UUID.randomUUID().toString();
        com.facebook.login.l_2.d_2 request = new com.facebook.login.l_2.d_2(1, set, defaultAudience, "rerequest",
                applicationId, authId);

        request.w = f3.a_2.c();

        androidx.fragment.app.n_2 supportFragment = (androidx.fragment.app.n_2) loginConfig.s;
        com.facebook.login.n_2 loginLogger = com.facebook.login.p_2.a_2.a(
                supportFragment != null ? supportFragment.l() : ((Fragment) loginConfig.t).getActivity());
        if (loginLogger != null) {
            Bundle bundle = com.facebook.login.n_2.b(request.v);
            // If the JSON cannot be built, the error is swallowed and the start event is logged
            // without "6_extras".
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", "NATIVE_WITH_FALLBACK");
                extras.put("request_code", com.facebook.login.l_2.i());
                extras.put("permissions", TextUtils.join(",", request.s));
                extras.put("default_audience", request.t_3.toString());
                extras.put("isReauthorize", request.w);
                String fbVersion = loginLogger.c;
                if (fbVersion != null) {
                    extras.put("facebookVersion", fbVersion);
                }
                bundle.putString("6_extras", extras.toString());
            } catch (JSONException e) {
            }
            g3.t_2 eventsLogger = loginLogger.a;
            // The start event is sent only when f3.n_2.a() is true.
            if (f3.n_2.a()) {
                eventsLogger.a.f("fb_mobile_login_start", null, bundle);
            }
        }

        int startRequestCode = t.g_2.n(1);
        com.facebook.login.o_2 resultCallback = new com.facebook.login.o_2(requestLoginManager);
        synchronized (s3.d_2.class) {
            Map<Integer, s3.d_2.a_2> staticCallbacks = s3.d_2.b;
            Integer key = startRequestCode;
            // Only the first callback for a code is kept; later logins keep using it.
            if (!staticCallbacks.containsKey(key)) {
                staticCallbacks.put(key, resultCallback);
            }
        }

        Intent intent = new Intent();
        w_2.e();
        intent.setClass(f3.n_2.i, FacebookActivity.class);
        intent.setAction(t.g_2.p(request.r));
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        w_2.e();
        boolean started = true;
        // An intent that resolves to no activity and an ActivityNotFoundException are both treated
        // as a failed start.
        if (f3.n_2.i.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                int requestCode = com.facebook.login.l_2.i();
                androidx.fragment.app.n_2 realFragment = (androidx.fragment.app.n_2) loginConfig.s;
                // The androidx fragment in loginConfig.s is preferred; otherwise the framework
                // fragment in loginConfig.t is used.
                if (realFragment != null) {
                    realFragment.startActivityForResult(intent, requestCode);
                } else {
                    ((Fragment) loginConfig.t).startActivityForResult(intent, requestCode);
                }
            } catch (ActivityNotFoundException activityNotFoundException) {
                started = false;
            }
        } else {
            started = false;
        }

        if (!started) {
            f3.j_2 facebookException = new f3.j_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            androidx.fragment.app.n_2 realFragment = (androidx.fragment.app.n_2) loginConfig.s;
            // The ERROR result is reported to the login manager before the exception is thrown to
            // the caller.
            requestLoginManager.c(realFragment != null ? realFragment.l() : ((Fragment) loginConfig.t).getActivity(),
                    com.facebook.login.l_2.e_2.b_2.ERROR, null, facebookException, false, request);

            throw facebookException;
        }

        com.facebook.login.p_2.a().d();
    }

    public static final void logOut() {
        com.facebook.login.p_2.a().d();
    }

    /**
     * Per-instance callbacks take precedence over the static ones; an unknown request code is
     * ignored.
     */
    public static final void onActivityResult(int requestCode, int resultCode,
                                              Intent data) {
        f3.f_2 manager = callbackManager;
        if (manager != null) {
            s3.d_2.a_2 callback = ((s3.d_2) manager).a.get(requestCode);
            if (callback != null) {
                callback.a(resultCode, data);
            } else {
                Integer key = requestCode;
                s3.d_2.a_2 callback2;

                // The static map is read under the same class lock used when it is written.
                synchronized (s3.d_2.class) {
                    callback2 = s3.d_2.b.get(key);
                }

                if (callback2 != null) {
                    callback2.a(resultCode, data);
                }
            }
        }
    }
}
