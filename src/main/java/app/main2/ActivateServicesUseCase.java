/*
 * Turns a string argument into one result by joining three sources: a device-registration source
 * from the auth session, the active services from the feature-toggle source, and the argument
 * itself. buildObservable combines these through a CombinerFactory. It then hands the combined
 * value to an ActionHandler that receives this use case, then to a ParamsMapper holding the same
 * string, and last to ResultHandlers. Params is the value type with vin, services and token, and
 * its equality and hash cover all three fields.
 */
package app.main2;

import app.auth.AuthSession;
import app.callback.ParamsMapper;
import app.di.Injectable;
import usecase.ObservableUseCase;
import app.journeys.CombinerFactory;
import app.provider.ActionHandler;
import app.remote2.ResultHandlers;
import app.remote2.RxCallbacks;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import feature.subscriptions.list.FeatureToggleServicesSource;
import io.reactivex.Single;
import java.util.List;
import java.util.Objects;
import telberio.ToggleMappingFunctions;

/**
 * Combines the auth token, the active services and the given string into request parameters.
 */
@Injectable
public final class ActivateServicesUseCase extends ObservableUseCase {

  public final AuthSession authRepository;
  public final BaiduPushRepository notificationRegistrationRepository;
  public final FeatureToggleServicesSource activeServicesUseCase;

  public ActivateServicesUseCase(AuthSession authRepository,
                                 BaiduPushRepository notificationRegistrationRepository,
                                 FeatureToggleServicesSource activeServicesUseCase) {
    this.authRepository = authRepository;
    this.notificationRegistrationRepository = notificationRegistrationRepository;
    this.activeServicesUseCase = activeServicesUseCase;
  }

  @Override
  public final Single buildObservable(Object value) {
    // The argument must be a String; anything else fails here with a ClassCastException before any
    // source is built.
    String params = (String) value;
    // registerDevice runs on every build, not once per use case instance.
    io.reactivex.internal.operators.single.l_2 authToken = authRepository.cloudNotifications.registerDevice();
    final Single servicesToFire = new io.reactivex.internal.operators.single.j_2<>(
      new io.reactivex.internal.operators.observable.w_2<>(
        activeServicesUseCase.getMaybe(),
        new RxCallbacks(
          19
        )
      )
        .r(),
      new ResultMapper2(
        1
      )
    );
    final Single paramsSource = io.reactivex.o.g(params);
    final CombinerFactory combiner = new CombinerFactory(1);
    // The token source is checked only after the other two sources are built. A null one stops the
    // build with the message source1 is null, since it is the first source handed to the combine
    // below.
    if (authToken == null) {
      throw new NullPointerException("source1 is null");
    }
    // Stages are nested innermost first: the three-way combine, then ActionHandler, then
    // ParamsMapper with the raw string, then ResultHandlers. The sources are passed in the order
    // token, services, string.
    return new io.reactivex.internal.operators.single.f_2<>(
      new io.reactivex.internal.operators.single.p_2<>(
        new io.reactivex.internal.operators.single.j_2<>(
          io.reactivex.o.q(
            new io.reactivex.internal.functions.a_2.c_2<>(
              combiner
            ),
            authToken,
            servicesToFire,
            paramsSource
          ),
          new ActionHandler(
            2,
            this
          )
        ),
        new ParamsMapper(
          params,
          2
        )
      ),
      new ResultHandlers(
        0
      )
    );
  }

  public static final class Params {

    public final String vin;
    public final List<String> services;
    public final String token;

    /**
     * The second argument is the token and the third the services list, which differs from the
     * field order vin, services, token; the list parameter is raw, so its element type is not
     * checked here.
     */
    public Params(final String vin,
                  final String token,
                  final List services) {
      this.vin = vin;
      this.services = services;
      this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Params)) {
        return false;
      } else {
        Params that = (Params) other;
        if (!Objects.equals(this.vin, that.vin)) {
          return false;
        } else if (!Objects.equals(this.services, that.services)) {
          return false;
        } else {
          return Objects.equals(this.token, that.token);
        }
      }
    }

    @Override
    public final int hashCode() {
      // Every field is dereferenced, so all three must be non-null here even though equals accepts
      // nulls. Example with field hashes 1, 2 and 3: 1*31 = 31, (2+31)*31 = 1023, 3+1023 = 1026.
      int result = this.vin.hashCode() * 31;
      result = (this.services.hashCode() + result) * 31;
      return this.token.hashCode() + result;
    }

    @Override
    public final String toString() {
      // Builds the prefix Params(vin=…, services=…, token= and hands it, with the token and a
      // closing ')', to appendWithChar for the final text.
      return ToggleMappingFunctions.appendWithChar(androidx.activity.e_2.b("Params(vin=").append(this.vin).append(", services=").append(this.services).append(", token="), this.token, ')');
    }
  }
}
