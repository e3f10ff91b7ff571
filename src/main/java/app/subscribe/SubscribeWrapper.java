/*
 * Converts a Maybe source into a Completable that ignores any value: success and plain completion
 * both complete the downstream, and errors pass straight through. Each subscription wraps the
 * downstream observer in SafeObserver, which holds the upstream Disposable so that disposal from
 * downstream reaches the source.
 */
package app.subscribe;

import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeWrapper<T> extends Completable {
    public final MaybeSource source;

    public SubscribeWrapper(MaybeSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        MaybeSource source = this.source;
        SafeObserver safeObserver = new SafeObserver(observer);
        // A null source fails here with NullPointerException before anything is subscribed.
        Objects.requireNonNull(source);
        try {
            source.subscribe(safeObserver);
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            // Fatal errors are rethrown as they are; any other throwable is wrapped in a
            // NullPointerException carrying it as cause, the form RxJava expects subscribeActual
            // to throw.
            Exceptions.throwIfFatal(ex);
            NullPointerException ex2
                    = new NullPointerException("subscribeActual failed");
            ex2.initCause(ex);
            throw ex2;
        }
    }

    public static final class SafeObserver<T> implements MaybeObserver<T>, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public SafeObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            // Marking the upstream disposed after a terminal event makes isDisposed report true
            // and drops the reference to the source's Disposable.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first non-null Disposable; a second one is disposed and
            // reported, so downstream gets onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // 값은 무시하고 완료만 전달
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
