/*
 * Turns pull-to-refresh gestures on a SwipeRefreshLayout into a stream of Unit values. Each
 * subscription installs a RefreshListener as the layout's refresh listener, replacing any earlier
 * one. The listener emits on each refresh, and its c() override clears the layout's listener
 * again.
 */
package pribevel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import io.reactivex.i;
import io.reactivex.m_2;

import rxutil.FlowUtils;

public final class SwipeRefreshObservable extends i<Unit> {

    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshObservable(SwipeRefreshLayout view) {
        rg.i.f(view, "view");
        this.refreshLayout = view;
    }

    @Override public final void I(m_2<? super Unit> observer) {
        // When FlowUtils.f(observer) is false, no listener is installed and the observer never
        // receives onSubscribe.
        if (!FlowUtils.f(observer)) return;
        RefreshListener listener = new RefreshListener(refreshLayout, observer);
        // onSubscribe runs before the listener is attached, so the observer already holds the
        // listener before any refresh can reach it.
        observer.onSubscribe(listener);
        refreshLayout.setOnRefreshListener(listener);
    }

    public static final class RefreshListener extends io.reactivex.android.a_2 implements SwipeRefreshLayout.OnRefreshListener {

        public final SwipeRefreshLayout view;
        public final m_2<? super Unit> observer;

        public RefreshListener(SwipeRefreshLayout view, m_2<? super Unit> observer) {
            rg.i.f(view, "view");
            this.view = view;
            this.observer = observer;
        }

        // Emits on every pull-to-refresh gesture while still subscribed.
        @Override public final void onRefresh() {
            if (!f()) observer.onNext(Unit.INSTANCE);
        }

        @Override public final void c() {
            // Clears the layout's refresh listener, so later gestures reach no observer.
            view.setOnRefreshListener(null);
        }
    }
}
