/*
 * Connects a CAC view to the market availability use case. Once a view attaches, availability
 * results are delivered to the view on the UI scheduler, and each button press starts the
 * prototype. Both subscriptions are passed, together with this presenter, to
 * ViewFinder.addViewDisposables.
 */
package app.cac3;

import app.cac.CacMarketAvailabilityUseCase;

import checks.Checks;

import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.compat.ViewFinder;

public final class CacPresenter extends BasePresenter<CacPresenter.CacView> {
    public final CacMarketAvailabilityUseCase cacAvailabilityUseCase;
    public final Scheduler uiScheduler;

    public CacPresenter(@NotNull CacMarketAvailabilityUseCase cacAvailabilityUseCase, @NotNull Scheduler uiScheduler) {
        Checks.checkNotNullParameter(cacAvailabilityUseCase, "cacAvailabilityUseCase");
        Checks.checkNotNullParameter(uiScheduler, "uiScheduler");
        this.cacAvailabilityUseCase = cacAvailabilityUseCase;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void attachView(@NotNull CacView view) {
        Checks.checkNotNullParameter(view, "view");
        super.attachView(view);
        Disposable[] disposables = new Disposable[2];
        // observeOn moves only the delivery of availability values onto uiScheduler; the use
        // case's own work runs wherever execute() schedules it.
        Disposable availabilityDisposable = this.cacAvailabilityUseCase.execute().observeOn(this.uiScheduler).subscribe(view::showCacAvailable);
        Checks.checkNotNullExpressionValue(availabilityDisposable, "cacAvailabilityUseCase.e\u2026e(view::showCacAvailable)");
        disposables[0] = availabilityDisposable;
        // Each click from the view's button stream calls launchCacPrototype, and the click value
        // itself is ignored.
        Disposable buttonDisposable = view.onCacButtonPressed().subscribe(click -> view.launchCacPrototype());
        Checks.checkNotNullExpressionValue(buttonDisposable, "view.onCacButtonPressed(\u2026ew.launchCacPrototype() }");
        disposables[1] = buttonDisposable;
        ViewFinder.addViewDisposables(this, disposables);
    }

    /**
     * The contract an attached view must meet: a click stream for the button, a sink for
     * availability flags and the action the button triggers.
     */
    public interface CacView {
        ViewClickObservable onCacButtonPressed();
        void showCacAvailable(boolean available);
        void launchCacPrototype();

    }
}
