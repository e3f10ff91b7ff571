package app.profile;

import android.content.SharedPreferences;

import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.io.File;

import api.UsersAPI;
import api.callback.UsersImageCallback;
import app.click.PreferenceStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.message2.ServiceLocator;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.my.MyInfoViewModel$uploadImage$1", f = "MyInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyInfoViewModel viewModel;
    // Must be non-null, because invokeSuspend reads its name; ImageUploadCoroutine launches this
    // coroutine only after checking that its file is non-null.
    public final File file;

    public UploadImageCoroutine(MyInfoViewModel myInfoViewModel, File file, Continuation<? super UploadImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = myInfoViewModel;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadImageCoroutine(this.viewModel, this.file, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UploadImageCoroutine coroutine = new UploadImageCoroutine(this.viewModel, this.file, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File file = this.file;
        MyInfoViewModel viewModel = this.viewModel;
        ImageErrorRef errorFunc = new ImageErrorRef(viewModel);
        ProfileImageCallback callback = new ProfileImageCallback(viewModel);
        // Send the file as the multipart "image" part
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        // The file's name becomes the part's filename; for example, a file named "img.jpg" is sent
        // as filename "img.jpg" under the field "image".
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        // The API comes from ServiceLocator rather than directly from RetrofitProvider; the string
        // passed alongside the class is handed to resolveService as it is.
        UsersAPI usersApi = (UsersAPI) ServiceLocator.resolveService(UsersAPI.class, "provideRetrofit().create(UsersAPI::class.java)");
        SharedPreferences preferences = PreferenceStore.preferences;
        // A missing token falls back to an empty string.
        String token = preferences.getString("jwt", "");
        usersApi.uploadImage(token != null ? token : "", part).enqueue(new UsersImageCallback(callback, errorFunc));
        return Unit.INSTANCE;
    }
}
