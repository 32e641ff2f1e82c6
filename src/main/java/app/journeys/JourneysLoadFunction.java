/*
 * Turns a Boolean into the journeys load stream for one presenter and view. False yields a
 * NetworkUnavailableException result unless a later page is being filtered. True chains the
 * presenter's selectionSubject through JourneyLoadPredicate, the main scheduler, a view consumer,
 * the day-range loader in JourneysPresenterFunction2, a LambdaDispatcher,
 * JourneysPresenterFunction and JourneyListMapper, in that order.
 */
package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import app.expiry.LambdaDispatcher;

import io.reactivex.functions.m_2;
import io.reactivex.i;
import io.reactivex.internal.functions.a_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;

import app.ui.NetworkUnavailableException;

public final class JourneysLoadFunction implements m_2 {
    public final JourneysPresenter presenter;
    public final boolean forceReload;
    public final JourneysPresenter.JourneysView2 view;

    public JourneysLoadFunction(JourneysPresenter journeysPresenter, boolean forceReload, JourneysPresenter.JourneysView2 journeysView2) {
        this.presenter = journeysPresenter;
        this.forceReload = forceReload;
        this.view = journeysView2;
    }

    @Override
    public final Object apply(Object obj) {
        JourneysPresenter journeysPresenter = this.presenter;
        boolean forceReload = this.forceReload;
        JourneysPresenter.JourneysView2 journeysView2 = this.view;
        Boolean bool = (Boolean) obj;
        // On false, only the case with pageCursor not 0 and filtering set avoids the exception; a
        // first page (cursor 0) always gets NetworkUnavailableException.
        if (!bool.booleanValue()) {
            if (journeysPresenter.pageCursor != 0) {
                return journeysPresenter.filtering ? r0_2.a : i.q(new NetworkUnavailableException());
            }
            return i.q(new NetworkUnavailableException());
        }
        // forceReload is passed to the predicate, so later pages pass only when a reload is
        // forced.
        s0_2 selection = new w_2<>(journeysPresenter.selectionSubject, new JourneyLoadPredicate(journeysPresenter, forceReload)).p().C(journeysPresenter.mainScheduler);
        a_2.m_2 emptyConsumer = a_2.d;
        a_2.l_2 emptyAction = a_2.c;
        // Each selection reaches JourneysPresenterFunction2 with index 1, which expects a
        // JourneyStore.DayRange and stores it as the presenter's selectedItem.
        i loaded = new p_2<>(selection, new JourneysViewConsumer(journeysView2, 2), emptyConsumer, emptyAction).s(new JourneysPresenterFunction2(journeysPresenter, 1));
        p_2 dispatched = new p_2<>(loaded, new LambdaDispatcher(17, journeysPresenter), emptyConsumer, emptyAction);
        return new q0_2<>(dispatched, new JourneysPresenterFunction(journeysPresenter, 1)).s(new JourneyListMapper(journeysPresenter, 1));
    }
}
