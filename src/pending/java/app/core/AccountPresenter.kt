package app.core

import `com.prireto.core.style.utils`.`FragmentViewBindingDelegate$1$onCreate$1$1`
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import auth.AuthFunctions
import auth.AuthStatusProvider
import auth.TokenExchanger
import auth.TokenRefresher
import authmode.AuthModeManager
import cac.CacAnalyticsTracker
import cac.CacStopHandler
import climate.ClimateStatusPresenter
import combine.StateCombiner
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prireto.core.style.utils.FragmentViewBindingDelegate
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.remote.RemoteFunctionResponse
import com.prireto.jaguar.api.remote.cac.CacResult
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.api.waua.WauaAnalyticsStatus
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType
import com.prireto.jaguar.feature.main.remotefunction.RemoteView
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateStatus
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.more.assistance.AssistanceContract
import com.prireto.jaguar.feature.more.licences.LicencesContract
import com.prireto.jaguar.feature.pin.PinView
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter
import com.prireto.jaguar.feature.pin.changepin.ChangePinView
import com.prireto.jaguar.feature.schedules.datasource.EcoChargesDataSource
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings
import com.prireto.jaguar.feature.signin.SignInContract
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherContract
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.DataTransferringUseCase
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature
import common.CommonFunctions
import details.DetailsContract
import ecocharge.EcoChargePresenter
import errors.ApiError
import flow.OnboardingStateRepository
import flow.ScreenFlow
import guardian.GuardianPresenter
import guardianschedules.GuardianSchedulesSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.observable.w_2
import io.reactivex.internal.operators.single.p_2
import keypad.PinKeypad
import location.LocationCancellables
import location.LocationEmitterListener
import location.LocationProvider
import notifications.NotificationModel
import onboarding.OnboardingPresenter
import org.joda.time.DateTime
import password.PasswordContract
import profile.ProfileContract
import requests.RequestComposer
import requests.RequestExecutor
import requests.RequestLambdas
import requests.RequestResultMapper
import reset.ResetContract
import rxutil.ObservableFactory
import rxutil.SubjectViews
import session.TokenPresenter
import subscriptions.SubscriptionsChecker
import tasks.PendingTask
import timers.TimerContract
import update.AppVersionContract
import update.InAppUpdateContract
import userflow.UserFunctions
import vehicledata.VehicleDataFunctions
import vehicles.VehicleSwitchResult
import verification.VerificationContract
import verification.VerificationPresenter
import vin.VinLookup
import waua.WauaStatusMapper
import widget.AnimatedProgressView
import java.io.File
import java.util.HashMap

/** Shared callback implementation: [kind] selects the behaviour and [target] is the captured object. */
class AccountPresenter(@JvmField val kind: Int, @JvmField val target: Any) :
    Consumer<Any>,
    Function<Any, Any?>,
    Observer<Any>,
    Action,
    ObservableOnSubscribe<Any>,
    RequestComposer.Transformer,
    Predicate<Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    PinKeypad.StartListener,
    AnimatedProgressView.OnEndListener,
    AnimatedProgressView.OnCancelListener {

    override fun onFinished() {
        when (kind) {
            6 -> (target as CacButtonPresenter).viewState.accept(CacButtonPresenter.ViewState.ACTIVE)
            else -> ChangePinView.onAnimationFinished(target as ChangePinView)
        }
    }

    /**
     * Kind numbers are only meaningful within one method, so the same number selects unrelated
     * work in apply, accept, run and test. A kind paired with the wrong target type fails with
     * ClassCastException.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> (target as OnboardingPresenter).pendingIds.r()
            1 -> {
                val presenter = target as VerificationPresenter
                // When the flag is false the user repository is never queried; the stream emits
                // false directly.
                if (o as Boolean) {
                    presenter.interactor.userRepository.getUser().s(UserFunctions(7, presenter))
                } else {
                    Observable.just(false)
                }
            }
            2 -> (target as VinLookup).repository.findByVin(o as String)
            3 -> (target as GuardianPresenter).useCases.dataTransferring.execute(DataTransferringUseCase.Action.STOP)
            4 -> target as RemoteFunctionResponse
            5 -> {
                val dataSource = target as EcoChargesDataSource
                val error = o as Throwable
                jl.a_2.a.f(error, "Error fetching eco charges")
                val mapped = dataSource.errorMapper.map(error)
                // The mapper's result must be an ApiError or this cast throws. Only GENERIC_ERROR
                // falls back to an unset eco charge; every other cause is re-emitted as the mapped
                // error.
                if ((mapped as ApiError).cause == ApiErrorCause.GENERIC_ERROR) {
                    Single.just(TariffSettings.unsetEcoCharge())
                } else {
                    Single.error(mapped)
                }
            }
            6 -> (target as AuthModeManager.AuthHandler).handle(o as Auth)
            7 -> {
                val exchanger = target as TokenExchanger
                val token = o as String
                val currentToken = exchanger.tokenRepository.observeToken().r()
                val filtered = MaybeFilterSingle(currentToken, CommonFunctions(19))
                val mapped = io.reactivex.internal.operators.maybe.e_2(filtered, AuthFunctions(0))
                // The incoming token is passed along with the exchanger into the final step, next
                // to the stored token read above.
                p_2(mapped, VehicleDataFunctions(5, exchanger, token))
            }
            8 -> (target as AuthStatusProvider).session.refreshState.observe()
            9 -> (target as TokenPresenter).tokenRepository.observeToken()
            10 -> {
                val source = target as GuardianSchedulesSource
                val feature = o as PelteVoFeature
                // Schedules are listened to only when the feature enables them. Otherwise the
                // state's events are used instead.
                if (feature.isSchedulesEnabled) {
                    q0_2(ObservableFactory.create(source.schedules.listen()), AuthFunctions(4))
                } else {
                    val events = source.state.events
                    q0_2(SubjectViews.asObservable(events, events), CommonFunctions(0))
                }
            }
            11 -> (target as SubscriptionsChecker).repository.fetchAvailability()
            12 -> {
                val screenFlow = target as ScreenFlow
                // The rules screen is only checked when the flag is true; false short-circuits to
                // false.
                if (o as Boolean) screenFlow.isRequired(Screen.ACCEPT_RULES) else Observable.just(false)
            }
            // Pairs the captured flag with this vehicle's service-mode capability, e.g. (true,
            // false).
            13 -> Pair(target as Boolean, (o as VehicleAttributes).isServiceModeCapable)
            else -> (target as WauaStatusMapper).statusMapping[o as WauaStatus] as WauaAnalyticsStatus?
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val remoteView = target as RemoteView
        val context = remoteView.context
        // Every tab gets its title text, including the first climate tab that also receives a
        // custom view below.
        tab.text = context.getText(remoteView.adapter.getItem(position).remoteFunctionNameId)
        // The first climate tab uses its own layout
        if (remoteView.adapter.getItem(0) == RemoteFunctionViewType.CLIMATE && position == 0) {
            tab.customView = remoteView.climateTabLayout
        }
    }

    override fun transform(single: Single<Any>): Observable<Any> {
        val executor = target as RequestExecutor
        val flatMapped = SingleFlatMapObservable(single, RequestLambdas(5, executor))
        return w_2(flatMapped, RequestResultMapper(executor))
    }

    override fun onStart() {
        val pinView = target as PinView
        jl.a_2.a.a("forwardStartListener")
        pinView.onForwardStart()
    }

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val view = target as RefreshContract.View
                val refreshStatus = o as TokenRefresher.RefreshStatus
                if (refreshStatus.inProgress) {
                    view.showRefreshing()
                } else {
                    view.hideRefreshing()
                }
            }
            1 -> {
                val view = target as PasswordContract.View
                val password = o as String
                // The trim drops every character up to and including space, so input such as "   "
                // counts as empty and keeps submit disabled.
                view.setSubmitEnabled(password.trim { it <= ' ' }.isNotEmpty())
            }
            2 -> (target as AssistanceContract.View).showContact(o as String)
            3 -> {
                val view = target as ResetContract.View
                view.hideProgress()
                view.showSuccess()
            }
            4 -> (target as LicencesContract.View).showLicences()
            5 -> {
                val view = target as ProfileContract.View
                view.clearInput()
                view.hideProgress()
                view.showSaved()
            }
            6 -> {
                val view = target as DetailsContract.View
                // Any error is logged and the view is closed, whatever the error type.
                jl.a_2.a.e(o as Throwable)
                view.close()
            }
            7 -> (target as OnboardingPresenter.View).showItems(o as List<*>)
            8 -> (target as OnboardingPresenter).stateRepository.setState(o as List<*>, ConfigurableOnboardingState.FINISHED)
            9 -> (target as VerificationContract.View).close()
            10 -> (target as VerificationPresenter).inputs.onNext(o as String)
            11 -> (target as ChangePinPresenter).analytics.track(Event.CHANGE_PIN_OK)
            12 -> (target as EcoChargePresenter).analytics.track(Event.SCHEDULES_SET_ECO_CHARGE_SUCCESS)
            13 -> (target as TimerContract.View).setActiveTime(o as DateTime)
            14 -> {
                val view = target as SignInContract.View
                // Same trimming rule as the password field: whitespace-only input disables
                // sign-in.
                if ((o as String).trim { it <= ' ' }.isEmpty()) {
                    view.disableSignIn()
                } else {
                    view.enableSignIn()
                }
            }
            15 -> {
                val view = target as InAppUpdateContract.View
                val status = o as InAppUpdateRepository.AvailabilityStatus
                when (status) {
                    InAppUpdateRepository.AvailabilityStatus.AVAILABLE -> view.setUpdateAvailable(true)
                    InAppUpdateRepository.AvailabilityStatus.NOT_AVAILABLE -> view.setUpdateAvailable(false)
                    else -> jl.a_2.a.j(status)
                }
            }
            16 -> (target as AppVersionContract.View).showUpdatePrompt()
            17 -> {
                val view = target as VehicleSwitcherContract.View
                // The switcher closes only for results not already handled.
                if (!(o as VehicleSwitchResult).handled) {
                    view.closeSwitcher()
                }
            }
            18 -> {
                val manager = target as AuthModeManager
                val isNewAuth = o as Boolean
                val properties = HashMap<String, String>()
                // The analytics property is set before the new mode is pushed to authModeChanges,
                // so it already reflects the new mode when subscribers react.
                properties["auth_mode"] = if (isNewAuth) "new" else "old"
                manager.analytics.setUserProperties(properties)
                manager.authModeChanges.accept(isNewAuth)
            }
            19 -> {
                val tracker = target as CacAnalyticsTracker
                // Only an invalid start time is tracked; every other result is ignored here.
                if (o is CacResult.InvalidStartTime) {
                    tracker.analytics.track(Event.CAC_FAILED_INVALID_CYCLE_START_TIME)
                }
            }
            else -> {
                val handler = target as CacStopHandler
                jl.a_2.a.a("CAC - Stop request received inactive status")
                // Clears the stop-in-progress flag once the stop is answered with an inactive
                // status.
                handler.remote.stopInProgress.accept(false)
            }
        }
    }

    override fun onChanged(o: Any) {
        val delegate = target as FragmentViewBindingDelegate<*>
        (o as LifecycleOwner).lifecycle.addObserver(`FragmentViewBindingDelegate$1$onCreate$1$1`(delegate))
    }

    override fun run() {
        when (kind) {
            1 -> (target as PendingTask).complete()
            11 -> (target as AuthModeManager).switching.set(false)
            else -> (target as File).delete()
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val provider = target as LocationProvider
        val option = AMapLocationClientOption()
        option.h = 3
        option.l = false
        // A new location client is created for every subscription.
        val client = AMapLocationClient(provider.context)
        client.setLocationOption(option)
        client.setLocationListener(LocationEmitterListener(emitter))
        client.startLocation()
        // Disposing the subscription runs this cancellable, which is built around the client
        // started above.
        emitter.setCancellable(LocationCancellables(0, client))
    }

    override fun test(o: Any): Boolean {
        return when (kind) {
            4 -> {
                val presenter = target as JourneysPresenter
                // No further page passes while the cursor is 0. ERROR passes as well as IDLE, so a
                // failed page can be requested again, while other loading states block duplicate
                // requests.
                if (presenter.pageCursor != 0L) {
                    val state = presenter.loadingState
                    state == JourneysPresenter.LoadingState.IDLE || state == JourneysPresenter.LoadingState.ERROR
                } else {
                    false
                }
            }
            7 -> {
                val presenter = target as ClimateStatusPresenter
                val combiner = o as StateCombiner.Combined
                val status = (combiner.climate.status as ClimateStatus).vehicleStatus
                val type = combiner.climate.type
                // isClimateOn is only evaluated for RES_CLIMATE, because the type check
                // short-circuits first.
                type == ClimateType.RES_CLIMATE && status.isClimateOn(type, presenter.climateConfig)
            }
            // Keeps only notifications whose id is not already in the captured list.
            8 -> !(target as List<*>).contains((o as NotificationModel).id)
            12 -> (target as String) == (o as String)
            else -> {
                val useCase = target as ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
                (o as List<*>).isNotEmpty() || useCase.pendingVehicle != null
            }
        }
    }
}
