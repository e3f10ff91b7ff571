/*
 * Runs Google sign-in in two steps that must happen in this order. launchGoogleSignIn stores the
 * LoginViewModel and the default FirebaseAuth in static fields, builds a GoogleSignInClient that
 * requests an ID token and email, and launches its sign-in intent. signInWithGoogleToken then
 * turns an ID token into a Firebase credential, signs in with the stored auth and reports success
 * through a FirebaseSnsLoginListener tagged "GOOGLE". Calling signInWithGoogleToken first fails,
 * because auth is still unset.
 */
package app.click;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.ui2.LoginViewModel;

public final class GoogleSignInHelper {

    public static LoginViewModel callback;

    public static FirebaseAuth auth;

    public static final void signInWithGoogleToken(androidx.fragment.app.Fragment fragment, String idToken) {
        KeyboardUtils.hideKeyboard(fragment);

        // Only the ID token is passed; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

        // auth is assigned only in launchGoogleSignIn; if that has not run yet, this throws
        // UninitializedPropertyAccessException.
        FirebaseAuth firebaseAuth = auth;
        if (firebaseAuth == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
        }
        Task<AuthResult> signInTask = firebaseAuth.signInWithCredential(credential);

        FragmentActivity activity = fragment.requireActivity();
        // Uses the callback stored by the most recent launchGoogleSignIn call, not a parameter of
        // this method; only success is listened for here.
        OnSuccessListener<AuthResult> successListener = new FirebaseSnsLoginListener("GOOGLE", callback);

        // Tie the listener to the activity's lifecycle.
        signInTask.addOnSuccessListener(activity, successListener);
    }

    public static final GoogleSignInClient launchGoogleSignIn(androidx.fragment.app.Fragment fragment, LoginViewModel callback, ActivityResultLauncher<Intent> launcher) {
        GoogleSignInHelper.callback = callback;

        // Default sign-in options plus an ID token for the server client. requestIdToken fails
        // with "two different server client ids provided" if the default options carried another
        // server client ID.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        Context context = fragment.requireContext();

        GoogleSignInClient client = GoogleSignIn.getClient(context, googleSignInOptions);

        FirebaseAuth instance = FirebaseAuth.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        auth = instance;

        // The client picks the sign-in intent for the available implementation (Play services,
        // the APPAUTH fallback or NO_IMPL).
        Intent signInIntent = client.getSignInIntent();

        // With a null launcher no sign-in screen is shown, but callback and auth are still stored
        // and the configured client is still returned.
        if (null != launcher) {
            launcher.launch(signInIntent, null);
        }

        return client;
    }
}
