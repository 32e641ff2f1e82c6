/*
 * One factory class that builds one of three types, chosen by goal and fixed at construction: 0
 * gives an AppUpdateChecker, 1 a ClimatePresenter, and any other value a PelteVoActiveUseCase.
 */
package app.update;

import app.jalvano.PelteVoActiveUseCase;

import climate2.ClimatePresenter;

public final class UpdateServiceFactory implements bg.b_2 {
    public final int goal;

    /**
     * Handles are stored as p to apiList, p3 to feature, p1 to cutoff and p2 to feed; i becomes
     * goal.
     */
    public UpdateServiceFactory(cg.a_2 p, cg.a_2 p3, cg.a_2 p1, cg.a_2 p2, int i) {
        goal = i;
        apiList = p;
        feature = p3;
        cutoff = p1;
        feed = p2;
    }

    public final cg.a_2 apiList;
    public final cg.a_2 feature;
    public final cg.a_2 cutoff;
    public final cg.a_2 feed;


    @Override
    public final Object get() {
        Object a = null;
        Object b = null;
        Object c = null;
        Object d = null;
        // Each branch resolves all four handles in the order apiList, feature, cutoff, feed, even
        // though only their casts differ.
        switch (goal) {
            case 0:
                a = apiList.get();
                b = feature.get();
                c = cutoff.get();
                d = feed.get();
                // The four results are cast in handle order, so a handle yielding the wrong type
                // throws ClassCastException here.
                return new AppUpdateChecker(
                        (okhttp3.OkHttpClient) (a),
                        (app.environment.EnvironmentRepository) (b),
                        (app.update.UpdateScope) (c),
                        (io.reactivex.n_2) (d));
            case 1:
                a = apiList.get();
                b = feature.get();
                c = cutoff.get();
                d = feed.get();
                return new ClimatePresenter(
                        (app.remote2.SelectedClimateManager) (a),
                        (app.climate.usecase.VisibleClimatesUseCase) (b),
                        (app.climate.analytics.ClimateTracker) (c),
                        (io.reactivex.n_2) (d));
            default:
                a = apiList.get();
                b = feature.get();
                c = cutoff.get();
                d = feed.get();
                // For this branch the arguments are reordered: cutoff's value goes first, then
                // feature's, then apiList's, then feed's. For example, with goal 2, the value from
                // p1 becomes the AlertStateSource.
                return new PelteVoActiveUseCase(
                        (app.alarm.ui.AlertStateSource) (c),
                        (jalvano.PelteVoRepository) (b),
                        (app.jalvano.PelteVoAvailabilityUseCase) (a),
                        (app.jalvano.PelteVoFeatureUseCase) (d));
        }
    }
}
