package viewpager;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.i;
import io.reactivex.m_2;

/**
 * Emits each value passed to the listener's scroll state callback, from subscription until the
 * subscription is disposed.
 */
public final class PageSelectedObservable extends i<Integer> {

    public final ViewPager2 viewPager;

    public PageSelectedObservable(final ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void I(final m_2<? super Integer> observer) {

        // When d0.b_2.f returns false, nothing is registered and onSubscribe is never called.
        if (!d0.b_2.f(observer)) {
            return;
        }

        PageSelectedListener pageSelectedListener = new PageSelectedListener(viewPager, observer);
        // onSubscribe comes before registration so the observer holds its handle before the first
        // callback.
        observer.onSubscribe(pageSelectedListener.unsubscriber);
        viewPager.registerOnPageChangeCallback(pageSelectedListener);
    }

    public static final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {

        public final ViewPager2 viewPager;
        public final m_2<? super Integer> observer;
        public final io.reactivex.android.a_2 unsubscriber;

        public PageSelectedListener(final ViewPager2 viewPager2, final m_2<? super Integer> observer) {
            super();
            rg.i.f(viewPager2, "viewPager2");
            this.viewPager = viewPager2;
            this.observer = observer;
            // Unregisters this listener from the pager once the subscription is disposed
            unsubscriber = new io.reactivex.android.a_2() {
                @Override
                public final void c() {
                    viewPager.unregisterOnPageChangeCallback(PageSelectedListener.this);
                }
            };
        }

        @Override
        public final void onPageScrollStateChanged(int position) {
            // The parameter named position is the ViewPager2 scroll state (idle, dragging or
            // settling), not a page index. It is dropped while unsubscriber.f() is true.
            if (!unsubscriber.f()) {
                observer.onNext(position);
            }
        }
    }
}
