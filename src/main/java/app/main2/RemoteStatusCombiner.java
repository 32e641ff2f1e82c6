/*
 * Combines five positional inputs into a RelevanceViewModel.RelevanceDataState. Refresh status,
 * last-updated text, connectivity, remote-service progress and wake-up status arrive as t1 to t5
 * and are cast to those types. From them apply derives whether the data is being updated, whether
 * it is outdated, and whether the vehicle is asleep.
 */
package app.main2;

import com.prireto.jaguar.api.remote.RemoteServiceProgressState;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;
import com.prireto.jaguar.utils.TimeUtils;

import io.reactivex.functions.Function5;

import org.joda.time.Duration;

public final class RemoteStatusCombiner<T1, T2, T3, T4, T5, R> implements Function5<T1, T2, T3, T4, T5, R> {
  public final RelevanceViewModel stateSource;

  public RemoteStatusCombiner(final RelevanceViewModel stateSource) {
    this.stateSource = stateSource;
  }

  @Override
  public final R apply(final T1 t1,
                       final T2 t2,
                       final T3 t3,
                       final T4 t4,
                       final T5 t5) {
    // The inputs are positional: a caller that supplies them in another order fails with a
    // ClassCastException on these casts.
    WakeUpStatus wakeUpStatus = (WakeUpStatus) t5;

    final RemoteServiceProgressState progressState = (RemoteServiceProgressState) t4;
    final ApplicationConnectivityStatus connectivityStatus = (ApplicationConnectivityStatus) t3;
    final String lastUpdated = (String) t2;
    final RefreshStatusUseCase.RefreshStatus refreshStatus = (RefreshStatusUseCase.RefreshStatus) t1;
    // True only with connectivity other than NO_INTERNET, the vehicle awake, and either an
    // IN_PROGRESS remote service or a running refresh. For example, IN_PROGRESS while awake and
    // online gives true even when isRefreshing is false. isRefreshing is read only when the
    // progress state is not IN_PROGRESS.
    boolean isUpdated = connectivityStatus != ApplicationConnectivityStatus.NO_INTERNET
            && (progressState == RemoteServiceProgressState.IN_PROGRESS || refreshStatus.isRefreshing)
            && !wakeUpStatus.isAsleep();
    // Outdated once the time since the last update reaches the threshold.
    boolean isOutdated = !TimeUtils.parseToInterval(lastUpdated).toDuration()
            .isShorterThan(Duration.standardSeconds(TimeUtils.OUTDATED_THRESHOLD_SECONDS));

    // Arguments go in the order outdated, updated, asleep; asleep is read from the wake-up status
    // a second time here.
    return (R) new RelevanceViewModel.RelevanceDataState(isOutdated, isUpdated, wakeUpStatus.isAsleep());
  }
}
