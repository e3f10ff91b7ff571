/*
 * Drives the account screens end to end under Robolectric: each test launches MainActivity, taps
 * real views, calls settle, then checks both the screen reached and the records in server.state
 * (users, tokens, SMS codes, reservations). Static helpers build the shared paths. user adds a
 * fresh account to server.state, myTab starts logged in through stored preferences and opens the
 * my tab, and openPhoneLogin logs out from there and follows the link to phone login. logIn,
 * sendCode and enterCode fill the forms. Screens are checked by resource entry name, either the
 * last name in the list that launch fills or a NavController's current destination. Tests that set
 * kakao.stub system properties clear them in finally.
 */
package com.belvelia.gongbizb2c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.my.MyFragment;
import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;
import com.belvelia.gongbizb2c.ui.notification.NotificationSettingFragment;
import com.belvelia.gongbizb2c.ui.my.UserDeleteFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvelia.gongbizb2c.ui.login.LoginPhoneFragment;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import app.click.PreferenceStore;
import app.databinding.AbstractPwResetBinding;
import app.databinding.ReservationBindingBase;
import app.databinding.SettingsFormBindingBase;
import app.databinding.FragmentLoginBinding;
import app.databinding.LoginBinding;
import app.databinding.SignUpBinding;
import app.databinding.SmsAuthBinding;
import standin.State;

/** Accounts, from the app's start against the stand-in: login, sign-up, SNS, password, my page, deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppHarness {

    /**
     * Counter shared by every test in the run; freshPhone bumps it before use, and some tests add
     * it to a base to build SNS ids.
     */
    private static int phones = 0;

    /**
     * Yields "0107", then three digits from nanoTime modulo 1000, then the counter padded to four
     * digits. With nanoTime modulo 1000 at 42 and the counter going to 3, the number is
     * 01070420003. The counter keeps numbers within a run apart even when the time digits repeat.
     */
    static String freshPhone() {
        return String.format("0107%03d%04d", (int) (System.nanoTime() % 1000), ++phones);
    }

    /** A user only the calling test uses, added to the stand-in's state as a seed would be. */
    static State.User user(String password) {
        State.User user = new State.User();
        // The id comes from the same server.state counter used for reservation ids, and the phone
        // from freshPhone, so each call makes a distinct account.
        user.id = server.state.nextId();
        user.phoneNumber = freshPhone();
        user.password = password;
        user.name = "새사용자";
        server.state.users.add(user);
        return user;
    }

    /** Start logged in, logout from my info (the login screen), then the phone login screen from its link. */
    static MainActivity openPhoneLogin(List<String> passed) throws Exception {
        // This account is only used to reach a logged-in state and log out; the caller's own user
        // logs in later on the phone screen.
        MainActivity activity = myTab(user("phone1234!"), passed);
        logOut(activity);
        assertEquals("loginFragment", last(passed));
        // Cleared so that later last(passed) checks see only the steps taken from the login screen
        // onwards.
        passed.clear();
        activity.findViewById(R.id.tv_login_link).performClick();
        settle(300);
        assertEquals("loginPhoneFragment", last(passed));
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <B> B binding(MainActivity activity) {
        // Casts the top fragment to BaseBindingFragment2, and its binding to whatever type the
        // caller assigns it to. A different screen on top fails with ClassCastException at the
        // caller's assignment.
        return (B) ((app.ui2.BaseBindingFragment2<?>) top(activity)).getBinding();
    }

    /** Taps "send" on an SMS view and answers the code the stand-in sent (as its log and GET /stand-in/sms do). */
    static String sendCode(SMSAuthView view, String phone, String purpose) throws Exception {
        view.phoneInput.setText(phone);
        view.binding.sendCodeText.performClick();
        settle(500);
        // Codes are keyed by phone and purpose, for example "01070420003/JOIN"; the result is null
        // when the map has no entry for that pair.
        return server.state.smsCodes.get(phone + "/" + purpose);
    }

    static void enterCode(SMSAuthView view, String code) throws Exception {
        view.codeEditView.setText(code);
        settle(500);
    }

    static String wrong(String code) {
        // Changes only the first digit, to 9, or to 0 when it already is 9, so the result always
        // differs from the code: 123456 becomes 923456, and 987654 becomes 087654. The code must
        // not be empty.
        return (code.charAt(0) == '9' ? "0" : "9") + code.substring(1);
    }

    static void tapMenu(com.google.android.material.appbar.MaterialToolbar toolbar, int id) throws Exception {
        toolbar.getMenu().performIdentifierAction(id, 0);
        settle(800);
    }

    /** The user logged in at splash (as stored credentials do), the popup closed, the my tab open. */
    static MainActivity myTab(State.User user) throws Exception {
        return myTab(user, new ArrayList<>());
    }

    static MainActivity myTab(State.User user, List<String> passed) throws Exception {
        // Stores the flag and credentials before launch, so the app starts with this user logged
        // in instead of on the login screen.
        PreferenceStore.preferences.edit().putBoolean("isSigned", true).putString("userId", user.phoneNumber)
                .putString("password", user.password).apply();
        return myTab(launch(passed));
    }

    static MainActivity myTab(MainActivity activity) throws Exception {
        // A dialog fragment shown at start may be on top; it is dismissed first so that the tab
        // change and later top() lookups reach the my tab.
        if (top(activity) instanceof DialogFragment) {
            ((DialogFragment) top(activity)).dismiss();
        }
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).setSelectedItemId(R.id.menu_my);
        settle(800);
        return activity;
    }

    /** From the my tab: my info, its logout, confirmed. */
    static void logOut(MainActivity activity) throws Exception {
        // Opens my info, taps logout, and confirms with the alert's positive button.
        activity.findViewById(R.id.ll_my_profile).performClick();
        settle(500);
        activity.findViewById(R.id.mtb_userProfileSetting_logout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(500);
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Searches depth-first: a fragment not of the type is searched through its child
            // manager, so screens nested inside navigation hosts are found. The first match in
            // list order wins, and null means none was found.
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <B> B binding(MainActivity activity, Class<? extends Fragment> screen) {
        // Finds the named screen anywhere in the tree, not only on top. The screen must exist,
        // otherwise getBinding is called on null.
        return (B) ((app.ui2.BaseBindingFragment2<?>) find(activity.getSupportFragmentManager(), screen)).getBinding();
    }

    static String destination(MainActivity activity, NavController controller) {
        // Gives the destination's resource entry name, such as "loginFragment", so asserts compare
        // names instead of ids; it needs a current destination.
        return activity.getResources().getResourceEntryName(controller.getCurrentDestination().getId());
    }

    static void logIn(MainActivity activity, String phone, String password) throws Exception {
        // The top screen must be phone login, since the assignment fixes the binding type.
        LoginBinding binding = binding(activity);
        binding.phoneEdit.setText(phone);
        binding.passwordEdit.setText(password);
        binding.loginText.performClick();
        settle(800);
    }

    @Test
    public void phoneLoginStoresTokensAndOpensMainAndAWrongPasswordShowsTheServersMessage() throws Exception {
        State.User user = user("right1234!");
        List<String> passed = new ArrayList<>();
        MainActivity activity = openPhoneLogin(passed);

        // A wrong password is tried first: the server's message appears as a toast, and the phone
        // login screen stays before the right password is used.
        logIn(activity, user.phoneNumber, "wrong1234!");
        assertEquals("비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("loginPhoneFragment", last(passed));

        logIn(activity, user.phoneNumber, "right1234!");
        assertTrue(passed.contains("mainFragment"));
        assertEquals(user.phoneNumber, PreferenceStore.getUserId());
        assertEquals("right1234!", PreferenceStore.getPassword());
        // The stored jwt must be a token that server.state issued for this user; the tokens map
        // leads back to the user's id.
        assertEquals(server.state.tokens.get(PreferenceStore.getString("jwt")), (Long) user.id);
        assertEquals(user.chatToken, PreferenceStore.getString("jwtChat"));
    }

    @Test
    public void signUpWithTheSmsCodeEnablesFinishWhenValidThenLogsInAndAWrongCodeIsRefused() throws Exception {
        List<String> passed = new ArrayList<>();
        MainActivity activity = openPhoneLogin(passed);
        activity.findViewById(R.id.tv_join).performClick();
        settle(300);
        SignUpBinding b = binding(activity);
        String phone = freshPhone();
        String code = sendCode(b.smsAuthView, phone, "JOIN");
        // A wrong code leaves the view uncertified with userId at -1, so only the matching code
        // certifies it.
        enterCode(b.smsAuthView, wrong(code));
        assertEquals(-1L, b.smsAuthView.userId);
        assertFalse(b.smsAuthView.isCertified);
        enterCode(b.smsAuthView, code);
        assertTrue(b.smsAuthView.isCertified);

        b.passwordInput.setText("abcd1234");
        b.usernameInput.setText("홍길동");
        // With code, password and name filled, the finish item stays disabled until all agreements
        // are checked.
        android.view.MenuItem finish = b.toolbar.getMenu().findItem(R.id.menu_signUp_finish);
        assertFalse(finish.isEnabled());
        b.agreementView.allCheckBox.performClick();
        assertTrue(finish.isEnabled());
        tapMenu(b.toolbar, R.id.menu_signUp_finish);
        assertTrue(passed.contains("mainFragment"));
        // The account exists only after finish; it is found by phone and holds the typed name and
        // password.
        State.User user = server.state.userByPhone(phone);
        assertEquals("홍길동", user.name);
        assertEquals("abcd1234", user.password);
        assertEquals(phone, PreferenceStore.getUserId());
    }

    @Test
    public void passwordResetWithTheSmsCodeRefusesAMismatchThenTheNewPasswordLogsIn() throws Exception {
        State.User user = user("before1234!");
        List<String> passed = new ArrayList<>();
        MainActivity activity = openPhoneLogin(passed);
        activity.findViewById(R.id.tv_password).performClick();
        settle(300);
        AbstractPwResetBinding b = binding(activity);
        b.etName.setText(user.name);
        enterCode(b.smsAuthView, sendCode(b.smsAuthView, user.phoneNumber, "RESET"));
        // The name plus the right RESET code makes the new-password section visible, with no login
        // needed.
        assertEquals(View.VISIBLE, b.scrollChange.getVisibility());

        b.etPassword.setText("after1234!");
        // The confirmation differs from the password in its last character, so the finish tap is
        // refused with a toast.
        b.etPasswordCheck.setText("after1234?");
        tapMenu(b.toolbar, R.id.menu_passwordReset_finish);
        assertEquals("비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        b.etPasswordCheck.setText("after1234!");
        tapMenu(b.toolbar, R.id.menu_passwordReset_finish);
        assertEquals("passwordResetFinishDialog", last(passed));
        dialogView(activity).findViewById(R.id.mtb_pwResetFinish_okay).performClick();
        settle(800);
        assertEquals("loginPhoneFragment", last(passed));
        // The user object in server.state is itself changed, so the test's reference sees the new
        // password.
        assertEquals("after1234!", user.password);

        logIn(activity, user.phoneNumber, "after1234!");
        assertTrue(passed.contains("mainFragment"));
    }

    @Test
    public void kakaoLoginOfAKnownUserOpensMainLogsInAgainAtSplashAndIsHighlightedAtTheLogin() throws Exception {
        State.User user = user("");
        user.snsKind = "KAKAO";
        user.snsId = String.valueOf(7_000_000_000L + user.id);
        // The Kakao login is made to answer with this id; clearing it in finally keeps it out of
        // later tests.
        System.setProperty("kakao.stub.id", user.snsId);
        try {
            List<String> passed = new ArrayList<>();
            MainActivity activity = launch(passed);
            activity.findViewById(R.id.bt_skip).performClick();
            settle(300);
            activity.findViewById(R.id.ll_kakao_login).performClick();
            settle(1000);
            assertTrue(passed.contains("mainFragment"));
            assertEquals("KAKAO", PreferenceStore.getSnsKind());

            // the stored SNS kind and id log in at the next start
            List<String> again = new ArrayList<>();
            // The test sets no credentials for this second launch, so reaching main means the SNS
            // kind and id kept from the first login were used.
            MainActivity second = launch(again);
            assertTrue(again.contains("mainFragment"));
            logOut(myTab(second));
            assertEquals("loginFragment", last(again));
            FragmentLoginBinding login = binding(second);
            // After logout the login screen marks the last used SNS: Kakao's layout has a
            // foreground, and Google's has none.
            assertNotNull(login.kakaoLayout.getForeground());
            assertEquals(null, login.googleLayout.getForeground());
        } finally {
            System.clearProperty("kakao.stub.id");
        }
    }

    @Test
    public void unknownKakaoUserAtTheIntegratedLoginIsRegisteredWithItsKakaoDetails() throws Exception {
        String phone = freshPhone();
        System.setProperty("kakao.stub.id", String.valueOf(7_100_000_000L + phones));
        // The Kakao phone is given in international form built from the fresh number, so
        // 01070420003 becomes "+82 10-7042-0003". The user is then found under the local form.
        System.setProperty("kakao.stub.phone", "+82 10-" + phone.substring(3, 7) + "-" + phone.substring(7));
        try {
            List<String> passed = new ArrayList<>();
            MainActivity activity = launch(passed);
            activity.findViewById(R.id.bt_skip).performClick();
            settle(300);
            activity.findViewById(R.id.ll_kakao_login).performClick();
            settle(1500);
            assertTrue(passed.contains("mainFragment"));
            State.User user = server.state.userByPhone(phone);
            assertEquals("KAKAO", user.snsKind);
            // The name comes from the Kakao answer, not from the test.
            assertEquals("Kakao Tester", user.name);
        } finally {
            System.clearProperty("kakao.stub.id");
            System.clearProperty("kakao.stub.phone");
        }
    }

    @Test
    public void unknownSnsUserAnswered401GoesToAddInfoWhichSignsItUpWithAnSmsCode() throws Exception {
        // A base unlike the other Kakao tests', plus the counter, gives an id that server.state
        // does not know, which is what leads to add-info.
        String snsId = String.valueOf(7_200_000_000L + phones);
        System.setProperty("kakao.stub.id", snsId);
        try {
            List<String> passed = new ArrayList<>();
            MainActivity activity = openPhoneLogin(passed);
            ((LoginBinding) binding(activity)).kakaoIcon.performClick();
            settle(1000);
            // The unknown SNS id is answered 401, which routes to the add-info screen instead of
            // main.
            assertEquals("addInfoFragment", last(passed));
            SmsAuthBinding b = binding(activity);
            // The name field is prefilled from the Kakao profile.
            assertEquals("Kakao Tester", b.inputEdit.getText());
            String phone = freshPhone();
            enterCode(b.smsAuthView, sendCode(b.smsAuthView, phone, "JOIN"));
            b.agreementView.allCheckBox.performClick();
            tapMenu(b.toolbar, R.id.menu_addInfo_finish);
            assertTrue(passed.contains("mainFragment"));
            State.User user = server.state.userByPhone(phone);
            assertEquals(snsId, user.snsId);
            // The SNS kind used is kept in preferences as history.
            assertEquals("KAKAO", PreferenceStore.getString("snsKindHistory"));
        } finally {
            System.clearProperty("kakao.stub.id");
        }
    }

    @Test
    public void facebookProfileHandedToItsHandlerLogsTheKnownUserIn() throws Exception {
        State.User user = user("");
        user.snsKind = "FACEBOOK";
        user.snsId = "fb-" + user.id;
        List<String> passed = new ArrayList<>();
        MainActivity activity = openPhoneLogin(passed);
        ((LoginBinding) binding(activity)).facebookIcon.performClick();
        settle(300);
        // The profile answer is delivered by calling the callback directly with an id and a name;
        // the second argument is null.
        new app.click.FacebookProfileCallback().onCompleted(
                new org.json.JSONObject().put("id", user.snsId).put("name", user.name), null);
        settle(800);
        assertTrue(passed.contains("mainFragment"));
        assertEquals("FACEBOOK", PreferenceStore.getString("snsKindHistory"));
    }

    @Test
    public void myPageShowsTheUsersInfoAndCountsAndItsButtonsOpenTheirScreens() throws Exception {
        State.User user = user("mypage1234!");
        State.Reservation canceled = new State.Reservation();
        canceled.reservationId = String.valueOf(server.state.nextId());
        canceled.userId = user.id;
        canceled.date = "2020-01-01";
        canceled.time = "10:00";
        canceled.status = State.CANCELED;
        // One canceled reservation of this user makes the canceled count show one and the waiting
        // count zero.
        server.state.reservations.add(canceled);
        MainActivity activity = myTab(user);
        assertEquals(user.name, ((android.widget.TextView) activity.findViewById(R.id.tv_my_name)).getText().toString());
        assertEquals(user.phoneNumber, ((android.widget.TextView) activity.findViewById(R.id.tv_my_phone)).getText().toString());
        assertEquals("1건", ((android.widget.TextView) activity.findViewById(R.id.tv_my_canceledCount)).getText().toString());
        assertEquals("0건", ((android.widget.TextView) activity.findViewById(R.id.tv_my_waitingCount)).getText().toString());

        NavController tab = NavHostFragment.findNavController(find(activity.getSupportFragmentManager(), MyFragment.class));
        // Each row pairs a view on the my page with the destination id its click must reach. After
        // each check the back stack is popped, so the next view is on screen again.
        int[][] rows = {{R.id.ll_notice, R.id.webViewFragment}, {R.id.ll_faq, R.id.webViewFragment},
                {R.id.ll_termsOfUse, R.id.webViewFragment}, {R.id.ll_version, R.id.versionCheckDialog},
                {R.id.ll_notificationSetting, R.id.notificationSettingFragment}, {R.id.ll_my_profile, R.id.myInfoFragment}};
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            settle(300);
            assertEquals(activity.getResources().getResourceEntryName(row[1]), destination(activity, tab));
            tab.popBackStack();
            settle(300);
        }
        activity.findViewById(R.id.cl_reservationList).performClick();
        settle(300);
        // The reservation list opens by switching the bottom tab rather than by navigating inside
        // the my tab.
        assertEquals(R.id.menu_reservation, ((BottomNavigationView) activity.findViewById(R.id.bnv_main)).getSelectedItemId());
    }

    @Test
    public void myInfoShowsTheStoredInfoANameOnlyEditKeepsBirthAndGenderThenGenderBirthAndAPickedPhotoAreSent() throws Exception {
        State.User user = user("myinfo1234!");
        user.gender = "FEMALE";
        user.birth = "1990-05-06";
        MainActivity activity = myTab(user);
        activity.findViewById(R.id.ll_my_profile).performClick();
        settle(500);
        ReservationBindingBase b = binding(activity, MyInfoFragment.class);
        assertEquals(user.phoneNumber, b.phoneInput.getText());
        assertEquals(user.name, b.nameInput.getText());
        // The stored birth is shown with slashes in place of dashes.
        assertEquals("1990/05/06", b.priceText.getText().toString());
        assertTrue(b.femaleButton.isSelected());
        android.view.MenuItem finish = b.toolbar.getMenu().findItem(R.id.item_userProfileSetting_finish);
        // Finish stays disabled until a field differs from the stored info.
        assertFalse(finish.isEnabled());
        b.nameInput.setText("바뀐이름");
        assertTrue(finish.isEnabled());
        tapMenu(b.toolbar, R.id.item_userProfileSetting_finish);
        // A name-only edit sends the unchanged gender and birth too, so both keep their values.
        assertEquals("바뀐이름", user.name);
        assertEquals("FEMALE", user.gender);
        assertEquals("1990-05-06", user.birth);

        b.maleButton.performClick();
        b.priceText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 1 is sent as 02 in the stored birth.
        picker.updateDate(1991, 1, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        tapMenu(b.toolbar, R.id.item_userProfileSetting_finish);
        assertEquals("MALE", user.gender);
        assertEquals("1991-02-03", user.birth);

        // profile photo: permissions granted, the gallery answers a picture, the stand-in stores it
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.profileCard.performClick();
        settle(300);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A real 20 by 20 PNG is written to a temp file, because the app reads the picked picture
        // through the returned Uri.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle(1500);
        assertFalse(user.profileImage.isEmpty());
        MyInfoFragment screen = find(activity.getSupportFragmentManager(), MyInfoFragment.class);
        // The view model's getError3 value must end with the stored image name, tying the app's
        // result to what server.state kept.
        assertTrue(screen.getViewModel().getError3().getValue().endsWith(user.profileImage));
    }

    @Test
    public void notificationSettingsLoadAndAChangeIsSentOnPauseAndShownOnTheNextLoad() throws Exception {
        State.User user = user("notify1234!");
        user.settings.chatInfo = true;
        MainActivity activity = myTab(user);
        activity.findViewById(R.id.ll_notificationSetting).performClick();
        settle(500);
        app.databinding.NotificationSettingBinding b = binding(activity, NotificationSettingFragment.class);
        assertTrue(b.swNotificationSettingChat.isChecked());
        assertFalse(b.swNotificationSettingPromotionInfo.isChecked());
        assertFalse(b.swNotificationSettingAll.isChecked());
        // Turning "all" on checks each single switch, and turning one off unchecks "all".
        b.swNotificationSettingAll.setChecked(true);
        assertTrue(b.swNotificationSettingPromotionInfo.isChecked());
        b.swNotificationSettingReservation.setChecked(false);
        assertFalse(b.swNotificationSettingAll.isChecked());

        NavController tab = NavHostFragment.findNavController(find(activity.getSupportFragmentManager(), NotificationSettingFragment.class));
        // Leaving the screen pauses it, which is when the settings are sent; server.state then
        // holds the changed values.
        tab.popBackStack();
        settle(500);
        assertTrue(user.settings.promotionInfo && user.settings.serviceInfo && user.settings.chatInfo);
        assertFalse(user.settings.reservationInfo);

        // Reopening loads the settings again and shows the values that were sent.
        activity.findViewById(R.id.ll_notificationSetting).performClick();
        settle(500);
        b = binding(activity, NotificationSettingFragment.class);
        assertTrue(b.swNotificationSettingPromotionInfo.isChecked());
        assertFalse(b.swNotificationSettingReservation.isChecked());
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLoginWhereGoogleSignInWithNoAccountFailsAndNoAutoLoginAfter() throws Exception {
        State.User user = user("logout1234!");
        MainActivity activity = myTab(user);
        logOut(activity);
        assertEquals("loginFragment", destination(activity, navController(activity)));
        // Logout leaves the stored password empty and removes the jwt.
        assertEquals("", PreferenceStore.getPassword());
        assertEquals(null, PreferenceStore.getString("jwt"));

        // Google: the tap starts the sign-in intent; its answer with no account is a failed sign-in
        ((FragmentLoginBinding) binding(activity)).googleIcon.performClick();
        settle(300);
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // An OK result with an empty intent carries no account, so sign-in fails and the login
        // screen stays.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        settle(300);
        assertEquals("loginFragment", destination(activity, navController(activity)));

        List<String> again = new ArrayList<>();
        launch(again);
        // Nothing left in preferences logs in at start, so main is never reached.
        assertFalse(again.contains("mainFragment"));
    }

    @Test
    public void accountDeletionNeedsAReasonCancelKeepsItDeleteRemovesItAndItsPhoneCannotLogIn() throws Exception {
        State.User user = user("delete1234!");
        MainActivity activity = myTab(user);
        activity.findViewById(R.id.ll_my_profile).performClick();
        settle(500);
        activity.findViewById(R.id.mtb_userProfileSetting_userDelete).performClick();
        settle(500);
        SettingsFormBindingBase b = binding(activity, UserDeleteFragment.class);
        NavController tab = NavHostFragment.findNavController(find(activity.getSupportFragmentManager(), UserDeleteFragment.class));

        // Without a reason chosen, the button still opens the dialog; cancelling there returns to
        // the form and keeps the account.
        activity.findViewById(R.id.mtb_userDelete_do).performClick();
        settle(300);
        assertEquals("userDeleteDialog", destination(activity, tab));
        // Buttons are taken by id and their labels asserted, which confirms which action the tap
        // takes.
        android.widget.Button cancel = dialogOf(activity).findViewById(R.id.mtb_userDeleteDialog_ok);
        assertEquals("취소", cancel.getText().toString());
        cancel.performClick();
        settle(500);
        assertEquals("userDeleteFragment", destination(activity, tab));
        assertFalse(user.deleted);

        activity.findViewById(R.id.rb_userDelete_otherReason).performClick();
        b.etPhone.setText("쓸 일이 없어요");
        b.etName.setText("더 많은 가게");
        activity.findViewById(R.id.mtb_userDelete_do).performClick();
        settle(300);
        // The second dialog is read again through dialogOf, and its label check confirms this tap
        // deletes.
        android.widget.Button delete = dialogOf(activity).findViewById(R.id.mtb_userDeleteDialog_cancel);
        assertEquals("탈퇴", delete.getText().toString());
        delete.performClick();
        settle(800);
        assertTrue(user.deleted);
        // The reason is stored as "ETC / " followed by the etPhone text; the etName text is not
        // part of it.
        assertEquals("ETC / 쓸 일이 없어요", user.leaveReason);
        assertEquals("loginFragment", destination(activity, navController(activity)));
        assertEquals(null, PreferenceStore.getString("jwt"));

        List<String> passed = new ArrayList<>();
        MainActivity again = openPhoneLogin(passed);
        logIn(again, user.phoneNumber, "delete1234!");
        // A deleted account's phone is refused at login, and the phone login screen stays.
        assertEquals("가입되지 않은 휴대폰 번호입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("loginPhoneFragment", last(passed));
    }

    static View dialogOf(MainActivity activity) {
        // The decor view of the most recently shown dialog, used to find its buttons by id.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
