/*
 * Second step of handling a picked profile image; MyInfoImageCoroutine launches it on the main
 * dispatcher with the saved file or null. With a file, it hides the keyboard and launches
 * UploadImageCoroutine in the fragment view model's scope, which ties the upload to the view
 * model's lifetime. With null, it shows a toast instead.
 */
package app.profile;

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;
import com.belvelia.gongbizb2c.ui.my.MyInfoViewModel;

import java.io.File;

import app.click.KeyboardUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.util.ViewExtensions;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.my.MyInfoFragment$startForResult$1$1$1$1", f = "MyInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null when the bitmap could not be decoded or saved; this decides which branch invokeSuspend
    // takes.
    public final File file;
    public final MyInfoFragment fragment;

    public ImageUploadCoroutine(File file, MyInfoFragment myInfoFragment, Continuation<? super ImageUploadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.fragment = myInfoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same file and fragment; no scope is kept
        // because this step never uses it.
        return (Continuation<Unit>) (Continuation) new ImageUploadCoroutine(this.file, this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke builds a new instance and runs its body directly. The body has no suspension
        // points, so it finishes in one call and returns Unit.
        ImageUploadCoroutine coroutine = new ImageUploadCoroutine(this.file, this.fragment, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.file != null) {
            KeyboardUtils.hideKeyboard(this.fragment);
            MyInfoFragment myInfoFragment = this.fragment;
            int i = MyInfoFragment.DEFAULT_INDEX;
            MyInfoViewModel viewModel = myInfoFragment.getViewModel();
            File imageFile = this.file;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadImageCoroutine(viewModel, imageFile, null));
        } else {
            ViewExtensions.showToast(this.fragment, "이미지를 찾을 수 없습니다");
        }
        return Unit.INSTANCE;
    }
}
