/*
 * One LiveData observer class serves six screens. The constructor that is called fixes kind, and
 * kind picks the branch onChanged runs: 0 opens a newly selected chat room, 1 fills the
 * visit-history ticket screen, 2 to 4 react to a login or sign-up result string, and 5 applies an
 * SMS verification result. The two Object fields hold a different pair for each kind, and each
 * branch casts them back in its own order. Because each constructor pairs its argument types with
 * its kind, those casts match.
 */
package app.chat;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.android.material.textfield.TextInputLayout;
import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataChat;
import com.belvelia.gongbizb2c.repository.model.DataSnsInfo;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistoryTicketHeader;
import com.belvelia.gongbizb2c.ui.MainActivity;
import com.belvelia.gongbizb2c.ui.chat.ChatFragment;
import com.belvelia.gongbizb2c.ui.chat.ChatListViewModel;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;
import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketViewModel;
import com.belvelia.gongbizb2c.ui.login.IntegrateLoginFragment;
import com.belvelia.gongbizb2c.ui.login.IntegrateSignUpFragment;
import com.belvelia.gongbizb2c.ui.login.LoginFragment;
import com.belvelia.gongbizb2c.ui.login.UsersViewModel;
import com.belvelia.gongbizb2c.utils.view.SMSAuthView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.analytics.ChatEntryEvent;
import app.api.SourceFactory;
import app.databinding.VisitHistoryTicketBinding;
import app.login.callbacks.SnsLoginUploadTask;
import app.click.FragmentUtils;
import app.click.KeyboardUtils;
import app.click.PreferenceStore;
import ticket.TicketNameLoader;
import app.ui2.BaseBindingFragment2;
import app.ui2.LiveDataObserver;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelObserver implements Observer {
    /**
     * Ranges from 0 to 5 and is set only by the constructors; onChanged switches on it and treats
     * 5 as the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds a fragment, not a view model, for kinds 2 to 4, and target holds the UsersViewModel
     * for those kinds; see each constructor for the pairing.
     */
    public final Object viewModel;

    public ViewModelObserver(ChatFragment chatFragment, ChatListViewModel chatListViewModel) {
        this.kind = 0;
        this.target = chatFragment;
        this.viewModel = chatListViewModel;
    }

    public ViewModelObserver(VisitHistoryTicketFragment visitHistoryTicketFragment, VisitHistoryTicketViewModel visitHistoryTicketViewModel) {
        this.kind = 1;
        this.target = visitHistoryTicketFragment;
        this.viewModel = visitHistoryTicketViewModel;
    }

    public ViewModelObserver(UsersViewModel usersViewModel, IntegrateLoginFragment integrateLoginFragment) {
        this.kind = 2;
        this.target = usersViewModel;
        this.viewModel = integrateLoginFragment;
    }

    public ViewModelObserver(UsersViewModel usersViewModel, IntegrateSignUpFragment integrateSignUpFragment) {
        this.kind = 3;
        this.target = usersViewModel;
        this.viewModel = integrateSignUpFragment;
    }

    public ViewModelObserver(UsersViewModel usersViewModel, LoginFragment loginFragment) {
        this.kind = 4;
        this.target = usersViewModel;
        this.viewModel = loginFragment;
    }

    public ViewModelObserver(SMSAuthView smsAuthView, UsersViewModel usersViewModel) {
        this.kind = 5;
        this.target = smsAuthView;
        this.viewModel = usersViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            // Kind 0: target is the ChatFragment, viewModel is its ChatListViewModel, and obj is
            // the selected chat.
            case 0: {
                int defaultFlag = ChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((BaseBindingFragment2) target, "this$0");
                Intrinsics.checkNotNullParameter((ChatListViewModel) viewModel, "$this_apply");
                DataChat dataChat = (DataChat) obj;
                // Only a real chat, with an id above 0, triggers navigation. The placeholder
                // written below has id 0, so when it is delivered to this observer nothing
                // happens.
                if (dataChat.getId() > 0) {
                    MainActivity mainActivity = ((BaseBindingFragment2) target).getMainActivity();
                    if (mainActivity != null) {
                        // If no main activity is returned, the refresh is skipped and navigation
                        // still happens.
                        mainActivity.refreshData();
                    }
                    // Navigation comes first; then the selection is reset to an id-0 placeholder,
                    // so a later delivery of the latest value does not open the room a second
                    // time.
                    NavController navController = ((BaseBindingFragment2) target).navController;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("dataChat", dataChat);
                    FragmentUtils.navigate(navController, 0, R.id.action_main_to_chatRoom, bundle, 2);
                    ((ChatListViewModel) viewModel).mutableSelectedChat.setValue(new DataChat(0L, "", "", "", "", "", 0, false));
                    return;
                }
                return;
            }
            // Kind 1: target is the visit-history ticket fragment, and obj is the ticket header.
            case 1: {
                int defaultIndex = VisitHistoryTicketFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((BaseBindingFragment2) target, "this$0");
                Intrinsics.checkNotNullParameter((VisitHistoryTicketViewModel) viewModel, "$this_apply");
                DataVisitHistoryTicketHeader dataVisitHistoryTicketHeader = (DataVisitHistoryTicketHeader) obj;
                // A null header throws here, before anything is drawn.
                Intrinsics.checkNotNullExpressionValue(dataVisitHistoryTicketHeader, "it");
                VisitHistoryTicketBinding visitHistoryTicketBinding = (VisitHistoryTicketBinding) ((BaseBindingFragment2) target).getBinding();
                // The balance number is joined with a fixed suffix string.
                visitHistoryTicketBinding.ticketBalanceText.setText(dataVisitHistoryTicketHeader.getTicketBalance() + "\ud68c");
                List<String> ticketNameList = dataVisitHistoryTicketHeader.getTicketNameList();
                if (ticketNameList != null) {
                    int size = ticketNameList.size();
                    // Launches one coroutine per ticket name, each given its index. For example,
                    // three names start loaders for indexes 0, 1 and 2 on the IO dispatcher, in
                    // the fragment's coroutine scope.
                    for (int intValue = 0; size > intValue; intValue++) {
                        Dispatchers defaultDispatchers = Dispatchers.INSTANCE;
                        BuildersKt.launch((VisitHistoryTicketFragment) target, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TicketNameLoader((VisitHistoryTicketFragment) target, ticketNameList, intValue, null));
                    }
                }
                List<String> ticketNameList2 = dataVisitHistoryTicketHeader.getTicketNameList();
                // Paging uses only the first ticket name, so a null or empty list leaves the
                // history list unloaded.
                if (ticketNameList2 != null && ticketNameList2.size() > 0) {
                    String s = ticketNameList2.get(0);
                    VisitHistoryTicketViewModel viewModel = ((VisitHistoryTicketFragment) target).getViewModel();
                    long placeId = ((VisitHistoryTicketFragment) target).placeId;
                    // Throws NullPointerException if the fragment returns no view model.
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(s, "ticketName");
                    // The factory is stored on the view model before the paged list is built from
                    // it.
                    viewModel.visitHistoryData = new SourceFactory(placeId, s);
                    // Loads pages of 10, prefetches 10 items ahead, shows no placeholders and caps
                    // size only at Integer.MAX_VALUE.
                    PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setEnablePlaceholders(false).setInitialLoadSizeHint(10).setMaxSize(Integer.MAX_VALUE).build();
                    // Tied to the view lifecycle, so updates stop when the fragment's view is
                    // destroyed.
                    new LivePagedListBuilder(viewModel.visitHistoryData, config).build().observe(((VisitHistoryTicketFragment) target).getViewLifecycleOwner(), new LiveDataObserver((VisitHistoryTicketFragment) target));
                }
                ((VisitHistoryTicketViewModel) viewModel).getHeader().removeObservers(((BaseBindingFragment2) target).getViewLifecycleOwner());
                // Every header observer for this view lifecycle was just removed, this one
                // included, so the screen is set up from the first header delivered only.
                return;
            }
            // Kind 2: obj is the integrated-login result string.
            case 2: {
                boolean loginInProgress = IntegrateLoginFragment.isLoginInProgress;
                Intrinsics.checkNotNullParameter((UsersViewModel) target, "$this_apply");
                Intrinsics.checkNotNullParameter((IntegrateLoginFragment) viewModel, "this$0");
                String str = (String) obj;
                NavController navController;
                // The result "401" starts follow-up handling for the SNS account. Any other
                // non-empty string counts as a completed login, and null or empty does nothing.
                if (TextUtils.equals(str, "401")) {
                    KeyboardUtils.hideKeyboard();
                    ((UsersViewModel) target).clearError();
                    DataSnsInfo dataSnsInfo = ((UsersViewModel) target).snsInfo;
                    // Without stored SNS info, a 401 result stops here once the error is cleared.
                    if (dataSnsInfo != null) {
                        String kind = dataSnsInfo.getKind();
                        // For the first kind literal, integrated sign-up opens prefilled with the
                        // SNS id, kind, name and email. This is skipped when the fragment has no
                        // NavController.
                        if (Intrinsics.areEqual(kind, "APPLE")) {
                            navController = ((IntegrateLoginFragment) viewModel).navController;
                            if (navController != null) {
                                String snsId = dataSnsInfo.getId();
                                String snsKind = dataSnsInfo.getKind();
                                String name = dataSnsInfo.getName();
                                String email = dataSnsInfo.getEmail();
                                // Each value must be non-null, or Intrinsics throws before the
                                // Bundle is built.
                                Intrinsics.checkNotNullParameter(snsId, "snsId");
                                Intrinsics.checkNotNullParameter(snsKind, "snsKind");
                                Intrinsics.checkNotNullParameter(name, "name");
                                Intrinsics.checkNotNullParameter(email, "email");
                                Bundle bundle = new Bundle();
                                bundle.putString("snsId", snsId);
                                bundle.putString("snsKind", snsKind);
                                bundle.putString("name", name);
                                bundle.putString("email", email);
                                navController.navigate(R.id.action_integrate_login_to_integrate_sign_up, bundle);
                            }
                        } else if (Intrinsics.areEqual(kind, "KAKAO")) {
                            KeyboardUtils.hideKeyboard((IntegrateLoginFragment) viewModel);
                            Dispatchers instance2 = Dispatchers.INSTANCE;
                            // Add a job to the context when it does not carry one yet
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnsLoginUploadTask((UsersViewModel) target, dataSnsInfo, (IntegrateLoginFragment) viewModel, null));
                            // Returns as soon as the task is launched; the task runs on the IO
                            // dispatcher rather than the main thread.
                            return;
                        }
                    }
                } else if (!TextUtils.isEmpty(str)) {
                    // SNS info is optional here. Without it the preferences are left unchanged,
                    // but navigation to main still happens.
                    DataSnsInfo dataSnsInfo = ((UsersViewModel) target).snsInfo;
                    if (dataSnsInfo != null) {
                        // The kind is stored twice: once as the current kind and once as the kind
                        // history.
                        PreferenceStore.setSnsKind(dataSnsInfo.getKind());
                        PreferenceStore.setSnsId(dataSnsInfo.getId());
                        PreferenceStore.setSnsKindHistory(dataSnsInfo.getKind());
                    }
                    ((IntegrateLoginFragment) viewModel).hideKeyboard();
                    // Obtained through NavHostFragment here, unlike the 401 path, which reads the
                    // fragment's navController field.
                    navController = NavHostFragment.findNavController((IntegrateLoginFragment) viewModel);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    navController.navigate(R.id.action_integrate_login_to_main, null);
                    // Logs an entry event with a fixed label once navigation to main has been
                    // requested.
                    AnalyticsTracker.Companion.getInstance().logEvent(new ChatEntryEvent(((IntegrateLoginFragment) viewModel).getContext(), "\uc218\ub3d9\ub85c\uadf8\uc778"));
                    KeyboardUtils.hideKeyboard();
                }
                return;
            }
            // Kind 3: obj is the integrated sign-up result string, and the fragment supplies the
            // SNS id and kind.
            case 3: {
                int defaultMode = IntegrateSignUpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter((UsersViewModel) target, "$this_apply");
                Intrinsics.checkNotNullParameter((IntegrateSignUpFragment) viewModel, "this$0");
                // The keyboard is hidden on every result, even an empty one.
                KeyboardUtils.hideKeyboard();
                String str2 = (String) obj;
                if (!TextUtils.isEmpty(str2)) {
                    DataSnsInfo dataSnsInfo = ((UsersViewModel) target).snsInfo;
                    // The view model's SNS info only decides whether preferences are written. The
                    // values written come from the fragment's own snsKind and snsId fields.
                    if (dataSnsInfo != null) {
                        String snsKind = ((IntegrateSignUpFragment) viewModel).snsKind;
                        // An unset snsKind or snsId throws UninitializedPropertyAccessException,
                        // so navigation never happens in that case.
                        if (snsKind != null) {
                            PreferenceStore.setSnsKind(snsKind);
                            String snsId = ((IntegrateSignUpFragment) viewModel).snsId;
                            if (snsId != null) {
                                PreferenceStore.setSnsId(snsId);
                                String snsKindHistory = ((IntegrateSignUpFragment) viewModel).snsKind;
                                if (snsKindHistory != null) {
                                    PreferenceStore.setSnsKindHistory(snsKindHistory);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("snsKind");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("snsId");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("snsKind");
                            throw null;
                        }
                    }
                    ((IntegrateSignUpFragment) viewModel).hideKeyboard();
                    NavController findNavController = NavHostFragment.findNavController((IntegrateSignUpFragment) viewModel);
                    Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                    // Navigates to main even when SNS info is absent, because only the preference
                    // writes depend on it.
                    findNavController.navigate(R.id.action_integrate_sign_up_to_main, null);
                    AnalyticsTracker.Companion.getInstance().logEvent(new AnalyticsEvent(((IntegrateSignUpFragment) viewModel).getContext(), "\uc560\ud50c", 1));
                    return;
                }
                return;
            }
            // Kind 4: obj is the plain login result string.
            case 4: {
                int flag = LoginFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter((UsersViewModel) target, "$this_apply");
                Intrinsics.checkNotNullParameter((LoginFragment) viewModel, "this$0");
                KeyboardUtils.hideKeyboard();
                String str3 = (String) obj;
                // "401" leads to the add-info screen only when SNS info with a non-empty id
                // exists. Otherwise only the error is cleared.
                if (TextUtils.equals(str3, "401")) {
                    ((UsersViewModel) target).clearError();
                    DataSnsInfo dataSnsInfo2 = ((UsersViewModel) target).snsInfo;
                    if (dataSnsInfo2 != null && !TextUtils.isEmpty(dataSnsInfo2.getId())) {
                        NavController findNavController2 = NavHostFragment.findNavController((LoginFragment) viewModel);
                        Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("kind", dataSnsInfo2.getKind());
                        bundle2.putString("snsId", dataSnsInfo2.getId());
                        bundle2.putString("snsUsername", dataSnsInfo2.getName());
                        // The bundle keys here are kind, snsId and snsUsername, not the ones used
                        // in the integrated-login path. The user state is reset right after
                        // navigating.
                        findNavController2.navigate(R.id.action_login_to_addInfo, bundle2);
                        ((UsersViewModel) target).resetState();
                    }
                } else if (!TextUtils.isEmpty(str3)) {
                    // Performs the same preference writes and navigation to main as the success
                    // path of kind 2, but through the login fragment's own navigation action.
                    DataSnsInfo dataSnsInfo2 = ((UsersViewModel) target).snsInfo;
                    if (dataSnsInfo2 != null) {
                        PreferenceStore.setSnsKind(dataSnsInfo2.getKind());
                        PreferenceStore.setSnsId(dataSnsInfo2.getId());
                        PreferenceStore.setSnsKindHistory(dataSnsInfo2.getKind());
                    }
                    ((LoginFragment) viewModel).hideKeyboard();
                    NavController findNavController3 = NavHostFragment.findNavController((LoginFragment) viewModel);
                    Intrinsics.checkExpressionValueIsNotNull(findNavController3, "NavHostFragment.findNavController(this)");
                    findNavController3.navigate(R.id.action_login_to_main, null);
                    AnalyticsTracker.Companion.getInstance().logEvent(new ChatEntryEvent(((LoginFragment) viewModel).getContext(), "\uc218\ub3d9\ub85c\uadf8\uc778"));
                    return;
                }
                return;
            }
            // Kind 5, the default branch: target is SMSAuthView, and obj is the user id from SMS
            // verification.
            default: {
                int defaultStyleFlag = SMSAuthView.DEFAULT_STYLE_FLAG;
                Intrinsics.checkNotNullParameter((SMSAuthView) target, "this$0");
                Intrinsics.checkNotNullParameter((UsersViewModel) viewModel, "$vm");
                // The id is stored on the view before it is checked, so even a failing value
                // replaces the previous one.
                Long l = (Long) obj;
                Intrinsics.checkNotNullExpressionValue(l, "it");
                ((SMSAuthView) target).userId = l;
                // Any id from 0 upward counts as verified; -1 or lower means the code was wrong.
                // For example, -1 shows the error icon and leaves the input enabled. In both cases
                // the chosen end icon is made visible at the end.
                if (l.longValue() > -1) {
                    TextInputLayout textInputLayout = ((SMSAuthView) target).getBinding().codeInput.getTextInputLayout();
                    textInputLayout.setEndIconDrawable(ContextCompat.getDrawable(((SMSAuthView) target).getContext(), R.drawable.ic_icon_input_check));
                    // A null countDownTimer throws UninitializedPropertyAccessException after the
                    // check icon has already been set.
                    CountDownTimer countDownTimer = ((SMSAuthView) target).countDownTimer;
                    if (countDownTimer != null) {
                        // Stops the countdown, then disables the code field and the send-code
                        // text, and marks the view certified.
                        countDownTimer.cancel();
                        ((SMSAuthView) target).binding.codeInput.getTextInputEditText().clearFocus();
                        ((SMSAuthView) target).binding.codeInput.getTextInputEditText().setEnabled(false);
                        ((SMSAuthView) target).binding.codeInput.getTextInputEditText().clearFocus();
                        ((SMSAuthView) target).binding.codeInput.getTextInputEditText().setEnabled(false);
                        ((SMSAuthView) target).binding.sendCodeText.setEnabled(false);
                        ((SMSAuthView) target).isCertified = true;
                        // Only the certification type "RESET" posts to mutableCertified. Because
                        // postValue is used, observers receive the value later on the main thread.
                        if (TextUtils.equals(((SMSAuthView) target).certType, "RESET")) {
                            ((UsersViewModel) viewModel).mutableCertified.postValue(Boolean.TRUE);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                        throw null;
                    }
                } else {
                    TextInputLayout textInputLayout2 = ((SMSAuthView) target).getBinding().codeInput.getTextInputLayout();
                    textInputLayout2.setEndIconDrawable(ContextCompat.getDrawable(((SMSAuthView) target).getContext(), R.drawable.ic_icon_input_error));
                }
                ((SMSAuthView) target).getBinding().codeInput.getTextInputLayout().setEndIconVisible(true);
                return;
            }
        }
    }
}
