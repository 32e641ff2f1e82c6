/*
 * Watches vehicle feature-toggle changes together with user info and maps each combined value
 * through a MappingFunction that is handed this observer. getMaybe builds a new chain on every
 * call. It first applies combineLatest over the two sources with n0_2.a as combiner, then q0_2
 * applies the mapper.
 */
package app.vehicle;

import androidx.fragment.app.n0_2;

import app.loader.LoaderManager;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;

import account.MappingFunction;

import di.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class FeatureToggleObserver extends LoaderManager {
    public final VehicleStreams featureToggleRepository;
    public final UserInfoRepository userInfoRepository;

    public FeatureToggleObserver(UserInfoRepository userInfoRepository, VehicleStreams featureToggleRepository) {
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(featureToggleRepository, "featureToggleRepository");
        this.userInfoRepository = userInfoRepository;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        h0_2 toggleChanges = this.featureToggleRepository.observeVehicleFeatureToggleChanged();
        Intrinsics.checkNotNullExpressionValue(toggleChanges, "featureToggleRepository.…cleFeatureToggleChanged()");
        // combineLatest emits nothing until both the toggle stream and the user-info stream have
        // emitted at least once. After that it emits again whenever either source emits, pairing
        // it with the latest value of the other.
        Observable combined = Observable.combineLatest(toggleChanges, this.userInfoRepository.getUserInfo(), n0_2.a);
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026> { t1, t2 -> t1 to t2 })");
        MappingFunction mapper = new MappingFunction(19, this);
        return new q0_2<>(combined, mapper);
    }
}
