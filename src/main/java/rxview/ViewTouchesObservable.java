package rxview;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.jvm.functions.Function1;

/**
 * Emits every touch event on the view. handled decides what the touch listener returns, so it
 * decides whether the view still sees the event; the listener is removed on dispose.
 */
public final class ViewTouchesObservable extends f4.d_2 {
    public final View view;
    public final Function1<? super MotionEvent, Boolean> handled;

    public ViewTouchesObservable(View view, Function1<? super MotionEvent, Boolean> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void I(io.reactivex.m_2<? super MotionEvent> observer) {
        Listener listener = new Listener(this.view, this.handled, observer);
        observer.onSubscribe(listener);
        this.view.setOnTouchListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements View.OnTouchListener {
        final View view;
        final Function1<? super MotionEvent, Boolean> handled;
        final Observer<? super MotionEvent> observer;

        Listener(View view, Function1<? super MotionEvent, Boolean> handled, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.handled = handled;
            this.observer = observer;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isDisposed()) {
                return false;
            }
            try {
                if (this.handled.invoke(event)) {
                    this.observer.onNext(event);
                    return true;
                }
            } catch (Exception e) {
                this.observer.onError(e);
                dispose();
            }
            return false;
        }

        @Override
        protected void onDispose() {
            this.view.setOnTouchListener(null);
        }
    }
}
