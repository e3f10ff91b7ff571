/*
 * Connects several Android and Play services listener interfaces to about a dozen screen fragments
 * through one class. Each constructor stores a fragment as target and fixes a numeric kind, and
 * each interface method casts target back and runs that screen's handler. Menu clicks, tab titles
 * and pull-to-refresh switch on kind, while the activity-result and location-success handlers
 * ignore kind and assume the matching fragment type. Handlers read input from the fragment's view
 * binding, shared preferences and view model, then either update the view or enqueue a Retrofit
 * call whose callbacks report back to the view model. A kind that a switch does not list falls to
 * that switch's default branch, so the default target type must match.
 */
package app.callback2;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Looper;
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
import api.UsersAPI;
import api.callback.UsersCallback3;
import api.callback.UsersInfoCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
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

import java.util.Objects;
import java.util.concurrent.Executor;

import app.util.MessageUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by several listener interfaces; {@link #kind} selects the behaviour
 * and {@link #target} holds the object the callback works on.
 */
public final class MultiCallback implements com.google.android.gms.tasks.OnSuccessListener, androidx.activity.result.ActivityResultCallback, Toolbar.OnMenuItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set once by the constructor. Values 10 to 22 pick the branch in the switch-based methods,
     * and a value a switch does not name takes its default branch.
     */
    public final int kind;

    /**
     * Holds the fragment passed to the constructor. Each handler casts it to the type its branch
     * expects, so pairing a kind with another fragment type fails with ClassCastException.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object object) {
        // This method does not consult kind, so whatever the constructor stored must be an
        // ActivityResultBindingFragment, as the kind 11 constructor guarantees.
        ActivityResultBindingFragment activityResultBindingFragment = (ActivityResultBindingFragment) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
        int defaultCode = ActivityResultBindingFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(activityResultBindingFragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK. A canceled result or any other result code leaves the method
        // without touching the fragment.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A missing intent or a missing account yields a failed task. The task succeeds only
            // when the returned status reports success and an account is present; otherwise it
            // fails with an ApiException built from the status.
            com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(intent);

            try {
                // A failed task throws ApiException, which only hides the loading indicator. A null
                // account or ID token throws past this catch.
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) task.getResult(com.google.android.gms.common.api.ApiException.class);
                Intrinsics.checkNotNull(signedInAccount);
                String idToken = signedInAccount.getIdToken();
                Intrinsics.checkNotNull(idToken);
                GoogleSignInHelper.signInWithGoogleToken(activityResultBindingFragment, idToken);
                com.google.android.gms.auth.api.signin.GoogleSignInClient tracker = activityResultBindingFragment.tracker;
                // tracker may be unset. In that case the sign-out step is skipped, but the token
                // has already been handed to the helper.
                if (tracker != null) {
                    tracker.signOut();
                }
            } catch (com.google.android.gms.common.api.ApiException exception) {
                // Hiding the keyboard is the only reaction to a failed sign-in: no message is
                // shown and nothing is rethrown.
                KeyboardUtils.hideKeyboard();
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Like onActivityResult, this ignores kind, so the target must be a LocationFragment. The
        // Location argument may be null, which the branches below handle.
        LocationFragment locationFragment = (LocationFragment) this.target;
        Location location = (Location) object;
        int DEFAULT_CODE3 = LocationFragment.DEFAULT_CODE3;
        Intrinsics.checkNotNullParameter(locationFragment, "this$0");
        // unit stays null unless coordinates were stored, so it doubles as the flag that decides
        // whether fresh updates are requested below.
        kotlin.Unit unit = null;
        if (location != null) {
            locationFragment.latitude = location.getLatitude();
            locationFragment.longitude = location.getLongitude();
            Intrinsics.checkNotNullParameter(new Object[]{"latitude : ", locationFragment.latitude, " , ", locationFragment.longitude}, "message");

            unit = kotlin.Unit.INSTANCE;
        }
        // No last known location: request fresh updates instead
        if (unit == null) {
            com.google.android.gms.location.FusedLocationProviderClient locationClient = locationFragment.fusedLocationClient;
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs. fusedLocationClient must therefore be set before this listener fires.
            if (locationClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            LocationRequest locationRequest = LocationRequest.create();
            // Until a fastest interval is set explicitly, it follows the interval as interval / 6,
            // e.g. 2000 / 6.0 = 333 ms. The explicit 1000 ms below replaces it.
            locationRequest.setInterval(2000L);
            locationRequest.setFastestInterval(1000L);
            // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, so the request asks for the most
            // precise fix available.
            locationRequest.setPriority(100);
            // Updates go to locationCallback on the main looper. Both task listeners are attached
            // with TaskExecutors.MAIN_THREAD as their executor.
            com.google.android.gms.tasks.Task<Void> task = locationClient.requestLocationUpdates(locationRequest, locationFragment.locationCallback, Looper.getMainLooper());
            // The minified build passed shared lambda instances (o4.k_2.A, j4.k_2.A) whose bodies
            // are not in the tree; no-op listeners stand in for them.
            com.google.android.gms.tasks.OnSuccessListener<Void> successListener = unused -> { };
            Objects.requireNonNull(task);
            Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, e -> { });
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only kind 13 is named here. Every other kind, including 20 from the ReservationFragment
        // constructor, takes the default branch.
        switch (kind) {
            case 13: {
                ShopDetailFragment shopDetailFragment = (ShopDetailFragment) this.target;
                int i = ShopDetailFragment.INITIAL_ALPHA;

                Intrinsics.checkNotNullParameter(shopDetailFragment, "this$0");

                int titleRes;

                // Positions map to titles as follows: 0 shop_information, 1 shop_employee, 2
                // shop_gallery, 3 shop_menu, 4 shop_visit_history. Position 5 or higher returns
                // before setText and leaves that tab's text unchanged.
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
                String text = shopDetailFragment.getString(titleRes);
                tab.setText(text);
                break;
            }
            default: {
                ReservationFragment reservationFragment = (ReservationFragment) this.target;
                int pendingTab = ReservationFragment.pendingTab;

                String string;

                Intrinsics.checkNotNullParameter(reservationFragment, "this$0");

                // Position 0 gets reservation_state and position 1 gets reservation_cancel_state.
                // For example, a tab at position 2 gets an empty title instead of being skipped as
                // in the shop branch.
                if (position != 0) {
                    if (position != 1) {
                        string = "";
                    } else {
                        string = reservationFragment.getString(R.string.reservation_cancel_state);
                    }
                } else {
                    string = reservationFragment.getString(R.string.reservation_state);
                }
                tab.setText(string);
                break;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        // Kinds 12, 16, 17 and 18 have their own branches. Kind 19 and any other kind fall to the
        // MyFragment default.
        switch (kind) {
            case 12: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                int i = ChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // Fades the toolbar from fully opaque to transparent over 200 ms at constant
                // speed. SearchEnterAnimatorListener receives the animation's lifecycle events,
                // and the click is reported as handled right after start.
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
                // The keyboard is hidden before validation. It is hidden again with the
                // no-argument call on every path that ends without sending a request.
                KeyboardUtils.hideKeyboard(addInfoFragment);
                RippleEditText phoneInput = ((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.phoneInput;
                String phone = phoneInput == null ? null : phoneInput.getText();
                boolean isBlank = true;

                // phone counts as entered only when it is non-null and StringsKt.isBlank returns false
                // for it.
                if (phone != null && !kotlin.text.StringsKt.isBlank(phone)) {
                    isBlank = false;
                }
                // A blank or missing phone moves focus to the phone field and sends nothing.
                if (isBlank) {
                    RippleEditText emptyInput = ((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.phoneInput;
                    if (emptyInput != null) {
                        emptyInput.editText.requestFocus();
                    }
                } else {
                    Intrinsics.checkNotNull(phone);
                    // The checks run in this order: non-blank phone, then hasLoaded, then
                    // isCertified on the SMS view. Failing hasLoaded focuses the name input;
                    // failing certification focuses the phone input.
                    if (addInfoFragment.hasLoaded) {
                        String name = ((SmsAuthBinding) addInfoFragment.getBinding()).inputEdit.getText();
                        if (((SmsAuthBinding) addInfoFragment.getBinding()).smsAuthView.isCertified) {
                            // PreferenceStore.preferences must be initialized before this click,
                            // or UninitializedPropertyAccessException is thrown.
                            SharedPreferences sharedPref = PreferenceStore.preferences;
                            if (sharedPref == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            String storedToken = sharedPref.getString("fcmToken", "none");
                            // A missing key returns the default "none", and a stored null is also
                            // replaced with "none", so the request never carries a null token.
                            String fcmToken = storedToken == null ? "none" : storedToken;

                            String snsKind = addInfoFragment.kind;
                            String snsId = addInfoFragment.snsId;
                            boolean termsAgreed = ((SmsAuthBinding) addInfoFragment.getBinding()).agreementView.isTermsAgreed();
                            boolean privacyAgreed = ((SmsAuthBinding) addInfoFragment.getBinding()).agreementView.isPrivacyAgreed();
                            // The third agreement checkbox is read by index, so checkBoxes needs
                            // at least three entries or get(2) throws.
                            boolean isChecked = ((SmsAuthBinding) addInfoFragment.getBinding()).agreementView.checkBoxes.get(2).isChecked();

                            UsersViewModel viewModel = addInfoFragment.getViewModel();

                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(snsKind, "snsKind");
                            Intrinsics.checkNotNullParameter(snsId, "snsId");
                            Intrinsics.checkNotNullParameter(name, "name");
                            PasswordDataSource passwordDataSource = viewModel.repository;
                            LoginTransferErrorFunction loginTransferErrorFunction = new LoginTransferErrorFunction(viewModel);
                            UsersDataCallback2 usersDataCallback2 = new UsersDataCallback2(viewModel);
                            // The repository is only null-checked here. The request goes straight
                            // to a freshly created UsersAPI instead of through a repository
                            // method.
                            Objects.requireNonNull((PasswordRepository) passwordDataSource);
                            Object api = RetrofitProvider.provideRetrofit().create(UsersAPI.class);
                            Intrinsics.checkNotNullExpressionValue(api, "provideRetrofit().create(UsersAPI::class.java)");
                            ((UsersAPI) api)
                                    .createUserSns(new RequestUsersSns(snsKind, snsId, name, fcmToken, termsAgreed, privacyAgreed, isChecked, phone, "", ""))
                                    .enqueue(new UsersInfoCallback(usersDataCallback2, loginTransferErrorFunction));
                            // Returns true only after the request is enqueued. Its outcome goes to
                            // UsersInfoCallback, which is given UsersDataCallback2 and
                            // LoginTransferErrorFunction.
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
                KeyboardUtils.hideKeyboard();
                // handled is never set to true, so every path that did not submit reports the
                // click as unhandled.
                return handled;
            }
            case 17: {
                PasswordResetFragment passwordResetFragment = (PasswordResetFragment) this.target;
                int STATE_IDLE = PasswordResetFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(passwordResetFragment, "this$0");
                // Intrinsics.areEqual is a null-safe equals, so two null texts count as matching.
                // For example, "abc1" and "abc1" proceed, while "abc1" and "abc2" show the
                // mismatch message.
                if (Intrinsics.areEqual(((AbstractPwResetBinding) passwordResetFragment.getBinding()).etPassword.getText(), ((AbstractPwResetBinding) passwordResetFragment.getBinding()).etPasswordCheck.getText())) {
                    UsersViewModel viewModel = passwordResetFragment.getViewModel();
                    // userId comes from the SMS auth view, so it reflects whatever that view holds
                    // when the menu item is tapped.
                    long userId = ((AbstractPwResetBinding) passwordResetFragment.getBinding()).smsAuthView.getUserId();
                    String password = ((AbstractPwResetBinding) passwordResetFragment.getBinding()).etPassword.getText();

                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(password, "password");

                    PasswordDataSource passwordDataSource = viewModel.repository;

                    TransferErrorRelay transferErrorRelay = new TransferErrorRelay(viewModel);
                    VerificationCallback verificationCallback = new VerificationCallback(viewModel);
                    ((PasswordRepository) passwordDataSource).requestPassword(userId, password, transferErrorRelay, verificationCallback);
                } else {
                    // Shows a message that the passwords do not match. The click is still reported
                    // as handled.
                    MessageUtils.showMessage(passwordResetFragment, "비밀번호가 일치하지 않습니다.");
                }
                return true;
            }
            case 18: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                int i2 = SignUpFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Unlike kind 16, no blank, loaded or certification check runs here; the fields
                // are sent as typed.
                KeyboardUtils.hideKeyboard(signUpFragment);
                UsersViewModel viewModel = signUpFragment.getViewModel();
                RippleEditText phoneInput = ((SignUpBinding) signUpFragment.getBinding()).smsAuthView.phoneInput;
                String phone = phoneInput == null ? null : phoneInput.getText();
                // A missing phoneInput view yields null here, and checkNotNull then throws
                // NullPointerException. An empty string passes.
                Intrinsics.checkNotNull(phone);
                String password = ((SignUpBinding) signUpFragment.getBinding()).passwordInput.getText();
                String name = ((SignUpBinding) signUpFragment.getBinding()).usernameInput.getText();

                SharedPreferences sharedPref = PreferenceStore.preferences;
                if (sharedPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }

                String storedToken = sharedPref.getString("fcmToken", "none");
                // Same "none" fallback as kind 16: "none" is the default for a missing key and
                // also replaces a stored null.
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
                PasswordDataSource passwordDataSource = viewModel.repository;
                TransferErrorForwarder transferErrorForwarder = new TransferErrorForwarder(viewModel);
                UsersDataCallback usersDataCallback = new UsersDataCallback(viewModel);
                Objects.requireNonNull((PasswordRepository) passwordDataSource);
                Object api = RetrofitProvider.provideRetrofit().create(UsersAPI.class);
                Intrinsics.checkNotNullExpressionValue(api, "provideRetrofit().create(UsersAPI::class.java)");
                ((UsersAPI) api)
                        .createUser(new RequestUsers(phone, password, name, fcmToken, termsAgreed, privacyAgreed, isChecked, "", ""))
                        .enqueue(new UsersCallback3(usersDataCallback, transferErrorForwarder));
                // Returns true as soon as the call is enqueued. Results arrive later through
                // UsersCallback3, which is given UsersDataCallback and TransferErrorForwarder.
                return true;
            }
            default: {
                MyFragment myFragment = (MyFragment) this.target;
                int mDEFAULT_MENU_ITEM = MyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                // Only the notification item acts. Any other item id is still reported as handled,
                // because this branch returns true regardless.
                if (menuItem.getItemId() == R.id.menu_my_notification) {
                    FragmentUtils.navigate(myFragment.navController, 0, R.id.action_main_to_notificationList, null, 10);
                    // The status flag on the main view model is cleared after navigation is
                    // started.
                    myFragment.getMainViewModel().mutableStatus.setValue(Boolean.FALSE);
                }
                return true;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh reloads the screen's list from its first page; the list observers stop
        // the spinner when the rows arrive.
        switch (kind) {
            case 14:
                ((DrariRexFragment) this.target).getViewModel().refresh();
                return;
            case 15:
                ((VisitShopFragment) this.target).getViewModel().refresh();
                return;
            // Kinds 21 and 22 reload the fragment directly, while kinds 14 and 15 go through the
            // view model's refresh.
            case 21:
                ((ShopDetailFragment2) this.target).reload();
                return;
            // Kind 22 from the ReservationStateCanceledFragment constructor has no case and
            // reaches this branch. Any other unlisted kind would land here as well.
            default:
                ((ReservationStateCanceledFragment) this.target).reload();
        }
    }

    /**
     * Kind 21 is read only by onRefresh, which reloads this fragment.
     */
    public MultiCallback(ShopDetailFragment2 target)
    {
        kind = 21;
        this.target = target;
    }

    /**
     * Kind 22 matches no case, so it depends on the default branch of onRefresh.
     */
    public MultiCallback(ReservationStateCanceledFragment target)
    {
        kind = 22;
        this.target = target;
    }

    /**
     * Kind 12 is used for the toolbar menu click that starts the search-enter fade.
     */
    public MultiCallback(ChatFragment target)
    {
        kind = 12;
        this.target = target;
    }

    /**
     * Kind 13 selects the tab titles for the shop detail pager in onConfigureTab.
     */
    public MultiCallback(ShopDetailFragment target)
    {
        kind = 13;
        this.target = target;
    }

    /**
     * Kind 16 is used for the menu click that submits SNS sign-up details after the checks in
     * onMenuItemClick.
     */
    public MultiCallback(AddInfoFragment target)
    {
        kind = 16;
        this.target = target;
    }

    /**
     * Kind 17 is used for the menu click that compares the two password fields and submits the new
     * password.
     */
    public MultiCallback(PasswordResetFragment target)
    {
        kind = 17;
        this.target = target;
    }

    /**
     * Kind 18 is used for the menu click that submits a phone sign-up without field checks.
     */
    public MultiCallback(SignUpFragment target)
    {
        kind = 18;
        this.target = target;
    }

    /**
     * Kind 19 has no case of its own in onMenuItemClick and is served by its default branch.
     */
    public MultiCallback(MyFragment target)
    {
        kind = 19;
        this.target = target;
    }

    /**
     * Kind 20 is served by the default branch of onConfigureTab.
     */
    public MultiCallback(ReservationFragment target)
    {
        kind = 20;
        this.target = target;
    }

    /**
     * Kind 10 is never read. onSuccess casts target to LocationFragment regardless of kind.
     */
    public MultiCallback(LocationFragment target)
    {
        kind = 10;
        this.target = target;
    }

    /**
     * Kind 11 is never read. onActivityResult assumes this target type regardless of kind.
     */
    public MultiCallback(ActivityResultBindingFragment target)
    {
        kind = 11;
        this.target = target;
    }

    /**
     * Kind 14 selects pull-to-refresh through the fragment's view model.
     */
    public MultiCallback(DrariRexFragment target)
    {
        kind = 14;
        this.target = target;
    }

    /**
     * Kind 15 uses the same view-model refresh as kind 14, for this fragment's list.
     */
    public MultiCallback(VisitShopFragment target)
    {
        kind = 15;
        this.target = target;
    }
}
