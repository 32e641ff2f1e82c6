/*
 * Drives the climate selection panel: when a view attaches, it subscribes to the view's two event
 * streams and to the combination of the selected climate with the visible climate options, and
 * sends the resulting checked list back to the view. Every subscription observes on the UI
 * scheduler and is registered through addViewDisposable. onViewAttached tracks the select climate
 * panel analytics event.
 */
package climate2;

import app.remote2.ConnectivityErrorHandler;
import app.remote2.SelectedClimateManager;

import com.prireto.jaguar.base.BasePresenter;

import app.toggle.ErrorConsumer;

import app.mapping.EventConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.climate.usecase.VisibleClimatesUseCase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.climate.analytics.ClimateEvent;
import app.climate.analytics.ClimateTracker;

import app.climate3.DispatchingConsumer;

public final class ClimatePresenter extends BasePresenter {
    public final ClimateTracker analytics;
    public final SelectedClimateManager climateRepository;
    public final Scheduler uiScheduler;
    public final VisibleClimatesUseCase visibleClimatesUseCase;

    public interface ClimateView {
        io.reactivex.subjects.b_2 getSelectEvents();

        io.reactivex.subjects.b_2 getSelectionEvents();

        void showClimates(List<ClimateItemChecked> list);
    }

    public ClimatePresenter(SelectedClimateManager selectedClimateManager, VisibleClimatesUseCase visibleClimatesUseCase2, ClimateTracker climateTracker, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(selectedClimateManager, "selectClimateRepository");
        Intrinsics.checkNotNullParameter(visibleClimatesUseCase2, "visibleClimatesUseCase");
        Intrinsics.checkNotNullParameter(climateTracker, "analytics");
        Intrinsics.checkNotNullParameter(scheduler, "uiScheduler");
        this.climateRepository = selectedClimateManager;
        this.visibleClimatesUseCase = visibleClimatesUseCase2;
        this.analytics = climateTracker;
        this.uiScheduler = scheduler;
    }

    @Override
    public final void attachView(Object obj) {
        // Casts to ClimateView, so attaching any other type fails with a ClassCastException.
        attachView((ClimateView) obj);
    }

    @Override
    public final void onViewAttached(Object obj) {
        Intrinsics.checkNotNullParameter((ClimateView) obj, "view");
        this.analytics.track(ClimateEvent.SelectClimatePanelEvent.INSTANCE);
    }

    public final void attachView(ClimateView climateView) {
        Intrinsics.checkNotNullParameter(climateView, "view");
        super.attachView(climateView);
        addViewDisposable(climateView.getSelectEvents().observeOn(this.uiScheduler).subscribe(new EventConsumer(26, this), new ErrorConsumer(17)));
        addViewDisposable(climateView.getSelectionEvents().observeOn(this.uiScheduler).subscribe(new DispatchingConsumer(1, this), new ConnectivityErrorHandler(22)));
        // combineLatest emits only once both the selected climate and the visible options have
        // emitted, then again whenever either changes, passing the selected type as t1 and the
        // option list as t2 to CombineClimates.
        Observable combineLatest = Observable.combineLatest(this.climateRepository.onSelectedClimateChanged(), this.visibleClimatesUseCase.execute(), new CombineClimates<>());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest…ombineFunction(t1, t2) })");
        // Case 0 of ActionConsumer hands each combined list to showClimates on the UI scheduler.
        addViewDisposable(combineLatest.observeOn(this.uiScheduler).subscribe(new ActionConsumer(0, climateView), new ErrorConsumer(23)));
    }
}
