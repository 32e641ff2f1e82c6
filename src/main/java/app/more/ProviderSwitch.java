/*
 * Builds one of eight small objects, each wrapping the value of a single cg.a_2, chosen by an id
 * fixed at construction. get() reads provider.get() and constructs a new wrapper on every call, so
 * each caller gets its own instance.
 */
package app.more;

import app.climate.usecase.ClimateServiceStatusUseCase;
import app.climate.usecase.VisiblePhevClimatesUseCase;
import app.environment.EnvironmentRepository;
import app.main2.ApiErrorCauseState;
import app.main2.EnvironmentSource;
import app.main2.VehicleAttributesUseCase;
import app.remote2.TargetTemperatureStore;
import app.resources.ResourceProvider;
import app.ui.RestLoggingInterceptor;

import cac.state.VehicleStatusStream;

import climate.TemperatureProvider;

import com.prireto.jaguar.api.remote.cac.CacViewModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.logger.EventLogger;

import melvinex.MelviNexRepository;

import app.usecase.VehicleUseCase;

public final class ProviderSwitch implements bg.b_2 {
  public final cg.a_2 provider;
  // Selects which instance get() builds from the provider's value.
  public final int id;

  /**
   * Always uses id 0, so get() yields a PortalLinkUrlBuilder and the provider must supply a
   * ResourceProvider.
   */
  public static ProviderSwitch create(cg.a_2 provider) {
    return new ProviderSwitch(provider, 0);
  }

  // The form the components call; the same id-0 binding as create.
  public static ProviderSwitch of(cg.a_2 provider) {
    return create(provider);
  }

  /**
   * Nothing checks that id and provider agree; a mismatch only shows up as a ClassCastException
   * from the cast inside get().
   */
  public ProviderSwitch(cg.a_2 provider, int id) {
    this.id = id;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The provider is read inside the chosen case, so its get() runs exactly once per call. For
    // example, id 0 called twice builds two PortalLinkUrlBuilders.
    switch (this.id) {
      case 0:
        return new PortalLinkUrlBuilder((ResourceProvider) this.provider.get());
      case 1:
        return new ApiErrorCauseState((VehicleUseCase) this.provider.get());
      case 2:
        return new VehicleAttributesUseCase((VehicleRepository) this.provider.get());
      case 3:
        return new EnvironmentSource((EnvironmentRepository) this.provider.get());
      case 4:
        return new VehicleStatusStream((CacViewModel) this.provider.get());
      case 5:
        return new TemperatureProvider((TargetTemperatureStore) this.provider.get());
      case 6:
        return new VisiblePhevClimatesUseCase((ClimateServiceStatusUseCase) this.provider.get());
      // Any id outside 0–6, including negatives, lands here.
      default:
        return new RestLoggingInterceptor((EventLogger) this.provider.get());
    }
  }
}
