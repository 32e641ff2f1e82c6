/*
 * Wraps a view's scroll-change callback as an Observable that emits one ViewScrollChangeEvent per
 * callback. Each subscription checks the main thread and creates a ScrollChangeListener that
 * serves as both the view listener and the subscriber's disposable. It passes that listener to
 * onSubscribe and then installs it on the view. Disposing removes it again. The view holds a
 * single scroll-change listener, so a new subscription replaces the previous one.
 */
package app.view.rx;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import runtime.Intrinsics;

import util.FlowUtils;

public final class ScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
    public final View view;
    
    public ScrollChangeObservable(NestedScrollView view) {
        super();
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
        // When the main-thread check fails, subscription stops here and no listener is installed.
        if (!FlowUtils.checkMainThread(observer)) return ;
        ScrollChangeListener listener = new ScrollChangeListener(this.view, observer);
        // onSubscribe comes before the listener is installed, so the observer already holds its
        // disposable when the first event arrives.
        observer.onSubscribe(listener);
        this.view.setOnScrollChangeListener(listener);
    }

    public static final class ScrollChangeListener extends MainThreadDisposable implements View.OnScrollChangeListener {
        public final View view;
        public final Observer<? super ViewScrollChangeEvent> observer;
        
        public ScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnScrollChangeListener(null);
        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            // Callbacks that arrive after disposal are dropped.
            if(!this.isDisposed()) this.observer.onNext(new ViewScrollChangeEvent(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }
}
