/*
 * Builds one of three objects on demand from injected dependencies, chosen by the case id fixed at
 * construction: an OkHttp client for case 0, a GuardianModuleLoader for case 1, and a
 * VehicleStatusCombiner for any other value. The seven-argument constructor always selects the
 * combiner, and it stores the seventh dependency in the slot that the other constructor uses for
 * the module. Each get() call reads every dependency it needs in slot order and constructs a new
 * result object. The six dependency slots hold different types in each case, so the slots must be
 * filled to match the case id.
 */
package app.mapping;

import android.content.Context;


import app.foh.climate.ActiveFohStatusUseCase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.ui.ConnectionFailureInterceptor;
import app.ui.NetworkAvailabilityInterceptor;
import app.ui.RestLoggingInterceptor;

import app.ixdator.CacDepartureAvailabilityViewModel;
import app.ixdator.SwitchVersionToggleUseCase;

import app.alarm2.AccessRepository;
import app.alarm2.Analytics;
import app.alarm2.PelteVoMessageFormatter;
import app.alarm2.PelteVoNavigator;
import app.alarm2.PelteVoStateSource;

import app.di.modules.GuardianModuleLoader;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.user.UserInfoRepository;

import app.vehicle2.VehicleTypeProvider;

import app.main2.VehicleAttributesUseCase;
import app.main2.VehicleStatusCombiner;

/**
 * Provider with six dependencies shared by several modules; {@link #caseId} selects which object is built.
 */
public final class ClientProviderFactory implements bg.b_2 {
    /**
     * Read on every get(). Only 0 and 1 have their own branches; every other value, including the
     * 2 set by the seven-argument constructor, falls to the default branch.
     */
    public final int caseId;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;
    public final cg.a_2 sixthProvider;
    /** The owning module, or a seventh provider for the vehicle status combiner. */
    public final Object moduleOrProvider;

    /**
     * Used for the vehicle status combiner. The case id is fixed at 2, so get() takes the default
     * branch and reads the seventh dependency from moduleOrProvider.
     */
    public ClientProviderFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, cg.a_2 provider7) {
        this.caseId = 2;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.moduleOrProvider = provider7;
    }

    /**
     * When caseId is neither 0 nor 1, the module argument must itself be a cg.a_2, because the
     * default branch casts it to one. Otherwise get() throws ClassCastException.
     */
    public ClientProviderFactory(Object module, cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, int caseId) {
        this.caseId = caseId;
        this.moduleOrProvider = module;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                // Each slot result is cast to the type this branch expects. A slot bound to
                // another type fails here with ClassCastException before the builder is created.
                SSLSocketFactory sSLSocketFactory = (SSLSocketFactory) this.firstProvider.get();
                X509TrustManager x509TrustManager = (X509TrustManager) this.secondProvider.get();
                Interceptor authorisationInterceptor = (Interceptor) this.thirdProvider.get();
                ConnectionFailureInterceptor connectionFailureInterceptor = (ConnectionFailureInterceptor) this.fourthProvider.get();
                NetworkAvailabilityInterceptor networkAvailabilityInterceptor = (NetworkAvailabilityInterceptor) this.fifthProvider.get();
                RestLoggingInterceptor restLoggingInterceptor = (RestLoggingInterceptor) this.sixthProvider.get();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The socket factory and trust manager are installed together, so TLS connections
                // made by this client use the given trust manager to check server certificates.
                builder.sslSocketFactory(sSLSocketFactory, x509TrustManager);
                // Application interceptors run in the order they are added. Each request therefore
                // passes the authorisation interceptor first, then connection failure, then
                // network availability, and logging last; reordering these lines changes that
                // sequence.
                builder.addInterceptor(authorisationInterceptor);
                builder.addInterceptor(connectionFailureInterceptor);
                builder.addInterceptor(networkAvailabilityInterceptor);
                builder.addInterceptor(restLoggingInterceptor);
                return builder.build();
            }
            case 1: {
                Context context = (Context) this.firstProvider.get();
                PelteVoNavigator pelteVoNavigator = (PelteVoNavigator) this.secondProvider.get();
                Analytics analytics = (Analytics) this.thirdProvider.get();
                PelteVoStateSource pelteVoStateSource = (PelteVoStateSource) this.fourthProvider.get();
                AccessRepository alarmRepository = (AccessRepository) this.fifthProvider.get();
                PelteVoMessageFormatter pelteVoMessageFormatter = (PelteVoMessageFormatter) this.sixthProvider.get();
                // The six dependencies are passed in slot order, which matches the constructor's
                // parameter order.
                return new GuardianModuleLoader(context, pelteVoNavigator, analytics, pelteVoStateSource, alarmRepository, pelteVoMessageFormatter);
            }
            default: {
                VehicleRepository vehicleRepository = (VehicleRepository) this.firstProvider.get();
                UserInfoRepository userInfoRepository = (UserInfoRepository) this.secondProvider.get();
                VehicleTypeProvider vehicleTypeProvider = (VehicleTypeProvider) this.thirdProvider.get();
                CacDepartureAvailabilityViewModel cacDepartureAvailabilityViewModel = (CacDepartureAvailabilityViewModel) this.fourthProvider.get();
                ActiveFohStatusUseCase activeFohStatusUseCase = (ActiveFohStatusUseCase) this.fifthProvider.get();
                VehicleAttributesUseCase vehicleAttributesUseCase = (VehicleAttributesUseCase) this.sixthProvider.get();
                // This cast succeeds only when moduleOrProvider holds a cg.a_2, which the
                // seven-argument constructor guarantees.
                SwitchVersionToggleUseCase switchVersionToggleUseCase = (SwitchVersionToggleUseCase) ((cg.a_2) this.moduleOrProvider).get();
                return new VehicleStatusCombiner(vehicleRepository, userInfoRepository, vehicleTypeProvider, cacDepartureAvailabilityViewModel, activeFohStatusUseCase, vehicleAttributesUseCase, switchVersionToggleUseCase);
            }
        }
    }
}
