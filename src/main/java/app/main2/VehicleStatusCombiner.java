/*
 * Publishes RangeDetails for the active vehicle: each active-VIN change from the VehicleRepository
 * goes into a K stage with a MappingFunction given this instance. The injected use cases are not
 * read in this class itself; they are reachable through the instance handed to the
 * MappingFunction. VehicleStatusZipper in this package takes a VehicleStatusCombiner as its parent
 * and builds RangeDetails from a status, a type, preferences and a Boolean.
 */
package app.main2;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;
import app.ixdator.CacDepartureAvailabilityViewModel;
import app.foh.climate.ActiveFohStatusUseCase;
import app.ixdator.SwitchVersionToggleUseCase;
import app.range.RangeDetails;

import app.loader.ObservableUseCase;
import account.MappingFunction;
import app.di.Injectable;

@Injectable
public final class VehicleStatusCombiner extends ObservableUseCase<RangeDetails> {
    /**
     * Several field names differ from their types: for example, fohAvailabilityUseCase holds an
     * ActiveFohStatusUseCase and iceDeparturesMarketAvailabilityUseCase holds a
     * SwitchVersionToggleUseCase. Match by type when changing the constructor.
     */
    public final ActiveFohStatusUseCase fohAvailabilityUseCase;
    public final VehicleAttributesUseCase activeVehicleAttributesUseCase;
    public final SwitchVersionToggleUseCase iceDeparturesMarketAvailabilityUseCase;
    public final CacDepartureAvailabilityViewModel cacDepartureAvailableUseCase;
    public final VehicleRepository vehicleRepository;
    public final UserInfoRepository userInfoRepository;
    public final VehicleTypeProvider vehicleTypeUseCase;

    public VehicleStatusCombiner(VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository,
            VehicleTypeProvider vehicleTypeProvider,
            CacDepartureAvailabilityViewModel cacDepartureAvailableUseCase,
            ActiveFohStatusUseCase activeFohStatusUseCase,
            VehicleAttributesUseCase activeVehicleAttributesUseCase,
            SwitchVersionToggleUseCase switchVersionToggleUseCase) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(userInfoRepository, "userInfoRepository");
        rg.i.e(vehicleTypeProvider, "vehicleTypeUseCase");
        rg.i.e(cacDepartureAvailableUseCase, "cacDepartureAvailableUseCase");
        rg.i.e(activeFohStatusUseCase, "fohAvailabilityUseCase");
        rg.i.e(activeVehicleAttributesUseCase, "activeVehicleAttributesUseCase");
        rg.i.e(switchVersionToggleUseCase, "iceDeparturesMarketAvailabilityUseCase");
        this.vehicleRepository = vehicleRepository;
        this.userInfoRepository = userInfoRepository;
        this.vehicleTypeUseCase = vehicleTypeProvider;
        this.cacDepartureAvailableUseCase = cacDepartureAvailableUseCase;
        this.fohAvailabilityUseCase = activeFohStatusUseCase;
        this.activeVehicleAttributesUseCase = activeVehicleAttributesUseCase;
        this.iceDeparturesMarketAvailabilityUseCase = switchVersionToggleUseCase;
    }

    @Override
    public final io.reactivex.i<RangeDetails> getMaybe() {
        // A new chain is built on each call, and vehicleRepository is the only field read here.
        io.reactivex.i all = this.vehicleRepository.observeActiveVinChanged().K(new MappingFunction(15, this));
        rg.i.d(all, "vehicleRepository.onActi\u2026          }\n            }");
        return all;
    }

}
