package app.view.rx;

import android.view.View;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import runtime.Intrinsics;

import util.FlowUtils;

public final class ViewClickObservable extends f4.a_2 {
    public final View view;

    public ViewClickObservable(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void I(io.reactivex.m_2<? super Unit> observer) {
        if (!FlowUtils.checkMainThread(observer)) {
            return;
        }
        // The listener doubles as the disposable handed to the observer, so disposing it is what
        // detaches it from the view.
        ViewClickListener listener = new ViewClickListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    public static final class ViewClickListener extends MainThreadDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Unit> observer;

        public ViewClickListener(View view, Observer<? super Unit> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            // Clicks after disposal emit nothing.
            if (!isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
        }
    }
}
