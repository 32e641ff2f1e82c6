package errorhandling;

import com.prireto.jaguar.feature.main.journeys.export.JourneysExportPresenter;

/**
 * Grouped error consumer. Kind 18 shows the journeys export screen's retry error for any failure
 * of its chain.
 */
public final class ViewErrorConsumer implements io.reactivex.functions.f_2<Throwable> {
    public final int kind;
    public final JourneysExportPresenter.JourneysExportView view;

    public ViewErrorConsumer(int kind, JourneysExportPresenter.JourneysExportView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void g(Throwable error) {
        switch (this.kind) {
            case 18:
                this.view.showRetryError();
                return;
            default:
                throw new IllegalArgumentException("No consumer for kind " + this.kind);
        }
    }
}
