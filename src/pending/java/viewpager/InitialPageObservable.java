package viewpager;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.m_2;

import rg.i;

/**
 * Z reads the pager's current item when called; later changes come through the listener's c
 * callback.
 */
public final class InitialPageObservable extends b4.a_2 {

    public final ViewPager2 viewPager;

    public InitialPageObservable(final ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final Object Z() {
        return viewPager.getCurrentItem();
    }

    @Override
    public final void a0(final m_2<? super Integer> observer) {
        // The observer gets the disposable before the listener is added, so disposal is possible
        // before any position arrives.
        InitialPageListener initialPageListener = new InitialPageListener(viewPager, observer);
        observer.onSubscribe(initialPageListener.unsubscriber);
        viewPager.c.a.add(initialPageListener);

    }

    public static final class InitialPageListener extends ViewPager2.e_2 {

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
                    viewPager.c.a.remove(InitialPageListener.this);
                }
            };
        }

        /**
         * This overrides c, not a, so it reacts to a different callback than PageSelectedListener.
         */
        @Override
        public final void c(int position) {
            // Positions that arrive after disposal are dropped.
            if (!unsubscriber.f()) {
                observer.onNext(position);
            }
        }
    }
}
