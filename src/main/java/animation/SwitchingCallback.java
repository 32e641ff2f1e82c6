/*
 * Bundles many small callbacks into one class: each instance pairs an integer kind with a target
 * object, and each interface method casts the target, and any incoming value, to the types that
 * kind expects before running that kind's action. g is the broad value handler, covering error
 * reporting, storage writes, view updates and the mapping of remote-function service states onto
 * presenter feature states. test is a predicate whose result depends on the kind. onClick, run, h
 * and c each serve one narrower use. Instances hold only their two final fields, so any shared
 * state lives in the targets.
 */
package animation;

import android.graphics.Point;
import android.widget.Toast;

import app.cac2.CacPresenter;
import app.callback.ReactiveCallback;
import app.remote2.ActionHandler;
import app.remote2.ClimateSettingsRepository;
import app.remote2.ConnectivityErrorHandler;
import app.provider.CallbackDispatcher;
import app.logging.NetworkEventPublisher;
import peltevo.PelteVoPresenter;
import jalvano.PelteVoService;
import app.auth.tokens.DispatchHandler;
import app.journey.map.JourneyMapPresenterBase;
import app.onboarding.LandingPresenter;
import app.di.features.JlrLocation;
import app.di.features.VehiclePositionRepository;
import logging.AppLogger;
import app.map.MapPresenter;
import app.map.MainMapPresenter;
import app.navigation.intents.ScreenNavigator;
import peltevo.onboarding.OnboardingStateRepository;
import belrevan.BelrevanPresenter;
import app.remote.vehicle.CombinedStatusMapper;
import app.remote.vehicle.RemoteScreenRepository;
import app.remote.vehicle.RemoteViewModel;
import app.remote.vehicle.RxDispatcher;
import app.remote.vehicle.StatusTimeoutMapper;
import app.error.ErrorReporter;
import app.rules.RulesBasePresenter;
import app.di.modules.ScheduleError;
import solletor.wiring.RemoteSectionViewState;
import app.utils.StompClient;
import app.user.UserInfoRepository;
import app.solvonix.WauaRepository;
import app.solvonix.WauaStatusRepository;
import app.websocket.RequestSource;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.airquality.AirQualityService;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.more.solletor.editable.EditableSettingPresenter;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent;
import com.prireto.jaguar.router.Screen;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.wdullaer.materialdatetimepicker.time.c_2;

import io.reactivex.internal.operators.observable.d1_2;

import org.joda.time.Instant;

/**
 * Each interface method reads kind to pick its branch, so one instance works only for the methods
 * and kinds that match the object it was built with. A target of the wrong type fails with
 * ClassCastException when the method runs, not at construction.
 */
public class SwitchingCallback
  implements io.reactivex.functions.f_2, androidx.lifecycle.s_2, io.reactivex.functions.a_2, io.reactivex.functions.n_2, AnimationHolder.ClickListener, c_2.b_2
{
  /**
   * Selects the branch in onClick, g and test; run, c and h ignore it. Kinds not listed in g fall
   * through to the ChargePresenter branch, and kinds not listed in test fall through to the screen
   * comparison.
   */
  public final int kind;
  /**
   * Receiver of the action, cast per kind: a presenter, view, repository, service, client, or, for
   * two test kinds, a String VIN or a Screen.
   */
  public final Object target;

  /**
   * Performs no validation; a kind and target that do not match only fail when the matching method
   * is invoked.
   */
  public SwitchingCallback(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 7 returns the beep/flash button to IDLE. Every other kind treats the target as a
   * lock/unlock presenter and emits UNLOCKED_IDLE.
   */
  @Override
  public final void onClick()
  {
    switch (kind) {
    case 7:
      ((BeepFlashButtonPresenter)this.target).viewStateSubject.onNext(BeepFlashButtonPresenter.ViewState.IDLE);
      return;
    }
    ((LockUnlockButtonPresenter)this.target).viewStateSubject.onNext(LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE);
  }

  /**
   * Validates a candidate second against the time currently held by the picker layout, keeping its
   * hour and minute. For example, a layout at 10:15 with second 30 checks the point 10:15:30.
   */
  @Override
  public final boolean c(int second)
  {
    RadialPickerLayout localRadialPickerLayout = (RadialPickerLayout)this.target;
    Timepoint localTimepoint = localRadialPickerLayout.getTime();
    int hour = localTimepoint.getHour();
    int minute = localTimepoint.getMinute();
    // The dialog owning this layout is looked up through the fragment manager, so the layout must
    // be attached inside that dialog's view hierarchy.
    com.wdullaer.materialdatetimepicker.time.TimePickerDialog localPicker = androidx.fragment.app.FragmentManager.findFragment(localRadialPickerLayout);
    // The dialog checks the point at its own resolution: SECOND when seconds are enabled, else
    // MINUTE when minutes are enabled, else HOUR.
    // True exactly when the point is inside the dialog's allowed range.
    return !localPicker.isOutOfRange(new Timepoint(hour, minute, second), 2);
  }

  /**
   * value is a Throwable for the error-reporting kinds, a payload for the data kinds, and unused
   * for kinds 7, 11 and 12.
   */
  @Override
  public final void g(Object value) {
    switch (kind) {
    // Logs the failure with the animation resource holder's string form in the message, for
    // example "Animation X loaded with error".
    case 0:
      HasResId localHasResId = (HasResId)this.target;
      Throwable localThrowable1 = (Throwable)value;
      AppLogger.LogSink localLogSink7 = AppLogger.sink;
      StringBuilder localStringBuilder7 = new StringBuilder();
      localStringBuilder7.append("Animation ");
      localStringBuilder7.append(localHasResId);
      localStringBuilder7.append(" loaded with error");
      localLogSink7.logError(localThrowable1, localStringBuilder7.toString(), new Object[0]);
      return;
    // Reports a failed refresh after a swipe gesture through the error reporter.
    case 1:
      ErrorReporter localErrorReporter = (ErrorReporter)this.target;
      Throwable localThrowable2 = (Throwable)value;
      localErrorReporter.reportError("OnRefresh after swipe: ", localThrowable2);
      return;
    // Kinds 2, 4 and 13 go through publishConnectionError. Kinds 3 and 8 push the event straight
    // onto the publisher's errorSubject.
    case 2:
      AirQualityService localAirQualityService = (AirQualityService)this.target;
      Throwable localThrowable3 = (Throwable)value;
      NetworkConnectionErrorEvent localNetworkConnectionErrorEvent5 = NetworkConnectionErrorEvent.create("AirQualityService", "getAirQualityData()", localThrowable3);
      localAirQualityService.networkEventPublisher.publishConnectionError(localNetworkConnectionErrorEvent5);
      return;
    case 3:
      PelteVoService localPelteVoService = (PelteVoService)this.target;
      Throwable localThrowable4 = (Throwable)value;
      NetworkEventPublisher localNetworkEventPublisher7 = localPelteVoService.networkEventPublisher;
      NetworkConnectionErrorEvent localNetworkConnectionErrorEvent6 = PelteVoService.Companion.createNetworkErrorEvent("setGuardianUserSettings()", localThrowable4);
      localNetworkEventPublisher7.errorSubject.onNext(localNetworkConnectionErrorEvent6);
      return;
    // The event is published through the service's authStore, not a networkEventPublisher field.
    case 4:
      JourneyService localJourneyService = (JourneyService)this.target;
      Throwable localThrowable5 = (Throwable)value;
      NetworkConnectionErrorEvent localNetworkConnectionErrorEvent7 = NetworkConnectionErrorEvent.create("JourneyService", "exportJourneys()", localThrowable5);
      localJourneyService.authStore.publishConnectionError(localNetworkConnectionErrorEvent7);
      return;
    // Reports a failed position update to the repository's store along with the throwable.
    case 5:
      VehiclePositionRepository localVehiclePositionRepository = (VehiclePositionRepository)this.target;
      Throwable localThrowable6 = (Throwable)value;
      localVehiclePositionRepository.store.reportError("Failed to update vehicle position", localThrowable6);
      return;
    // Persists the received onboarding configuration in secure storage under the
    // ".onboarding_config" key.
    case 6:
      OnboardingStateRepository localOnboardingStateRepository = (OnboardingStateRepository)this.target;
      RawOnboardingConfiguration localRawOnboardingConfiguration = (RawOnboardingConfiguration)value;
      localOnboardingStateRepository.secureStorage.save(localRawOnboardingConfiguration, ".onboarding_config");
      return;
    // The emitted value is ignored; any emission marks push registration as done by pushing TRUE.
    case 7:
      BaiduPushRepository localBaiduPushRepository = (BaiduPushRepository)this.target;
      localBaiduPushRepository.registeredSubject.onNext(Boolean.TRUE);
      return;
    case 8:
      ClimateSettingsRepository localClimateSettingsRepository = (ClimateSettingsRepository)this.target;
      Throwable localThrowable7 = (Throwable)value;
      NetworkEventPublisher localNetworkEventPublisher4 = localClimateSettingsRepository.networkEventPublisher;
      NetworkConnectionErrorEvent localNetworkConnectionErrorEvent8 = NetworkConnectionErrorEvent.create("ClimateTargetTemperatureService", "getVehicleTargetTemperature()", localThrowable7);
      localNetworkEventPublisher4.errorSubject.onNext(localNetworkConnectionErrorEvent8);
      return;
    case 9:
      RemoteViewModel localRemoteViewModel = (RemoteViewModel)this.target;
      Boolean localBoolean = (Boolean)value;
      Object[] localSocketLogArgs = { localBoolean };
      AppLogger.LogSink localLogSink4 = AppLogger.sink;
      localLogSink4.log("Should open socket: %s", localSocketLogArgs);
      // TRUE builds and subscribes the socket pipeline. FALSE disposes every tracked subscription,
      // including an earlier socket pipeline, and then fetches again.
      if (localBoolean.booleanValue()) {
        // Starts from the sign-in observable, filtered by ActionHandler(2), then mapped through
        // CombinedStatusMapper and then CallbackDispatcher(9).
        io.reactivex.internal.operators.observable.m_2 localAuthStates = localRemoteViewModel.authRepository.getSignedInObservable();
        ActionHandler localActionHandler = new ActionHandler(2);
        io.reactivex.i localFiltered = new io.reactivex.internal.operators.observable.w_2(localAuthStates, localActionHandler);
        io.reactivex.i localMapped = localFiltered.K(new CombinedStatusMapper(localRemoteViewModel, 0));
        CallbackDispatcher localCallbackDispatcher1 = new CallbackDispatcher(9, localRemoteViewModel);
        io.reactivex.i localDispatched = localMapped.K(localCallbackDispatcher1);
        RemoteScreenRepository localScreenRepository = localRemoteViewModel.screen;
        DispatchHandler localDispatchHandler = new DispatchHandler(8, localScreenRepository);
        // The mapped stream is switched into the screen repository's DispatchHandler(8).
        io.reactivex.internal.operators.mixed.d_2 localSwitched = new io.reactivex.internal.operators.mixed.d_2(localDispatched, localDispatchHandler);
        ReactiveCallback localReactiveCallback = new ReactiveCallback(7, localRemoteViewModel);
        io.reactivex.internal.functions.a_2.m_2 localOnNext = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 localOnComplete = io.reactivex.internal.functions.a_2.c;
        // ReactiveCallback(7) is attached as a side-effect callback on the switched stream, with
        // library no-op functions in the other slots.
        io.reactivex.internal.operators.observable.p_2 localObserved = new io.reactivex.internal.operators.observable.p_2(localSwitched, localOnNext, localReactiveCallback, localOnComplete);
        StatusTimeoutMapper localStatusTimeoutMapper = new StatusTimeoutMapper(localRemoteViewModel, 1);
        // StatusTimeoutMapper(1) is applied last, before subscription.
        d1_2 localFinal = new d1_2(localObserved, localStatusTimeoutMapper);
        ConnectivityErrorHandler localConnectivityErrorHandler = new ConnectivityErrorHandler(2);
        RxDispatcher localRxDispatcher = new RxDispatcher(0);
        io.reactivex.disposables.Disposable localDisposable = localFinal.subscribe(localConnectivityErrorHandler, localRxDispatcher);
        // Tracking the disposable lets the FALSE branch's clear() tear down this pipeline.
        localRemoteViewModel.subscriptions.add(localDisposable);
      } else {
        localRemoteViewModel.subscriptions.clear();
        localRemoteViewModel.fetch();
      }
      return;
    case 10:
      // The schedule list's delete icon: the clicked timer is handed on as a delete request.
      if (this.target instanceof schedulelist.ScheduleAdapter) {
        ((schedulelist.ScheduleAdapter)this.target).eventSubject.onNext(new departure.IxdaTorAction.DeleteTimer((com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor)value));
        return;
      }
      // Handles a completed STOMP disconnect. The client is marked disconnected and its
      // subscriptions are cleared before the socket is closed.
      StompClient localStompClient2 = (StompClient)this.target;
      Object[] localNoArgs = new Object[0];
      AppLogger.LogSink localLogSink2 = AppLogger.sink;
      localLogSink2.log("disconnect from stomp is success", localNoArgs);
      localStompClient2.connected = false;
      localStompClient2.subscriptions.clear();
      RequestSource localRequestSource = localStompClient2.socket;
      localLogSink2.log("Closing socket");
      okhttp3.WebSocket localWebSocket2 = localRequestSource.listener;
      // The null check skips closing when no socket is open. Clearing listener afterwards makes a
      // repeated call a no-op.
      if (localWebSocket2 != null) {
        // 1000 is the WebSocket normal-closure status code.
        localWebSocket2.close(1000, "Normal closure");
        localRequestSource.listener = null;
      }
      return;
    // The emitted value is ignored; the user info is reloaded from the store.
    case 11:
      UserInfoRepository localUserInfoRepository = (UserInfoRepository)this.target;
      // When nothing is stored under .user_info, read yields null and the cache keeps its value.
      UserInfo localUserInfo = (UserInfo)localUserInfoRepository.store.read(UserInfo.class, ".user_info");
      if (localUserInfo != null)
        localUserInfoRepository.userInfoCache.setValue(localUserInfo);
      return;
    case 12:
      // Records the current instant as the start time whenever this callback fires, ignoring the
      // value.
      WauaRepository localWauaRepository = (WauaRepository)this.target;
      localWauaRepository.startTime = Instant.now();
      return;
    case 13:
      WauaStatusRepository localWauaStatusRepository = (WauaStatusRepository)this.target;
      Throwable localThrowable8 = (Throwable)value;
      NetworkConnectionErrorEvent localNetworkConnectionErrorEvent3 = NetworkConnectionErrorEvent.create("WauaService", "getWauaStatus()", localThrowable8);
      localWauaStatusRepository.networkEventPublisher.publishConnectionError(localNetworkConnectionErrorEvent3);
      return;
    // Loading is turned off before the error is logged, so the view is not left spinning after a
    // failure.
    case 14:
      ChangePasswordPresenter.ChangePasswordView localChangePasswordView = (ChangePasswordPresenter.ChangePasswordView)this.target;
      Throwable localThrowable9 = (Throwable)value;
      localChangePasswordView.setLoading(false);
      AppLogger.logError(localThrowable9);
      return;
    // Tracks a successful password change as an analytics event.
    case 15:
      ChangePasswordPresenter localChangePasswordPresenter = (ChangePasswordPresenter)this.target;
      localChangePasswordPresenter.analytics.track(Event.CHANGE_PASSWORD_OK);
      return;
    case 16:
      // Disables the success view's button.
      SuccessView localSuccessView = (SuccessView)this.target;
      localSuccessView.binding.button.setEnabled(false);
      return;
    case 17:
      RulesBasePresenter.View2 localView2 = (RulesBasePresenter.View2)this.target;
      localView2.closeScreen();
      return;
    // Kind 18 is not listed here and falls through to the ChargePresenter branch below.
    case 19:
      LandingPresenter.LandingView localLandingView = (LandingPresenter.LandingView)this.target;
      localLandingView.showError();
      return;
    // Each toggle follows its own flag. The section is shown when either flag is set:
    // recordJourneys true and wakeUpTimer false shows the journeys toggle, hides the timer toggle
    // and shows the section. Both false hides everything.
    case 20:
      SolleTorPresenter.SolleTorView localSolleTorView = (SolleTorPresenter.SolleTorView)this.target;
      RemoteSectionViewState localRemoteSectionViewState = (RemoteSectionViewState)value;
      if (localRemoteSectionViewState.recordJourneysToggleVisible)
        localSolleTorView.showRecordJourneysToggle();
      else
        localSolleTorView.hideRecordJourneysToggle();
      if (localRemoteSectionViewState.wakeUpTimerToggleVisible)
        localSolleTorView.showWakeUpTimerToggle();
      else
        localSolleTorView.hideWakeUpTimerToggle();
      if (localRemoteSectionViewState.recordJourneysToggleVisible || localRemoteSectionViewState.wakeUpTimerToggleVisible)
        localSolleTorView.showRemoteSection();
      else
        localSolleTorView.hideRemoteSection();
      return;
    case 21:
      EditableSettingPresenter.EditableSettingView localEditableSettingView = (EditableSettingPresenter.EditableSettingView)this.target;
      localEditableSettingView.showIdle();
      return;
    case 22:
      peltevo.settings.consumers.PelteVoPresenter.PelteVoView localSettingsView = (peltevo.settings.consumers.PelteVoPresenter.PelteVoView)this.target;
      PelteVoUserSettings localPelteVoUserSettings = (PelteVoUserSettings)value;
      // The SMS and push switches follow the new settings.
      localSettingsView.setSmsSwitchChecked(localPelteVoUserSettings.getSms());
      localSettingsView.setPushSwitchChecked(localPelteVoUserSettings.getPush());
      return;
    case 23:
      ParkedLocationPresenter.ParkedLocationView localParkedLocationView = (ParkedLocationPresenter.ParkedLocationView)this.target;
      VehiclePosition localVehiclePosition1 = (VehiclePosition)value;
      localParkedLocationView.showLocation(localVehiclePosition1.getLatitude(), localVehiclePosition1.getLongitude());
      return;
    case 24:
      // The loading indicator is hidden before the location is drawn.
      MapPresenter.MapView localMapView = (MainMapPresenter.MainMapView)this.target;
      JlrLocation localVehicleLocation = (JlrLocation)value;
      localMapView.hideLoading();
      localMapView.showLocation(localVehicleLocation);
      return;
    case 25:
      BelrevanPresenter.BelrevanView localBelrevanView = (BelrevanPresenter.BelrevanView)this.target;
      Boolean localBoolean3 = (Boolean)value;
      localBelrevanView.setBelrevanEnabled(localBoolean3.booleanValue());
      return;
    // Translates a remote function's service state into the presenter's feature state and emits it
    // on that service's state subject.
    case 26:
      BaseRemotePresenter localBaseRemotePresenter = (BaseRemotePresenter)this.target;
      RemoteFunction localRemoteFunction2 = (RemoteFunction)value;
      // The guard below runs before any mapping, so NONE or IDLE cannot replace a PREPARING state.
      ServiceState localServiceState = localRemoteFunction2.serviceState;
      // An idle update must not override a function that is still being prepared.
      if (((localServiceState == ServiceState.NONE) || (localServiceState == ServiceState.IDLE)) && (((BaseRemotePresenter.FunctionState)localBaseRemotePresenter.getOrCreateState(localRemoteFunction2.serviceName).Z()).state == BaseRemotePresenter.FeatureState.PREPARING))
        return;
      // NONE is the sentinel for states that have no mapping; it stays NONE for ServiceState.NONE
      // and for any other unlisted state.
      BaseRemotePresenter.FeatureState localFeatureState = BaseRemotePresenter.FeatureState.NONE;
      // Example: STARTING becomes REQUESTING, STARTED becomes ACCEPTED, and IDLE, once past the
      // guard, becomes OFF.
      if (localServiceState == ServiceState.STARTING)
        localFeatureState = BaseRemotePresenter.FeatureState.REQUESTING;
      else if (localServiceState == ServiceState.STARTED)
        localFeatureState = BaseRemotePresenter.FeatureState.ACCEPTED;
      else if (localServiceState == ServiceState.DELIVERED)
        localFeatureState = BaseRemotePresenter.FeatureState.DELIVERED;
      else if (localServiceState == ServiceState.DELAYED)
        localFeatureState = BaseRemotePresenter.FeatureState.DELAYED;
      else if (localServiceState == ServiceState.LONG_DELAYED)
        localFeatureState = BaseRemotePresenter.FeatureState.LONG_DELAYED;
      else if (localServiceState == ServiceState.SUCCESS)
        localFeatureState = BaseRemotePresenter.FeatureState.SUCCESS;
      else if (localServiceState == ServiceState.FAILED) {
        localFeatureState = BaseRemotePresenter.FeatureState.FAIL;
        // The function's failure is set on the FAIL value before it is emitted, so observers can
        // read it from the feature state.
        localFeatureState.setFailure(localRemoteFunction2.getFailure());
      }
      else if (localServiceState == ServiceState.IDLE)
        localFeatureState = BaseRemotePresenter.FeatureState.OFF;
      // Unmapped states emit nothing and log nothing.
      if (localFeatureState == BaseRemotePresenter.FeatureState.NONE)
        return;
      Object[] localStatusLogArgs = { localRemoteFunction2.serviceName, localFeatureState };
      AppLogger.sink.log("On remote function %s status changed to %s", localStatusLogArgs);
      // A new FunctionState pairs the function with its mapped state, keyed by service name.
      localBaseRemotePresenter.getOrCreateState(localRemoteFunction2.serviceName).onNext(new BaseRemotePresenter.FunctionState(localRemoteFunction2, localFeatureState));
      return;
    case 27:
      ((ScreenNavigator)this.target).navigateTo((Screen)value);
      return;
    case 28:
      CacPresenter localCacPresenter = (CacPresenter)this.target;
      RemoteButtonInteraction localRemoteButtonInteraction2 = (RemoteButtonInteraction)value;
      // A CAC button interaction is forwarded as a honk action for the CAC service.
      localCacPresenter.handleInteraction(localRemoteButtonInteraction2.interaction, ServiceName.CAC, new ServiceAction.ServiceActionHonk());
      return;
    }
    // This is the default for every kind not matched above; the interaction is sent as a CP
    // belrevan action.
    ChargePresenter localChargePresenter = (ChargePresenter)this.target;
    BaseRemotePresenter.UserInteraction localUserInteraction = (BaseRemotePresenter.UserInteraction)value;
    localChargePresenter.handleInteraction(localUserInteraction, ServiceName.CP, new ServiceAction.ServiceActionBelrevan());
  }

  /**
   * A null ScheduleError means success. For example, null shows "Edit Guardian Mode Schedule
   * Success"; otherwise the error's string form is appended.
   */
  @Override
  public final void h(Object value) {
    PelteVoDemoFragment localPelteVoDemoFragment = (PelteVoDemoFragment)this.target;
    ScheduleError localScheduleError = (ScheduleError)value;
    // A duration of 0 is Toast.LENGTH_SHORT.
    Toast.makeText(localPelteVoDemoFragment.Y0(), "Edit Guardian Mode Schedule " + (localScheduleError == null ? "Success" : localScheduleError.toString()), 0).show();
  }

  /**
   * Predicate whose meaning depends on kind. Kinds without a case, such as 0, 1, 6 or 7, compare
   * screens in the default branch.
   */
  @Override
  public final boolean test(Object value) {
    switch (this.kind) {
    // Matches a position to the target VIN ignoring case, so "abc123" passes for a target of
    // "ABC123".
    case 2:
      String localVin = (String)this.target;
      return ((VehiclePosition)value).getVin().equalsIgnoreCase(localVin);
    case 3:
      AlertHostPresenter localAlertHostPresenter = (AlertHostPresenter)this.target;
      Boolean localBoolean = (Boolean)value;
      // XOR passes a value only when it differs from alarmVisible.Z(). For example, true against
      // false passes, and true against true is dropped.
      return localBoolean.booleanValue() ^ localAlertHostPresenter.alarmVisible.Z().booleanValue();
    // Passes only screens contained in the presenter's tab screen set.
    case 4:
      MainPresenter localMainPresenter = (MainPresenter)this.target;
      Screen localScreen2 = (Screen)value;
      return localMainPresenter.tabScreens.contains(localScreen2);
    // Ignores the value; every item passes while the presenter is initialized and none passes
    // before.
    case 5:
      return ((JourneyMapPresenterBase)this.target).initialized;
    case 8:
      // Passes only when the view state is IDLE and the second point lies outside the button. Any
      // non-IDLE state yields false whatever the point.
      ChargeButtonPresenter localChargeButtonPresenter = (ChargeButtonPresenter)this.target;
      PointsWithValue localPointsWithValue = (PointsWithValue)value;
      // Unused read that keeps ChargeButtonPresenter initialized before use.
      Point localButtonCenter = ChargeButtonPresenter.BUTTON_CENTER;
      if (localPointsWithValue.value == ChargeButtonPresenter.ViewState.IDLE)
        return !localChargeButtonPresenter.isWithinButton(localPointsWithValue.points.second);
      return false;
    // Passes screens other than the target screen. With target HOME, HOME is dropped and any other
    // screen passes.
    default:
      Screen localScreen = (Screen)this.target;
      Screen localOtherScreen = (Screen)value;
      return localOtherScreen != localScreen;
    }
  }

  /**
   * Forwards to the holder's click listener, which may be another SwitchingCallback whose onClick
   * dispatches on its own kind.
   */
  @Override
  public final void run()
  {
    AnimationHolder localAnimationHolder = (AnimationHolder)this.target;
    // Unused read that keeps TouchAnimationView initialized before use.
    int flags = TouchAnimationView.DEFAULT_FLAGS;
    AnimationHolder.ClickListener localClickListener = localAnimationHolder.clickListener;
    // A holder without a listener makes this a no-op.
    if (localClickListener != null)
      localClickListener.onClick();
  }
}
