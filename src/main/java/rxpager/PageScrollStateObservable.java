package rxpager;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the pager's scroll state (idle, dragging, settling) each time it changes. The callback is
 * unregistered when the subscriber disposes.
 */
public final class PageScrollStateObservable extends g4.a_2 {
    public final ViewPager2 view;

    public PageScrollStateObservable(ViewPager2 view) {
        this.view = view;
    }

    @Override
    public void I(io.reactivex.m_2<? super Integer> observer) {
        Listener listener = new Listener(this.view, observer);
        observer.onSubscribe(listener);
        this.view.registerOnPageChangeCallback(listener.callback);
    }

    static final class Listener extends MainThreadDisposable {
        final ViewPager2 view;
        final ViewPager2.OnPageChangeCallback callback;

        Listener(ViewPager2 view, Observer<? super Integer> observer) {
            this.view = view;
            this.callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (!isDisposed()) {
                        observer.onNext(state);
                    }
                }
            };
        }

        @Override
        protected void onDispose() {
            this.view.unregisterOnPageChangeCallback(this.callback);
        }
    }
}
