package api.callback;

import app.callback.ResponseCallback;
import app.message2.ServiceLocator;
import com.belvelia.gongbizb2c.repository.dto.RequestUsersPassword;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class PasswordRepository implements PasswordDataSource {
    /**
     * Sends users_idx and users_password as one RequestUsersPassword without blocking. The result
     * arrives later through PasswordCallback, which reports to callback.
     */
    @Override
    public void requestPassword(long users_idx, String users_password, Function1<? super String, Unit> errorHandler, ResponseCallback<Objects> callback) {
        ((PasswordApi) ServiceLocator.resolveService(PasswordApi.class, "provideRetrofit().create\u2026sPasswordAPI::class.java)")).requestUsersPassword(new RequestUsersPassword(users_idx, users_password)).enqueue(new PasswordCallback(callback, errorHandler));
    }
}
