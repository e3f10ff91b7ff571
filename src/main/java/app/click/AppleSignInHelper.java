package app.click;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import java.util.ArrayList;
import java.util.List;

import app.ui.ViewUtilsKt;
import app.ui2.LoginViewModel;

/**
 * Sign-in state is kept in static fields, so only one pending Apple sign-in has its callback kept;
 * each call overwrites the previous view model.
 */
public final class AppleSignInHelper {

    public static LoginViewModel callback;

    public static FirebaseAuth auth;

    /**
     * Either resumes a pending Firebase result that is less than an hour old, or starts the web
     * sign-in activity; nothing happens if the fragment has no activity.
     */
    public static final void signInWithApple(androidx.fragment.app.Fragment fragment, LoginViewModel callback) {
        AppleSignInHelper.callback = callback;

        FirebaseAuth instance = FirebaseAuth.getInstance();
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com", instance);
        List scopes = ViewUtilsKt.listOfOrEmpty(new String[]{"email", "name"});
        // Requests the email and name scopes; the list is copied into the provider bundle.
        provider.setScopes(new ArrayList<>(scopes));

        // A fixed Korean locale is passed as a custom provider parameter, whatever the device
        // locale is.
        provider.addCustomParameter("locale", "ko_KR");

        // A stored pending result is only reused within an hour (one hour = 3600000 ms); an older
        // stored result is ignored and null is returned.
        Task pendingResultTask = (auth = AuthKt.getAuth(Firebase.INSTANCE)).getPendingAuthResult();

        KeyboardUtils.hideKeyboard(fragment);
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask
                    .addOnSuccessListener(new FirebaseSnsLoginListener("APPLE", callback))
                    .addOnFailureListener(new FirebaseSnsLoginListener("APPLE", callback));
        } else {
            // No pending result: start the provider sign-in flow.
            Activity fragmentActivity = fragment.getActivity();
            // With no attached activity, no flow starts and no error reaches the callback.
            if (null != fragmentActivity) {
                FirebaseAuth firebaseAuth = auth;
                if (firebaseAuth == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("auth");
                    throw null;
                }
                // The result receiver may only be registered once at a time: a second caller gets
                // an already-failed task with status 17057, so the same listeners below still run.
                // Otherwise the app name is remembered so the flow can resume after process death,
                // and GenericIdpActivity is started; the task completes when the result broadcast
                // arrives.
                Task signInTask = firebaseAuth.startActivityForSignInWithProvider(fragmentActivity, provider.build());
                // Both the failed and the started task get the same listeners on the main thread.
                signInTask.addOnSuccessListener(new FirebaseSnsLoginListener("APPLE", callback));
                signInTask.addOnFailureListener(new FirebaseSnsLoginListener("APPLE", callback));
            }
        }
    }
}
