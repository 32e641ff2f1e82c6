/*
 * Dispatches one emitted value to one of thirteen behaviours chosen by moduleKind, and each
 * behaviour reads two captured objects whose types depend on that kind. Kind 0 starts a repeating
 * forced-vehicle-status timer on a remote function controller and stores its subscription there.
 * Kind 1 publishes a remote service success event. The other kinds log, save a charge-rate unit,
 * update views, track analytics or pick a launch screen. The caller must pair kind, state and
 * target correctly and emit the matching value type, or the casts throw ClassCastException.
 */
package app.remote2;

import android.view.MenuItem;

import app.factory2.DebugMenuPresenter;
import app.callback.NoVehiclesPresenter;
import app.di4.LaunchPresenter;
import app.journeys.filter.JourneysFilterPresenter;
import app.logging.NetworkEventPublisher;
import app.mapping.ErrorConsumer;
import app.mapping.MultiCallback;
import app.toggle.GuardianAlarmRepository;
import app.units.UnitsOfMeasurement;
import app.user.UserInfoRepository;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.toggle.FeatureSwitchVersion;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.SwitchVersionHolder;
import com.prireto.jaguar.api.toggle.params.ForcedVehicleStatusParameters;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.feature.schedules.datasource.DepartureTimersDataSource;
import com.prireto.jaguar.logger.events.RemoteConfigGetValueEvent;
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import peltevo.PelteVoPresenter;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import jl.AppLogger;
import kotlin.Unit;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class ActionConsumer2 implements io.reactivex.functions.f_2 {
   /**
    * Selects the branch in g: kinds 0 to 11 have their own cases, and any other value takes the
    * launch-navigation default.
    */
   public final int moduleKind;
   /**
    * First captured object, typed by moduleKind, for example an AbstractRemoteFunctionController
    * for kind 0 or a LaunchPresenter in the default case.
    */
   public final Object state;
   /**
    * Second captured object, for example the ServiceName for kind 0 or a MenuItem for kind 10.
    */
   public final Object target;

   public ActionConsumer2(int kind, Object state, Object target) {
      this.moduleKind = kind;
      this.state = state;
      this.target = target;
   }

   /**
    * In every kind except 5, the emission is cast before any side effect, so a mismatched value
    * throws ClassCastException and changes nothing.
    */
   public final void g(Object stateUpdate) {
      switch (this.moduleKind) {
         case 0: {
            AbstractRemoteFunctionController functionController = (AbstractRemoteFunctionController)this.state;
            ServiceName name = (ServiceName)this.target;
            ForcedVehicleStatusParameters parameters = (ForcedVehicleStatusParameters)stateUpdate;
            // The mode is recorded as an analytics property on every update, even when no timer is
            // started below.
            functionController.analytics.setProperties(Collections.singletonMap("forced_vhs_mode", parameters.getMode()));
            // A timer starts only when the parameters are enabled, none is running yet and a
            // pinStore exists. Because the subscription is stored in forcedStatusTimer below,
            // later enabled updates skip this block while that field stays non-null.
            if (parameters.getEnabled() && functionController.forcedStatusTimer == null && functionController.pinStore != null) {
               long maxAttempts = parameters.getMaxAttempts();
               long initialDelay = parameters.getInitialDelay();
               long interval = parameters.getInterval();
               TimeUnit unit = TimeUnit.MILLISECONDS;
               Scheduler scheduler = functionController.scheduler;
               Observable source;
               // A negative attempt count throws out of g before any subscription is made.
               if (maxAttempts < 0L) {
                  throw new IllegalArgumentException("count >= 0 required but it was " + maxAttempts);
               }

               // Emits maxAttempts ticks, the first after initialDelay and then one every interval.
               if (maxAttempts == 0L) {
                  // Zero attempts builds the source from initialDelay alone, without using the
                  // interval.
                  source = io.reactivex.internal.operators.observable.u_2.a.o(initialDelay, unit, scheduler);
               } else {
                  // end equals maxAttempts; for 5 attempts it is 5 - 1 + 1 = 5.
                  long end = maxAttempts - 1L + 1L;
                  if (end < 0L) {
                     throw new IllegalArgumentException("Overflow! start + count is bigger than Long.MAX_VALUE");
                  }

                  if (unit == null) {
                     throw new NullPointerException("unit is null");
                  }

                  if (scheduler == null) {
                     throw new NullPointerException("scheduler is null");
                  }

                  // A negative delay or interval is clamped to zero, so an initialDelay of -200 ms
                  // becomes 0 ms.
                  source = new io.reactivex.internal.operators.observable.o0_2(end, Math.max(0L, initialDelay), Math.max(0L, interval), unit, scheduler);
               }

               MultiCallback onTick = new MultiCallback(3, functionController);
               io.reactivex.internal.functions.a_2.m_2 noOp = io.reactivex.internal.functions.a_2.d;
               // The subscription is assigned to forcedStatusTimer inside the log arguments, so it
               // is both kept on the controller and logged together with the service name.
               Object[] logArgs = new Object[]{functionController.forcedStatusTimer = new io.reactivex.internal.operators.observable.p_2<>(source, noOp, noOp, onTick)
                  .subscribe(new ErrorConsumer(2, functionController, parameters)), name};
               AppLogger.Companion.log("forced vehicle status: setupForcedVehicleStatusTimer timer:%s serviceName:%s", logArgs);
            }
            break;
         }
         case 1: {
            RemoteFunctionApi remoteFunctionApi = (RemoteFunctionApi)this.state;
            ServiceType type = (ServiceType)this.target;
            RemoteFunctionResponse response = (RemoteFunctionResponse)stateUpdate;
            // Whatever the response holds, a success event for the captured service type is pushed
            // on the errorSubject of requestHeaders.
            NetworkEventPublisher publisher = remoteFunctionApi.requestHeaders;
            RemoteServiceResultEvent event = RemoteServiceResultEvent.Companion.ofSuccess(type);
            publisher.errorSubject.onNext(event);
            break;
         }
         case 2: {
            FeatureToggle toggle = (FeatureToggle)this.state;
            GuardianAlarmRepository repository = (GuardianAlarmRepository)this.target;
            FeatureSwitchVersion version = (FeatureSwitchVersion)stateUpdate;
            // Wraps the toggle and its fetched version for the repository logger, then also writes
            // the toggle key and version to AppLogger.
            RemoteConfigGetValueEvent event = new RemoteConfigGetValueEvent(new SwitchVersionHolder(toggle, version));
            repository.logger.logEvent(event);
            AppLogger.Companion.log("[%s]: %s", new Object[]{toggle.getKey(), version.toString()});
            break;
         }
         case 3: {
            UserInfoRepository userInfoRepository = (UserInfoRepository)this.state;
            UnitsOfMeasurement unitsOfMeasurement = (UnitsOfMeasurement)this.target;
            UserInfo info = (UserInfo)stateUpdate;
            // The saved unit comes from the captured UnitsOfMeasurement rather than from the
            // emitted UserInfo, and it is stored under the ".user_info.charge_rate" key.
            RawChargeRateUnit unit = unitsOfMeasurement.chargeRateUnit;
            userInfoRepository.store.save(unit, ".user_info.charge_rate");
            break;
         }
         case 4: {
            DebugMenuPresenter debugMenuPresenter = (DebugMenuPresenter)this.state;
            DebugMenuPresenter.DebugMenuView2 view = (DebugMenuPresenter.DebugMenuView2)this.target;
            Unit unit = (Unit)stateUpdate;
            // Each Unit emission pushes the presenter's current featureFlags to the view again.
            view.applyFeatureFlags(debugMenuPresenter.featureFlags);
            break;
         }
         case 5: {
            PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView)this.state;
            PelteVoPresenter pelteVoPresenter = (PelteVoPresenter)this.target;
            // Shows the disabled state first and then tracks GM_DISABLE_SUCCESS. The emitted value
            // is never cast in this kind.
            pelteVoView.showDisabled();
            pelteVoPresenter.analytics.track(Event.GM_DISABLE_SUCCESS);
            break;
         }
         case 6: {
            JourneysFilterPresenter journeysFilterPresenter = (JourneysFilterPresenter)this.state;
            JourneysFilterPresenter.JourneysFilterView view = (JourneysFilterPresenter.JourneysFilterView)this.target;
            Long selected = (Long)stateUpdate;
            // The new startRange runs from the clock's current millis to the selected millis, and
            // the from label is formatted from the selection.
            long from = JourneysFilterPresenter.clock.toMillis();
            long to = selected.longValue();
            JourneyStore.DayRange range = new JourneyStore.DayRange(from, to);
            journeysFilterPresenter.startRange = range;
            view.setFromLabel(journeysFilterPresenter.formatDate(selected));
            break;
         }
         case 7: {
            SolleTorPresenter solleTorPresenter = (SolleTorPresenter)this.state;
            SolleTorPresenter.SolleTorView view = (SolleTorPresenter.SolleTorView)this.target;
            SolleTorPresenter.SettingsAction settingsAction = (SolleTorPresenter.SettingsAction)stateUpdate;
            // Ordinal 0 edits the nickname, 1 the registration number and 2 opens the EV notification
            // settings after tracking. Other ordinals do nothing, so reordering the enum
            // changes which screen opens.
            int ordinal = settingsAction.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     solleTorPresenter.analytics.track(Event.VEHICLE_SETTINGS_OPEN_CHARGE_PREFERENCES);
                     view.openEvNotifications();
                  }
               } else {
                  view.openEditRegistration();
               }
            } else {
               view.openEditNickname();
            }
            break;
         }
         case 8: {
            peltevo.settings.consumers.PelteVoPresenter notificationPresenter = (peltevo.settings.consumers.PelteVoPresenter)this.state;
            peltevo.settings.consumers.PelteVoPresenter.PelteVoView notificationView = (peltevo.settings.consumers.PelteVoPresenter.PelteVoView)this.target;
            Unit unit = (Unit)stateUpdate;
            // Tracks the event before opening the app notification settings.
            notificationPresenter.analytics.track(Event.ENABLE_DEVICE_NOTIFICATION);
            notificationView.openAppNotificationSettings();
            break;
         }
         case 9: {
            NoVehiclesPresenter noVehiclesPresenter = (NoVehiclesPresenter)this.state;
            NoVehiclesPresenter.NoVehiclesView noVehiclesView = (NoVehiclesPresenter.NoVehiclesView)this.target;
            Unit unit = (Unit)stateUpdate;
            // Tracks the event before showing the add-vehicle screen.
            noVehiclesPresenter.analytics.track(Event.ADTS_EXPIRED_VHS_INFO_NO_VEHICLES);
            noVehiclesView.showAddVehicleScreen();
            break;
         }
         case 10: {
            FeedbackActivity feedbackActivity = (FeedbackActivity)this.state;
            MenuItem item = (MenuItem)this.target;
            FeedbackPresenter.MenuState menuState = (FeedbackPresenter.MenuState)stateUpdate;
            // PROGRESS disables the item and shows the progress layout. ENABLED re-enables it at
            // full icon alpha and removes the action view. DISABLED only disables the item and
            // sets the icon to 40% alpha.
            switch (menuState) {
               case PROGRESS:
                  item.setEnabled(false);
                  item.setActionView(R.layout.menu_progress);
                  break;
               case ENABLED:
                  item.setEnabled(true);
                  item.getIcon().setAlpha(feedbackActivity.getResources().getInteger(R.integer.alpha_100_percent));
                  item.setActionView(null);
                  break;
               case DISABLED:
                  item.setEnabled(false);
                  item.getIcon().setAlpha(feedbackActivity.getResources().getInteger(R.integer.alpha_40_percent));
                  break;
               default:
                  break;
            }
            break;
         }
         case 11: {
            DepartureTimersDataSource departureTimersDataSource = (DepartureTimersDataSource)this.state;
            okhttp3.OkHttpClient vehicleClient = (okhttp3.OkHttpClient)this.target;
            String it = (String)stateUpdate;
            // Hands the data source, the captured OkHttpClient and the emitted string to the
            // static initService.
            DepartureTimersDataSource.initService(departureTimersDataSource, vehicleClient, it);
            break;
         }
         // Any kind outside 0 to 11, for example 12 or -1, lands here and expects an Integer.
         default: {
            LaunchPresenter launchPresenter = (LaunchPresenter)this.state;
            LaunchPresenter.LaunchView launchView = (LaunchPresenter.LaunchView)this.target;
            int i = (Integer)stateUpdate;
            // A value of 0 tracks the no-vehicles event and account type. A value of 1 tracks
            // "single-vin". Every other value, including negatives, tracks "multi-vin" before
            // opening main; for example, 3 gives "multi-vin".
            if (i != 0) {
               launchPresenter.trackAccountType(i != 1 ? "multi-vin" : "single-vin");
               launchView.navigateToMain();
            } else {
               launchPresenter.analytics.track(Event.SIGN_IN_WITH_NO_VEHICLES);
               launchPresenter.trackAccountType("no-vin");
               launchView.navigateToNoVehicles();
            }
         }
      }

   }
}
