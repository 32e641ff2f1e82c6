package app.remote2

import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout

import app.callback.NoVehiclesPresenter
import app.alarm.AlarmPresenter
import app.analytics.AnalyticsLambda
import app.analytics.VehicleAnalytics
import analytics.VehicleAnalyticsProperty
import app.animation.AnimatedButtonView
import app.animation.AnimationSpec
import app.ui.base.BaseActivity
import app.callbacks.CallbackLambda
import app.climate.ClimatePresenter
import app.climatestate.ClimateStateCombiner
import app.climatestatus.ClimateStatus
import app.connection.ConnectionPresenter
import app.factory2.DebugMenuPresenter
import app.climate3.EccClimatePresenter
import app.ev.notification.SyteNoViewModelImpl
import app.syteno.EmptyServiceAction
import app.evsettings.SyteNoSettingsList
import app.syteno.ValidSyteNoSetting
import jalvano.PelteVoRepository
import app.peltevo.PelteVoAlertPresenter
import app.handlers.HandlerLambda
import app.di.features.VehiclePositionRepository
import app.logging.AppLog
import app.mapping.MappingLambda
import app.ui.NetworkUnavailableException
import app.operators.OperatorLambda
import app.vehicle.personalisation.PersonalisationPresenter
import app.di7.PendingInfoPopupHolder
import app.reauth.ReauthDialogFragment
import app.reauth.ReauthEventSource
import app.registration.RegistrationPresenter
import app.remoteview.RemoteControlPresenter
import app.auth.AuthSession
import app.settings.TelbeRio.TelbeRioEvent
import telberio.TelbeRioPresenter
import app.streams.StreamLambda
import app.vehiclelist.VehicleListPresenter
import app.vehiclestate.VehicleStateRepository

import com.prireto.jaguar.api.ErrorMapper
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.peltevo.PelteVoStatus
import com.prireto.jaguar.api.journey.DispatchingCallback
import com.prireto.jaguar.api.location.data.VehiclePosition
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.cac.AirQualityClient
import com.prireto.jaguar.api.remote.cac.CacMessageHandler
import com.prireto.jaguar.api.socket.ServiceMessage
import com.prireto.jaguar.api.vehicle.VehicleService
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.MainActivity
import com.prireto.jaguar.feature.main.MainPresenter
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView
import com.prireto.jaguar.feature.main.journeys.JourneyStore
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter
import com.prireto.jaguar.feature.main.more.solletor.toggle.TogglePresenter
import com.prireto.jaguar.feature.main.novehicles.MainActivityWithNoVehicles
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter
import com.prireto.jaguar.feature.signin.SignInPresenter
import com.prireto.jaguar.logger.events.AttachmentEvent
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.logger.events.RemoteServiceResultEvent
import com.prireto.jaguar.router.Screen
import com.prireto.landrover.incontrolremote.ch.appstore.R

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Shared callback implementation: [switchId] selects the behaviour and [target] is the captured receiver.
 */
class ParkedLocationObserver(val switchId: Int, val target: Any) :
        RemoteFunctionPresenter.SubscriptionListener,
        AuthSession.AuthorizedRequest,
        Predicate<Any>,
        AnimatedButtonView.ClickListener,
        io.reactivex.r_2<Any>,
        Action,
        Consumer<Any> {
    /**
     * Id 5 tells the charge presenter its animation finished; id 4 and every other id move the CAC
     * or climate button to PREPARING.
     */
    override fun onClick() {
        when (switchId) {
            5 -> {
                val presenter = target as ChargeButtonPresenter
                AppLog.tree.debug("On animation completed")
                presenter.userInteractions.onNext(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE)
            }
            4 -> (target as CacButtonPresenter).viewStateRelay.accept(CacButtonPresenter.ViewState.PREPARING)
            else -> (target as ClimateButtonPresenter).viewStateRelay.accept(ClimateButtonPresenter.ViewState.PREPARING)
        }
    }

    /**
     * Ignores switchId: every instance casts target to NoVehiclesPresenter, so calling this on an
     * instance built with another target throws ClassCastException.
     */
    override fun execute(auth: Auth): Single<*> {
        val response = (target as NoVehiclesPresenter).vehicleApi.load(auth)
        return io.reactivex.internal.operators.single.p_2(response, DispatchingCallback(11, auth))
    }

    /**
     * Id 0 and id 1 build single chains; every other id goes through the registration pipeline.
     */
    override fun mapResponses(responses: Single<*>): Observable<*> {
        return when (switchId) {
            0 -> {
                val presenter = target as SvtPresenter
                io.reactivex.internal.operators.observable.w_2(
                    io.reactivex.internal.operators.mixed.e_2(responses, OperatorLambda(6, presenter)),
                    SvtErrorHandler(presenter)
                )
            }

            1 -> {
                val holder = target as RemoteViewModelHolder
                io.reactivex.internal.operators.single.j_2(
                    io.reactivex.internal.operators.single.p_2(responses, ResponseMapper(4)),
                    AnalyticsLambda(6, holder.requestTracker)
                ).toObservable()
            }

            else -> {
                val presenter = target as RegistrationPresenter
                val authResponseSingle =
                    io.reactivex.internal.operators.single.f_2(responses, OperatorLambda(17, presenter))
                val registeredResponse =
                    io.reactivex.internal.operators.single.h_2(authResponseSingle, MappingLambda(22, presenter))
                val responseObservable =
                    io.reactivex.internal.operators.mixed.e_2(registeredResponse, HandlerLambda(19, presenter))
                val handledObservable =
                    io.reactivex.internal.operators.observable.w_2(responseObservable, StreamLambda(13, presenter))
                io.reactivex.internal.operators.observable.p_2(
                    handledObservable,
                    CallbackLambda(20, presenter),
                    io.reactivex.internal.functions.a_2.d,
                    io.reactivex.internal.functions.a_2.c
                )
            }
        }
    }

    /**
     * The dialog receives the emitter, so the reauth result is delivered through this
     * subscription. "CVP_REAUTH" is the fragment tag.
     */
    override fun subscribe(emitter: io.reactivex.p_2<Any>) {
        val host: BaseActivity<*> = target as BaseActivity<*>
        ReauthDialogFragment(ReauthEventSource(emitter))
            .show(host.m9(), "CVP_REAUTH")
    }

    /**
     * Each id reads a different target type; an id paired with the wrong target fails at the cast,
     * not with false.
     */
    override fun test(t: Any): Boolean {
        return when (switchId) {
            // True while the bottom bar item is not selected.
            3 -> !((target as MainActivityWithNoVehicles).binding.bottomBarItem as BottomBarItemView).isSelected
            7 -> (t as EccClimatePresenter.ClimateUserState).climateStatus.currentClimate()
                .isClimateOn(ClimateType.ECC_CLIMATE, (target as EccClimatePresenter).climateConfig)
            8 -> {
                val combined = t as ClimateStateCombiner.CombinedState
                (combined.climate.status as ClimateStatus).currentClimate().isClimateOn(combined.climate.type,
                    (target as ClimatePresenter).climateConfig)
            }
            11 -> (target as PendingInfoPopupHolder).enabled
            else -> {
                // Returns false only when a token is stored and equals t, so a value matching the
                // stored token is rejected and anything else, including when nothing is stored,
                // passes.
                val registration = (target as AuthSession).storage.read(String::class.java,
                    "fcm_notification_token") as String?
                registration == null || registration != t
            }
        }
    }

    override fun accept(obj: Any) {
        when (switchId) {
            0 -> (target as VehicleAnalytics).propertyRelay.update(obj as VehicleAnalyticsProperty)
            1 -> AppLog.tree.error(obj as Throwable, "Animation " + (target as AnimationSpec) + " loaded with error")
            2 -> (target as ErrorMapper).currentScreen = obj as Screen
            3 -> (target as PelteVoRepository).updateStatus(obj as PelteVoStatus)
            4 -> {
                // The emitted value is ignored; the position is re-read from storage and pushed
                // only if one was saved, so empty storage emits nothing.
                val potentialVehiclePosition =
                    (target as VehiclePositionRepository).storage
                        .read(VehiclePosition::class.java, ".vehicle_position") as VehiclePosition?
                if (potentialVehiclePosition != null) {
                    (target as VehiclePositionRepository).positions
                        .onNext(potentialVehiclePosition)
                }
            }
            5 -> {
                val event = RemoteServiceResultEvent.forService(ServiceType.PROVISIONING)
                (target as RemoteResultPresenter).eventBus.events.onNext(event)
            }
            6 -> (target as AirQualityClient).errorLogger
                .log(NetworkConnectionErrorEvent.create("CacOffBoardAirQualityService", "getRawAirQualityData()",
                    obj as Throwable))
            7 -> (target as CacMessageHandler).eventBus.events
                .onNext(AttachmentEvent((obj as ServiceMessage).attachmentBody))
            // For this id the target is the subscription name itself, not a presenter.
            8 -> AppLog.tree.debug("unsubscribe from %s is success", target as String)
            9 -> (target as VehicleService).errorLogger
                .log(VehicleService.networkError("getContactInfo()", obj as Throwable))
            // Timeout values other than SHORT and LONG show no message.
            10 -> when (obj as BasePresenter.Timeout) {
                BasePresenter.Timeout.SHORT -> (target as PositionListener).showStatusMessage(R.string.remote_still_in_progress)
                BasePresenter.Timeout.LONG -> (target as PositionListener).showStatusMessage(R.string.remote_notif_headsup)
                else -> {
                }
            }
            11 ->
                if (obj as Boolean) {
                    (target as ConnectionPresenter.ConnectionView).onConnected()
                } else {
                    (target as ConnectionPresenter.ConnectionView).onDisconnected()
                }
            12 -> (target as PersonalisationPresenter).telbeRio.events.onNext(TelbeRioEvent.StoppedEvent)
            // The alarm-off control stays visible only while the set contains ALOFF.
            13 -> if ((obj as Set<*>).contains(ServiceName.ALOFF)) {
                (target as AlarmPresenter.AlarmSoundingView).showAlarmOff()
            } else {
                (target as AlarmPresenter.AlarmSoundingView).hideAlarmOff()
            }
            14 -> {
                val presenter = target as DebugMenuPresenter
                // Without a current auth nothing is saved; otherwise the value returned by
                // invalidateAccess replaces the stored auth.
                val auth = presenter.authStore.currentAuth()
                if (auth != null) {
                    presenter.authStore.save(Auth.invalidateAccess(auth))
                }
            }
            // Only ValidSyteNoSetting entries reach their per-key relay; other entries and
            // non-list values are skipped, but stateRelay still gets EmptyServiceAction every
            // time, after the per-key relays.
            15 -> (target as SyteNoViewModelImpl).also {
                if (obj is SyteNoSettingsList) {
                    for (setting in obj.settings
                        .filterIsInstance(ValidSyteNoSetting::class.java)) {
                        it.relayFor(setting.key)
                            .accept(setting)
                    }
                }
                it.stateRelay.accept(EmptyServiceAction)
            }
            16 -> ((target as MainActivity).binding.loadingLayout.root as RelativeLayout).visibility = View.INVISIBLE
            17 -> (target as MainPresenter.MainView).showVehicleState(obj as VehicleStateRepository.VehicleState)
            18 -> (target as PelteVoAlertPresenter.PelteVoAlertView).showAlert()
            19 -> (target as JourneyStore).let { store ->
                val result = obj as RemoteFunction

                // Only results in IDLE state change tracking: PRIVACY_OFF enables it, PRIVACY_ON
                // disables it, and other services are ignored.
                if (result.state == RemoteFunction.State.IDLE) {
                    when (result.service) {
                        ServiceName.JOURNEY_PRIVACY_OFF -> store.trackingEnabled
                            .onNext(true)
                        ServiceName.JOURNEY_PRIVACY_ON -> store.trackingEnabled
                            .onNext(false)
                        else -> {
                            // ignore other remote functions
                        }
                    }
                }
            }
            20 -> {
                val event = obj as TelbeRioEvent
                val view = target as SolleTorPresenter.SolleTorView
                when (event) {
                    is TelbeRioEvent.StartedEvent -> view.onTrackingStarted()

                    is TelbeRioEvent.ClearedEvent -> view.onTrackingCleared()

                    is TelbeRioEvent.TextHeaderRequest -> view.showHeader(event.textResId)

                    else -> {
                    }
                }
            }
            21 -> (target as EditTextSettingPresenter.EditView).showValue(obj as String)
            22 -> (target as TelbeRioPresenter.TelbeRioView).setInformationAvailable(obj as Boolean)
            23 -> {
                // Only a null or empty serial changes the view; a non-empty serial leaves the
                // subtitle as it is.
                val serial = obj as String?
                if (serial == null || serial.isEmpty()) {
                    (target as TogglePresenter.ToggleView).showSubtitle(null, false)
                }
            }
            24 -> {
                (target as VehicleListPresenter).loadFailed
                    .accept(true)
                AppLog.tree.logThrowable(obj as Throwable)
            }

            25 -> (target as ParkedLocationPresenter).handleUserInteraction(obj as BaseRemotePresenter.UserInteraction,
                ServiceName.HBLF, ServiceAction.WalkAway())
            26 -> (target as RemoteControlPresenter.RemoteView2).also {
                // Every error is reported; only NetworkUnavailableException gets the
                // network-specific message, all others the generic one.
                val throwable = obj as Throwable
                AppLog.report(throwable)
                if (throwable is NetworkUnavailableException) {
                    it.showNetworkError()
                } else {
                    it.showError()
                }
            }
            27 -> (target as BeepFlashButtonPresenter).also {
                // Screen must be stored first because the bounds choice reads it back. Parked
                // location gets a 58x59 rect (30,30 to 88,89); every other screen gets 134x134
                // (70,70 to 204,204).
                it.screen = obj as Screen

                if (it.screen == Screen.PARKED_LOCATION) {
                    it.animationBounds = RectF(30.0f, 30.0f, 88.0f, 89.0f)
                } else {
                    it.animationBounds = RectF(70.0f, 70.0f, 204.0f, 204.0f)
                }
            }
            28 -> (target as CacButtonPresenter).let {
                // Only START_SUCCESS forwards ANIMATION_COMPLETE; all other states are dropped.
                if ((obj as CacButtonPresenter.ViewState) == CacButtonPresenter.ViewState.START_SUCCESS) {
                    it.interactionRelay.accept(RemoteButtonInteraction.ANIMATION_COMPLETE)
                }
            }
            else ->

                (target as ChargeButtonPresenter.ChargeButtonScreen).also {
                    val viewState = obj as ChargeButtonPresenter.ViewState
                    AppLog.tree.debug("View state changed to: $viewState")

                    when (viewState) {
                        // IDLE is shown as a still frame at progress 0.0 instead of a played
                        // animation.
                        ChargeButtonPresenter.ViewState.IDLE ->
                            it.showAnimationAt(ChargeButtonPresenter.ChargeAnimation.IDLE, Observable.just(0.0f))
                        ChargeButtonPresenter.ViewState.PREPARING ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_START_PREPARING)
                        ChargeButtonPresenter.ViewState.START_PROGRESS ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_START_REQUESTING)
                        ChargeButtonPresenter.ViewState.START_SUCCESS ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_START_SUCCESS)
                        ChargeButtonPresenter.ViewState.START_FAILED ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_START_FAILED)
                        ChargeButtonPresenter.ViewState.CHARGING ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING)
                        ChargeButtonPresenter.ViewState.STOP_PROGRESS ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_STOP_REQUESTING)
                        ChargeButtonPresenter.ViewState.STOP_SUCCESS ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_STOP_SUCCESS)
                        ChargeButtonPresenter.ViewState.STOP_FAILED ->
                            it.showAnimation(ChargeButtonPresenter.ChargeAnimation.CHARGING_STOP_FAILED)
                        else -> {
                            // do nothing
                        }
                    }
                }
        }
    }

    /**
     * Ignores switchId; target must always be a SignInView.
     */
    override fun run() {
        (target as SignInPresenter.SignInView).showPasswordReset()
    }
}
