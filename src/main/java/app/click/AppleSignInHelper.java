package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.ui.ViewUtilsKt;
import app.ui2.LoginViewModel;
import u5.mc_2;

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
    public static final void signInWithApple(androidx.fragment.app.n_2 fragment, LoginViewModel callback) {
        AppleSignInHelper.callback = callback;

        FirebaseAuth instance = FirebaseAuth.getInstance();
        com.google.android.gms.common.internal.a_2.e("apple.com");
        Objects.requireNonNull(instance, "null reference");
        s7.u_2 provider = new s7.u_2("apple.com", instance);
        List scopes = ViewUtilsKt.listOfOrEmpty(new String[]{"email", "name"});
        // Requests the email and name scopes; the list is copied into the provider bundle.
        provider.a.putStringArrayList("com.google.firebase.auth.KEY_PROVIDER_SCOPES", new ArrayList<>(scopes));

        // A fixed Korean locale is passed as a custom provider parameter, whatever the device
        // locale is.
        provider.b.putString("locale", "ko_KR");

        // A stored pending result is only reused within an hour.
        u7.r_2 pendingResultStore = (auth = h6.a_2.f(b9.a_2.a)).k.a;
        g6.i_2 pendingResultTask;
        // 3600000 ms = 60 × 60 × 1000, one hour; an older stored result is ignored.
        if (System.currentTimeMillis() - pendingResultStore.b < 3600000L) {
            pendingResultTask = pendingResultStore.a;
        } else {
            pendingResultTask = null;
        }

        KeyboardUtils.hideKeyboard(fragment);
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask
                    .i(o4.k_2.y)
                    .f(j4.k_2.y);
        } else {
            // No pending result: start the provider sign-in flow.
            Activity fragmentActivity = fragment.l();
            // With no attached activity, no flow starts and no error reaches the callback.
            if (null != fragmentActivity) {
                FirebaseAuth firebaseAuth = auth;
                if (firebaseAuth == null) {
                    yd.j_2.l("auth");
                    throw null;
                }
                Bundle providerParams = provider.a;
                g6.j_2 taskSource = new g6.j_2<>();
                u7.m_2 receiverState = firebaseAuth.k.b;
                int registered;
                // The result receiver may only be registered once at a time.
                if (!receiverState.a) {
                    u7.l_2 receiver = (u7.l_2) (receiverState.b = new u7.l_2(receiverState, fragmentActivity, taskSource,
                            firebaseAuth, null));
                    a1.a_2.a(fragmentActivity)
                            .b(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
                    registered = 1;
                    receiverState.a = true;
                } else {
                    registered = 0;
                }
                g6.i_2 signInTask;
                if (registered == 0) {
                    // The second caller gets an already-failed task with status 17057, so the same
                    // listeners below still run.
                    signInTask = g6.l_2.d(mc_2.a(new Status(17057, null)));
                } else {
                    Context applicationContext = fragmentActivity.getApplicationContext();
                    Objects.requireNonNull(applicationContext, "null reference");
                    // Remember the app name so the flow can resume after process death.
                    SharedPreferences.Editor editor = applicationContext.getSharedPreferences(
                            "com.google.firebase.auth.internal.ProcessDeathHelper", 0).edit();
                    m7.e_2 firebaseApp = firebaseAuth.a;
                    firebaseApp.a();
                    editor.putString("firebaseAppName", firebaseApp.b);
                    // commit() writes synchronously, so the app name is stored before the sign-in
                    // activity starts.
                    editor.commit();
                    Intent intent = new Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN");
                    intent.setClass(fragmentActivity, GenericIdpActivity.class);
                    // setPackage keeps the intent inside this app.
                    intent.setPackage(fragmentActivity.getPackageName());
                    intent.putExtras(providerParams);
                    fragmentActivity.startActivity(intent);
                    // This task completes only when the registered receiver gets the result
                    // broadcast.
                    signInTask = taskSource.a;
                }
                h4.b_2 successListener = h4.b_2.z;
                g6.t_2 task = (g6.t_2) signInTask;
                Executor executor = g6.k_2.a;
                // Both the failed and the started task get the same listeners on the same
                // executor.
                task.j(executor, successListener);
                task.g(executor, o4.l_2.x);
            }
        }
    }
}
