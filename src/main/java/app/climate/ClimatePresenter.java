/*
 * Connects a SelectedClimateManager to a ClimateView. Once a view is attached, it subscribes to
 * the manager's running-climate subject and to its selected-climate change stream, each passed
 * through C with the injected uiScheduler. Emitted values go to callbacks built around the view,
 * and errors go to consumers that wrap AppLogger.
 */
package app.climate;

import app.journey.map.ActionConsumer;
import app.logging.AppLogger;
import app.remote2.SelectedClimateManager;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import jalvano.ErrorConsumer;
import jalvano.FailureConsumer;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ClimatePresenter extends BasePresenter<ClimatePresenter.ClimateView> {

  public final SelectedClimateManager selectClimateRepository;
  public final Scheduler uiScheduler;

  /**
   * Both dependencies are null-checked up front, so a missing one fails at construction rather
   * than at the first attach.
   */
  public ClimatePresenter(SelectedClimateManager selectClimateRepository, Scheduler uiScheduler) {
    Intrinsics.checkNotNullParameter(selectClimateRepository, "selectClimateRepository");
    Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
    this.selectClimateRepository = selectClimateRepository;
    this.uiScheduler = uiScheduler;
  }

  @Override
  public void attachView(ClimateView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);

    io.reactivex.i runningClimateStream = selectClimateRepository.runningClimateSubject
        .C(uiScheduler);
    // This subscription is held by the view disposables, while the selected-climate one in
    // onViewAttached is held by the detach disposables. BasePresenter releases the two separately.
    // Both streams go through C with uiScheduler before being subscribed.
    addViewDisposable(runningClimateStream.subscribe(new DispatchingCallback(27, view), new FailureConsumer(AppLogger.INSTANCE, 7)));
  }

  @Override
  public void onViewAttached(ClimateView view) {
    // Unlike attachView, this method calls no super implementation; it only adds the
    // selected-climate subscription.
    Intrinsics.checkNotNullParameter(view, "view");

    io.reactivex.i climateTypeStream = selectClimateRepository.onSelectedClimateChanged()
        .C(uiScheduler);

    addDetachDisposable(climateTypeStream.subscribe(new ActionConsumer(13, view), new ErrorConsumer(AppLogger.INSTANCE, 6)));
  }

  /**
   * The view passed to attachView and onViewAttached implements this, and it is the target the
   * subscription callbacks are built around.
   */
  public interface ClimateView {

    void setClimateType(ClimateType climateType);

    void setPanelVisibility(boolean isVisible);
  }
}
