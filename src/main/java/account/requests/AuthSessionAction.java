/*
 * Packs several AuthorizedRequest bodies into one class, plus a run action and a test predicate,
 * with the same untyped kind, owner and argument scheme as AccountSessionAction. execute switches
 * on kind to verify security answers, fetch a target temperature, list the user's vehicles, fetch
 * services for a stolen-status view, fetch tariffs, register notifications, or build a vehicle
 * removal request. Every case reads the bearer token or access token, device id and sometimes
 * program type from the Auth the session passes in. run and test ignore kind and cast owner and
 * argument to their own expected types.
 */
package account.requests;

import analytics.ActionConsumer;

import androidx.activity.e_2;

import animation.ConsumerDispatcher;
import animation.SwitchingCallback;
import app.auth.AuthSession;
import app.auth.tokens.ChainedFunction;
import app.callbacks.RemoteStreamFunctions;
import app.climate4.TargetTemperaturePresenter;
import app.di.schedules.TariffBandMapper;
import app.di.schedules.TariffScheduleViewModel;
import app.expiry.ExpiringPackagesRepository;
import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionPackageModel;
import app.main2.ActivateServicesUseCase;
import app.mapping.AuthTokenHelper;
import app.mapping.SwitchingFunction;
import app.remote2.ClimateSettingsRepository;
import app.remote2.MultiCallback;
import app.remote2.PresenterCallbacks;
import app.remote2.TargetTemperatureStore;
import app.repository.ResponseMapper;
import app.stolen.StolenStatusModule;
import app.stolen.StolenStatusViewModel;
import app.stolen.VehicleServicesClient;
import app.vehicle.AuthObservableSource;
import app.vehicle.EncodedVinCallable;
import app.vehicle.RemoteRequestBuilder;
import app.vehicle.RemoveVehicleParams;

import com.prireto.jaguar.api.accountsecurity.dto.AuthenticateRequest;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleService;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.d0_2;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.s_2;
import io.reactivex.internal.operators.single.t;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDateTime;

public final class AuthSessionAction implements AuthSession.AuthorizedRequest, Action, Predicate {
   // Selects which request, action or filter this instance performs
   public final int kind;
   /**
    * Its type depends on the entry point and kind; each branch casts it back, so a mismatch fails
    * with ClassCastException at use.
    */
   public final Object owner;
   /**
    * The value that goes with owner: a password, VIN, user info, key, params, view, or the current
    * time for test.
    */
   public final Object argument;

   /**
    * Stores the three values without checks; correctness of the kind, owner and argument pairing
    * is left to the caller.
    */
   public AuthSessionAction(int kind, Object owner, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Single execute(Auth auth) {
      switch (this.kind) {
         case 0:
            {
               PasswordResetRepository repository = (PasswordResetRepository) this.owner;
               String password = (String) this.argument;
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(password, "$password");
               Intrinsics.checkNotNullParameter(auth, "auth");
               AccountSecurityManager securityManager = repository.accountSecurityService;
               // Sends the password in an AuthenticateRequest with device id before the bearer
               // token, the reverse of the reset call's order, so keep it matched to the api
               // signature.
               Single request = securityManager.api.verifySecurityAnswers(auth.getProgramType(), auth.getDeviceId(),
                     AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getUsername(),
                     new AuthenticateRequest(password));
               DispatchingCallback callback = new DispatchingCallback(3, securityManager);
               s_2 withCallback = new s_2<>(request, callback);
               ConsumerDispatcher dispatcher = new ConsumerDispatcher(2, securityManager);
               f_2 withDispatcher = new f_2<>(withCallback, dispatcher);
               RemoteResultMapper mapper = new RemoteResultMapper(1);
               // The scheduler is applied last, after the callback, dispatcher and result mapper
               // are attached.
               return new p_2<>(withDispatcher, mapper).m(securityManager.scheduler);
            }
         case 1:
            {
               TargetTemperatureStore store = (TargetTemperatureStore) this.owner;
               String vin = (String) this.argument;
               Intrinsics.checkNotNullParameter(store, "this$0");
               Intrinsics.checkNotNullParameter(vin, "$vin");
               Intrinsics.checkNotNullParameter(auth, "auth");
               ClimateSettingsRepository settingsRepository = store.climateTemperatureService;
               ClimateSettingsRepository.ClimateSettingsService api = settingsRepository.api;
               // An unset api raises UninitializedPropertyAccessException before any request is
               // made; the throw null is never reached.
               if (api == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("api");
                  throw null;
               }

               Single request = api.getTargetTemperature(AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getDeviceId(), vin);
               MultiCallback callback = new MultiCallback(6, settingsRepository);
               s_2 withCallback = new s_2<>(request, callback);
               SwitchingCallback switchingCallback = new SwitchingCallback(8, settingsRepository);
               return new f_2<>(withCallback, switchingCallback).m(settingsRepository.ioScheduler);
            }
         case 2:
            {
               VehicleRepository repository = (VehicleRepository) this.owner;
               UserInfo userInfo = (UserInfo) this.argument;
               Intrinsics.checkNotNullParameter(repository, "this$0");
               Intrinsics.checkNotNullParameter(userInfo, "$userInfo");
               Intrinsics.checkNotNullParameter(auth, "auth");
               VehicleService service = repository.vehicleService;
               String userId = userInfo.getUserId();
               // The token is built once and reused: it goes into the request and is also handed
               // to ResponseMapper together with the auth.
               String token = AuthTokenHelper.buildAccessToken(auth, new StringBuilder().append("Bearer"));
               Single request = service.api.getUserVehicles(token, auth.getDeviceId(), auth.getProgramType(), userId, true);
               ResponseMapper mapper = new ResponseMapper(service, token, auth, 3);
               t scheduled = new j_2<>(request, mapper).m(service.scheduler);
               RemoteStreamFunctions functions = new RemoteStreamFunctions(4);
               return new p_2<>(scheduled, functions);
            }
         case 3:
            {
               // This case runs no parameter checks, so a null owner, VIN or auth fails only at
               // first use with a plain NullPointerException.
               StolenStatusViewModel viewModel = (StolenStatusViewModel) this.owner;
               String vin = (String) this.argument;
               VehicleServicesClient client = viewModel.servicesClient;
               // The reply passes through the module's SwitchingFunction, then the client's
               // ChainedFunction and ActionConsumer, and the client's scheduler is applied last.
               Single request = client.api.fetchServices(AuthTokenHelper.buildAccessToken(auth, e_2.b("Bearer")), auth.getDeviceId(), vin);
               StolenStatusModule module = client.module;
               SwitchingFunction function = new SwitchingFunction(8, module);
               p_2 mapped = new p_2<>(request, function);
               ChainedFunction chainedFunction = new ChainedFunction(11, client);
               s_2 withCallback = new s_2<>(mapped, chainedFunction);
               ActionConsumer consumer = new ActionConsumer(17, client);
               return new f_2<>(withCallback, consumer).m(client.scheduler);
            }
         // Kinds 4 and 5 have no case and fall to default, which expects an AuthObservableSource
         // owner and RemoveVehicleParams argument.
         case 6:
            {
               TariffScheduleViewModel viewModel = (TariffScheduleViewModel) this.owner;
               String key = (String) this.argument;
               // Passes the raw access token from auth, not a bearer-prefixed one, along with the
               // device id and key.
               t request = viewModel.dataSource.fetchTariffs(auth.getAccessToken(), auth.getDeviceId(), key);
               TariffBandMapper mapper = viewModel.mapper;
               PresenterCallbacks callbacks = new PresenterCallbacks(7, mapper);
               return new p_2<>(request, callbacks);
            }
         case 7:
            {
               ActivateServicesUseCase useCase = (ActivateServicesUseCase) this.owner;
               ActivateServicesUseCase.Params params = (ActivateServicesUseCase.Params) this.argument;
               Intrinsics.checkNotNullParameter(useCase, "this$0");
               Intrinsics.checkNotNullParameter(params, "$params");
               // Registers for notifications with the VIN, push token and services from params,
               // plus the stored push token read at the time execute runs.
               return useCase.notificationRegistrationRepository.subscribeWithExpiry(auth, params.vin, (String) useCase.authRepository.storage.get(String.class, "fcm_notification_token"), params.token, params.services);
            }
         // Reached for kind 8 and any other kind not listed, including 4 and 5.
         default:
            {
               AuthObservableSource source = (AuthObservableSource) this.owner;
               RemoveVehicleParams params = (RemoveVehicleParams) this.argument;
               Intrinsics.checkNotNullParameter(source, "this$0");
               Intrinsics.checkNotNullParameter(params, "$params");
               io.reactivex.subjects.a_2<String> environment = source.environmentRepository.adtsUrlSubject;
               h0_2 environmentUpdates = new h0_2<>(environment);
               q0_2 userInfoUpdates = source.userInfoRepository.getUserInfo();
               String vin = params.vin;
               EncodedVinCallable callable = new EncodedVinCallable(source, vin);
               // Joins environment updates, user info and the encoded VIN source, with a
               // RemoteRequestBuilder holding params and auth; the result is mapped by
               // JourneyMapper and the final call yields the Single returned here.
               Observable combined = io.reactivex.i.d(environmentUpdates, userInfoUpdates, new d0_2<>(callable), new RemoteRequestBuilder<>(params, auth));
               Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
               JourneyMapper mapper = new JourneyMapper(28);
               return new q0_2<>(combined, mapper).r();
            }
      }
   }

   /**
    * Runs for any kind; owner must be a TargetTemperaturePresenter and argument its view.
    */
   @Override
   public final void run() {
      TargetTemperaturePresenter presenter = (TargetTemperaturePresenter) this.owner;
      TargetTemperaturePresenter.View2 view = (TargetTemperaturePresenter.View2) this.argument;
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      Intrinsics.checkNotNullParameter(view, "$view");
      // Renders only when Z() on the subject returns non-null, and does nothing otherwise; the
      // value is read a second time for rendering.
      if (presenter.defaultTemperatureAndUserInfoSubject.Z() != null) {
         Object value = presenter.defaultTemperatureAndUserInfoSubject.Z();
         Intrinsics.checkNotNull(value);
         presenter.renderTemperature(view, (TargetTemperaturePresenter.TemperatureAndUserInfo) value);
      }
   }

   /**
    * Filters subscription package models: true only when the expiry status computed against the
    * stored now is EXPIRED, false for any other status; a null model throws NullPointerException.
    */
   @Override
   public final boolean test(Object value) {
      ExpiringPackagesRepository repository = (ExpiringPackagesRepository) this.owner;
      LocalDateTime now = (LocalDateTime) this.argument;
      SubscriptionPackageModel model = (SubscriptionPackageModel) value;
      Intrinsics.checkNotNullParameter(repository, "this$0");
      Intrinsics.checkNotNullParameter(now, "$now");
      Intrinsics.checkNotNullParameter(model, "model");
      ExpiryStatusCalculator calculator = repository.packagesRepository;
      Date expiryDate = model.expiryDate;
      return ExpiryStatusCalculator.calculateStatus(expiryDate, now) == ExpiryStatus.EXPIRED;
   }
}
