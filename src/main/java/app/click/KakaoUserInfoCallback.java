/*
 * Turns a Kakao User into a DataSnsInfo record, with birthday, gender and phone normalised. It
 * passes the record to KakaoLogin.errorListener.snsLogin together with the FCM token stored in
 * PreferenceStore.preferences. Both statics are shared state set outside this class: a null
 * listener drops the result, and unset preferences throw. When consent is still needed, it asks
 * for the account_email scope with a KakaoLoginCallback, and that callback's success path calls
 * KakaoLogin.loginWithKakaoAccount.
 */
package app.click;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvelia.gongbizb2c.repository.model.DataSnsInfo;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Gender;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;

import java.util.List;

import com.kakao.sdk.auth.LoginClient;
import java.util.Map;

import app.ui.ViewUtilsKt;
import app.ui2.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Kakao user-info result: with an email it logs in with SNS data; otherwise it reports an error or
 * asks for email consent, depending on Account.getEmailNeedsAgreement().
 */
public final class KakaoUserInfoCallback extends Lambda implements Function2 {

    /**
     * Kept for hiding the keyboard and for passing on to KakaoLoginCallback when more consent is
     * needed.
     */
    public final androidx.fragment.app.Fragment fragment;

    public final Context context;

    public KakaoUserInfoCallback(androidx.fragment.app.Fragment fragment, Context context) {
        super(2);

        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object result, Object error) {
        // The SDK may deliver a null user with a null error; that case reaches the final return
        // with nothing reported.
        User user = (User) result;
        // An error is reported to errorListener; a null user ends silently with Unit.
        if (error != null) {
            LoginViewModel errorViewModel = KakaoLogin.errorListener;
            if (errorViewModel != null) {
                errorViewModel.postError2("[Kakao Login SDK] 사용자 정보 요청 실패");
            }
            return Unit.INSTANCE;
        }
        // After the early return above, error is always null here, so only the user check matters.
        if (error == null && user != null) { // 사용자 정보 요청 성공한 상태
            String email = null;
            Account emailAccount = user.getKakaoAccount();
            if (emailAccount != null) {
                email = emailAccount.getEmail();
            }

            if (email != null) {
                KeyboardUtils.hideKeyboard(fragment);

                // The numeric Kakao id is sent as its decimal string, e.g. 1234567890L becomes
                // "1234567890".
                long snsId = user.getId();

                String email2 = null;
                Account kakaoAccount = user.getKakaoAccount();
                if (kakaoAccount != null) {
                    email2 = kakaoAccount.getEmail();
                }
                if (email2 == null) {
                    TextUtilsKt.empty(StringCompanionObject.INSTANCE);
                    email2 = "";
                }

                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                TextUtilsKt.empty(stringCompanion);
                String name;
                Map<String, String> properties = user.getProperties();
                if (null != properties) {
                    // The name comes from the "nickname" entry of the properties map; a missing
                    // map or key gives an empty name.
                    name = properties.get("nickname");
                    if (name == null) {
                        TextUtilsKt.empty(stringCompanion);
                        name = "";
                    }
                } else {
                    name = "";
                }

                name = TextUtilsKt.sanitizeName(name);

                TextUtilsKt.empty(stringCompanion);
                String birthday;
                Account account = user.getKakaoAccount();
                // A date is built only when both the MMDD birthday and the birthyear exist;
                // otherwise birthday stays empty.
                String date = account != null ? account.getBirthday() : null;
                if (date != null) {
                    Account yearAccount = user.getKakaoAccount();
                    String birthdayyear = yearAccount != null ? yearAccount.getBirthyear() : null;
                    if (birthdayyear != null) {
                        // birthyear + MMDD --> yyyy-MM-dd
                        StringBuilder builder = new StringBuilder();
                        Account acc3 = user.getKakaoAccount();
                        StringBuilder stringBuilder3 = builder.append(acc3 != null ? acc3.getBirthyear() : null).append('-');

                        Account acc4 = user.getKakaoAccount();
                        String monthDay;
                        String birthmonth;
                        if (acc4 != null && (monthDay = acc4.getBirthday()) != null) {
                            // Assumes birthday is at least four characters; a shorter value makes
                            // substring throw StringIndexOutOfBoundsException. Example: birthyear
                            // "1990" and birthday "0715" give "1990-07-15".
                            birthmonth = monthDay.substring(0, 2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(birthmonth, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        } else {
                            birthmonth = null;
                        }
                        StringBuilder stringBuilder4 = stringBuilder3.append(birthmonth).append('-');

                        Account acc5 = user.getKakaoAccount();
                        String dayMonth;
                        String birthdayday;
                        if (acc5 != null && (dayMonth = acc5.getBirthday()) != null) {
                            birthdayday = dayMonth.substring(2, 4);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(birthdayday, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        } else {
                            birthdayday = null;
                        }
                        birthday = stringBuilder4.append(birthdayday).toString();
                    } else {
                        birthday = "";
                    }
                } else {
                    birthday = "";
                }

                // Tri-state gender: MALE gives TRUE, FEMALE gives FALSE, and no account, no gender
                // or any other value gives null.
                Boolean gender;
                Account acc6 = user.getKakaoAccount();
                if (acc6 == null) gender = null;
                else {
                    Gender gender2 = acc6.getGender();
                    if (gender2 == null) gender = null;
                    else gender = gender2 == Gender.MALE ? Boolean.TRUE : gender2 == Gender.FEMALE ? Boolean.FALSE : null;
                }

                String phone = null;
                Account phoneAccount = user.getKakaoAccount();
                if (phoneAccount != null) {
                    phone = phoneAccount.getPhoneNumber();
                }
                if (phone == null) {
                    TextUtilsKt.empty(stringCompanion);
                    phone = "";
                }

                // "+82 10" --> "010", then drop the dashes
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "$this$replaceFirst");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("+82 10", "oldValue");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("010", "newValue");
                // Case-sensitive search for the first "+82 10" only; end adds 6, the length of
                // that prefix.
                int start = StringsKt.indexOf(phone, "+82 10", 0, false);
                if (start >= 0) {
                    int end = start + 6;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "$this$replaceRange");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("010", "replacement");
                    if (end < start) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start
                                + ").");
                    }
                    // Keeps the text before and after the match. Example: "+82 10-1234-5678"
                    // becomes "010-1234-5678".
                    phone = new StringBuilder().append(phone, 0, start).append((CharSequence) "010")
                            .append(phone, end, phone.length()).toString();
                }
                // Removes every dash, so the example ends as "01012345678"; numbers without the
                // "+82 10" prefix only lose their dashes.
                String phone2 = StringsKt.replace(phone, "-", "", false);

                // A missing account, profile or image URL leaves an empty URL string.
                String profileImageUrl = null;
                Account acc9 = user.getKakaoAccount();
                Profile prof = acc9 != null ? acc9.getProfile() : null;
                if (prof != null) {
                    profileImageUrl = prof.getProfileImageUrl();
                }
                if (profileImageUrl == null) {
                    TextUtilsKt.empty(stringCompanion);
                    profileImageUrl = "";
                }

                // Without a registered listener, the whole record built above is discarded.
                LoginViewModel callback = KakaoLogin.errorListener;
                if (callback != null) {
                    DataSnsInfo snsInfo = new DataSnsInfo("KAKAO", String.valueOf(snsId), email2, name, gender, birthday, phone2, profileImageUrl);
                    // PreferenceStore.preferences must be initialised before this runs, or
                    // UninitializedPropertyAccessException is thrown.
                    SharedPreferences fe = PreferenceStore.preferences;
                    if (fe == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // A missing "fcmToken" entry, and a null read, both fall back to "none".
                    String fcm = fe.getString("fcmToken", "none");
                    callback.snsLogin(snsInfo, fcm != null ? fcm : "none", false);
                }
            } else {
                // No email: the emailNeedsAgreement flag decides between reporting an error and
                // asking for consent.
                boolean noEmail = false;
                Account acc7 = user.getKakaoAccount();
                if (acc7 != null) {
                    // If getEmailNeedsAgreement() is null, neither the error branch nor the consent branch runs, and
                    // nothing is reported.
                    noEmail = kotlin.jvm.internal.Intrinsics.areEqual(acc7.getEmailNeedsAgreement(), Boolean.FALSE);
                }
                // FALSE means the account has no email and consent would not supply one, so the
                // flow stops with an error.
                if (noEmail) {
                    LoginViewModel viewModel2 = KakaoLogin.errorListener;

                    if (viewModel2 != null) {
                        viewModel2.postError2("[Kakao Login SDK] 사용자 계정에 이메일 없음");
                    }
                    return Unit.INSTANCE;
                }

                // TRUE means the email exists but has not been shared, so consent for the
                // account_email scope is requested.
                boolean needsAgreement = false;
                Account account3 = user.getKakaoAccount();
                if (account3 != null) {
                    needsAgreement = kotlin.jvm.internal.Intrinsics.areEqual(account3.getEmailNeedsAgreement(), Boolean.TRUE);
                }
                if (needsAgreement) {
                    androidx.fragment.app.Fragment fragment = this.fragment;
                    Context context = this.context;

                    List list = ViewUtilsKt.listOfSingle("account_email"); // 이메일 정보 요청 추가 동의 요청을 해야 하는 상태

                    // Starts a fresh login asking only for the new scope; KakaoLoginCallback
                    // handles the outcome with the same fragment and context.
                    LoginClient.getInstance().loginWithNewScopes(context, list, new KakaoLoginCallback(fragment, context));
                }

            }
        }
        // Reached after a successful hand-off, after a consent request, when the flag is null, and
        // when the user is null.
        return Unit.INSTANCE;
    }
}
