/*
 * Implements several RxJava callback interfaces and a tab configuration strategy in one class.
 * Each callback method picks its behaviour by switching on kind and casts target to the type that
 * case needs. The same kind number means unrelated things in different methods: kind 1 in apply
 * reads a PinRepository, while kind 1 in accept drives a delete-account view. onConfigureTab and
 * subscribe ignore kind entirely. A kind paired with the wrong target type fails with a
 * ClassCastException only when the callback runs.
 */
package app.core

import account.DeleteAccountPresenter
import app.auth.AuthSession
import app.base.BaseOnboardingPresenter
import app.biometrics3.PinPresenter
import app.biometrics3.PinRepository
import app.cac.CacCycleStartTimeUseCase
import app.cards.CardItem
import app.cards.NewFeatureOnboardingPresenter
import app.climate.TransportStatus
import app.climate2.ClimatePresenter
import app.di.feature.PrivacyPolicyPresenter
import app.di.features.JlrLocation
import app.di.features.LocationStreamSource
import app.dranovo.IxdaTorPresenter
import app.feedback2.FeedbackPresenter2
import app.injection2.SubscriptionPackageModel
import app.jalvano.PelteVoActiveUseCase
import app.main2.ServiceStatusSource
import app.main2.TransportModeUseCase
import app.mapping.VehicleSubscriptionManager
import app.onboarding3.VehicleStatusUseCase
import app.remote.climate.RemoteClimatePresenter
import app.vehicle.airquality.AirQualityMonitor
import app.vehicle.status.WauaAvailabilityStatusUseCase
import app.vehicle3.VehicleRunningStatus
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.peltevo.PelteVoStatus
import com.prireto.jaguar.api.peltevo.Status
import com.prireto.jaguar.api.remote.cac.CacTime
import com.prireto.jaguar.api.waua.WauaStatus
import com.prireto.jaguar.feature.schedules.datasource.TariffsDataSource
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature
import error.ApiException
import feature.update.AppVersionPresenter
import feature.update.ForcedUpdatePresenter
import inappupdate.RouterUpdateUseCase
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.remote.RemoteFunctionResponse
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType
import com.prireto.jaguar.feature.main.remotefunction.RemoteView
import com.prireto.jaguar.feature.more.licences.LicencesPresenter
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.DataTransferringUseCase
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.single.p_2
import org.joda.time.DateTime
import java.io.File

/** Shared callback implementation: [kind] selects the behaviour and [target] is the captured object. */
class CallbackDispatcher<T : Any, R : Any>(@JvmField val kind: Int, @JvmField val target: Any) :
    Consumer<T>,
    Function<T, R>,
    Action,
    ObservableOnSubscribe<R>,
    Predicate<T>,
    TabLayoutMediator.TabConfigurationStrategy {

    /** The second captured object of a case that needs two (the journeys view for accept 20). */
    @JvmField
    var extra: Any? = null

    /**
     * Only accept case 20 reads extra. Dispatchers built with the two-argument constructor leave
     * it null.
     */
    constructor(kind: Int, target: Any, extra: Any?) : this(kind, target) {
        this.extra = extra
    }

    /**
     * The final cast to the erased type R is unchecked. A result of the wrong type therefore fails
     * only where the caller uses it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R {
        // Kinds 0 to 13 each have a branch. Any other kind is treated as a WAUA status lookup, and
        // a status with no map entry yields null.
        return when (kind) {
            // The incoming item is ignored. The result comes only from the presenter's relay.
            0 -> (target as NewFeatureOnboardingPresenter).displayedFeatureIdsRelay.r()
            1 -> {
                val repository = target as PinRepository
                // With a ready sensor the pin saved for biometrics is used; without one, or when
                // none is saved, the pin entered in this session.
                val biometricPin = repository.storage.get(String::class.java, "biometrics_pref") as String?
                if ((o as Boolean) && !biometricPin.isNullOrEmpty()) {
                    Observable.just(biometricPin)
                } else {
                    // take(1) makes this stream complete after one pin instead of following later
                    // pin updates pushed by accept case 10.
                    repository.pinValue.take(1)
                }
            }
            // The incoming string is switched to the repository's status stream for that string.
            2 -> (target as VehicleRunningStatus).vehicleRepository.observeVehicleStatus(o as String)
            // The incoming item is ignored. The result is whatever stopping data transfer returns.
            3 -> (target as PrivacyPolicyPresenter).privacyPolicyInteractor.dataTransferringUseCase.execute(DataTransferringUseCase.Action.STOP)
            // The captured response is returned unchanged for every input.
            4 -> target as RemoteFunctionResponse
            5 -> {
                val dataSource = target as TariffsDataSource
                val error = o as Throwable
                // The error is logged before mapping, so every failure is recorded, including one
                // that falls back to an unset eco charge.
                jl.a_2.a.f(error, "Error fetching eco charges")
                val mapped = dataSource.errorResponseMapper.toApiException(error)
                // The mapper's result must be an ApiException or this cast throws. Only
                // GENERIC_ERROR falls back to an unset eco charge; every other cause is re-emitted
                // as the mapped error.
                if ((mapped as ApiException).cause == ApiErrorCause.GENERIC_ERROR) {
                    Single.just(TariffSettings.unsetEcoCharge())
                } else {
                    Single.error(mapped)
                }
            }
            // The captured request runs with the Auth value emitted upstream.
            6 -> (target as AuthSession.AuthorizedRequest<*>).execute(o as Auth)
            7 -> {
                // The incoming item must be a String token. Its value reaches only the final
                // combining step, not the active-services query.
                val source = target as ServiceStatusSource
                val token = o as String
                // The active services are passed on by their service codes.
                val services = source.activeServicesUseCase.getMaybe().r().map { set -> set.map { it.name } }
                // The incoming token is passed along with the source into the final step, next
                // to the active services read above.
                p_2(services, jalvano.ResultMapper(5, source, token))
            }
            8 -> {
                val useCase = target as TransportModeUseCase
                // Each vehicle status is reduced to its provision configuration, so downstream
                // sees only that field.
                useCase.vehicleRepository.observeVehicleStatus(o as String).map { it.provisionConfiguration }
            }
            // The incoming item is ignored and the position stream is returned as is.
            9 -> (target as AirQualityMonitor).vehiclePositionUseCase.observeVehiclePosition()
            10 -> {
                val useCase = target as PelteVoActiveUseCase
                // The feature is not read here; the stored guardian status tells whether the mode
                // is active.
                useCase.repository.statusObservable().map { (it as PelteVoStatus).getStatus() == Status.ACTIVE }
            }
            11 -> (target as RouterUpdateUseCase).routerRepository.observeScreens()
            12 -> {
                val useCase = target as VehicleStatusUseCase
                // A false input short-circuits to a single false without touching the router. A
                // true input defers to the screen stream, comparing each screen against
                // ACCEPT_RULES.
                if (o as Boolean) q0_2(useCase.routerRepository.observeScreens()) { it != Screen.ACCEPT_RULES } else Observable.just(false)
            }
            // target is a Boolean fixed at construction. For example, target true with an
            // attribute that is not service-mode capable gives Pair(true, false).
            13 -> Pair(target as Boolean, (o as VehicleAttributes).isServiceModeCapable)
            else -> (target as WauaAvailabilityStatusUseCase).analyticsStatusMap[o as WauaStatus]
        } as R
    }

    /**
     * kind is not consulted, so target must always be a RemoteView. position indexes the adapter's
     * current list and must be below its size.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val remoteView = target as RemoteView
        val context = remoteView.context
        tab.text = context.getText(remoteView.adapter.currentList[position].remoteFunctionNameId)
        // The first climate tab uses its own layout
        if (remoteView.adapter.currentList[0] == RemoteFunctionViewType.CLIMATE && position == 0) {
            tab.customView = remoteView.climateTabLayout
        }
    }

    override fun accept(o: T) {
        // Kinds without a branch here (0, 2, 5, 12, 14, 17 and anything above 20) throw rather
        // than silently drop the item.
        when (kind) {
            1 -> {
                val view = target as DeleteAccountPresenter.DeleteAccountView2
                val password = o as String
                // Trimming removes every character at or below a space, so a password of only
                // spaces or control characters keeps the button disabled. For example, "  a "
                // enables it.
                view.setDeleteButtonEnabled(password.trim { it <= ' ' }.isNotEmpty())
            }
            // The item's value is ignored. Any emission just shows the loading state.
            3 -> (target as FeedbackPresenter2.View2).showLoading()
            4 -> (target as LicencesPresenter.LicencesView).loadLicences()
            6 -> {
                val view = target as BaseOnboardingPresenter.View2
                // The error is logged before the view closes, so the failure is recorded even
                // though the user only sees the screen go away.
                jl.a_2.a.e(o as Throwable)
                view.close()
            }
            7 -> (target as NewFeatureOnboardingPresenter.NewFeatureOnboardingView).showFeatures(o as List<CardItem>)
            // The emitted feature ids are marked FINISHED, so the repository records them as
            // already shown.
            8 -> (target as NewFeatureOnboardingPresenter).configRepository.setItemsState(o as List<String>, ConfigurableOnboardingState.FINISHED)
            9 -> (target as PinPresenter.PinView).close()
            // The pin is pushed into pinValue, which apply case 1 later reads with take(1) when no
            // biometric pin is used.
            10 -> (target as PinRepository).pinValue.onNext(o as String)
            11 -> (target as ChangePinPresenter).session.track(Event.CHANGE_PIN_OK)
            13 -> (target as IxdaTorPresenter.View).setActiveTime(o as DateTime)
            15 -> {
                val view = target as ForcedUpdatePresenter.ForcedUpdateView
                val status = o as InAppUpdateRepository.AvailabilityStatus
                // Only the two forced statuses change the view. Every other status is logged and
                // leaves the progress state as it was.
                when (status) {
                    InAppUpdateRepository.AvailabilityStatus.FORCED_AVAILABLE -> view.setUpdateInProgress(true)
                    InAppUpdateRepository.AvailabilityStatus.FORCED_IN_APP_NOT_AVAILABLE -> view.setUpdateInProgress(false)
                    else -> jl.a_2.a.j(status)
                }
            }
            16 -> (target as AppVersionPresenter.AppVersionView).showAppVersion()
            18 -> {
                val session = target as AuthSession
                val isNewAuth = o as Boolean
                val properties = HashMap<String, String>()
                // Each event sets the analytics auth-mode property to the mode it carries.
                properties["auth_mode"] = if (isNewAuth) "new" else "old"
                // A fresh map is built for each event. For example, true yields {auth_mode=new},
                // which is passed to the token source.
                session.tokenSource.setProperties(properties)
            }
            19 -> {
                val useCase = target as CacCycleStartTimeUseCase
                // Only a missing start time is tracked; every valid time is ignored here.
                if (o is CacTime.NoTime) {
                    useCase.analytics.track(Event.CAC_FAILED_INVALID_CYCLE_START_TIME)
                }
            }
            20 -> {
                val presenter = target as JourneysPresenter
                val view = extra as JourneysPresenter.JourneysView2
                jl.a_2.a.e(o as Throwable)
                // ERROR lets the page filter pass the next load-more request, so the failed page
                // can be requested again.
                presenter.loadingState = JourneysPresenter.LoadingState.ERROR
                // The presenter field is set before the view is updated, so the page filter in
                // test case 4 sees ERROR on the next request.
                view.setLoadingState(JourneysPresenter.LoadingState.ERROR)
            }
            else -> throw IllegalStateException("CallbackDispatcher.accept has no case $kind")
        }
    }

    /**
     * Kind 1 clears the pending disposable and kind 11 resets the in-flight refresh flag. Any
     * other kind treats target as a File and deletes it, discarding the boolean result of delete.
     */
    override fun run() {
        when (kind) {
            1 -> (target as VehicleSubscriptionManager).pendingDisposable = null
            11 -> (target as AuthSession).refreshInFlight.set(false)
            else -> (target as File).delete()
        }
    }

    /**
     * kind is ignored. Each subscriber gets its own location client bound to the source's context.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<R>) {
        val provider = target as LocationStreamSource
        val option = AMapLocationClientOption()
        option.h = 3
        option.l = false
        val client = AMapLocationClient(provider.context)
        client.setLocationOption(option)
        // Each callback is reduced to a JlrLocation holding only latitude and longitude. All other
        // fields of the fix are dropped.
        client.setLocationListener { emitter.onNext(JlrLocation(it.latitude, it.longitude) as R) }
        client.startLocation()
        // Disposing the subscription runs this cancellable, which stops and releases the client
        // started above.
        emitter.setCancellable { client.stopLocation(); client.onDestroy() }
    }

    /**
     * Kinds other than 4, 7, 8 and 12 fall to the last branch, which expects the vehicles-list use
     * case as target.
     */
    override fun test(o: T): Boolean {
        return when (kind) {
            4 -> {
                val presenter = target as JourneysPresenter
                // A cursor of 0 blocks loading regardless of state. Otherwise only IDLE or ERROR
                // pass: a cursor of 40 in any other state returns false.
                if (presenter.pageCursor != 0L) {
                    val state = presenter.loadingState
                    state == JourneysPresenter.LoadingState.IDLE || state == JourneysPresenter.LoadingState.ERROR
                } else {
                    false
                }
            }
            7 -> {
                val presenter = target as RemoteClimatePresenter
                val combiner = o as ClimatePresenter.CombinedState
                // The combiner's value must be a TransportStatus, or this cast throws before the
                // climate type is checked.
                val status = (combiner.climateTypeCombiner.value as TransportStatus).vehicleStatus
                val type = combiner.climateTypeCombiner.climateType
                // The type is tested first, so isClimateOn is called only for RES_CLIMATE, thanks
                // to short-circuit evaluation.
                type == ClimateType.RES_CLIMATE && status.isClimateOn(type, presenter.analytics)
            }
            // Keeps only packages whose name is not already in the captured list.
            8 -> !(target as List<*>).contains((o as SubscriptionPackageModel).subscriptionPackage)
            // This is an exact, case-sensitive comparison with the captured string.
            12 -> (target as String) == (o as String)
            else -> {
                // An item passes when the list is non-empty or vehicles is already set. Only an
                // empty list while vehicles is still null is dropped.
                val useCase = target as ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
                (o as List<*>).isNotEmpty() || useCase.vehicles != null
            }
        }
    }
}
