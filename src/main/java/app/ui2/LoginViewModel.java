/*
 * Drives password and SNS login; both send a repository request and route the result into
 * handleLoginResponse. On failure that method posts "401" or an empty string to errorMessage. On
 * success it stores the session fields in PreferenceStore, then requests chat auth for the user id
 * with chat type "b2c", handing the login jwt to UserJwtCallback. Errors raised by the repository
 * reach transferError through the function-reference classes.
 */
package app.ui2;

import androidx.lifecycle.LiveData;

import com.belvelia.gongbizb2c.repository.model.DataSnsInfo;
import com.belvelia.gongbizb2c.repository.model.DataUsers;
import com.belvelia.gongbizb2c.repository.model.ErrorResponse;
import com.belvelia.gongbizb2c.repository.model.ResponseBase;

import api.callback.PasswordDataSource;
import app.callback.ResponseCallback;
import app.click.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public class LoginViewModel extends ErrorViewModel {
    public final androidx.lifecycle.MutableLiveData<String> errorMessage;
    public final LiveData<String> errorMessageLive;
    public final PasswordDataSource repository;
    /**
     * Holds the last SnsInfo passed to snsLogin; it is set before the request goes out.
     */
    public DataSnsInfo snsInfo;

    public final void clearError() {
        // The empty string is the same value that a non-401 failure posts.
        errorMessage.setValue("");
    }

    public final void postError2(String string) {
        transferError(string);
    }

    public final void login(String id, String password, String fcmToken) {
        repository.login(id, password, fcmToken, new ErrorHandler2(this), new ResponseCallback<DataUsers>() {
            @Override
            public void onResponse(boolean success, ResponseBase<DataUsers> response) {
                handleLoginResponse(success, response);
            }
        });
    }

    public final void handleLoginResponse(boolean success, ResponseBase<DataUsers> response) {
        if ((!success)) {
            ErrorResponse errorResponse = response.getErrorResponse();
            boolean unauthorized = false;
            String msg = "";
            if (errorResponse != null) {
                Integer status = errorResponse.getStatus();
                if (status != null) {
                    // Status 401 yields "401"; any other status, or a missing status or error
                    // response, yields "".
                    unauthorized = status == 401;
                }
            }
            if (unauthorized) {
                msg = "401";
            }
            errorMessage.setValue(msg);
            return;
        }
        // If data is null the fields fall back to jwt "", id 0, name "" and phone "".
        final String jwt = response.getData() != null ? response.getData().getJwt() : "";
        final long id = response.getData() != null ? response.getData().getId() : 0L;
        final String name = response.getData() != null ? response.getData().getName() : "";
        final String phone = response.getData() != null ? response.getData().getPhoneNumber() : "";

        if (response.getData() != null) {
            PreferenceStore.setSigned(true);
            PreferenceStore.put("id", id);
            PreferenceStore.put("jwt", jwt);
            // The phone number is stored under the "userId" key.
            PreferenceStore.put("userId", phone);
            PreferenceStore.setUserName(name);
        }

        // fetch chat auth
        String chatType = this.chatType;
        // This runs on every success, even when data was null; in that case no preferences were
        // written and id 0 and jwt "" are passed on.
        repository.getChatAuth(
                id,
                chatType,
                new SplashTransferErrorRef(this),
                new UserJwtCallback(this, jwt)
        );
    }

    /**
     * The kind and id come from snsInfo, and force is passed straight through to the repository.
     */
    public final void snsLogin(DataSnsInfo snsInfo, String fcmToken, boolean force) {
        this.snsInfo = snsInfo;
        repository.snsLogin(
                snsInfo.getKind(),
                snsInfo.getId(),
                fcmToken,
                new SnsErrorHandler(this),
                new ResponseCallback<DataUsers>() {
                    @Override
                    public void onResponse(boolean b, ResponseBase<DataUsers> response) {
                        handleLoginResponse(b, response);
                    }
                },
                force
        );
    }

    /**
     * Sent as the chat type with every getChatAuth request.
     */
    public final String chatType = "b2c";

    public LoginViewModel(PasswordDataSource repository) {
        super();
        this.repository = repository;
        androidx.lifecycle.MutableLiveData<String> error = new androidx.lifecycle.MutableLiveData<>();
        // Both fields point to one instance: errorMessage is the writable view and
        // errorMessageLive the read-only one.
        errorMessage = error;
        errorMessageLive = error;
    }

    // Error callback of the password login, bound to transferError.
    public static final class ErrorHandler2 extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object p1) {
            String message = (String) p1;
            // A null message is rejected here, before it is forwarded.
            Intrinsics.checkNotNullParameter(message, "p0");
            ((LoginViewModel) receiver).transferError(message);
            return Unit.INSTANCE;
        }

        public ErrorHandler2(Object viewModel) {
            // Arity 1, the bound view model, the owner class, and the target name and JVM
            // signature of transferError.
            super(1, viewModel, LoginViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
        }
    }

    // Error callback of the SNS login, bound to transferError.
    public static final class SnsErrorHandler extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object p1) {
            String message = (String) p1;
            Intrinsics.checkNotNullParameter(message, "p0");
            ((LoginViewModel) receiver).transferError(message);
            return Unit.INSTANCE;
        }

        public SnsErrorHandler(Object viewModel) {
            // Binds to the same transferError target as ErrorHandler2, so both logins report
            // errors the same way.
            super(1, viewModel, LoginViewModel.class, "transferError", "transferError(Ljava/lang/String;)V", 0);
        }
    }
}
