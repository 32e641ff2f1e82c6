package analytics

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import climate.ClimateController
import climate.ClimateRepository
import climatecontrol.ClimatePresenter
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse
import com.prireto.jaguar.api.cvp.CvpMapperLambda
import com.prireto.jaguar.api.cvp.CvpRepository
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.journey.JourneyRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.GuideTemplate
import com.prireto.jaguar.api.onboarding.NewFeatureOnboardingTemplate
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.cac.CacRepository
import com.prireto.jaguar.api.remote.cac.OffBoardAirQuality
import com.prireto.jaguar.api.remote.cac.RawOffBoardAirQuality
import com.prireto.jaguar.api.toggle.FeatureToggle
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.FeatureToggleResponse
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleStatusService
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration
import com.prireto.jaguar.api.waua.RawWauaStatus
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.jaguar.feature.main.MainPresenter
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter
import com.prireto.jaguar.feature.main.more.solletor.toggle.ToggleSettingsPresenter
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountWebViewPresenter
import com.prireto.jaguar.feature.signin.SignInPresenter
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
import connect.ConnectLambda
import connect.ConnectRequest
import core.CombinerLambda
import core.FeatureFlow
import core.ObservableMapperLambda
import core.SwitchLambda
import core.VinLookup
import databinding.ChangePasswordCurrentBinding
import details.DetailsPresenter
import diagnostics.DiagnosticsPresenter
import errorhandlers.ErrorLambda
import fallbacks.FallbackLambda
import featuretoggle.ToggleUseCase
import form.FieldValidator
import guardian.GuardianAlertRepository
import handlers.SuccessLambda
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableError
import io.reactivex.internal.operators.observable.a0_2
import io.reactivex.internal.operators.observable.q0_2
import java.util.concurrent.TimeUnit
import listeners.NextLambda
import mappers.ResultMapperLambda
import onboarding.OnboardingConfigurationMapper
import onboarding.OnboardingRepository
import params.UseCaseParams
import passwordform.PasswordChecker
import passwordform.PasswordPair
import preferences.PreferencesPresenter
import provisioning.ProvisioningPresenter
import response.ResponseValidator
import retrofit2.HttpException
import retrofit2.Response
import settings.SettingsLambda
import shared.DisposeLambda
import shared.VinMapperLambda
import socket.SocketEvent
import socket.SocketManager
import status.StatusPresenter
import sync.SyncController
import touch.TouchAnimation
import touch.TouchData
import tracking.TrackingLambda
import tracking.TrackingSettingsPresenter
import useraccount.AccountPresenter
import util.DateFormatProvider
import util.StringFormatter
import vehicles.VehicleMapperLambda
import vinselection.VinPresenter
import app.solvonix.WauaStatusMapper

/**
 * One object serves several callback interfaces. caseIndex picks the branch and target is cast to
 * the type that branch expects, so a mismatched index and target throws ClassCastException at call
 * time. Each interface method reads caseIndex on its own, and the same number can mean different
 * branches in apply, run, test and onAnimationEnd.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int, @JvmField val target: Any) : Function<Any?, Any>, Observer<Any?>, Action,
    ActivityResultCallback<Any?>, Predicate<Any?>, TouchAnimation.Listener, FeatureFlow.Transformer {
    override fun apply(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val _this = target as AnalyticsSession
                val it = p1 as String
                return _this.repository.load(it)
            }
            1 -> {
                val _this = target as CvpRepository
                val it = p1 as Throwable
                val transformError = _this.errorMapper.map(it)
                return Single.error<Any>(transformError)
            }
            2 -> {
                val _this = target as GuardianAlertRepository
                val throwable = p1 as Throwable
                // The original throwable is logged before mapping, so the log keeps the underlying
                // cause.
                jl.a_2.a.f(throwable, "Error deleting guardian alert")
                val errorResponse = _this.errorMapper.map(throwable)
                return CompletableError(errorResponse)
            }
            3 -> {
                val _this = target as JourneyRepository
                val throwable = p1 as Throwable
                return Single.error<Any>(_this.errorMapper.map(throwable))
            }
            4 -> {
                val _this = target as OnboardingRepository
                val rawConfig = p1 as RawOnboardingConfiguration
                val mapper = _this.configurationMapper
                val newFeatures = ArrayList<ConfigurableOnboardingItem.NewFeature>()
                for (rawFeature in rawConfig.rawNewFeatures) {
                    val id = rawFeature.id
                    val featureNameResource = rawFeature.featureNameResource
                    val contentType = rawFeature.contentType
                    val content = rawFeature.content
                    // An entry missing any of these four fields is skipped silently, with no
                    // analytics event. Only an unknown content type is tracked.
                    if (id == null || featureNameResource == null || contentType == null || content == null) continue
                    // The match is exact and case-sensitive, so "default_new_feature" counts as
                    // unsupported and is tracked.
                    val template: NewFeatureOnboardingTemplate? = if (contentType == "DEFAULT_NEW_FEATURE") {
                        mapper.gson.fromJson(content, NewFeatureOnboardingTemplate.Default::class.java)
                    } else {
                        // Unsupported content types are reported and the feature is skipped
                        val event = Event.ONBOARDING_INVALID_NEW_FEATURE_TYPE
                        event.addStringValue(AnalyticsValueKey.ONBOARDING_TYPE, contentType)
                        mapper.analyticsTracker.track(event)
                        null
                    }
                    if (template != null) {
                        newFeatures.add(
                            ConfigurableOnboardingItem.NewFeature(
                                id, featureNameResource, rawFeature.enabled, rawFeature.isEnglishOnly, rawFeature.versions,
                                OnboardingConfigurationMapper.mapRequiredFeatures(rawFeature.requiredFeatures), template
                            )
                        )
                    }
                }
                val guides = ArrayList<ConfigurableOnboardingItem.Guide>()
                for (rawGuide in rawConfig.rawGuides) {
                    val id = rawGuide.id
                    val featureNameResource = rawGuide.featureNameResource
                    val rawPages = rawGuide.rawPages
                    // A guide missing its id, name or page list is skipped without any tracking
                    // event.
                    if (id == null || featureNameResource == null || rawPages == null) continue
                    val pages = ArrayList<GuideTemplate>()
                    for (rawPage in rawPages) {
                        val contentType = rawPage.contentType
                        val requiredFeatures = rawPage.requiredFeatures
                        val content = rawPage.content
                        val template: GuideTemplate? = if (contentType == "DEFAULT_GUIDE") {
                            mapper.gson.fromJson(content, GuideTemplate.Default::class.java)
                        } else {
                            val event = Event.ONBOARDING_INVALID_GUIDE_TYPE
                            // A null content type is tracked as an empty string, so the event is
                            // still sent.
                            event.addStringValue(AnalyticsValueKey.ONBOARDING_TYPE, contentType ?: "")
                            mapper.analyticsTracker.track(event)
                            null
                        }
                        if (template != null) {
                            // This overwrites any requiredFeatures Gson read from the page
                            // content. A null page list becomes an empty list, so every kept page
                            // has a non-null value.
                            template.requiredFeatures =
                                OnboardingConfigurationMapper.mapRequiredFeatures(requiredFeatures ?: emptyList())
                            pages.add(template)
                        }
                    }
                    // A guide without any valid page is dropped
                    if (pages.isNotEmpty()) {
                        guides.add(
                            ConfigurableOnboardingItem.Guide(
                                id, featureNameResource, rawGuide.enabled, rawGuide.isEnglishOnly, rawGuide.versions,
                                OnboardingConfigurationMapper.mapRequiredFeatures(rawGuide.requiredFeatures), pages,
                                rawGuide.isFutureFeature, rawGuide.iconResource
                            )
                        )
                    }
                }
                // Both lists keep the order of the raw input, minus the skipped entries.
                return OnboardingConfiguration(newFeatures, guides)
            }
            5 -> {
                var _this = target as AccountSecurityResponse
                val toggle = p1 as Boolean
                // Password-specific errors are reported as a generic error when the toggle is off
                if (!toggle && _this.type == AccountSecurityResponse.ResponseType.ERROR) {
                    // This assumes an ERROR response always carries an ApiErrorException. Any
                    // other throwable makes this cast throw.
                    val errorCause = (_this.error as ApiErrorException).errorCause
                    if (errorCause == ApiErrorCause.PASSWORD_INVALID || errorCause == ApiErrorCause.DICTIONARY_CHECK_FAILED) {
                        // Only these two causes are replaced. Other causes, non-error responses
                        // and any response while the toggle is on are returned unchanged.
                        _this = AccountSecurityResponse.ErrorResponse(ApiErrorException(ApiErrorCause.GENERIC_ERROR))
                    }
                }
                return _this
            }
            6 -> {
                val _this = target as VinLookup
                val it = p1 as String
                return _this.lookup(it)
            }
            7 -> {
                val _this = target as CacRepository
                val rawOffBoardAirQuality = p1 as RawOffBoardAirQuality
                val pm25Value = rawOffBoardAirQuality.pm25value
                // Label of the first PM2.5 range that contains the current value
                val rangeLabel = rawOffBoardAirQuality.pm25Ranges
                    ?.firstOrNull { pm25Value != null && pm25Value in it.lowerBound..it.upperBound }
                    ?.label
                // The raw PM2.5 and AQI values pass through unchanged even when no label was
                // found.
                return OffBoardAirQuality(rawOffBoardAirQuality.pm25value, rawOffBoardAirQuality.aqiValue, rangeLabel)
            }
            8 -> {
                val _this = target as FeatureToggleRepository
                val toggles = p1 as FeatureToggleResponse
                val saveSingle = _this.toggleStore.save(toggles)
                // The onboarding check reads the fetched response passed in, not whatever the
                // store holds.
                val toggleCheck = _this.checkFeature(FeatureToggle.ONBOARDING, toggles)
                val checkedSingle = io.reactivex.internal.operators.single.s_2(saveSingle, toggleCheck)
                return io.reactivex.internal.operators.single.h_2(checkedSingle, SettingsLambda(_this.onboardingSettings, 1))
            }
            9 -> {
                val _this = target as ResponseValidator
                val response = p1 as Response<*>
                // Only exactly 200 counts as success. Other 2xx codes such as 204 are wrapped in
                // an HttpException and mapped to an error.
                val completable: Completable = if (response.code() == 200) {
                    CompletableEmpty.INSTANCE
                } else {
                    CompletableError(_this.errorMapper.map(HttpException(response)))
                }
                return completable
            }
            10 -> {
                val _this = target as VehicleStatusService
                val throwable = p1 as Throwable
                // The original throwable is logged, not the mapped one.
                jl.a_2.a.f(throwable, "Error fetching vehicle status")
                return Single.error<Any>(_this.errorMapper.map(throwable))
            }
            11 -> {
                val _this = target as WauaStatusMapper
                val wauaStatus = p1 as RawWauaStatus
                return WauaStatusMapper.map(wauaStatus)
            }
            12 -> {
                val _this = target as ChangePasswordActivity
                val response = p1 as Boolean
                // The Boolean input is ignored. The result is the password field's text at the
                // moment of emission.
                return (_this.binding.currentPassword as ChangePasswordCurrentBinding).passwordEditText.text.toString()
            }
            13 -> {
                val _this = target as ToggleUseCase
                val it = p1 as UseCaseParams
                return _this.execute(it)
            }
            14 -> {
                val _this = target as ChangePasswordPresenter
                val it = p1 as PasswordPair
                // The new password is pushed on every emission, whether or not it matches the
                // confirmation.
                _this.newPasswordSubject.onNext(it.password)
                // Plain string equality, so case and whitespace count: "abc" and "abc " do not
                // match.
                return Observable.just(it.password == it.confirmation)
            }
            15 -> {
                val _this = target as PasswordChecker
                val it = p1 as String
                return _this.check(it)
            }
            16 -> {
                val _this = target as DiagnosticsPresenter
                val networkConnection = p1 as Unit
                // The output spans two lines, for example "ConnectionType: WIFI \nConnectivity:
                // CONNECTED", with a space before the newline.
                return String.format(
                    "ConnectionType: %s \nConnectivity: %s",
                    _this.networkMonitor.connectionType().toString(),
                    _this.networkMonitor.connectivity().toString()
                )
            }
            17 -> {
                val _this = target as StatusPresenter
                // The Boolean input is not used. Every emission builds the update chain from the
                // state observer's source again.
                val it = p1 as Boolean
                val stateObserver = _this.stateObserver
                val updates = io.reactivex.i.m(stateObserver.source)
                    .n(300L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.a_2.a)
                    .J(stateObserver.subscribeScheduler)
                    .C(stateObserver.observeScheduler)
                return io.reactivex.internal.operators.observable.q(
                    updates,
                    io.reactivex.internal.functions.a_2.d,
                    DisposeLambda(14, stateObserver.source)
                ).F()
            }
            18 -> {
                val _this = target as MainPresenter
                val it = p1 as Boolean
                return _this.vehicleRepository.refresh()
            }
            19 -> {
                val _this = target as FieldValidator
                val it = p1 as String
                return _this.validate(it)
            }
            20 -> {
                val _this = target as TrackingSettingsPresenter
                val pair = p1 as Pair<*, *>
                val first = pair.first as String
                val second = pair.second as String
                val states = _this.settingsState.C()
                return a0_2(states, TrackingLambda(0, _this, first, second)).r().h(_this.scheduler)
            }
            21 -> {
                val _this = target as ProvisioningPresenter
                val provisionChecked = p1 as Boolean
                // When unchecked, this emits a single false without reading vehicle state.
                return if (provisionChecked) {
                    val switched = _this.vehicleState.G().s(SwitchLambda(18, _this))
                    q0_2(switched, CvpMapperLambda(15))
                } else {
                    Observable.just(false)
                }
            }
            22 -> {
                val _this = target as SolleTorPresenter
                val it = p1 as String
                // The input string is not used. The result combines vehicles, settings and
                // connectivity.
                val vehicles = _this.vehicleSource.C()
                val vehicleMapper = VehicleMapperLambda(13)
                return io.reactivex.i.d(q0_2(vehicles, vehicleMapper), _this.settingsSource.C(), _this.connectivity.observe(), CombinerLambda(0))
            }
            23 -> {
                val _this = target as ToggleSettingsPresenter
                val it = p1 as RemoteFunction
                return ToggleSettingsPresenter.onRemoteFunction(_this, it)
            }
            24 -> {
                val _this = target as ClimatePresenter
                val contentData = p1 as Pair<*, *>
                val lastCycle = contentData.first as ClimateRepository.LastCycle
                val dateFormatInformation = contentData.second as DateFormatProvider.DateFormatInformation
                // The second pair value tells whether the text holds a date. Unavailable gives an
                // empty string and false.
                return when (lastCycle) {
                    is ClimateRepository.LastCycle.Available -> {
                        val formatter = _this.lastCycleFormatter.b as StringFormatter
                        // The time is moved into the provided zone before formatting, so the shown
                        // time matches that zone rather than the zone the value was stored in.
                        val time = lastCycle.dateTime.withZone(dateFormatInformation.timeZone)
                        val text = formatter.formatDate(
                            com.prireto.landrover.incontrolremote.ch.appstore.R.string.remote_cac_last_cycle,
                            time,
                            dateFormatInformation.dateFormat
                        )
                        Pair(text, true)
                    }
                    is ClimateRepository.LastCycle.Unavailable -> Pair("", false)
                }
            }
            25 -> {
                val _this = target as ChargeButtonPresenter
                val touchData = p1 as TouchData
                // Only the point is remapped. The original touch event is kept.
                val touchPoint = _this.mapTouchPoint(touchData.point)
                return TouchData(touchData.event, touchPoint)
            }
            26 -> {
                val _this = target as AccountPresenter
                val params = p1 as String
                return _this.useCase.execute(params)
            }
            27 -> {
                val _this = target as VinPresenter.View
                val vin = p1 as String
                val selections = _this.observeSelection()
                return q0_2(selections, VinMapperLambda(vin, 1))
            }
            28 -> {
                val _this = target as ConnectAccountsPresenter.View
                val throwable = p1 as Throwable
                // The throwable is not passed on. Handling is the same for every error.
                return _this.handleError()
            }
            else -> {
                // This branch covers every index outside 0–28, negatives included. The input is
                // ignored, and a new request is built from the presenter's current providerId on
                // each call.
                val _this = target as ConnectAccountWebViewPresenter
                val repository = _this.repository
                val providerId = _this.providerId
                val request = ConnectRequest(repository, providerId)
                return repository.source.d(ConnectLambda(0, repository, request))
            }
        }
    }

    override fun onAnimationEnd() {
        when (caseIndex) {
            6 -> {
                val _this = target as BeepFlashButtonPresenter
                _this.viewState.onNext(BeepFlashButtonPresenter.ViewState.IDLE)
            }
            else -> {
                val _this = target as LockUnlockButtonPresenter
                _this.viewState.onNext(LockUnlockButtonPresenter.ViewState.LOCKED_IDLE)
            }
        }
    }

    override fun onActivityResult(value: Any?) {
        val _this = target as LandingActivity
        val activityResult = value as ActivityResult
        // -1 is Activity.RESULT_OK. A cancelled or other result emits nothing.
        if (activityResult.resultCode == -1) _this.navigationEvents.onNext(2)
    }

    /**
     * This ignores caseIndex, so any instance used as a transformer must target a
     * ClimateController.
     */
    override fun transform(starter: Single<*>): Observable<*> {
        val _this = target as ClimateController
        // The starter's result goes through the result mapper, then the success handler, then the
        // feature check with its fallback, in that order.
        val mapped = io.reactivex.internal.operators.single.f_2(starter, ResultMapperLambda(16, _this))
        val handled = io.reactivex.internal.operators.single.h_2(mapped, SuccessLambda(25, _this))
        val checkIfFeatureEnabled = io.reactivex.internal.operators.mixed.e_2(handled, ObservableMapperLambda(17, _this))
            .K(FallbackLambda(9, _this))
        // The error handler is attached before the next handler, around the whole chain built
        // above.
        val withErrorHandler = io.reactivex.internal.operators.observable.p_2(
            checkIfFeatureEnabled,
            io.reactivex.internal.functions.a_2.d,
            ErrorLambda(10, _this),
            io.reactivex.internal.functions.a_2.c
        )
        return io.reactivex.internal.operators.observable.p_2(
            withErrorHandler,
            NextLambda(21, _this),
            io.reactivex.internal.functions.a_2.d,
            io.reactivex.internal.functions.a_2.c
        )
    }

    override fun onChanged(value: Any?) {
        val _this = target as PelteVoDemoFragment
        val checked = value as Boolean
        // This shows, for example, "Enable Guardian Mode true" for each observed value.
        Toast.makeText(_this.Y0(), "Enable Guardian Mode $checked", Toast.LENGTH_SHORT).show()
    }

    override fun run() {
        when (caseIndex) {
            1 -> {
                val _this = target as SocketManager
                val connectionEvents = _this.connectionEvents
                // One timestamp read feeds both the stored value and the event, so the two always
                // match.
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is saved before the event is emitted, so anything reacting to the
                // event can read the new value from the store.
                _this.timestampStore.save(currentTimeMillis, "SOCKET_TIMESTAMP_KEY")
                connectionEvents.g(SocketEvent(currentTimeMillis, false))
            }
            2 -> {
                val _this = target as VehicleRepository
                _this.updateRequestStatus.g(VehicleRepository.UpdateRequestStatus.IDLE)
            }
            8 -> {
                val _this = target as DetailsPresenter.View
                _this.onActionComplete()
            }
            9 -> {
                val _this = target as PreferencesPresenter.View
                _this.finish()
            }
            else -> {
                val _this = target as SyncController
                _this.inProgress.set(false)
            }
        }
    }

    override fun test(p1: Any?): Boolean {
        return when (caseIndex) {
            4 -> {
                val _this = target as JourneysPresenter
                val state = p1 as Unit
                // The input is ignored. This passes only while no journey is selected.
                _this.state.selectedJourney == null
            }
            5 -> {
                val _this = target as ToggleSettingsPresenter
                val provisionConfiguration = p1 as ProvisionConfiguration
                _this.isSupported(provisionConfiguration)
            }
            10 -> {
                val _this = target as SignInPresenter
                val auth = (p1 as Auth)
                // Auth emissions are dropped while a sign-in is already running.
                !_this.isSigningIn
            }
            else -> {
                val _this = target as ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
                val it = (p1 as List<*>)
                // This passes only when the list differs from lastVehicles by equals. The same
                // elements in the same order count as unchanged, and lastVehicles is not updated
                // here.
                !(_this.lastVehicles == it)
            }
        }
    }
}
