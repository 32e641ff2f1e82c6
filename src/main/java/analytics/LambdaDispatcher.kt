/*
 * Routes many small RxJava callbacks and Android listener callbacks through one class. Each
 * instance holds a case number and a target object. Most interface methods switch on that number,
 * cast the target and the incoming value to the types that branch expects, and run the matching
 * body. A number paired with the wrong target fails at the first cast with a ClassCastException.
 * The same number can mean different things in different methods; for example, 9 is a response
 * check in apply but a dismiss in run. Nothing is stored between calls except the two constructor
 * fields.
 */
package analytics

import android.widget.Toast
import androidx.lifecycle.Observer
import app.cac.CacValidityMapper as ClimateRepository
import app.cac2.CacPresenter as ClimatePresenter
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse
import com.prireto.jaguar.api.cvp.SwitchMapper as CvpMapperLambda
import com.prireto.jaguar.api.cvp.CvpAuthService as CvpRepository
import com.prireto.jaguar.api.data.Auth
import com.prireto.jaguar.api.error.ApiErrorCause
import error.ApiException as ApiErrorException
import com.prireto.jaguar.api.journey.JourneyService as JourneyRepository
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.GuideTemplate
import com.prireto.jaguar.api.onboarding.NewFeatureOnboardingTemplate
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.cac.CacViewModel as CacRepository
import com.prireto.jaguar.api.remote.cac.CacOffBoardAirQuality as OffBoardAirQuality
import com.prireto.jaguar.api.remote.cac.RawOffBoardAirQuality
import com.prireto.jaguar.api.toggle.FeatureToggle
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.VehicleService as VehicleStatusService
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration
import com.prireto.jaguar.api.waua.RawWauaStatus
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter
import com.prireto.jaguar.feature.main.MainPresenter
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter as ToggleSettingsPresenter
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter as ConnectAccountWebViewPresenter
import com.prireto.jaguar.feature.signin.SignInPresenter
import com.prireto.jaguar.usecase.adts.ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
import accounts.ActionHandler as ConnectLambda
import accounts.GenerateLinkFunction as ConnectRequest
import databinding.ChangePasswordCurrentBinding
import app.onboarding4.RealNameRegistrationPresenter as DetailsPresenter
import app.factory2.DebugMenuPresenter as DiagnosticsPresenter
import app.repository.ChangePasswordUseCase as ToggleUseCase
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
import peltevo.onboarding.ServiceFeatureMapper as OnboardingConfigurationMapper
import peltevo.onboarding.OnboardingStateRepository as OnboardingRepository
import app.password.PasswordTokenPair as UseCaseParams
import app.changepassword.di.FeatureToggleUseCase as PasswordChecker
import app.password.PasswordPair
import app.di.feature.SignOutPresenter as PreferencesPresenter
import app.more.menu.MorePresenter as ProvisioningPresenter
import app.user.UserInfoApi as ResponseValidator
import retrofit2.HttpException
import retrofit2.Response
import app.callback.MultiDispatcher as DisposeLambda
import app.vehicle2.StringCapturingFunction as VinMapperLambda
import app.shake.ShakePresenter as StatusPresenter
import animation.AnimationHolder as TouchAnimation
import app.peltevo.PelteVoMapper as TrackingLambda
import app.peltevo.PelteVoAlertPresenter as TrackingSettingsPresenter
import app.climate4.TargetTemperaturePresenter as AccountPresenter
import app.ui.DateFormatMonitor as DateFormatProvider
import app.ui.DateTimeFormatter2 as StringFormatter
import app.more.VehiclePresenter as VinPresenter
import app.solvonix.WauaStatusMapper
import analytics.VehicleStatusObservable as AnalyticsSession

/**
 * caseIndex picks the branch in each overridden method, and target is the object that branch acts
 * on. Both are JvmField, so callers reach them as plain fields instead of through getters.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int, @JvmField val target: Any) : Function<Any?, Any>, Observer<Any?>, Action,
    Predicate<Any?>, TouchAnimation.CompletionListener {
    /**
     * Maps one upstream value for the numbers 0, 1, 3, 4, 5, 7, 9 to 17, 20 to 24 and 26 to 28.
     * Every other number, including 2, 6, 8, 18, 19, 25 and anything above 28, falls to the else
     * branch, which ignores p1 and starts an authorized connect call.
     */
    override fun apply(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val _this = target as AnalyticsSession
                val it = p1 as String
                // The result type is whatever the use case's execute returns for the given string;
                // this branch only forwards.
                return _this.wauaAnalyticsStatusUseCase.execute(it)
            }
            1 -> {
                val _this = target as CvpRepository
                val it = p1 as Throwable
                // The raw throwable is translated by the response mapper before being re-emitted.
                // Returning Single.error keeps the failure inside the stream, so downstream
                // subscribers see the mapped error instead of a thrown exception.
                val transformError = _this.apiErrorResponseMapper.map(it)
                return Single.error<Any>(transformError)
            }
            3 -> {
                val _this = target as JourneyRepository
                val throwable = p1 as Throwable
                // Same translation as case 1, but it uses the journey service's own error mapper.
                return Single.error<Any>(_this.errorMapper.map(throwable))
            }
            4 -> {
                val _this = target as OnboardingRepository
                // Builds an OnboardingConfiguration from raw records. Entries that lack a required
                // field are skipped, and only known content types are parsed with Gson.
                val rawConfig = p1 as RawOnboardingConfiguration
                val mapper = _this.onboardingConfigurationMapper
                val newFeatures = ArrayList<ConfigurableOnboardingItem.NewFeature>()
                for (rawFeature in rawConfig.rawNewFeatures) {
                    val id = rawFeature.id
                    val featureNameResource = rawFeature.featureNameResource
                    val contentType = rawFeature.contentType
                    val content = rawFeature.content
                    // All four fields are required. For example, a feature whose content is null
                    // is dropped with no analytics event, unlike one with an unknown contentType.
                    if (id == null || featureNameResource == null || contentType == null || content == null) continue
                    // Only DEFAULT_NEW_FEATURE is parsed; content is a JSON string that is
                    // deserialized into the Default template.
                    val template: NewFeatureOnboardingTemplate? = if (contentType == "DEFAULT_NEW_FEATURE") {
                        mapper.gson.fromJson(content, NewFeatureOnboardingTemplate.Default::class.java)
                    } else {
                        // Unsupported content types are reported and the feature is skipped
                        val event = Event.ONBOARDING_INVALID_NEW_FEATURE_TYPE
                        // The rejected type string is attached to the event so the report shows
                        // which value was not recognised.
                        event.addStringValue(AnalyticsValueKey.ONBOARDING_TYPE, contentType)
                        mapper.analytics.track(event)
                        null
                    }
                    // Gson's fromJson can also return null, for instance for a JSON null literal.
                    // This check therefore covers both that case and the unsupported-type branch.
                    if (template != null) {
                        // The entry keeps the raw enabled, English-only and version fields
                        // unchanged; only requiredFeatures is converted through toFeatures.
                        newFeatures.add(
                            ConfigurableOnboardingItem.NewFeature(
                                id, featureNameResource, rawFeature.enabled, rawFeature.isEnglishOnly, rawFeature.versions,
                                OnboardingConfigurationMapper.toFeatures(rawFeature.requiredFeatures), template
                            )
                        )
                    }
                }
                val guides = ArrayList<ConfigurableOnboardingItem.Guide>()
                for (rawGuide in rawConfig.rawGuides) {
                    val id = rawGuide.id
                    val featureNameResource = rawGuide.featureNameResource
                    val rawPages = rawGuide.rawPages
                    // A guide needs an id, a name resource and a page list. The pages are then
                    // checked one by one below.
                    if (id == null || featureNameResource == null || rawPages == null) continue
                    val pages = ArrayList<GuideTemplate>()
                    for (rawPage in rawPages) {
                        val contentType = rawPage.contentType
                        val requiredFeatures = rawPage.requiredFeatures
                        val content = rawPage.content
                        // Each page is parsed on its own, so a bad page removes only that page and
                        // not the whole guide.
                        val template: GuideTemplate? = if (contentType == "DEFAULT_GUIDE") {
                            mapper.gson.fromJson(content, GuideTemplate.Default::class.java)
                        } else {
                            val event = Event.ONBOARDING_INVALID_GUIDE_TYPE
                            // Unlike the new-feature branch, contentType may be null here. In that
                            // case an empty string is recorded as the type.
                            event.addStringValue(AnalyticsValueKey.ONBOARDING_TYPE, contentType ?: "")
                            mapper.analytics.track(event)
                            null
                        }
                        if (template != null) {
                            // requiredFeatures is assigned after parsing, which overrides whatever
                            // the JSON content set. A missing list becomes an empty feature list.
                            template.requiredFeatures =
                                OnboardingConfigurationMapper.toFeatures(requiredFeatures ?: emptyList())
                            pages.add(template)
                        }
                    }
                    // A guide without any valid page is dropped
                    if (pages.isNotEmpty()) {
                        guides.add(
                            ConfigurableOnboardingItem.Guide(
                                id, featureNameResource, rawGuide.enabled, rawGuide.isEnglishOnly, rawGuide.versions,
                                OnboardingConfigurationMapper.toFeatures(rawGuide.requiredFeatures), pages,
                                rawGuide.isFutureFeature, rawGuide.iconResource
                            )
                        )
                    }
                }
                // Both lists keep the input order of the entries that survived filtering. Empty
                // raw lists give an empty configuration.
                return OnboardingConfiguration(newFeatures, guides)
            }
            5 -> {
                // This is a var because the response may be replaced below; otherwise the incoming
                // target is returned as it is.
                var _this = target as AccountSecurityResponse
                val toggle = p1 as Boolean
                // Password-specific errors are reported as a generic error when the toggle is off
                if (!toggle && _this.responseType == AccountSecurityResponse.ResponseType.ERROR) {
                    // Only the cause of the ApiErrorException is inspected; the rest of the
                    // original error is discarded if it is replaced.
                    val errorCause = (_this.error as ApiErrorException).cause
                    // For example, toggle false with cause PASSWORD_INVALID returns a new
                    // ErrorResponse carrying GENERIC_ERROR. With the toggle true, a non-error
                    // response, or any other cause, the original response passes through
                    // unchanged.
                    if (errorCause == ApiErrorCause.PASSWORD_INVALID || errorCause == ApiErrorCause.DICTIONARY_CHECK_FAILED) {
                        _this = AccountSecurityResponse.ErrorResponse(ApiErrorException(ApiErrorCause.GENERIC_ERROR))
                    }
                }
                return _this
            }
            7 -> {
                val _this = target as CacRepository
                val rawOffBoardAirQuality = p1 as RawOffBoardAirQuality
                // The check is an inclusive min..max test. With ranges 0..12 and 13..35, a value
                // of 20 picks the second label. On a shared boundary value the earlier range wins,
                // and a null value or one outside every range leaves the label null.
                val pm25Value = rawOffBoardAirQuality.getPm25value()
                // Label of the first PM2.5 range that contains the current value
                val rangeLabel = rawOffBoardAirQuality.getPm25Ranges()
                    ?.firstOrNull { pm25Value != null && pm25Value in it.min..it.max }
                    ?.label
                // The getters are read again for the result. PM2.5 and AQI pass through unchanged,
                // and only the label is derived.
                return OffBoardAirQuality(rawOffBoardAirQuality.getPm25value(), rawOffBoardAirQuality.getAqiValue(), rangeLabel)
            }
            9 -> {
                val _this = target as ResponseValidator
                val response = p1 as Response<*>
                // Only status 200 counts as success. Any other code, including other 2xx codes
                // such as 204, becomes an HttpException over the response, which the error mapper
                // then translates into the Completable's error.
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
                jl.a_2.a.f(throwable, "Error fetching vehicle status")
                // The original throwable is passed to the call on the line above before being
                // mapped, so the mapped Single error carries the translated type, not the raw one.
                return Single.error<Any>(_this.errorMapper.map(throwable))
            }
            11 -> {
                val _this = target as WauaStatusMapper
                val wauaStatus = p1 as RawWauaStatus
                // The conversion is done by the static toWauaStatus on the raw status.
                return WauaStatusMapper.toWauaStatus(wauaStatus)
            }
            12 -> {
                val _this = target as ChangePasswordActivity
                val response = p1 as Boolean
                // Reads the current-password field at the moment the Boolean arrives. The emitted
                // string is the text typed at that time, not a stored copy.
                return (_this.binding.currentPassword as ChangePasswordCurrentBinding).passwordEditText.text.toString()
            }
            13 -> {
                val _this = target as ToggleUseCase
                val it = p1 as UseCaseParams
                return _this.execute(it)
            }
            14 -> {
                val _this = target as ChangePasswordPresenter
                val it = p1 as app.changepassword.di.ValidPasswordConfirmedPair
                // The new password is pushed to the subject before the comparison, so subscribers
                // to that subject see every candidate, whether or not it matches.
                _this.newPasswordSubject.onNext(it.newPassword)
                // Emits true only when both entries are equal. For example, abc1 and abc1 give
                // true, while abc1 and abc2 give false.
                return Observable.just(it.newPassword == it.confirmPassword)
            }
            15 -> {
                val _this = target as PasswordChecker
                val it = p1 as String
                return _this.getMaybeWith(it)
            }
            16 -> {
                val _this = target as DiagnosticsPresenter
                val networkConnection = p1 as Unit
                // The Unit input only triggers the read. The text is built from the connection
                // type and connectivity status at that moment, with a newline between the two
                // parts.
                return String.format(
                    "ConnectionType: %s \nConnectivity: %s",
                    _this.clock.getConnectionType().toString(),
                    _this.clock.getConnectivityStatus().toString()
                )
            }
            17 -> {
                val _this = target as StatusPresenter
                val it = p1 as Boolean
                val stateObserver = _this.shakeDetectionWatcher
                // The same sensorSource object feeds this update chain and is also handed to
                // DisposeLambda(14, ...) in the wrapping call below, so both act on one source.
                val updates = io.reactivex.i.m(stateObserver.sensorSource)
                    .n(300L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.a_2.a)
                    .J(stateObserver.scheduler)
                    .C(stateObserver.observeScheduler)
                return io.reactivex.internal.operators.observable.q(
                    updates,
                    io.reactivex.internal.functions.a_2.d,
                    DisposeLambda(14, stateObserver.sensorSource)
                ).F()
            }
            20 -> {
                val _this = target as TrackingSettingsPresenter
                val pair = p1 as Pair<*, *>
                val first = pair.first as String
                val second = pair.second as String
                // The pair's two strings are captured into TrackingLambda(0, ...), which is
                // applied to each state the guardian toggle use case emits. The chain is handed
                // the presenter's uiScheduler at the end.
                val states = _this.guardianToggleUseCase.execute()
                return a0_2(states, TrackingLambda(0, _this, first, second) as Function<Any?, io.reactivex.SingleSource<Any?>>).r().h(_this.uiScheduler)
            }
            21 -> {
                val _this = target as ProvisioningPresenter
                val provisionChecked = p1 as Boolean
                // When provisioning is unchecked, the result is a single false. When it is
                // checked, each status of the active vehicle is mapped through
                // CvpMapperLambda(15).
                return if (provisionChecked) {
                    // The active vehicle's status, followed across VIN changes.
                    val switched = _this.vehicleRepository.observeActiveVinChanged()
                        .s(Function<String, Observable<com.prireto.jaguar.api.vehicle.status.VehicleStatus>> { _this.vehicleRepository.observeVehicleStatus(it) })
                    q0_2(switched, CvpMapperLambda(15))
                } else {
                    Observable.just(false)
                }
            }
            22 -> {
                val _this = target as SolleTorPresenter
                // Read again for each active VIN: guardian mode availability, whether the vehicle
                // charges, and whether it has active services; MultiFunction(0) makes SolleTorFlags.
                val charges = q0_2(_this.vehicleTypeProvider.observe(), Function<Any?, Boolean> { it != com.prireto.jaguar.api.vehicle.VehicleType.ICE })
                // An empty toggle set means no active services. Every vehicle type except ICE
                // counts as charging, so ICE gives false and any other type gives true.
                val servicesActive = q0_2(_this.featureToggleServices.observe(), Function<Any?, Boolean> { (it as Set<*>).isNotEmpty() })
                return io.reactivex.i.d(_this.pelteVoAvailability.observe(), charges, servicesActive, app.remote2.MultiFunction(0))
            }
            23 -> {
                val _this = target as ToggleSettingsPresenter
                val it = p1 as RemoteFunction
                // Delegates to a static method, passing the presenter explicitly together with the
                // remote function.
                return ToggleSettingsPresenter.waitForIdle(_this, it)
            }
            24 -> {
                val _this = target as ClimatePresenter
                val contentData = p1 as Pair<*, *>
                val lastCycle = contentData.first as ClimateRepository.ValidityState
                val dateFormatInformation = contentData.second as DateFormatProvider.DateFormatInformation
                // Only a Valid state yields text. Every other state gives an empty string with
                // false, so callers can test the flag rather than the text.
                return when (lastCycle) {
                    is ClimateRepository.ValidityState.Valid -> {
                        val formatter = _this.lastCycleFormatter.value as StringFormatter
                        // The stored time is shifted into the time zone from the date-format info
                        // before formatting, and the 24-hour flag picks the clock style used in
                        // the string.
                        val time = lastCycle.time.withZone(dateFormatInformation.timeZone)
                        val text = formatter.formatCombinedTime(
                            com.prireto.landrover.incontrolremote.ch.appstore.R.string.remote_cac_last_cycle,
                            time,
                            dateFormatInformation.is24HourTimeFormat
                        )
                        Pair(text, true)
                    }
                    else -> Pair("", false)
                }
            }
            26 -> {
                val _this = target as AccountPresenter
                val params = p1 as String
                return _this.fetchTargetTemperatureUseCase.execute(params)
            }
            27 -> {
                val _this = target as VinPresenter.VehicleView
                val vin = p1 as String
                // The handler's stream is mapped with the incoming vin captured in
                // VinMapperLambda(vin, 1), so each vin gets its own mapped stream.
                val selections = _this.getErrorHandler()
                return q0_2(selections, VinMapperLambda(vin, 1))
            }
            28 -> {
                val _this = target as ConnectAccountsPresenter.ConnectAccountsView
                val throwable = p1 as Throwable
                // A refused CVP token opens the re-auth dialog: its true (a new token) loads again;
                // its false (cancelled) and any other error end the load with the error.
                if (throwable !is com.prireto.jaguar.api.cvp.CvpTokenInvalidException) {
                    return io.reactivex.Flowable.error<Any>(throwable)
                }
                // Only a true from the dialog resumes, with a single true. A false is turned back
                // into the original token error rather than a separate cancellation error.
                return _this.getAccountsSingle().toFlowable().flatMap {
                    if (it == true) io.reactivex.Flowable.just(it) else io.reactivex.Flowable.error<Any>(throwable)
                }
            }
            else -> {
                val _this = target as ConnectAccountWebViewPresenter
                val repository = _this.accountRepository
                val providerId = _this.providerId
                // A link-generation request is built from the repository and the presenter's
                // provider id. The client's authorized-call wrapper receives ConnectLambda(0, ...)
                // wrapping that request, not the request itself.
                val request = ConnectRequest(repository, providerId)
                return repository.client.callAuthorized(ConnectLambda(0, repository, request))
            }
        }
    }

    /**
     * Resets a button's view state when an animation completes. Case 6 returns the beep/flash
     * button to IDLE, and every other number returns the lock/unlock button to LOCKED_IDLE.
     */
    override fun onCompletion() {
        when (caseIndex) {
            6 -> {
                val _this = target as BeepFlashButtonPresenter
                _this.viewStateSubject.onNext(BeepFlashButtonPresenter.ViewState.IDLE)
            }
            else -> {
                val _this = target as LockUnlockButtonPresenter
                _this.viewStateSubject.onNext(LockUnlockButtonPresenter.ViewState.LOCKED_IDLE)
            }
        }
    }

    /**
     * This method does not read caseIndex. Every instance used as a LiveData observer shows a
     * short toast containing the Boolean value it receives.
     */
    override fun onChanged(value: Any?) {
        val _this = target as PelteVoDemoFragment
        val checked = value as Boolean
        Toast.makeText(_this.Y0(), "Enable Guardian Mode $checked", Toast.LENGTH_SHORT).show()
    }

    /**
     * Dismisses a view for cases 8 and 9; any other number does nothing.
     */
    override fun run() {
        when (caseIndex) {
            8 -> {
                val _this = target as DetailsPresenter.RealNameRegistrationView
                _this.dismiss()
            }
            9 -> {
                val _this = target as PreferencesPresenter.SignOutView
                _this.dismiss()
            }
        }
    }

    /**
     * Filters stream items. Case 5 keeps configurations for which the presenter reports the mode
     * as on. Case 10 keeps items only while sign-in is not loading. Any other number keeps a
     * vehicle list only when it differs from the use case's stored one.
     */
    override fun test(p1: Any): Boolean {
        return when (caseIndex) {
            5 -> {
                val _this = target as ToggleSettingsPresenter
                val provisionConfiguration = p1 as ProvisionConfiguration
                _this.isModeOn(provisionConfiguration)
            }
            10 -> {
                val _this = target as SignInPresenter
                val auth = (p1 as Auth)
                // The decision rests only on loading at the moment each item arrives, so items
                // that arrive during an active sign-in are dropped.
                !_this.loading
            }
            else -> {
                val _this = target as ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase
                val it = (p1 as List<*>)
                // The comparison uses == and therefore equals. For lists, a new instance with the
                // same elements in the same order counts as unchanged and is filtered out.
                !(_this.vehicles == it)
            }
        }
    }
}
