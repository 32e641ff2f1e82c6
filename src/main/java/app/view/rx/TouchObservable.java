/*
 * Turns touch events on a view into an Observable of MotionEvent, filtered by the handled
 * predicate. Subscribing follows the same path as the other view observables: main-thread check,
 * then onSubscribe with a TouchListener, then installation as the view's single touch listener,
 * which disposal clears. The predicate's answer also decides whether each touch is consumed or
 * left to the view.
 */
package app.view.rx;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import functions.Function1;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import runtime.Intrinsics;

import util.FlowUtils;

public final class TouchObservable extends Observable<MotionEvent> {
    public final View view;
    public final Function1<MotionEvent, Boolean> handled;
    
    /**
     * The predicate arrives as a raw Function1 and is stored unchecked. Its result is later
     * unboxed with booleanValue, so it must return a Boolean.
     */
    public TouchObservable(ViewPager2 view, Function1 handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void subscribeActual(Observer<? super MotionEvent> observer) {
        if(!FlowUtils.checkMainThread(observer)) return ;
        TouchListener listener = new TouchListener(this.view, this.handled, observer);
        observer.onSubscribe(listener);
        this.view.setOnTouchListener(listener);
    }

    public static final class TouchListener extends MainThreadDisposable implements View.OnTouchListener {
        public final View view;
        public final Function1<MotionEvent, Boolean> handled;
        public final Observer<? super MotionEvent> observer;
        
        public TouchListener(View view, Function1<? super MotionEvent, Boolean> handled, Observer<? super MotionEvent> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(handled, "handled");
            this.view = view;
            this.handled = (Function1<MotionEvent, Boolean>) handled;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            Intrinsics.checkParameterIsNotNull(event, "event");
            // Once disposed, events are left unconsumed so the view's own touch handling applies.
            if (this.isDisposed()) return false;
            else {
                try {
                    // Only events the predicate accepts are emitted and consumed by returning
                    // true; a rejected event returns false to the view.
                    if ((this.handled.invoke(event)).booleanValue()) {
                        this.observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // An exception from the predicate or from onNext ends the stream. The error
                    // goes to the observer, the listener disposes itself, and the event is not
                    // consumed.
                    this.observer.onError(e);
                    this.dispose();
                }
                return false;
            }
        }
    }
}
