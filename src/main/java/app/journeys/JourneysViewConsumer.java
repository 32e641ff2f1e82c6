package app.journeys;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

/**
 * Grouped consumer; kind 2 empties the list when a day range is selected, before its journeys
 * are loaded.
 */
public final class JourneysViewConsumer implements io.reactivex.functions.f_2 {
    public final JourneysPresenter.JourneysView2 view;
    public final int kind;

    public JourneysViewConsumer(JourneysPresenter.JourneysView2 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void g(Object obj) {
        switch (this.kind) {
            default:
                this.view.resetState();
                return;
        }
    }
}
