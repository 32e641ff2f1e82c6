package app.remote.vehicle;

import com.prireto.jaguar.utils.TimeUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

/**
 * Switch-mapper of the security status screen over the vehicle socket's state: each state starts
 * again from the age of the last contact with the vehicle, true once it has reached the outdated
 * threshold (given in unit), which the screen reads as its alert.
 */
public final class CacheAgeMapper implements Function<Object, ObservableSource<?>> {
    public final RemoteViewModel viewModel;
    public final TimeUnit unit;

    public CacheAgeMapper(RemoteViewModel viewModel, TimeUnit unit) {
        this.viewModel = viewModel;
        this.unit = unit;
    }

    @Override
    public final ObservableSource<?> apply(Object socketState) {
        Duration threshold = Duration.millis(unit.toMillis(TimeUtils.OUTDATED_THRESHOLD_SECONDS));
        return viewModel.vehicleRepository.lastContactedTimeRelay.observe()
                .map(time -> !TimeUtils.parseToInterval((String) time).toDuration().isShorterThan(threshold));
    }
}
