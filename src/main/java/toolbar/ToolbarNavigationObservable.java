package toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.prireto.jaguar.widget.JLRToolbar;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import rx.FlowUtils;

/**
 * An Observable which emits an event whenever the navigation click listener is fired on a toolbar.
 */
public final class ToolbarNavigationObservable extends Observable<Unit> {

    public final Toolbar toolbar;

    public ToolbarNavigationObservable (JLRToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Invoked when an observer subscribes to this observable
     */
    @Override public void subscribeActual(Observer<? super Unit> observer) {
        // Subscription goes ahead only on the main thread; otherwise nothing is set on the
        // toolbar.
        if (!FlowUtils.checkMainThread(observer)) {
            return;
        }

        final NavigationClickDisposable disposable = new NavigationClickDisposable(toolbar, observer);
        // The observer gets the disposable before the listener is set, so it can dispose before
        // any click arrives.
        observer.onSubscribe(disposable);
        // This replaces any earlier navigation listener, so only the latest subscriber gets
        // clicks.
        toolbar.setNavigationOnClickListener(disposable);
    }

    /**
     * Disposable that forwards toolbar navigation clicks to the observer
     */
    public static final class NavigationClickDisposable extends MainThreadDisposable implements View.OnClickListener {

        public final Toolbar toolbar;
        public final Observer<? super Unit> observer;

        public NavigationClickDisposable(Toolbar toolbar, Observer<? super Unit> observer) {
            super();
            rg.i.f(toolbar, "toolbar");
            this.toolbar = toolbar;
            this.observer = observer;
        }

        /**
         * Emits to the observer unless this disposable has been disposed
         */
        @Override public void onClick(View view) {
            rg.i.f(view, "view");
            // Clicks that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
        }

        @Override public void onDispose() {
            // Clearing the listener drops the toolbar's reference to this disposable and its
            // observer.
            toolbar.setNavigationOnClickListener(null);
        }
    }

}
