/*
 * Publishes the vehicle refresh state as a RefreshStatus stream. getMaybe pairs the status emitted
 * by minDataRepository's packageState with a Boolean derived from vhsRepository's vehicle-health
 * subject. Each pair is reduced through RefreshStatusCombiner, and the result is handed to
 * operators that all share one holder object.
 */
package app.main2;

import app.callbacks.RemoteStreamFunctions;
import app.loader.LoaderManager;
import app.mapping.VehicleSubscriptionManager;
import app.remote2.VehicleHealthPresenter;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

@cg.b_2
public final class RefreshStatusUseCase extends LoaderManager {
    public final VehicleHealthPresenter vhsRepository;
    public final VehicleSubscriptionManager minDataRepository;

    /**
     * Immutable value with two flags. isUserRefreshing is derived in the constructor and is true
     * only when both flags are true, for example (true, true).
     */
    public static final class RefreshStatus {
        /**
         * Both constants have isInitiatedByUser false, so neither counts as a user refresh, and
         * RefreshStatusCombiner re-evaluates them on every pair.
         */
        public static final RefreshStatus IDLE = new RefreshStatus(false, false);
        public static final RefreshStatus REFRESHING = new RefreshStatus(false, true);

        public final boolean isRefreshing;

        public final boolean isInitiatedByUser;
        public final boolean isUserRefreshing;

        public RefreshStatus(boolean isInitiatedByUser, boolean isRefreshing) {
            this.isInitiatedByUser = isInitiatedByUser;
            this.isRefreshing = isRefreshing;
            this.isUserRefreshing = isInitiatedByUser && isRefreshing;
        }

        /**
         * Compares only isInitiatedByUser and isRefreshing. isUserRefreshing follows from those
         * two, so leaving it out cannot make two equal values differ.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RefreshStatus)) return false;
            RefreshStatus refreshStatus = (RefreshStatus)o;
            if(this.isInitiatedByUser != refreshStatus.isInitiatedByUser) return false;
            return this.isRefreshing == refreshStatus.isRefreshing;
        }

        /**
         * Computes 31 * initiated + refreshing, which gives 0, 1, 31 or 32. For example, (true,
         * false) hashes to 31 and (false, true) hashes to 1.
         */
        @Override
        public final int hashCode() {
            int initiatedByUser = this.isInitiatedByUser ? 1 : 0;
            initiatedByUser *= 31;
            int refreshing = this.isRefreshing ? 1 : 0;
            return initiatedByUser + refreshing;
        }

        /**
         * Prints only the two constructor flags; isUserRefreshing is not shown.
         */
        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.b("RefreshStatus(isInitiatedByUser=");
            builder.append(isInitiatedByUser);
            builder.append(", isRefreshing=");
            return androidx.appcompat.widget.y0_2.a(builder, isRefreshing, ')');
        }
    }

    public RefreshStatusUseCase(VehicleHealthPresenter vhsRepository, VehicleSubscriptionManager minDataRepository) {
        rg.i.e(vhsRepository, "vhsRepository");
        rg.i.e(minDataRepository, "minDataRepository");
        this.vhsRepository = vhsRepository;
        this.minDataRepository = minDataRepository;
    }

    @Override
    public final io.reactivex.i<RefreshStatus> getMaybe() {
        // This stream must emit RefreshStatus values, because RefreshStatusCombiner casts its
        // first input to that type.
        io.reactivex.i source = minDataRepository.packageState.observe()
                .p();
        // This stream must emit Boolean values, because the combiner casts its second input to
        // Boolean and unboxes it.
        io.reactivex.i topicListRefreshing = new io.reactivex.internal.operators.observable.q0_2<>(
                vhsRepository.getTypeSubject(ServiceType.VEHICLE_HEALTH_SERVICE), new RemoteStreamFunctions(27));
        RefreshStatusCombiner refreshStatusCombiner = new RefreshStatusCombiner();
        io.reactivex.i combined = io.reactivex.i.f(source, topicListRefreshing, refreshStatusCombiner);
        rg.i.b(combined, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        // Shares one upstream and replays the last status to late subscribers
        a4.a_2 holder = new a4.a_2<>(null);
        io.reactivex.internal.operators.observable.m0_2 observer = new io.reactivex.internal.operators.observable.m0_2<>(holder);
        io.reactivex.internal.operators.observable.l0_2 errorObserver = new io.reactivex.internal.operators.observable.l0_2<>(holder);
        io.reactivex.internal.operators.observable.k0_2 completeObserver = new io.reactivex.internal.operators.observable.k0_2<>(holder);
        // The three callbacks and the final wrapper all receive the same holder, so whatever the
        // callbacks store is what the wrapper reads.
        io.reactivex.internal.operators.observable.a1_2 zip = new io.reactivex.internal.operators.observable.p_2<>(combined,
                observer, errorObserver, completeObserver).F();
        io.reactivex.i CacheWithInitialCapacity = io.reactivex.i.U(new a4.b_2<>(zip, holder));
        return CacheWithInitialCapacity;
    }
}
