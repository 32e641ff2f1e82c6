package com.prireto.jaguar.api.journey;

import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;

import java.util.List;

/**
 * Grouped view consumer of the journeys export screen. Kind 17 gets the ids of the journeys to
 * export and asks the user to confirm their number.
 */
public final class JourneyViewCallbacks implements io.reactivex.functions.f_2 {
    public final int kind;
    public final JourneysExportPresenter.JourneysExportView view;

    public JourneyViewCallbacks(int kind, JourneysExportPresenter.JourneysExportView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 17:
                this.view.showConfirmation(((List) obj).size());
                return;
            default:
                throw new IllegalArgumentException("No consumer for kind " + this.kind);
        }
    }
}
