package app.view.text;

import android.view.KeyEvent;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.jvm.functions.Function1;

import util.FlowUtils;

/**
 * The editor actions of a text view (such as done on the keyboard) as a stream of action ids.
 * An action that the handled test accepts is emitted and reported as handled; others pass on to
 * the view's default handling.
 */
public final class EditorActionObservable extends io.reactivex.i<Integer> {
    public final TextView view;
    public final Function1<? super Integer, Boolean> handled;

    public EditorActionObservable(TextView view, Function1<? super Integer, Boolean> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void I(io.reactivex.m_2<? super Integer> observer) {
        if (!FlowUtils.checkMainThread(observer)) {
            return;
        }
        EditorActionListener listener = new EditorActionListener(view, observer, handled);
        observer.onSubscribe(listener);
        view.setOnEditorActionListener(listener);
    }

    public static final class EditorActionListener extends MainThreadDisposable implements TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer<? super Integer> observer;
        public final Function1<? super Integer, Boolean> handled;

        public EditorActionListener(TextView view, Observer<? super Integer> observer,
                                    Function1<? super Integer, Boolean> handled) {
            this.view = view;
            this.observer = observer;
            this.handled = handled;
        }

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            try {
                if (!isDisposed() && this.handled.invoke(actionId)) {
                    this.observer.onNext(actionId);
                    return true;
                }
            } catch (Exception e) {
                this.observer.onError(e);
                dispose();
            }
            return false;
        }

        @Override
        public void onDispose() {
            this.view.setOnEditorActionListener(null);
        }
    }
}
