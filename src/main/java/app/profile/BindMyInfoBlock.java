/*
 * Runs as a coroutine block that hands a fragment and its profile data to MyProfileLoad. invoke
 * builds a fresh copy through create and starts it by calling invokeSuspend with Unit.
 * invokeSuspend is a two-state machine on label, so one run either finishes at once or suspends
 * and is resumed later in state 1.
 */
package app.profile;

import com.belvelia.gongbizb2c.repository.model.DataMyInfo;
import com.belvelia.gongbizb2c.ui.my.MyFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * MyFragmentObserver's block: binds the observed DataMyInfo to MyFragment through MyProfileLoad
 * (which switches to the main thread itself).
 */
public final class BindMyInfoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once MyProfileLoad has been called; any other value reaches the
     * default branch and throws.
     */
    public int label;
    public final MyFragment fragment;
    public final DataMyInfo info;

    public BindMyInfoBlock(MyFragment myFragment, DataMyInfo info, Continuation<? super BindMyInfoBlock> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = myFragment;
        this.info = info;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BindMyInfoBlock(this.fragment, this.info, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BindMyInfoBlock) (Continuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label moves to 1 before the call, so that when a suspended MyProfileLoad resumes
                // this continuation, invokeSuspend takes case 1 and only checks the result instead
                // of loading again.
                this.label = 1;
                if (MyProfileLoadKt.MyProfileLoad(this.fragment, this.info, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
