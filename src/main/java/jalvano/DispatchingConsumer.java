/*
 * Packs many unrelated RxJava callbacks into one Consumer. The constructor captures a branch
 * number and up to two objects, and accept casts them, along with the emitted value, to the types
 * that branch expects. Branches persist settings, build HTTP service interfaces for an emitted
 * base URL, publish or log failures, and drive presenter views from emitted state. Each instance
 * acts only on what it captured. A kind whose captured objects do not match its branch's casts
 * fails with ClassCastException when the first value arrives, not at construction.
 */
package jalvano;

import app.cac2.CacInhibitedHolder;
import app.cac2.CacInhibitedReasonMappings;
import app.cac2.CacPresenter;
import app.changepassword.di.ValidPasswordConfirmedPair;
import app.dranovo.EcoDranoVoPresenter;
import app.climate2.ClimatePresenter;
import app.climate4.TargetTemperaturePresenter;
import app.http.ApiFactory;
import app.journeys.filter.JourneysFilterPresenter;
import app.logging.NetworkEventPublisher;
import app.remote2.RemoteEngineService;
import app.remote2.RemoteFunctionApi;
import app.di.schedules.TariffScheduleViewModel;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import app.subscriptions2.SubscriptionPackagesRepository;
import app.ui.CompositeCallback;
import app.ui.NetworkUnavailableException;
import app.user.UserInfoApi;
import garletia.ChargePeriodTimeRange;
import telberio.TelbeRioPresenter;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.remote.cac.CacInhibition;
import com.prireto.jaguar.api.remote.cac.CacInhibitedReason;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter2;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordPresenter;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.joda.time.Instant;

public class DispatchingConsumer implements Consumer {
   /**
    * Branch selector: 0 to 8 and 10 to 17 have their own cases, and every other value, 9 included,
    * runs the vehicle-switcher failure branch in default.
    */
   public final int kind;
   /**
    * Object the branch acts on, usually a presenter, repository or API holder; in kinds 10 and 11
    * it is the view instead.
    */
   public final Object target;
   /**
    * Second captured object, usually the view or HTTP client; kind 10 puts the presenter here.
    */
   public final Object argument;

   public DispatchingConsumer(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0: {
         PelteVoRepository repository = (PelteVoRepository)this.target;
         PelteVoUserSettings settings = (PelteVoUserSettings)this.argument;
         // Writes the settings captured at construction, so every emission stores the same object,
         // whatever the emitted value is.
         repository.secureStorage.write(settings, ".guardian_mode_settings");
         return;
      }
      // The seat temperature is kept for the active vehicle once the request has succeeded.
      case 1: {
         RemoteEngineService engineService = (RemoteEngineService)this.target;
         ServiceAction.SetSeatTemperature action = (ServiceAction.SetSeatTemperature)this.argument;
         engineService.climateRepository.save(action.temperature, ".target_temperature");
         return;
      }
      case 2: {
         RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.target;
         okhttp3.OkHttpClient client = (okhttp3.OkHttpClient)this.argument;
         // Here the emitted value is the base URL; each new URL rebuilds the service and replaces
         // the one held in remoteFunctionApi.service.
         String baseUrl = (String)value;
         cl.d0_2.b_2 builder = new cl.d0_2.b_2();
         // Throws NullPointerException with "client == null" before the builder is touched, so no
         // service is stored for a null client.
         Objects.requireNonNull(client, "client == null");
         builder.b = client;
         builder.b(baseUrl);
         el.a_2 adapterFactory = el.a_2.c();
         remoteFunctionApi.service = (RemoteFunctionApi.Api)ApiFactory.create(builder.d, adapterFactory, builder, RemoteFunctionApi.Api.class);
         return;
      }
      case 3: {
         RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.target;
         ServiceType serviceType = (ServiceType)this.argument;
         Throwable error = (Throwable)value;
         NetworkEventPublisher publisher = remoteFunctionApi.eventPublisher;
         // error.toString() gives the class name, plus ": " and the message when there is one, for
         // example "java.io.IOException: timeout"; the event is then pushed to the publisher's
         // events stream.
         RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.ofFailure(serviceType, error.toString());
         publisher.events.onNext(event);
         return;
      }
      // Same as the remote-function API.
      case 4: {
         UserInfoApi userInfoApi = (UserInfoApi)this.target;
         okhttp3.OkHttpClient client = (okhttp3.OkHttpClient)this.argument;
         String baseUrl = (String)value;
         cl.d0_2.b_2 builder = new cl.d0_2.b_2();
         Objects.requireNonNull(client, "client == null");
         builder.b = client;
         builder.b(baseUrl);
         el.a_2 adapterFactory = el.a_2.c();
         userInfoApi.service = (UserInfoApi.UserInfoService)ApiFactory.create(builder.d, adapterFactory, builder, UserInfoApi.UserInfoService.class);
         return;
      }
      case 5: {
         SubscriptionPackagesRepository repository = (SubscriptionPackagesRepository)this.target;
         okhttp3.OkHttpClient client = (okhttp3.OkHttpClient)this.argument;
         String baseUrl = (String)value;
         // Unlike kinds 2 and 4, this branch checks all three inputs with rg.i.e, adds its
         // factories to the builder directly and builds the API itself rather than through
         // ApiFactory.
         rg.i.e(repository, "this$0");
         rg.i.e(client, "$client");
         rg.i.e(baseUrl, "baseUrl");
         cl.d0_2.b_2 builder = new cl.d0_2.b_2();
         builder.b = client;
         builder.b(baseUrl);
         builder.d.add(el.a_2.c());
         builder.a(new dl.h_2());
         Object api = builder.c().b(SubscriptionPackagesRepository.SubscriptionPackagesApi.class);
         rg.i.d(api, "Builder()\n              \u2026 .create(Api::class.java)");
         repository.api = (SubscriptionPackagesRepository.SubscriptionPackagesApi)api;
         return;
      }
      case 6: {
         ChangePasswordPresenter presenter = (ChangePasswordPresenter)this.target;
         ChangePasswordPresenter.ChangePasswordView view = (ChangePasswordPresenter.ChangePasswordView)this.argument;
         ValidPasswordConfirmedPair pair = (ValidPasswordConfirmedPair)value;
         // Only an invalid pair acts here. A valid pair leaves newPasswordValid as it was and does
         // not re-enable it.
         if (!pair.valid) {
            view.highlightPasswordRequirements(true);
            presenter.newPasswordValid.onNext(Boolean.FALSE);
         }
         return;
      }
      case 7: {
         MainPresenter presenter = (MainPresenter)this.target;
         MainPresenter.MainView view = (MainPresenter.MainView)this.argument;
         // A new alert first hides the one on screen; SwitchFunction(25) then shows it.
         view.hideAlert();
         return;
      }
      case 8: {
         JourneysPresenter presenter = (JourneysPresenter)this.target;
         JourneysPresenter.JourneysView2 view = (JourneysPresenter.JourneysView2)this.argument;
         Throwable error = (Throwable)value;
         // Logs, then resets pageCursor to 0 and hides progress before choosing the message, so
         // every failure leaves the same paging state.
         jl.a_2.a.f(error, "Error loading journeys", new Object[0]);
         presenter.pageCursor = 0L;
         view.hideProgress();
         // instanceof also matches subclasses of NetworkUnavailableException; any other Throwable
         // gets the generic error.
         if (error instanceof NetworkUnavailableException) {
            view.showNoConnection();
         } else {
            view.showError();
         }
         return;
      }
      case 10: {
         // Roles are swapped here: the view is the target and the presenter is the argument.
         TelbeRioPresenter.TelbeRioView view = (TelbeRioPresenter.TelbeRioView)this.target;
         TelbeRioPresenter presenter = (TelbeRioPresenter)this.argument;
         // The info is shown first. The analytics event and lastSeen are recorded after it.
         view.showInformationPopup();
         presenter.journeyCache.track(Event.ADTS_PERSONALISATION_JL_INFO_SHOWN);
         presenter.lastSeen = Instant.now();
         return;
      }
      case 11: {
         // Only the view is captured. Inhibited with reason NONE hides the panel yet still
         // disables the start button; NotInhibited hides it and enables the button; any other
         // CacInhibition changes nothing.
         CacPresenter.CacView view = (CacPresenter.CacView)this.target;
         CacInhibition inhibition = (CacInhibition)value;
         if (inhibition instanceof CacInhibition.Inhibited) {
            CacInhibitedReason reason = ((CacInhibition.Inhibited)inhibition).reason;
            if (reason != CacInhibitedReason.NONE) {
               // The same mapping entry picks all three strings. Entry 1 selects the complete page
               // title, title and body; entries 2 to 6 keep the generic titles with a specific
               // body; 7 keeps the default disabled body; any other entry throws before the view
               // is touched. For example entry 3 yields remote_cac_inhibited_title for both titles
               // and the crash_event body.
               int[] mapping = CacInhibitedReasonMappings.WhenMappings.$SwitchMap$com$jlr$jaguar$api$remote$cac$CacInhibitedReason;
               int pageTitle;
               switch(mapping[reason.ordinal()]) {
               case 1:
                  pageTitle = R.string.remote_cac_inhibited_complete_page_title;
                  break;
               default:
                  pageTitle = R.string.remote_cac_inhibited_title;
                  break;
               }
               int mapped = mapping[reason.ordinal()];
               int body = R.string.remote_cac_inhibited_disabled;
               int title;
               switch(mapped) {
               case 1:
                  title = R.string.remote_cac_inhibited_complete_title;
                  break;
               default:
                  title = R.string.remote_cac_inhibited_title;
                  break;
               }
               switch(mapping[reason.ordinal()]) {
               case 1:
                  body = R.string.remote_cac_inhibited_complete_body;
                  break;
               case 2:
                  body = R.string.remote_cac_inhibited_system_failure;
                  break;
               case 3:
                  body = R.string.remote_cac_inhibited_crash_event;
                  break;
               case 4:
                  body = R.string.remote_cac_inhibited_cycles_exhausted;
                  break;
               case 5:
                  body = R.string.remote_cac_inhibited_climate_running;
                  break;
               case 6:
                  body = R.string.remote_cac_inhibited_apertures_open;
                  break;
               case 7:
                  break;
               default:
                  throw new e1.c_2();
               }
               view.showInhibited(new CacInhibitedHolder(pageTitle, title, body));
            } else {
               view.hideInhibited();
            }
            // Reached for every Inhibited reason, NONE included.
            view.setStartButtonInhibited(true);
         } else if (rg.i.a(inhibition, CacInhibition.NotInhibited.INSTANCE)) {
            view.hideInhibited();
            view.setStartButtonInhibited(false);
         }
         return;
      }
      case 12: {
         ClimatePresenter.ClimateView view = (ClimatePresenter.ClimateView)this.target;
         ClimatePresenter.ClimateTypeCombiner combined = (ClimatePresenter.ClimateTypeCombiner)value;
         BaseRemotePresenter.FunctionState state = (BaseRemotePresenter.FunctionState)combined.value;
         ClimateType type = combined.climateType;
         // Two pairs of states share a view call, PREPARING with REQUESTING and ACCEPTED with
         // DELIVERED; any state not listed leaves the view as it is.
         switch(state.state) {
         case PREPARING:
         case REQUESTING:
            view.showRequesting(type, null);
            break;
         case ACCEPTED:
         case DELIVERED:
            view.showAccepted(type, null);
            break;
         case DELAYED:
            view.showDelayed(type, null);
            break;
         case LONG_DELAYED:
            view.showLongDelayed(type, null);
            break;
         case SUCCESS:
            view.showSuccess(type, null);
            break;
         case FAIL:
            view.showFailure(type, null);
            break;
         default:
            break;
         }
         return;
      }
      case 13: {
         TargetTemperaturePresenter presenter = (TargetTemperaturePresenter)this.target;
         TargetTemperaturePresenter.View2 view = (TargetTemperaturePresenter.View2)this.argument;
         TargetTemperaturePresenter.TemperatureAndUserInfo info = (TargetTemperaturePresenter.TemperatureAndUserInfo)value;
         // Rendering is left to the presenter, which gets both the view and the combined
         // temperature and user info.
         presenter.renderTemperature(view, info);
         return;
      }
      case 14: {
         AssistancePresenter presenter = (AssistancePresenter)this.target;
         AssistancePresenter.AssistanceView view = (AssistancePresenter.AssistanceView)this.argument;
         String number = (String)value;
         // The alert with the number is shown before the CALL_SVT event is tracked.
         view.showAlert(number);
         presenter.settings.track(Event.CALL_SVT);
         return;
      }
      case 15: {
         FeedbackPresenter2 presenter = (FeedbackPresenter2)this.target;
         FeedbackPresenter2.FeedbackView view = (FeedbackPresenter2.FeedbackView)this.argument;
         String referenceId = (String)value;
         // Joins the localized label and the id with one space, so a label "Reference:" and id
         // "AB12" show as "Reference: AB12".
         view.showReferenceId(presenter.service.getString(R.string.feedback_reference) + " " + referenceId);
         return;
      }
      case 16:
         ((ResetPasswordPresenter)this.target).handleError((ResetPasswordPresenter.ResetPasswordView)this.argument, (Throwable)value);
         return;
      case 17: {
         EcoDranoVoPresenter presenter = (EcoDranoVoPresenter)this.target;
         EcoDranoVoPresenter.View2 view = (EcoDranoVoPresenter.View2)this.argument;
         ChargePeriodTimeRange timeRange = (ChargePeriodTimeRange)value;
         TariffScheduleViewModel requester = presenter.tariffsRepository;
         // Sends the emitted time range as a schedule for ServiceName.CP through the tariffs
         // repository, with a CompositeCallback of kind 8 bound to that repository.
         requester.performServiceAction(ServiceName.CP, new ServiceAction.SetServiceSchedule(timeRange), new CompositeCallback(8, requester),
               io.reactivex.i.x("1234"));
         // showSaved runs as soon as performServiceAction returns, in this method rather than from
         // the callback.
         view.showSaved();
         return;
      }
      default: {
         // Kind 9 and any kind without its own case end here, so a wrong kind casts target to
         // VehicleSwitcherViewModel and fails.
         VehicleSwitcherViewModel viewModel = (VehicleSwitcherViewModel)this.target;
         VehicleSwitcherViewModel.VehicleSwitcherView view = (VehicleSwitcherViewModel.VehicleSwitcherView)this.argument;
         Throwable error = (Throwable)value;
         jl.a_2.a.f(error, "Failed to refresh vehicles", new Object[0]);
         // refreshFailed gets TRUE before loading is hidden.
         viewModel.refreshFailed.accept(Boolean.TRUE);
         view.hideLoading();
         return;
      }
      }
   }
}
