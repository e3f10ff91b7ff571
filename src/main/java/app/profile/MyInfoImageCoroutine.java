/*
 * First step of handling an image picked for the profile. It decodes the bitmap at the result
 * Intent's data URI, saves it to a new image file, then launches ImageUploadCoroutine on the main
 * dispatcher with that file. The launch uses the same scope this coroutine runs in; create and
 * invoke store that scope in the scope field before the body reads it.
 */
package app.profile;

import android.content.Intent;
import android.graphics.Bitmap;

import com.belvelia.gongbizb2c.ui.my.MyInfoFragment;

import java.io.File;

import app.codec.PriceFormatter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.ViewUtilsKt;

@DebugMetadata(c = "com.belvelia.gongbizb2c.ui.my.MyInfoFragment$startForResult$1$1$1", f = "MyInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class MyInfoImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create or invoke before invokeSuspend reads it back as a CoroutineScope.
    public Object scope;
    public final MyInfoFragment fragment;
    public final Intent intent;

    public MyInfoImageCoroutine(MyInfoFragment myInfoFragment, Intent intent, Continuation<? super MyInfoImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = myInfoFragment;
        this.intent = intent;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MyInfoImageCoroutine coroutine = new MyInfoImageCoroutine(this.fragment, this.intent, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MyInfoImageCoroutine coroutine = new MyInfoImageCoroutine(this.fragment, this.intent, (Continuation) obj2);
        coroutine.scope = coroutineScope;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Decoding and saving run on whatever dispatcher started this coroutine; only the
        // follow-up, which works with the fragment's UI, moves to the main thread.
        Bitmap decodeBitmap = PriceFormatter.decodeBitmap(this.fragment.requireContext(), this.intent.getData());
        // When decoding yields null, no file is written, and the null file makes the follow-up
        // show a toast instead of uploading.
        File file = decodeBitmap == null ? null : PriceFormatter.saveBitmap(decodeBitmap, ViewUtilsKt.createImageFile(this.fragment, null, 1));
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Hand the saved file (or null) to a follow-up coroutine
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ImageUploadCoroutine(file, this.fragment, null));
        return Unit.INSTANCE;
    }
}
