/*
 * Two mapping steps for JourneysPresenter chosen by variant: 0 turns a Long into a q0_2 over the
 * model's dayRange, and any other value maps JourneysData through JourneysPresenter.mapJourneys.
 */
package app.journeys;

import app.auth.tokens.DispatchHandler;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;

public final class JourneysPresenterFunction implements Function {
    public final int variant;
    public final JourneysPresenter presenter;

    public JourneysPresenterFunction(JourneysPresenter journeysPresenter, int variant) {
        this.variant = variant;
        this.presenter = journeysPresenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // The incoming Long is handed to DispatchHandler with the fixed code 21 alongside
                // the store's day range subject (presenter.model.dayRange).
                return new q0_2<>(this.presenter.model.dayRange, new DispatchHandler(21, (Long) obj));
            default:
                // Any nonzero variant lands here, so the input must be a JourneysData or the cast
                // throws ClassCastException.
                return JourneysPresenter.mapJourneys(this.presenter, (JourneysPresenter.JourneysData) obj);
        }
    }
}
