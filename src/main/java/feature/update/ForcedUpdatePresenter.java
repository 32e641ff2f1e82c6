/*
 * Presenter for the forced-update screen that, on attach, starts three separate streams from its
 * use cases and hands each subscription to viewDisposables. One runs the user-acknowledge use case
 * on the io scheduler with no consumers. One feeds forced-update results to the view through
 * CallbackDispatcher, and one feeds download-in-progress results through ViewActionConsumer. The
 * last two both report errors through ErrorConsumer with the same logger object.
 */
package feature.update;

import app.core.CallbackDispatcher;
import chargebutton.ViewActionConsumer;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.base.BasePresenter;
import jalvano.ErrorConsumer;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;

public final class ForcedUpdatePresenter extends BasePresenter<ForcedUpdatePresenter.ForcedUpdateView> {
    public final AppUpdateStateUseCase checkDownloadInProgressUseCase;
    public final RouterUpdateUseCase checkForcedUpdateUseCase;
    public final io.reactivex.n_2 ioScheduler;
    public final UpdateInProgressUseCase userAcknowledgeChangeUseCase;
    public final io.reactivex.n_2 uiScheduler;

    public interface ForcedUpdateView {
        void setUpdateInProgress(boolean inProgress);

        void showUpdateError();
    }

    /**
     * uiScheduler is the fourth argument and ioScheduler the fifth. Both have the same type, so
     * swapping them at the call site still compiles but reverses which scheduler does the work and
     * which delivers results.
     */
    public ForcedUpdatePresenter(RouterUpdateUseCase routerUpdateUseCase, AppUpdateStateUseCase appUpdateStateUseCase, UpdateInProgressUseCase updateInProgressUseCase, io.reactivex.n_2 uiScheduler, io.reactivex.n_2 ioScheduler) {
        rg.i.e(routerUpdateUseCase, "checkForcedUpdateUseCase");
        rg.i.e(appUpdateStateUseCase, "checkDownloadInProgressUseCase");
        rg.i.e(updateInProgressUseCase, "userAcknowledgeChangeUseCase");
        rg.i.e(uiScheduler, "uiScheduler");
        rg.i.e(ioScheduler, "ioScheduler");
        this.checkForcedUpdateUseCase = routerUpdateUseCase;
        this.checkDownloadInProgressUseCase = appUpdateStateUseCase;
        this.userAcknowledgeChangeUseCase = updateInProgressUseCase;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public final void attachView(ForcedUpdateView forcedUpdateView) {
        rg.i.e(forcedUpdateView, "view");
        // The base presenter is attached before any of the three streams is subscribed.
        super.attachView(forcedUpdateView);
        // Subscribed with no consumers, so this stream runs only for what getMaybe does on the io
        // scheduler.
        io.reactivex.disposables.Disposable subscribe = this.userAcknowledgeChangeUseCase.getMaybe().subscribeOn(this.ioScheduler).subscribe();
        rg.i.d(subscribe, "userAcknowledgeChangeUse…\n            .subscribe()");
        this.viewDisposables.c(subscribe);
        io.reactivex.i forcedUpdateCheck = this.checkForcedUpdateUseCase.observe().J(this.ioScheduler).C(this.uiScheduler);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(15, forcedUpdateView);
        jl.a_2.a_3 logger = jl.a_2.a;
        io.reactivex.disposables.Disposable subscribe2 = forcedUpdateCheck.subscribe(callbackDispatcher, new ErrorConsumer(logger, 12));
        rg.i.d(subscribe2, "checkForcedUpdateUseCase…            }, Timber::e)");
        this.viewDisposables.c(subscribe2);
        // Work is subscribed on ioScheduler and results are observed on uiScheduler, so
        // ViewActionConsumer and the error consumer run on the ui scheduler.
        io.reactivex.disposables.Disposable subscribe3 = this.checkDownloadInProgressUseCase.getMaybe().subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).subscribe(new ViewActionConsumer(23, forcedUpdateView), new ErrorConsumer(logger, 12));
        rg.i.d(subscribe3, "checkDownloadInProgressU…          }, (Timber::e))");
        this.viewDisposables.c(subscribe3);
    }

    /**
     * Maps AvailabilityStatus ordinals to case numbers: FORCED_AVAILABLE gives 1,
     * FORCED_IN_APP_NOT_AVAILABLE gives 2, and every other status keeps the array default 0.
     * Sizing the array by values().length gives every status a slot, so a newly added status reads
     * 0 rather than overflowing the array.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$jlr$jaguar$api$inappupdate$InAppUpdateRepository$AvailabilityStatus;

        static {
            int[] statuses = new int[InAppUpdateRepository.AvailabilityStatus.values().length];
            statuses[InAppUpdateRepository.AvailabilityStatus.FORCED_AVAILABLE.ordinal()] = 1;
            statuses[InAppUpdateRepository.AvailabilityStatus.FORCED_IN_APP_NOT_AVAILABLE.ordinal()] = 2;
            $SwitchMap$com$jlr$jaguar$api$inappupdate$InAppUpdateRepository$AvailabilityStatus = statuses;
        }
    }
}
