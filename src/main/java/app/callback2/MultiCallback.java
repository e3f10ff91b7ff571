package app.callback2;

import a8.k0_2;
import a8.n0_2;
import a8.z_2;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.chat.SearchEnterAnimatorListener;
import app.databinding.AbstractPwResetBinding;
import app.databinding.ChatBindingBase;
import app.databinding.SignUpBinding;
import app.databinding.SmsAuthBinding;
import app.drarirex.DrariRexFragment;
import app.login.callbacks.LoginTransferErrorFunction;
import app.login.callbacks.TransferErrorForwarder;
import app.login.callbacks.TransferErrorRelay;
import app.login.callbacks.UsersDataCallback;
import app.login.callbacks.UsersDataCallback2;
import app.login.callbacks.VerificationCallback;
import app.network.RetrofitProvider;
import app.reservation.canceled.ReservationStateCanceledFragment;
import app.ui.reservation.ShopDetailFragment2;
import app.ui.visitshop.VisitShopFragment;
import app.ui2.ActivityResultBindingFragment;
import app.ui2.LocationFragment;
import app.click.FragmentUtils;
import app.click.GoogleSignInHelper;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;

import api.callback.PasswordDataSource;
import api.callback.PasswordRepository;
import api.callback.UsersApi;
import api.callback.UsersCallback3;
import api.callback.UsersInfoCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.tabs.TabLayout;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.dto.RequestUsers;
import com.belvelia.gongbizb2c.repository.dto.RequestUsersSns;
import com.belvelia.gongbizb2c.ui.MainViewModel;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;
import com.belvelia.gongbizb2c.ui.detail.ShopDetailFragment;
import com.belvelia.gongbizb2c.ui.login.AddInfoFragment;
import com.belvelia.gongbizb2c.ui.login.PasswordResetFragment;
import com.belvelia.gongbizb2c.ui.login.SignUpFragment;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;
import com.belvelia.gongbizb2c.ui.my.MyFragment;
import com.belvelia.gongbizb2c.ui.reservation.ReservationFragment;
import com.belvelia.gongbizb2c.utils.view.RippleEditText;

import f8.g_2;

import g6.f_2;
import g6.h_2;
import g6.i_2;
import g6.t_2;

import app.callback2.d_2;

import i4.m_2;
import i4.s_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import o4.k_2;
import o4.o_2;

import tg.n_2;

import u5.u5_2;

import x4.l_2;

import yd.Intrinsics;

/**
 * Callback shared by several listener interfaces; {@link #kind} selects the behaviour
 * and {@link #target} holds the object the callback works on.
 */
public final class MultiCallback implements p4.b_2.a_2, o_2.d_2, o_2.b_2, u8.a_2.a_3, g6.a_2, h_2, f_2, androidx.activity.result.b_2, Toolbar.f_2, com.google.android.material.tabs.c_2.b_2, SwipeRefreshLayout.h_2, n_2.b_2, tc.d_2, tc.b_2{

    /**
     * Fixed by the constructor to match the type of target. Methods that switch on it cast target
     * to the type given to the constructor with that number and send every other kind to their
     * default branch, so a kind and target that disagree throw ClassCastException.
     */
    public final int kind;

    public final Object target;

    @Override
    public Object a(Object object) {
        try {
            switch (kind) {
                case 0: {
                    d_2 backend = (d_2) this.target;
                    d_2.a_2 request = (d_2.a_2) object;
                    Objects.requireNonNull(backend);
                    e.d_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    // Posts the gzip-compressed JSON batch in request.b to request.a. The outcome
                    // becomes a d_2.b_2 holding the status, a redirect URL and the next-request
                    // delay.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 is returned to the caller
                    // together with its Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        // The API key header is sent only when request.c is non-null.
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                q8.d_2 encoder = (q8.d_2) backend.a;
                                i4.o_2 body = request.b;
                                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                                encoder.a(body, bufferedWriter);
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            // The gzip stream is closed before the connection's output stream so
                            // that its trailer is written; without the trailer the body is
                            // incomplete.
                            gZIPOutputStream.close();
                        } catch (Throwable th3) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException ex) {
                        e.d_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                        return new d_2.b_2(500, null, 0);
                    } catch (o8.c_2 | IOException ex) {
                        e.d_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                        return new d_2.b_2(400, null, 0);
                    }
                    // From here on, exceptions such as a failed response read are not mapped to a
                    // status; they leave through sneakyThrow.
                    int code = httpURLConnection.getResponseCode();
                    e.d_2.l("CctTransportBackend", "Status Code: " + code);
                    e.d_2.l("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    e.d_2.l("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    if (code == 302 || code == 301 || code == 307) {
                        return new d_2.b_2(code, new URL(httpURLConnection.getHeaderField("Location")), 0);
                    }
                    // Any status other than 200 that is not a redirect carries no URL and no
                    // delay.
                    if (code != 200) {
                        return new d_2.b_2(code, null, 0);
                    }
                    d_2.b_2 response;
                    try (InputStream inputStream = httpURLConnection.getInputStream()) {
                        InputStream responseStream = inputStream;
                        // The body is unzipped only when the server says it is gzip; otherwise it
                        // is read as plain JSON.
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            responseStream = new GZIPInputStream(inputStream);
                        }
                        try {
                            m_2 logResponse = (m_2) s_2.a(new BufferedReader(new InputStreamReader(responseStream)));
                            // Only a 200 response carries a next-request delay, and it is taken
                            // from the parsed body.
                            long nextRequestMillis = logResponse.a;
                            response = new d_2.b_2(code, null, nextRequestMillis);
                        } catch (Throwable th5) {
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable th6) {
                                    th5.addSuppressed(th6);
                                }
                            }
                            throw th5;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    }
                    return response;
                }
                default: {
                    // Groups cursor rows by the id in column 0. Each row adds an entry built from
                    // columns 1 and 2 to that id's set, and the set is created the first time the
                    // id appears. An empty cursor leaves the map unchanged. Keys are boxed Longs,
                    // so the map has to be keyed by Long.
                    Map contextMap = (Map) this.target;
                    Cursor cursor = (Cursor) object;
                    g4.b_2 logger = o_2.v;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) contextMap.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            contextMap.put(id, set);
                        }
                        set.add(new o_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped even though a() declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void b(Object object) {
        ActivityResultBindingFragment activityResultBindingFragment = (ActivityResultBindingFragment) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) object;
        int defaultCode = ActivityResultBindingFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(activityResultBindingFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; any other result, cancel included, does nothing.
        if (result.r == -1) {
            Intent intent = result.s;
            f5.a_2 logger = l_2.a;

            w4.b_2 signInResult;
            // A missing intent or a missing account yields a failed result. It uses the returned
            // status when there is one and Status.y otherwise.
            if (intent == null) {
                signInResult = new w4.b_2(null, Status.y);
            } else {
                Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    signInResult = new w4.b_2(null, status == null ? Status.y : status);
                } else {
                    signInResult = new w4.b_2(account, Status.w);
                }
            }
            GoogleSignInAccount googleSignInAccount = signInResult.s;

            // The task succeeds only when the status reports success and an account is present.
            // Otherwise it fails with an exception built from the status.
            i_2<GoogleSignInAccount> task = (!signInResult.r.N() || googleSignInAccount == null) ? g6.l_2.d(c5.b_2.a(signInResult.r)) : g6.l_2.e(googleSignInAccount);

            try {
                // A failed task throws a5.a_2, which only hides the loading indicator. A null
                // account or ID token throws past this catch.
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.p(a5.a_2.class);
                Intrinsics.checkNotNull(signedInAccount);
                String idToken = signedInAccount.t;
                Intrinsics.checkNotNull(idToken);
                GoogleSignInHelper.signInWithGoogleToken(activityResultBindingFragment, idToken);
                w4.a_2 tracker = activityResultBindingFragment.tracker;
                if (tracker != null) {
                    tracker.e();
                }
            } catch (a5.a_2 exception) {
                KeyboardUtils.hideLoading();
            }
        }
    }

    @Override
    public void c(u8.b_2 provider) {
        x7.b_2 nativeComponent = (x7.b_2) this.target;
        Objects.requireNonNull(nativeComponent);
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component resolved from the provider once it becomes available.
        nativeComponent.b.set((x7.a_2) provider.get());
    }

    @Override
    public void d(Object object) {
        LocationFragment locationFragment = (LocationFragment) this.target;
        Location location = (Location) object;
        int DEFAULT_CODE3 = LocationFragment.DEFAULT_CODE3;
        Intrinsics.checkNotNullParameter(locationFragment, "this$0");
        nd.Unit unit = null;
        // A last known location is stored on the fragment, and unit then marks that no update
        // request is needed.
        if (location != null) {
            locationFragment.latitude = location.getLatitude();
            locationFragment.longitude = location.getLongitude();
            Intrinsics.checkNotNullParameter(new Object[]{"latitude : ", locationFragment.latitude, " , ", locationFragment.longitude}, "message");

            unit = nd.Unit.INSTANCE;
        }
        // No last known location: request fresh updates instead
        if (unit == null) {
            z5.a_2 locationClient = locationFragment.fusedLocationClient;
            if (locationClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            // Builds an update request with a 2000 ms interval and a 1000 ms fastest interval.
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.z = true;
            LocationRequest.O(2000L);
            locationRequest.s = 2000L;
            // Until a fastest interval is set explicitly, it follows the interval as interval / 6,
            // e.g. 2000 / 6.0 = 333 ms. The explicit 1000 ms below replaces it, and u marks it as
            // set.
            if (!locationRequest.u) {
                locationRequest.t = (long) (2000L / 6.0);
            }
            LocationRequest.O(1000L);
            locationRequest.u = true;
            locationRequest.t = 1000L;
            locationRequest.N(100);
            // Updates go to locationCallback on the main looper. Both task listeners are attached
            // with g6.k_2.a as their executor.
            i_2<Void> task = locationClient.g(locationRequest, locationFragment.locationCallback, Looper.getMainLooper());
            k_2 successListener = k_2.A;
            t_2 taskImpl = (t_2) task;
            Objects.requireNonNull(taskImpl);
            Executor executor = g6.k_2.a;
            taskImpl.j(executor, successListener);
            taskImpl.g(executor, j4.k_2.A);
        }
    }

    @Override
    public void e(TabLayout.f_2 tab, int position) {
        switch (kind) {
            case 13: {
                ShopDetailFragment shopDetailFragment = (ShopDetailFragment) this.target;
                int i = ShopDetailFragment.INITIAL_ALPHA;

                Intrinsics.checkNotNullParameter(shopDetailFragment, "this$0");

                int titleRes;

                // Shop detail tabs 0 to 4 are information, employee, gallery, menu and visit
                // history. Any other position returns without setting text.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    return;
                                } else {
                                    titleRes = R.string.shop_visit_history;
                                }
                            } else {
                                titleRes = R.string.shop_menu;
                            }
                        } else {
                            titleRes = R.string.shop_gallery;
                        }
                    } else {
                        titleRes = R.string.shop_employee;
                    }
                } else {
                    titleRes = R.string.shop_information;
                }
                String text = shopDetailFragment.J(titleRes);
                tab.a(text);
                break;
            }
            default: {
                ReservationFragment reservationFragment = (ReservationFragment) this.target;
                int pendingTab = ReservationFragment.pendingTab;

                String string;

                Intrinsics.checkNotNullParameter(reservationFragment, "this$0");

                // In the reservation tabs, 0 is the state list and 1 the canceled list; any other
                // position gets empty text.
                if (position != 0) {
                    if (position != 1) {
                        string = "";
                    } else {
                        string = reservationFragment.J(R.string.reservation_cancel_state);
                    }
                } else {
                    string = reservationFragment.J(R.string.reservation_state);
                }
                tab.a(string);
                break;
            }
        }
    }

    @Override
    public boolean g(Object object) {
        rh.b_2 heartBeatTask = (rh.b_2) this.target;
        sh.c_2 message = (sh.c_2) object;
        Objects.requireNonNull(heartBeatTask);
        String command = message.a;
        Objects.requireNonNull(command);
        switch (command) {
            case "CONNECTED": {
                String heartBeat = message.b("heart-beat");
                if (heartBeat != null) {
                    // The header must hold two comma-separated integers; fewer fields or
                    // non-numbers throw during parsing below.
                    String[] split = heartBeat.split(",");
                    int clientInterval = heartBeatTask.e;
                    if (clientInterval > 0) {
                        // The server's CONNECTED heart-beat header is "sx,sy" as in STOMP, and
                        // split[1] is how often the server wants to hear from the client. The send
                        // interval is therefore the larger of that and the local value: local
                        // 10000 with header "0,20000" gives 20000 ms. A local zero disables this
                        // direction and the header is then ignored for it.
                        heartBeatTask.c = Math.max(clientInterval, Integer.parseInt(split[1]));
                    }
                    int serverInterval = heartBeatTask.d;
                    if (serverInterval > 0) {
                        // split[0] is how often the server will send, so the listen interval is
                        // the larger of it and the local one.
                        heartBeatTask.b = Math.max(serverInterval, Integer.parseInt(split[0]));
                    }
                }
                int sendInterval = heartBeatTask.c;
                // Timers start only for directions with a positive interval; when both are zero
                // nothing is scheduled.
                if (sendInterval > 0 || heartBeatTask.b > 0) {
                    heartBeatTask.a = jd.a_2.a;
                    if (sendInterval > 0) {
                        Log.d("b", "Client will send heart-beat every " + heartBeatTask.c + " ms");
                        heartBeatTask.b();
                    }
                    if (heartBeatTask.b > 0) {
                        Log.d("b", "Client will listen to server heart-beat every " + heartBeatTask.b + " ms");
                        heartBeatTask.c();
                        heartBeatTask.f = System.currentTimeMillis();
                    }
                }
                break;
            }
            case "SEND": {
                qc.b_2 disposable = heartBeatTask.g;
                if (disposable != null) {
                    // Any outgoing frame replaces a separate heartbeat, so the pending send timer
                    // is disposed and b() schedules it again from now.
                    disposable.e();
                }
                heartBeatTask.b();
                break;
            }
            case "UNKNOWN":
                // A frame whose body is a single newline is a server heartbeat; it is the only
                // case that returns false.
                if ("\n".equals(message.c)) {
                    Log.d("b", "<<< PONG");
                    heartBeatTask.a();
                    return false;
                }
                break;
            case "MESSAGE":
                // A received message counts as server activity, just as a PONG does.
                heartBeatTask.a();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public Object h() {
        switch (kind) {
            case 1:
                return ((o4.c_2) target).k();
            default:
                n4.l_2 initializer = (n4.l_2) this.target;
                // Calls initializer.c.a with 1 for each element returned by R(), in iteration
                // order; an empty list does nothing.
                Iterator<j4.i_2> it = com.belvelia.gongbizb2c.R().iterator();
                while (it.hasNext()) {
                    initializer.c.a(it.next(), 1);
                }
                return null;
        }
    }

    @Override
    public Object i(i_2 task) {
        switch (kind) {
            case 7: {
                k0_2 reporter = (k0_2) this.target;
                Objects.requireNonNull(reporter);
                // On success, every file for the report's session in the three persistence
                // directories is deleted and true is returned. A failed task is logged and returns
                // false, keeping the files.
                if (task.s()) {
                    z_2 report = (z_2) task.o();
                    String message = "Crashlytics report successfully enqueued to DataTransport: " + report.b();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    g_2 persistence = reporter.b;
                    String sessionId = report.b();
                    f8.b_2 filter = new f8.b_2(sessionId);
                    for (File file : (ArrayList<File>) (ArrayList) g_2.a(g_2.e(persistence.c, filter), g_2.e(persistence.e_4, filter),
                            g_2.e(persistence.d, filter))) {
                        file.delete();
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.n());
                return false;
            }
            default: {
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executor = n0_2.a;
                // Counts down whether the task succeeded or failed, so a waiter is released either
                // way.
                countDownLatch.countDown();
                return null;
            }
        }
    }

    @Override
    public i_2 j(Object object) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        int[] fields = com.google.firebase.remoteconfig.internal.a_2.j;
        // Ignores the argument and returns an already completed task holding the fetch response.
        return g6.l_2.e(fetchResponse);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        switch (kind) {
            case 12: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                int i = ChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // Fades the toolbar from opaque to transparent over 200 ms at constant speed;
                // SearchEnterAnimatorListener receives the animation events.
                ObjectAnimator duration = ObjectAnimator.ofFloat(((ChatBindingBase) chatFragment.getBinding()).toolbar, "alpha", new float[]{1.0f, 0.0f}).setDuration(200L);
                duration.setInterpolator(new LinearInterpolator());
                duration.addListener(new SearchEnterAnimatorListener(chatFragment));
                duration.start();
                return true;
            }
            case 16: {
                AddInfoFragment addInfoFragment = (AddInfoFragment) this.target;
                int mDEFAULT_MENU_ITEM2 = AddInfoFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(addInfoFragment, "this$0");
                // Loading is shown first. Every path that does not send the request hides it and
                // returns false, while the sending path returns true and leaves it shown.
                KeyboardUtils.showLoading(addInfoFragment);
                RippleEditText phoneInput = ((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.phoneInput;
                String phone = phoneInput == null ? null : phoneInput.getText();
                boolean isBlank = true;

                // phone counts as entered only when it is non-null and ng.i_2.D returns false for
                // it.
                if (phone != null && !ng.i_2.D(phone)) {
                    isBlank = false;
                }
                if (isBlank) {
                    RippleEditText emptyInput = ((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.phoneInput;
                    if (emptyInput != null) {
                        emptyInput.editText.requestFocus();
                    }
                } else {
                    Intrinsics.checkNotNull(phone);
                    // Checks run in order: phone entered, then hasLoaded, then SMS verification.
                    // The first one to fail moves focus to its matching input.
                    if (addInfoFragment.hasLoaded) {
                        String name = ((SmsAuthBinding) addInfoFragment.getBinding()).inputEdit.getText();
                        if (((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.verified) {
                            SharedPreferences sharedPref = PreferenceStore.preferences;
                            if (sharedPref == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            // A missing stored FCM token is sent as "none".
                            String storedToken = sharedPref.getString("fcmToken", "none");
                            String fcmToken = storedToken == null ? "none" : storedToken;

                            String snsKind = addInfoFragment.kind;
                            String snsId = addInfoFragment.snsId;
                            boolean termsAgreed = ((SmsAuthBinding) addInfoFragment.getBinding()).agreementView.isTermsAgreed();
                            boolean privacyAgreed = ((SmsAuthBinding) addInfoFragment.getBinding()).agreementView.isPrivacyAgreed();
                            // The third agreement check box must exist; its state is sent as the
                            // last agreement flag.
                            boolean isChecked = ((SmsAuthBinding) addInfoFragment.getBinding()).agreementView.checkBoxes.get(2).isChecked();

                            UsersViewModel viewModel = addInfoFragment.getViewModel();

                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(snsKind, "snsKind");
                            Intrinsics.checkNotNullParameter(snsId, "snsId");
                            Intrinsics.checkNotNullParameter(name, "name");
                            PasswordDataSource passwordDataSource = viewModel.dataSource;
                            LoginTransferErrorFunction loginTransferErrorFunction = new LoginTransferErrorFunction(viewModel);
                            UsersDataCallback2 usersDataCallback2 = new UsersDataCallback2(viewModel);
                            Objects.requireNonNull((PasswordRepository) passwordDataSource);
                            Object api = RetrofitProvider.provideRetrofit().b(UsersApi.class);
                            Intrinsics.checkNotNullExpressionValue(api, "provideRetrofit().create(UsersAPI::class.java)");
                            ((UsersApi) api)
                                    .createUserSns(new RequestUsersSns(snsKind, snsId, name, fcmToken, termsAgreed, privacyAgreed, isChecked, phone, "", ""))
                                    .t(new UsersInfoCallback(usersDataCallback2, loginTransferErrorFunction));
                            return true;
                        } else {
                            RippleEditText unverifiedInput = ((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.phoneInput;
                            if (unverifiedInput != null) {
                                unverifiedInput.editText.requestFocus();
                            }
                        }
                    } else {
                        RippleEditText inputEdit = ((SmsAuthBinding) addInfoFragment.getBinding()).inputEdit;
                        inputEdit.editText.requestFocus();
                    }

                }
                KeyboardUtils.hideLoading();
                return handled;
            }
            case 17: {
                PasswordResetFragment passwordResetFragment = (PasswordResetFragment) this.target;
                int STATE_IDLE = PasswordResetFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(passwordResetFragment, "this$0");
                // The two fields are compared with null-safe equality, and only a match sends the
                // reset request for the user id from the SMS view. The click counts as handled
                // either way.
                if (Intrinsics.areEqual(((AbstractPwResetBinding) passwordResetFragment.getBinding()).etPassword.getText(), ((AbstractPwResetBinding) passwordResetFragment.getBinding()).etPasswordCheck.getText())) {
                    UsersViewModel viewModel = passwordResetFragment.getViewModel();
                    long userId = ((AbstractPwResetBinding) passwordResetFragment.getBinding()).smsAuthView.getUserId();
                    String password = ((AbstractPwResetBinding) passwordResetFragment.getBinding()).etPassword.getText();

                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(password, "password");

                    PasswordDataSource passwordDataSource = viewModel.dataSource;

                    TransferErrorRelay transferErrorRelay = new TransferErrorRelay(viewModel);
                    VerificationCallback verificationCallback = new VerificationCallback(viewModel);
                    ((PasswordRepository) passwordDataSource).requestPassword(userId, password, transferErrorRelay, verificationCallback);
                } else {
                    u5_2.p(passwordResetFragment, "비밀번호가 일치하지 않습니다.");
                }
                return true;
            }
            case 18: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                int i2 = SignUpFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Loading is shown and is not hidden on this path, which always returns true.
                KeyboardUtils.showLoading(signUpFragment);
                UsersViewModel viewModel = signUpFragment.getViewModel();
                RippleEditText phoneInput = ((SignUpBinding) signUpFragment.getBinding()).smsAuthView.phoneInput;
                String phone = phoneInput == null ? null : phoneInput.getText();
                // The phone input must be present; a null phone throws here after loading is
                // already shown.
                Intrinsics.checkNotNull(phone);
                String password = ((SignUpBinding) signUpFragment.getBinding()).idInput.getText();
                String name = ((SignUpBinding) signUpFragment.getBinding()).passwordInput.getText();

                SharedPreferences sharedPref = PreferenceStore.preferences;
                if (sharedPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }

                String storedToken = sharedPref.getString("fcmToken", "none");
                if (storedToken == null) {
                    storedToken = "none";
                }

                String fcmToken = storedToken;

                boolean termsAgreed = ((SignUpBinding) signUpFragment.getBinding()).agreementView.isTermsAgreed();
                boolean privacyAgreed = ((SignUpBinding) signUpFragment.getBinding()).agreementView.isPrivacyAgreed();
                boolean isChecked = ((SignUpBinding) signUpFragment.getBinding()).agreementView.checkBoxes.get(2).isChecked();

                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(password, "password");
                Intrinsics.checkNotNullParameter(name, "name");
                PasswordDataSource passwordDataSource = viewModel.dataSource;
                TransferErrorForwarder transferErrorForwarder = new TransferErrorForwarder(viewModel);
                UsersDataCallback usersDataCallback = new UsersDataCallback(viewModel);
                Objects.requireNonNull((PasswordRepository) passwordDataSource);
                Object api = RetrofitProvider.provideRetrofit().b(UsersApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "provideRetrofit().create(UsersAPI::class.java)");
                ((UsersApi) api)
                        .createUser(new RequestUsers(phone, password, name, fcmToken, termsAgreed, privacyAgreed, isChecked, "", ""))
                        .t(new UsersCallback3(usersDataCallback, transferErrorForwarder));
                return true;
            }
            default: {
                MyFragment myFragment = (MyFragment) this.target;
                int mDEFAULT_MENU_ITEM = MyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                // Only the notification item navigates and clears mutableStatus, but every item is
                // reported as handled.
                if (menuItem.getItemId() == R.id.menu_my_notification) {
                    FragmentUtils.navigate(myFragment.n0, 0, R.id.action_main_to_notificationList, null, 10);
                    ((MainViewModel) myFragment.mainViewModel.getValue()).mutableStatus.m(Boolean.FALSE);
                }
                return true;
            }
        }
    }

    /**
     * Each constructor fixes kind for its target type. The numbers matter only in the switches:
     * for example, 12, 16, 17 and 18 in onMenuItemClick, with 19 going to its default branch.
     */
    public MultiCallback(k0_2 target)
    {
        kind = 7;
        this.target = target;
    }

    public MultiCallback(SQLiteDatabase target)
    {
        kind = 4;
        this.target = target;
    }

    public MultiCallback(ShopDetailFragment2 target)
    {
        kind = 21;
        this.target = target;
    }

    public MultiCallback(ReservationStateCanceledFragment target)
    {
        kind = 22;
        this.target = target;
    }

    public MultiCallback(com.google.firebase.remoteconfig.internal.a_2.a_3 target)
    {
        kind = 9;
        this.target = target;
    }

    public MultiCallback(ChatFragment target)
    {
        kind = 12;
        this.target = target;
    }

    public MultiCallback(ShopDetailFragment target)
    {
        kind = 13;
        this.target = target;
    }

    public MultiCallback(AddInfoFragment target)
    {
        kind = 16;
        this.target = target;
    }

    public MultiCallback(PasswordResetFragment target)
    {
        kind = 17;
        this.target = target;
    }

    public MultiCallback(SignUpFragment target)
    {
        kind = 18;
        this.target = target;
    }

    public MultiCallback(MyFragment target)
    {
        kind = 19;
        this.target = target;
    }

    public MultiCallback(ReservationFragment target)
    {
        kind = 20;
        this.target = target;
    }

    public MultiCallback(d_2 target)
    {
        kind = 0;
        this.target = target;
    }

    public MultiCallback(LocationFragment target)
    {
        kind = 10;
        this.target = target;
    }

    public MultiCallback(ActivityResultBindingFragment target)
    {
        kind = 11;
        this.target = target;
    }

    public MultiCallback(Map target)
    {
        kind = 5;
        this.target = target;
    }

    public MultiCallback(CountDownLatch target)
    {
        kind = 8;
        this.target = target;
    }

    public MultiCallback(kd.b_2 target)
    {
        kind = 25;
        this.target = target;
    }

    public MultiCallback(n4.l_2 target)
    {
        kind = 2;
        this.target = target;
    }

    public MultiCallback(o4.c_2 target)
    {
        kind = 1;
        this.target = target;
    }

    public MultiCallback(o4.t_2 target)
    {
        kind = 3;
        this.target = target;
    }

    public MultiCallback(rh.b_2 target)
    {
        kind = 24;
        this.target = target;
    }

    public MultiCallback(n_2 target)
    {
        kind = 23;
        this.target = target;
    }

    public MultiCallback(DrariRexFragment target)
    {
        kind = 14;
        this.target = target;
    }

    public MultiCallback(VisitShopFragment target)
    {
        kind = 15;
        this.target = target;
    }

    public MultiCallback(x7.b_2 target)
    {
        kind = 6;
        this.target = target;
    }

    @Override
    public void f(Object object) {
        ((kd.b_2) this.target).i((sh.c_2) object);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes the compiler's checked-exception rules
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a branch.
        throw (T) thrown;
    }
}
