/*
 * Publishes a RelevanceDataState for the active vehicle: each active-VIN change from the
 * VehicleRepository goes into a K stage with a PresenterCallbacks given this instance.
 * RelevanceDataState is an immutable value of three flags, and its equals, hashCode and toString
 * all cover every flag, so states compare equal by value.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;

import app.loader.ObservableUseCase;
import app.remote2.PresenterCallbacks;
import app.di.Injectable;

@Injectable
public final class RelevanceViewModel extends ObservableUseCase<RelevanceViewModel.RelevanceDataState> {
    /**
     * None of these fields is read in this class itself; getMaybe passes this whole instance to
     * the PresenterCallbacks stage.
     */
    public final VehicleRepository vehicleRepository;
    public final RefreshStatusUseCase manualRefreshUseCase;
    public final VehicleIdCache lastContactedTimeUseCase;
    public final ConnectivityStatusUseCase applicationConnectivityStatusUseCase;
    public final RemoteCommandCoordinator remoteFunctionStatusRepository;

    public RelevanceViewModel(VehicleRepository vehicleRepository,
            RefreshStatusUseCase refreshStatusUseCase, VehicleIdCache cache,
            ConnectivityStatusUseCase applicationConnectivityStatusUseCase, RemoteCommandCoordinator remoteFunctionStatusRepository) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(refreshStatusUseCase, "manualRefreshUseCase");
        rg.i.e(cache, "lastContactedTimeUseCase");
        rg.i.e(applicationConnectivityStatusUseCase, "applicationConnectivityStatusUseCase");
        rg.i.e(remoteFunctionStatusRepository, "remoteFunctionStatusRepository");
        this.vehicleRepository = vehicleRepository;
        this.manualRefreshUseCase = refreshStatusUseCase;
        this.lastContactedTimeUseCase = cache;
        this.applicationConnectivityStatusUseCase = applicationConnectivityStatusUseCase;
        this.remoteFunctionStatusRepository = remoteFunctionStatusRepository;
    }

    @Override
    public final io.reactivex.i<RelevanceDataState> getMaybe() {
        io.reactivex.i relevance = this.vehicleRepository.observeActiveVinChanged().K(new PresenterCallbacks(12, this));
        rg.i.d(relevance, "vehicleRepository.onActi\u2026          )\n            }");
        return relevance;
    }


    public static final class RelevanceDataState {
        public final boolean isAsleep;
        public final boolean isStale;
        public final boolean isUpdating;

        /**
         * Constructor order is stale, updating, asleep, which differs from the field declaration
         * order. Swapping arguments compiles silently because all three are boolean.
         */
        public RelevanceDataState(boolean isStale, boolean isUpdating, boolean isAsleep) {
            this.isStale = isStale;
            this.isUpdating = isUpdating;
            this.isAsleep = isAsleep;
        }

        /**
         * Two states are equal only when all three flags match; null or any other type gives
         * false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RelevanceDataState)) {
                return false;
            }
            RelevanceDataState relevanceDataState = (RelevanceDataState) other;
            if (this.isStale != relevanceDataState.isStale) {
                return false;
            }
            if (this.isUpdating != relevanceDataState.isUpdating) {
                return false;
            }
            return this.isAsleep == relevanceDataState.isAsleep;
        }

        @Override
        public int hashCode() {
            int stale = this.isStale ? 1 : 0;
            int result = (stale * 31 + (this.isUpdating ? 1 : 0)) * 31;
            return result + (this.isAsleep ? 1 : 0);
        }

        @Override
        public String toString() {
            return "RelevanceDataState(isStale=" + this.isStale + ", isUpdating=" + this.isUpdating + ", isAsleep=" + this.isAsleep + ')';
        }
    }
}
