/*
 * Turns a ViewPager2's page selections into Integer positions. Each a0 call creates its own
 * InitialPageListener, gives the observer that listener's unsubscriber, then registers the
 * listener; the unsubscriber's c() removes it again. Z reports the current item.
 */
package viewpager;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.m_2;

import rg.i;

public final class InitialPageObservable extends b4.a_2 {

    public final ViewPager2 viewPager;

    public InitialPageObservable(final ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final Object Z() {
        // Reads the current item at call time, autoboxed to Integer, rather than a value
        // remembered from an earlier selection.
        return viewPager.getCurrentItem();
    }

    @Override
    public final void a0(final m_2<? super Integer> observer) {
        InitialPageListener initialPageListener = new InitialPageListener(viewPager, observer);
        // The observer gets the unsubscriber before the listener is registered, so it holds that
        // handle before any page callback can reach onNext.
        observer.onSubscribe(initialPageListener.unsubscriber);
        viewPager.registerOnPageChangeCallback(initialPageListener);

    }

    public static final class InitialPageListener extends ViewPager2.OnPageChangeCallback {

        public final ViewPager2 viewPager;
        public final m_2<? super Integer> observer;
        public final io.reactivex.android.a_2 unsubscriber;

        public InitialPageListener(final ViewPager2 viewPager2, final m_2<? super Integer> observer) {
            super();
            i.f(viewPager2, "viewPager2");
            this.viewPager = viewPager2;
            this.observer = observer;
            // Unregisters this listener from the pager once the subscription is disposed
            unsubscriber = new io.reactivex.android.a_2() {
                @Override
                public final void c() {
                    viewPager.unregisterOnPageChangeCallback(InitialPageListener.this);
                }
            };
        }

        /**
         * This overrides onPageSelected, not the scroll state callback that PageSelectedListener overrides.
         */
        @Override
        public final void onPageSelected(int position) {
            // A selection that arrives while unsubscriber.f() is true is dropped instead of being
            // forwarded.
            if (!unsubscriber.f()) {
                observer.onNext(position);
            }
        }
    }
}
