/*
 * Routes many unrelated Rx and UI callbacks through one object. Each instance holds an integer
 * switchId and a receiver target, and each interface method casts target (and its argument) to the
 * type that switchId implies, then forwards to it. onClick, test and accept each branch on
 * switchId on their own, so one id can mean different receivers in different methods: id 3 checks
 * a bottom-bar item in test but saves a status in accept. A wrong pairing of id and target is only
 * caught as a ClassCastException when the callback fires, not at construction. mapResponses,
 * subscribe and run never read switchId.
 */
package app.remote2

import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout

import app.callback.NoVehiclesPresenter
import alarm4.AlarmSoundingPresenter
import analytics.VehicleStatusObservable
import app.adts.RemoveVehiclePresenter
import analytics.VehicleAnalyticsProperty
import animation.AnimationHolder
import app.ui.base.BaseActivity
import app.climate.ClimatePresenter
import app.climate.TransportStatus
import app.factory2.DebugMenuPresenter
import app.climate3.EccClimatePresenter
import app.ev.notification.SyteNoViewModelImpl
import app.syteno.EmptyServiceAction
import app.syteno.NormalSyteNoSettings
import app.syteno.ValidSyteNoSetting
import jalvano.PelteVoRepository
import app.peltevo.PelteVoAlertPresenter
import app.di.features.VehiclePositionRepository
import app.logging.AppLogger as AppLog
import app.ui.NetworkUnavailableException
import app.vehicle.personalisation.PersonalisationPresenter
import app.di7.PendingInfoPopupHolder
import app.reauth.ReauthDialogFragment
import app.reauth.ReauthEventSource
import app.remote3.RemotePresenter
import app.auth.AuthSession
import telberio.TelbeRioEvents.TelbeRioEvent
import telberio.TelbeRioPresenter

import com.prireto.jaguar.api.ErrorMapper
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.peltevo.PelteVoStatus
import com.prireto.jaguar.api.journey.DispatchingCallback
import com.prireto.jaguar.api.location.data.VehiclePosition
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.RemoteFunctionResponse
import com.prireto.jaguar.api.remote.cac.AirQualityClient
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
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter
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
        AbstractRemoteFunctionController.ResponseMapper<Any>,
        Predicate<Any>,
        AnimationHolder.ClickListener,
        Action,
        Consumer<Any> {
    /**
     * Called when an animation finishes. Id 5 pushes ANIMATION_COMPLETE into a charge button's
     * interaction stream, and id 4 moves a CAC button to PREPARING. Every other id expects a
     * ClimateButtonPresenter and moves it to PREPARING.
     */
    override fun onClick() {
        when (switchId) {
            5 -> {
                val presenter = target as ChargeButtonPresenter
                AppLog.tree.debug("On animation completed")
                presenter.interactionSubject.onNext(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE)
            }
            4 -> (target as CacButtonPresenter).viewStateSubject.accept(CacButtonPresenter.ViewState.PREPARING)
            else -> (target as ClimateButtonPresenter).stateEventSubject.accept(ClimateButtonPresenter.ViewState.PREPARING)
        }
    }

    /**
     * Ids 0 (climate engine off) and 1 (provisioning) hand the command's responses on unchanged,
     * so the controller's timeout and result listener see each RemoteFunctionResponse.
     */
    override fun mapResponses(responses: io.reactivex.o<RemoteFunctionResponse>): io.reactivex.i<Any> {
        // Whatever responses.o() returns is cast to the Any-typed result, and switchId is not
        // consulted, so every instance returns the same thing here.
        @Suppress("UNCHECKED_CAST")
        return responses.o() as io.reactivex.i<Any>
    }

    /**
     * Needs target to be a BaseActivity. The emitter is wrapped in a ReauthEventSource for a new
     * reauth dialog, which is shown under the tag "CVP_REAUTH" through host.m9().
     */
    fun subscribe(emitter: io.reactivex.p_2<Any>) {
        val host: BaseActivity<*> = target as BaseActivity<*>
        ReauthDialogFragment(ReauthEventSource(emitter))
            .show(host.m9(), "CVP_REAUTH")
    }

    /**
     * Used as an Rx filter, and the result decides whether t passes. Ids 3 and 11 ignore t and
     * read state from target at each emission.
     */
    override fun test(t: Any): Boolean {
        return when (switchId) {
            // Passes only while the first item of the binding is not selected.
            3 -> !((target as MainActivityWithNoVehicles).binding.first as BottomBarItemView).isSelected
            // Passes when the vehicle status carried by t reports ECC climate on, judged against
            // the presenter's clock.
            7 -> (t as EccClimatePresenter.ClimateUserState).climateStatus.vehicleStatus
                .isClimateOn(ClimateType.ECC_CLIMATE, (target as EccClimatePresenter).clock)
            // Unlike id 7, the climate type comes from the combined state rather than being fixed.
            // The combined value must be a TransportStatus, or the cast throws.
            8 -> {
                val combined = t as app.climate2.ClimatePresenter.CombinedState
                (combined.climateTypeCombiner.value as TransportStatus).vehicleStatus.isClimateOn(combined.climateTypeCombiner.climateType,
                    (target as app.climate.remote.ClimatePresenter).timeParser)
            }
            // Passes exactly when the holder's available flag is true at the moment of the
            // emission.
            11 -> (target as PendingInfoPopupHolder).available
            else -> {
                // Every other id treats t as a token and passes it only when it differs from the
                // one stored under "fcm_notification_token". Example: with "abc" stored, t = "abc"
                // gives false and t = "xyz" gives true. With nothing stored, any t passes.
                val registration = (target as AuthSession).storage.read(String::class.java,
                    "fcm_notification_token") as String?
                registration == null || registration != t
            }
        }
    }

    /**
     * Rx consumer. obj is cast to the type each id expects, so a value of the wrong type throws
     * ClassCastException inside the stream.
     */
    override fun accept(obj: Any) {
        when (switchId) {
            0 -> (target as VehicleStatusObservable).analytics.setVehicleProperties(obj as VehicleAnalyticsProperty)
            // Here target is only used in the message text, so any object works for it.
            1 -> AppLog.tree.error(obj as Throwable, "Animation " + target + " loaded with error")
            2 -> (target as ErrorMapper).currentScreen = obj as Screen
            3 -> (target as PelteVoRepository).saveStatus(obj as PelteVoStatus)
            4 -> {
                // Ignores obj and re-reads the cached position under ".vehicle_position". It
                // re-emits that position only if the cache holds one, so an empty cache emits
                // nothing.
                val potentialVehiclePosition =
                    (target as VehiclePositionRepository).cache
                        .read(VehiclePosition::class.java, ".vehicle_position") as VehiclePosition?
                if (potentialVehiclePosition != null) {
                    (target as VehiclePositionRepository).positionSubject
                        .onNext(potentialVehiclePosition)
                }
            }
            // Reports the error tagged with this service and method name. Id 9 does the same for
            // VehicleService, so the two failures are logged apart.
            6 -> (target as AirQualityClient).networkEventPublisher
                .publishConnectionError(NetworkConnectionErrorEvent.create("CacOffBoardAirQualityService", "getRawAirQualityData()",
                    obj as Throwable))
            7 -> (target as com.prireto.jaguar.api.remote.cac.CacSocketClient).networkEventPublisher
                .onEvent(AttachmentEvent((obj as ServiceMessage).attachmentBody))
            // Here target is the name string being logged, and obj is never read.
            8 -> AppLog.tree.debug("unsubscribe from %s is success", target as String)
            9 -> (target as VehicleService).analytics
                .publishConnectionError(NetworkConnectionErrorEvent.create("VehicleService", "getContactInfo()", obj as Throwable))
            // SHORT and LONG timeouts show different string resources, and any other Timeout value
            // shows nothing.
            10 -> when (obj as BasePresenter.Timeout) {
                BasePresenter.Timeout.SHORT -> (target as PositionListener).onPositionChanged(R.string.remote_still_in_progress)
                BasePresenter.Timeout.LONG -> (target as PositionListener).onPositionChanged(R.string.remote_notif_headsup)
                else -> {
                }
            }
            // A true obj shows the connected state, and false shows the disconnected one.
            11 ->
                if (obj as Boolean) {
                    (target as RemoveVehiclePresenter.RemoveVehicleView).showConnected()
                } else {
                    (target as RemoveVehiclePresenter.RemoveVehicleView).showDisconnected()
                }
            12 -> (target as PersonalisationPresenter).eventProvider.events.onNext(TelbeRioEvent.ClosedEvent.INSTANCE)
            // The reset button shows only while the received set contains ALOFF. Any other set,
            // including an empty one, hides it.
            13 -> if ((obj as Set<*>).contains(ServiceName.ALOFF)) {
                (target as AlarmSoundingPresenter.AlarmSoundingView).showResetButton()
            } else {
                (target as AlarmSoundingPresenter.AlarmSoundingView).hideResetButton()
            }
            // With no current auth nothing is saved. Otherwise the stored auth is replaced by the
            // copy that Auth.invalidateAccess returns.
            14 -> {
                val presenter = target as DebugMenuPresenter
                val auth = presenter.vehicleState.currentAuth
                if (auth != null) {
                    presenter.vehicleState.saveAuth(Auth.invalidateAccess(auth))
                }
            }
            // Only ValidSyteNoSetting entries reach their per-key relay; other entries and
            // non-list values are skipped, but stateRelay still gets EmptyServiceAction every
            // time, after the per-key relays.
            15 -> (target as SyteNoViewModelImpl).also {
                if (obj is NormalSyteNoSettings) {
                    for (setting in obj.settingsList
                        .filterIsInstance(ValidSyteNoSetting::class.java)) {
                        it.settingStateOf(setting.syteNoType)
                            .accept(setting)
                    }
                }
                it.settingState.accept(EmptyServiceAction.INSTANCE)
            }
            19 -> (target as JourneyStore).let { store ->
                val result = obj as RemoteFunction

                // Only IDLE results change the store. JOURNEY_PRIVACY_OFF emits true on
                // store.active and JOURNEY_PRIVACY_ON emits false, while other states and service
                // types leave it alone.
                if (result.state == RemoteFunction.State.IDLE) {
                    when (result.serviceType) {
                        ServiceType.JOURNEY_PRIVACY_OFF -> store.active
                            .onNext(true)
                        ServiceType.JOURNEY_PRIVACY_ON -> store.active
                            .onNext(false)
                        else -> {
                            // ignore other remote functions
                        }
                    }
                }
            }
            // Events other than ClearedEvent, StartedEvent and TextHeaderRequest leave the view
            // unchanged.
            20 -> {
                val event = obj as TelbeRioEvent
                val view = target as SolleTorPresenter.SolleTorView
                when (event) {
                    // the PIN header opens when the PIN is asked for and closes once it is given
                    is TelbeRioEvent.ClearedEvent -> view.showBackNavigation()

                    is TelbeRioEvent.StartedEvent -> view.hideBackNavigation()

                    is TelbeRioEvent.TextHeaderRequest -> view.showMessage(event.text)

                    else -> {
                    }
                }
            }
            21 -> (target as EditTextSettingPresenter.EditTextSettingView).setText(obj as String)
            22 -> (target as TelbeRioPresenter.TelbeRioView).setInformationAvailable(obj as Boolean)
            // A null or empty serial opens the dialog with null and false. A non-empty serial does
            // nothing.
            23 -> {
                val serial = obj as String?
                if (serial == null || serial.isEmpty()) {
                    (target as ServiceTogglePresenter.ToggleView).showDialog(null, false)
                }
            }
            24 -> {
                AppLog.tree.logThrowable(obj as Throwable)
            }

            // Each interaction is handed on with the fixed service HBLF and a walk-away action,
            // whatever its kind.
            25 -> (target as ParkedLocationPresenter).handleInteraction(obj as BaseRemotePresenter.UserInteraction,
                ServiceName.HBLF, ServiceAction.ServiceActionWalkAway())
            // Every error is reported first. Only NetworkUnavailableException then shows the
            // disconnected state, and all other errors show the empty state.
            26 -> (target as RemotePresenter.RemoteView2).also {
                val throwable = obj as Throwable
                AppLog.tree.report(throwable)
                if (throwable is NetworkUnavailableException) {
                    it.showDisconnected()
                } else {
                    it.showEmpty()
                }
            }
            // screen is set before bounds are chosen from it. PARKED_LOCATION gets RectF(30, 30,
            // 88, 89), a 58 by 59 area, and any other screen gets RectF(70, 70, 204, 204), which
            // is 134 by 134.
            27 -> (target as BeepFlashButtonPresenter).also {
                it.screen = obj as Screen

                if (it.screen == Screen.PARKED_LOCATION) {
                    it.bounds = RectF(30.0f, 30.0f, 88.0f, 89.0f)
                } else {
                    it.bounds = RectF(70.0f, 70.0f, 204.0f, 204.0f)
                }
            }
            // Only START_SUCCESS triggers ANIMATION_COMPLETE, and every other state is ignored.
            28 -> (target as CacButtonPresenter).let {
                if ((obj as CacButtonPresenter.ViewState) == CacButtonPresenter.ViewState.START_SUCCESS) {
                    it.interactionSubject.accept(RemoteButtonInteraction.ANIMATION_COMPLETE)
                }
            }
            else ->

                (target as ChargeButtonPresenter.ChargeButtonScreen).also {
                    // Ids not matched above, such as 5, 16 to 18 or anything over 28, land here
                    // and expect a charge screen. IDLE plays the idle step from a single 0.0f
                    // value, each other listed state runs its matching charge step, and unlisted
                    // states do nothing.
                    val viewState = obj as ChargeButtonPresenter.ViewState
                    AppLog.tree.debug("View state changed to: $viewState")

                    when (viewState) {
                        ChargeButtonPresenter.ViewState.IDLE ->
                            it.playAnimation(ChargeButtonPresenter.ChargeStep.IDLE, Observable.just(0.0f))
                        ChargeButtonPresenter.ViewState.PREPARING ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_START_PREPARING)
                        ChargeButtonPresenter.ViewState.START_PROGRESS ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_START_REQUESTING)
                        ChargeButtonPresenter.ViewState.START_SUCCESS ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_START_SUCCESS)
                        ChargeButtonPresenter.ViewState.START_FAILED ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_START_FAILED)
                        ChargeButtonPresenter.ViewState.CHARGING ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING)
                        ChargeButtonPresenter.ViewState.STOP_PROGRESS ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_STOP_REQUESTING)
                        ChargeButtonPresenter.ViewState.STOP_SUCCESS ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_STOP_SUCCESS)
                        ChargeButtonPresenter.ViewState.STOP_FAILED ->
                            it.runAnimation(ChargeButtonPresenter.ChargeStep.CHARGING_STOP_FAILED)
                        else -> {
                            // do nothing
                        }
                    }
                }
        }
    }

    /**
     * Does not read switchId, so every instance used as an Action asks a sign-in view to show
     * password reset.
     */
    override fun run() {
        (target as SignInPresenter.SignInView).showPasswordReset()
    }
}
