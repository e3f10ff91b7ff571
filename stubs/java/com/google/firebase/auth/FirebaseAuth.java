// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not on the class path here): the sign-in
// service is not rebuilt, so no one is ever signed in and every sign-in answers with a failed Task.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    static final String ERROR_UNAVAILABLE = "ERROR_SIGN_IN_UNAVAILABLE";

    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private final String appName;

    private FirebaseAuth(String appName) {
        this.appName = appName;
    }

    public static FirebaseAuth getInstance() {
        return forName("[DEFAULT]");
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return forName(app.getName());
    }

    private static synchronized FirebaseAuth forName(String name) {
        FirebaseAuth auth = instances.get(name);
        if (auth == null) {
            auth = new FirebaseAuth(name);
            instances.put(name, auth);
        }
        return auth;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable("sign-in with " + (credential != null ? credential.getProvider() : "null credential"));
    }

    /** Null: there is never a pending sign-in result. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return unavailable("sign-in with " + provider.getProviderId());
    }

    private static Task<AuthResult> unavailable(String what) {
        return Tasks.forException(new FirebaseAuthException(ERROR_UNAVAILABLE,
                what + " is not available (firebase-auth stand-in)"));
    }
}
