package app.click;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.ui2.LoginViewModel;

/**
 * Google sign-in state is static; launchGoogleSignIn must run before signInWithGoogleToken because
 * only it sets auth.
 */
public final class GoogleSignInHelper {

    public static LoginViewModel callback;

    public static FirebaseAuth auth;

    /**
     * Signs in to Firebase with a Google ID token; throws if auth has not been set yet.
     */
    public static final void signInWithGoogleToken(androidx.fragment.app.n_2 fragment, String idToken) {
        KeyboardUtils.hideKeyboard(fragment);

        s7.q_2 credential = new s7.q_2(idToken, null);

        FirebaseAuth firebaseAuth = auth;
        if (firebaseAuth == null) {
            yd.j_2.l("auth");
            throw null;
        }
        g6.i_2<s7.d_2> signInTask = firebaseAuth.a(credential);

        androidx.fragment.app.s_2 activity = fragment.o0();
        j4.k_2 successListener = j4.k_2.z;

        g6.t_2 task = (g6.t_2) signInTask;
        g6.p_2 onSuccessListener = new g6.p_2<>(g6.k_2.a, (g6.d_2) successListener);
        task.b.d(onSuccessListener);

        // Tie the listener to the activity's lifecycle.
        g6.s_2.i(activity).j(onSuccessListener);

        task.z();
    }

    public static final w4.a_2 launchGoogleSignIn(androidx.fragment.app.n_2 fragment, LoginViewModel callback, androidx.activity.result.c_2<Intent> launcher) {
        GoogleSignInHelper.callback = callback;

        // Default sign-in options plus an ID token for the server client.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.C;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultOptions, "null reference");
        HashSet set = new HashSet<>(defaultOptions.s);
        boolean serverAuthCodeRequested = defaultOptions.v;
        boolean forceCodeForRefreshToken = defaultOptions.w;
        String serverClientId = defaultOptions.x;
        Account account = defaultOptions.t;
        String hostedDomain = defaultOptions.y;
        Map<Integer, x4.a_2> extensions = GoogleSignInOptions.P(defaultOptions.z);
        String logSessionId = defaultOptions.A;
        com.google.android.gms.common.internal.a_2.e("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        // This passes only if the default options have no server client ID or the same one;
        // otherwise it fails with the given message.
        com.google.android.gms.common.internal.a_2.b(serverClientId == null
                || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                "two different server client ids provided");
        set.add(GoogleSignInOptions.E);
        // When scope H is present, scope G is removed.
        if (set.contains(GoogleSignInOptions.H)) {
            Scope scope = GoogleSignInOptions.G;
            if (set.contains(scope)) {
                set.remove(scope);
            }
        }
        // E was just added, so the set is never empty and F is always added.
        if (account == null || !set.isEmpty()) {
            set.add(GoogleSignInOptions.F);
        }
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList<>(set), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain, extensions, logSessionId);

        Context context = fragment.p0();

        w4.a_2 client = new w4.a_2(context, googleSignInOptions);

        FirebaseAuth instance = FirebaseAuth.getInstance();
        yd.j_2.d(instance, "getInstance()");
        // Sets the auth that signInWithGoogleToken later reads.
        auth = instance;

        Context activity = client.a;
        int switchType = client.f();
        int i2 = switchType - 1;
        Intent signInIntent;
        // f() is 1-based and 0 throws. For example, 3 gives i2 2 and the APPAUTH fallback intent,
        // 4 gives the plain intent, and any other value gives NO_IMPL.
        if (switchType == 0) {
            throw null;
        }

        if (i2 != 2) {
            if (i2 != 3) {
                GoogleSignInOptions arg = client.d;
                x4.l_2.a.a("getNoImplementationSignInIntent()");
                Intent intent = x4.l_2.a(activity, arg);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                signInIntent = intent;
            } else {
                signInIntent = x4.l_2.a(activity, client.d);
            }
        } else {
            GoogleSignInOptions arg = client.d;
            x4.l_2.a.a("getFallbackSignInIntent()");
            Intent intent = x4.l_2.a(activity, arg);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            signInIntent = intent;
        }

        // With a null launcher, the intent is built but never started; the client is still
        // returned.
        if (null != launcher) {
            launcher.a(signInIntent, null);
        }

        return client;
    }
}
