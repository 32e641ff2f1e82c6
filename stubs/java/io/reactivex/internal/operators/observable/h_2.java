// Stand-in: RxJava 2's ObservableCreate (Observable.create) under its shrunk name observable.h_2,
// with its emitter a_2 (CreateEmitter: c is onNext, d tryOnError, f isDisposed).
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.j_2;
import io.reactivex.k_2;
import io.reactivex.m_2;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class h_2<T> extends io.reactivex.i<T> {
    final k_2<T> source;

    public h_2(final ObservableOnSubscribe<T> source) {
        this.source = new k_2<T>() {
            @Override
            public void subscribe(j_2<T> emitter) throws Exception {
                source.subscribe(emitter);
            }
        };
    }

    public h_2(k_2<T> source) {
        this.source = source;
    }

    @Override
    public void I(m_2<? super T> observer) {
        a_2<T> parent = new a_2<T>(observer);
        observer.onSubscribe(parent);
        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    public static final class a_2<T> extends AtomicReference<Disposable> implements j_2<T>, Disposable {
        private static final long serialVersionUID = 1L;

        final Observer<? super T> observer;

        public a_2(Observer<? super T> observer) {
            this.observer = observer;
        }

        /** onNext */
        public void c(T t) {
            onNext(t);
        }

        /** tryOnError */
        public boolean d(Throwable t) {
            return tryOnError(t);
        }

        /** isDisposed */
        public boolean f() {
            return isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (t == null) {
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            if (!isDisposed()) {
                observer.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!tryOnError(t)) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public boolean tryOnError(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (!isDisposed()) {
                try {
                    observer.onError(t);
                } finally {
                    dispose();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                try {
                    observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void setDisposable(Disposable d) {
            DisposableHelper.set(this, d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public io.reactivex.ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
