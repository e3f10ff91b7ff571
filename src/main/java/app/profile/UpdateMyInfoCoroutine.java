/*
 * Sends the edited profile (name, gender and birth date) to the server for MyInfoViewModel. The
 * body runs once without suspending: it normalises the birth date, builds the request and enqueues
 * it with the stored "jwt" token. An IdCallback2 handles the response; it holds a DataIdCallback
 * bound to the view model and a reference to the view model's transferError method.
 */
package app.profile;

import android.content.SharedPreferences;

import com.belvelia.gongbizb2c.repository.dto.RequestUserMyInfo;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.util.regex.Pattern;

import api.callback.IdCallback2;
import api.UsersAPI;
import app.click.PreferenceStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.RetrofitProvider;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.my.MyInfoViewModel$myInfoEdit$1", f = "MyInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateMyInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyInfoViewModel viewModel;
    public final String name;
    public final String gender;
    public final String birth;

    // The three strings arrive in the order name, gender, birth and are kept unchanged for create
    // and invoke to copy.
    public UpdateMyInfoCoroutine(MyInfoViewModel myInfoViewModel, String str, String str2, String str3, Continuation<? super UpdateMyInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = myInfoViewModel;
        this.name = str;
        this.gender = str2;
        this.birth = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateMyInfoCoroutine(this.viewModel, this.name, this.gender, this.birth, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke builds a new instance and runs its body at once, returning Unit because nothing
        // here suspends.
        UpdateMyInfoCoroutine coroutine = new UpdateMyInfoCoroutine(this.viewModel, this.name, this.gender, this.birth, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String name = this.name;
        String gender = this.gender;
        String birth = this.birth;
        // The server expects the birth date with '-' separators
        Pattern pattern = Pattern.compile("/");
        // For example, "1990/01/02" becomes "1990-01-02"; a date that already uses '-' is left as
        // it is.
        String formattedBirth = pattern.matcher(birth).replaceAll("-");
        MyInfoViewModel viewModel = this.viewModel;
        // Both handlers target the same view model instance.
        MyInfoErrorRef errorFunc = new MyInfoErrorRef(viewModel);
        DataIdCallback callback = new DataIdCallback(viewModel);
        UsersAPI usersApi = RetrofitProvider.provideRetrofit().create(UsersAPI.class);
        SharedPreferences preferences = PreferenceStore.preferences;
        String token = preferences.getString("jwt", "");
        // An empty gender is sent as null: "" becomes null, while "MALE" is sent unchanged. A
        // missing token becomes an empty string.
        usersApi.editMyInfo(token != null ? token : "", new RequestUserMyInfo(name, gender.length() > 0 ? gender : null, formattedBirth))
                .enqueue(new IdCallback2(callback, errorFunc));
        return Unit.INSTANCE;
    }
}
