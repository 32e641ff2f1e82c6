/*
 * Shared factory that builds one of four objects from three providers, chosen by an int selector
 * fixed at construction: a RenvaVexPresenter, a RealNameRegistrationPresenter, a
 * ResolvePortalLinkUseCase or an AvailableClimatesUseCase. The providers are read by position, so
 * each selector expects different types in each slot. A wrong pairing fails only as a
 * ClassCastException inside get. Every get call asks all three providers again and returns a new
 * object.
 */
package app.renvavex;

import app.climate.usecase.AvailableClimatesUseCase;
import app.climate.usecase.ClimateServiceStatusUseCase;
import app.di.feature.RealNameRegistrationPresenter;
import app.environment.EnvironmentRepository;
import app.foh.climate.ActiveFohStatusUseCase;
import app.foh.climate.AvailableFohClimatesUseCase;
import app.main2.ResolvePortalLinkUseCase;
import app.more.PortalLinkUrlBuilder;
import app.realname.RealNameActions;
import app.ui.LifecycleTracker;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexPresenter;

import io.reactivex.n_2;

public final class RenvaVexServiceFactory implements bg.b_2 {
    /**
     * 0, 1 and 2 each pick their own branch, and any other value builds an
     * AvailableClimatesUseCase.
     */
    public final int selector;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;

    /**
     * There are no named static creators here, so callers pass the selector directly and must
     * match the provider order to it.
     */
    public RenvaVexServiceFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // The selector decides which dependency this shared factory builds.
    @Override
    public Object get() {
        switch (this.selector) {
            case 0:
                {
                    RenvaVexRepository renvaVexRepository = (RenvaVexRepository) this.firstProvider.get();
                    n_2 scheduler = (n_2) this.secondProvider.get();
                    VehicleRepository vehicleRepository = (VehicleRepository) this.thirdProvider.get();
                    return new RenvaVexPresenter(renvaVexRepository, scheduler, vehicleRepository);
                }
            // Here the second slot holds a LifecycleTracker and the third the n_2 value. In case 0
            // the n_2 value sits in the second slot, so the same provider list cannot serve both
            // cases.
            case 1:
                {
                    RealNameActions realNameActions = (RealNameActions) this.firstProvider.get();
                    LifecycleTracker lifecycleTracker = (LifecycleTracker) this.secondProvider.get();
                    n_2 scheduler = (n_2) this.thirdProvider.get();
                    return new RealNameRegistrationPresenter(realNameActions, lifecycleTracker, scheduler);
                }
            // Case 2 takes no n_2 value: the three slots are UserInfoRepository,
            // EnvironmentRepository and PortalLinkUrlBuilder.
            case 2:
                {
                    UserInfoRepository userInfoRepository = (UserInfoRepository) this.firstProvider.get();
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) this.secondProvider.get();
                    PortalLinkUrlBuilder portalLinkUrlBuilder = (PortalLinkUrlBuilder) this.thirdProvider.get();
                    return new ResolvePortalLinkUseCase(userInfoRepository, environmentRepository, portalLinkUrlBuilder);
                }
            // For example, selector 3 or -1 lands here, and the slots must then supply
            // ClimateServiceStatusUseCase, AvailableFohClimatesUseCase and ActiveFohStatusUseCase.
            default:
                {
                    ClimateServiceStatusUseCase climateServiceStatusUseCase = (ClimateServiceStatusUseCase) this.firstProvider.get();
                    AvailableFohClimatesUseCase availableFohClimatesUseCase = (AvailableFohClimatesUseCase) this.secondProvider.get();
                    ActiveFohStatusUseCase activeFohStatusUseCase = (ActiveFohStatusUseCase) this.thirdProvider.get();
                    return new AvailableClimatesUseCase(climateServiceStatusUseCase, availableFohClimatesUseCase, activeFohStatusUseCase);
                }
        }
    }
}
