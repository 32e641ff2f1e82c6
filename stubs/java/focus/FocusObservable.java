// Stand-in: RxBinding3's view focus-changes observable under the renamed name focus.FocusObservable:
// the view's current focus on subscription, then every change, until disposed.
package focus;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import util.FlowUtils;

public final class FocusObservable extends io.reactivex.i<Boolean> {
    public final View view;

    public FocusObservable(View view) {
        this.view = view;
    }

    @Override
    public void I(io.reactivex.m_2<? super Boolean> observer) {
        if (!FlowUtils.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        view.setOnFocusChangeListener(listener);
        observer.onNext(view.hasFocus());
    }

    static final class Listener extends MainThreadDisposable implements View.OnFocusChangeListener {
        private final View view;
        private final Observer<? super Boolean> observer;

        Listener(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!isDisposed()) {
                observer.onNext(hasFocus);
            }
        }

        @Override
        protected void onDispose() {
            view.setOnFocusChangeListener(null);
        }
    }
}
