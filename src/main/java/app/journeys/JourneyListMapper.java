package app.journeys;

import app.auth.tokens.ChainedFunction;
import app.vehicle2.AuthenticatedRequestFunction;
import animation.SwitchFunction2;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;

import java.util.List;

/**
 * A mapping step for the journeys list, with behavior chosen by kind. Kind 0 sends an item through
 * callAuthorized and chains a kind 2 mapper. Kind 2 clears pageCursor and takes one emission of a
 * fresh load. Any other kind wraps a List together with a stream built from active-VIN changes.
 */
public final class JourneyListMapper implements io.reactivex.functions.m_2 {
    public final JourneysPresenter presenter;
    public final int kind;
    /** The list's view, for kinds that load its first page again. */
    public JourneysPresenter.JourneysView2 view;

    public JourneyListMapper(JourneysPresenter presenter, int el) {
        this.kind = el;
        this.presenter = presenter;
    }

    public JourneyListMapper(JourneysPresenter presenter, JourneysPresenter.JourneysView2 view, int el) {
        // The view is null when only the two-argument constructor is used. Kinds 0 and 2 read the
        // view, so they need this constructor.
        this(presenter, el);
        this.view = view;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
            {
                // kind 0 passes the incoming JourneyDetailsItem, along with the presenter, into
                // the repository mapping.
                // Once deleted, the list shows its first page again, without the deleted journey.
                return this.presenter.journeyRepository.callAuthorized(new AuthenticatedRequestFunction(2, this.presenter, (JourneyDetailsItem) obj)).o()
                        .s(new JourneyListMapper(this.presenter, this.view, 2));
            }
            case 2:
            {
                // The cursor is cleared before createJourneyLoad is called, so the load begins at
                // cursor 0. take(1) ends the stream after its first emission.
                this.presenter.pageCursor = 0L;
                return this.presenter.createJourneyLoad(this.view, false).take(1);
            }
            default:
            {
                // Any other kind expects obj to be a List. The VIN-change stream is mapped through
                // ChainedFunction 22 and then wrapped in q0_2 with a SwitchFunction2 holding that
                // list.
                List list = (List) obj;
                io.reactivex.i observable = this.presenter.vehicleRepository.observeActiveVinChanged().s(new ChainedFunction(22, this.presenter));
                SwitchFunction2 mapper = new SwitchFunction2(16, list);
                return new io.reactivex.internal.operators.observable.q0_2<>(observable, mapper);
            }
        }
    }
}
