package app.recommendation;

import animation.SwitchConsumer;
import app.expiry.LambdaDispatcher;
import app.mapping.SwitchedConsumer;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;
import io.reactivex.subjects.b_2;

import rg.i;

/**
 * Wires a RecommendationsView's page-state stream and its two arrow-click streams to handlers that
 * receive the view, using the scheduler passed to the constructor.
 */
public final class RecommendationsPresenter extends BasePresenter<RecommendationsPresenter.RecommendationsView> {
    public final Scheduler uiScheduler;

    /**
     * Implemented by RecommendationsDialog. onViewAttached subscribes to the stream methods, while
     * the go and set methods are the actions the view exposes.
     */
    public interface RecommendationsView {
        b_2 pageStateChanges();

        void goToPreviousPage();

        f4.a_2 nextPageClicks();

        void goToNextPage();

        void setLeftArrowVisible(boolean z);

        void setRightArrowVisible(boolean z);

        f4.a_2 previousPageClicks();
    }

    public RecommendationsPresenter(Scheduler scheduler) {
        i.e(scheduler, "uiScheduler");
        this.uiScheduler = scheduler;
    }

    @Override
    public final void onViewAttached(RecommendationsPresenter.RecommendationsView recommendationsView) {
        i.e(recommendationsView, "view");
        // Each stream passes through C(uiScheduler) before reaching its subscriber. The three
        // disposables go to addDetachDisposable, and each further call adds three more.
        addDetachDisposable(recommendationsView.pageStateChanges().C(this.uiScheduler).subscribe(new LambdaDispatcher(24, recommendationsView)));
        addDetachDisposable(recommendationsView.previousPageClicks().C(this.uiScheduler).subscribe(new SwitchConsumer(28, recommendationsView)));
        addDetachDisposable(recommendationsView.nextPageClicks().C(this.uiScheduler).subscribe(new SwitchedConsumer(22, recommendationsView)));
    }
}
