package app.dranovo

import app.account.AccountPresenter
import app.alerts.AlertsPresenter
import app.auth.AuthSession
import app.cac.CacStatusTrackerUseCase
import app.cac2.CacPresenter
import app.climate.di.ClimateSettingsPresenter
import app.climate.ClimateSettingsState
import app.common.CommonLambda
import app.communication.CommunicationPreferencesPresenter
import app.connection.ConnectionPresenter
import app.consent.ConsentContent
import app.consent.ConsentPresenter
import app.ixdator.CombinedAvailabilityUseCase
import app.features.FeatureLambda
import app.features.FeaturesPresenter
import app.garage.GaragePresenter
import app.jalvano.PelteVoEnabledUseCase
import app.journeys.JourneysPresenter
import app.main.MainLambda
import app.main.MainStatusPresenter
import app.main.ValueLambda
import app.main2.VehicleAttributesUseCase
import app.main2.VehicleTogglesUseCase
import app.onboarding3.GuideAvailabilityUseCase
import app.onboarding3.GuideStateUpdatesUseCase
import app.onboarding3.RequiredFeaturesGuideUseCase
import app.range.RangeDetailsForRangeView
import app.rangewidget.RangeWidgetPresenter
import app.rx.RxLambda
import servicemode2.SecureModesAvailabilityUseCase
import servicemode2.ServiceModeAvailabilityUseCase
import app.util.UtilLambda
import app.vehicle.status.VehicleRefreshCompletableUseCase
import app.vehicle5.VehiclePositionStream
import app.vehiclelist.VehicleListChangeDetector
import cac.CacStatusPresenter
import inappupdate.AppUpdateAvailabilityUseCase

import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.airquality.AirQuality
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.onboarding.GuideLinkTemplate
import com.prireto.jaguar.api.remote.cac.CacCommandState
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter
import com.prireto.jaguar.feature.main.statusbar.stolen.StatusBarStolenModePresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter
import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter
import com.prireto.jaguar.feature.signin.SignInPresenter
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel
import com.prireto.jaguar.logger.EventLogger
import com.prireto.jaguar.logger.events.LogEvent
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.observable.r0_2
import io.reactivex.internal.operators.observable.w_2
import io.reactivex.internal.operators.single.p_2

import org.joda.time.DateTime

/**
 * Shared implementation of several reactive callbacks; [kind] selects the behaviour and
 * [captured] is the object the selected behaviour works on.
 */
open class ReactiveLambda(val kind: Int, val captured: Any?) : Function<Any?, Any?>, Consumer<Any?>, BiFunction<Any?, Any?, Any?> {
    /**
     * kind selects the behaviour. Kinds 0 to 26 each cast captured to a specific type, and any
     * other kind is treated as an AuthSession. A mismatched captured object fails with a
     * ClassCastException.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            0 -> run {
                val view = captured as AccountPresenter.View
                view.showContent()
            }
            1 -> run {
                (captured as AlertsPresenter.View).close()
            }
            2 -> run {
                (captured as EditTextSettingPresenter.View).render(o1 as EditTextSettingPresenter.TextState)
            }
            3 -> run {
                val view = captured as MainStatusPresenter.View
                // true shows the active state and false the inactive state.
                val active = o1 as Boolean
                if (active) {
                    view.showActiveState()
                } else {
                    view.showInactiveState()
                }
            }
            4 -> run {
                val view = captured as ParkedLocationPresenter.View
                // Only false changes the view. A true value leaves whatever is currently shown in
                // place.
                if (!(o1 as Boolean)) {
                    view.showUnavailable()
                }
            }
            5 -> run {
                val view = captured as RangeWidgetPresenter.View
                val rangeDetails = o1 as RangeDetailsForRangeView
                view.setRange(rangeDetails)
                // Clicks are enabled exactly when the details indicator is shown, and both are set
                // again on every emission.
                var clicksEnabled = false
                if (rangeDetails.hasDetails) {
                    view.showDetailsIndicator()
                    clicksEnabled = true
                } else {
                    view.hideDetailsIndicator()
                }
                view.setClicksEnabled(clicksEnabled)
            }
            6 -> run {
                val view = captured as CacPresenter.View
                // The stop button is inhibited only for the Inhibited command state and is
                // released for every other state.
                view.setStopButtonInhibited(o1 is CacCommandState.Inhibited)
            }
            7 -> run {
                val presenter = captured as CacStatusPresenter
                val vin = o1 as String
                // The emitted value is a VIN, and that vehicle's operating state is always set to
                // ACTIVE.
                presenter.cacStatusRepository.updateOperatingState(vin, CacStatus.CacOperatingState.ACTIVE)
            }
            8 -> run {
                val view = captured as LockUnlockButtonPresenter.View
                val state = o1 as LockUnlockButtonPresenter.ViewState
                val unlockedToLock = LockUnlockButtonPresenter.ButtonState.UNLOCKED_IDLE_TO_LOCK
                val lockedToUnlock = LockUnlockButtonPresenter.ButtonState.LOCKED_IDLE_TO_UNLOCK
                jl.a_2.a.a("View state changed to: $state")
                // Idle and failed states start their own animation and return early. Only
                // in-progress and success states reach playAnimation, and any other state does
                // nothing.
                val buttonState = when (state) {
                    LockUnlockButtonPresenter.ViewState.LOCKED_IDLE -> {
                        view.playIdleAnimation(lockedToUnlock, Observable.just(0.0f))
                        return
                    }
                    LockUnlockButtonPresenter.ViewState.UNLOCKING -> LockUnlockButtonPresenter.ButtonState.UNLOCK_IN_PROGRESS
                    LockUnlockButtonPresenter.ViewState.UNLOCKING_SUCCEEDED -> LockUnlockButtonPresenter.ButtonState.UNLOCK_SUCCESS
                    LockUnlockButtonPresenter.ViewState.UNLOCKING_FAILED -> {
                        // A failed unlock animates on the lockedToUnlock transition and a failed
                        // lock on unlockedToLock, in both cases with the same -10.0f value.
                        view.playFailureAnimation(lockedToUnlock, -10.0f)
                        return
                    }
                    LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE -> {
                        view.playIdleAnimation(unlockedToLock, Observable.just(0.0f))
                        return
                    }
                    LockUnlockButtonPresenter.ViewState.LOCKING -> LockUnlockButtonPresenter.ButtonState.LOCK_IN_PROGRESS
                    LockUnlockButtonPresenter.ViewState.LOCKING_SUCCEEDED -> LockUnlockButtonPresenter.ButtonState.LOCK_SUCCESS
                    LockUnlockButtonPresenter.ViewState.LOCKING_FAILED -> {
                        view.playFailureAnimation(unlockedToLock, -10.0f)
                        return
                    }
                    else -> return
                }
                view.playAnimation(buttonState)
            }
            9 -> run {
                (captured as StatusBarStolenModePresenter.View).setVehicleLastContactedTime(o1 as String)
            }
            10 -> run {
                (captured as ConnectAccountsPresenter.View).setActionsEnabled(!(o1 as Boolean))
            }
            11 -> run {
                val view = captured as ConnectAccountsWebViewPresenter.View
                view.showLoading()
            }
            12 -> run {
                val view = captured as AppSettingPresenter.View
                val status = o1 as Boolean
                view.showStatus(status)
            }
            13 -> run {
                val presenter = captured as CommunicationPreferencesPresenter
                // The pair carries the marketing flag first and the VHS flag second. Swapping them
                // would log the wrong events.
                val preferences = o1 as Pair<*, *>
                val marketingEnabled = preferences.first as Boolean
                val vhsEnabled = preferences.second as Boolean
                // Each emission always logs two events, marketing first and then VHS.
                presenter.analytics.logEvent(if (marketingEnabled) Event.MARKETING_COMMUNICATION_ENABLED else Event.MARKETING_COMMUNICATION_DISABLED)
                presenter.analytics.logEvent(if (vhsEnabled) Event.VHS_COMMUNICATION_ENABLED else Event.VHS_COMMUNICATION_DISABLED)
            }
            14 -> run {
                val view = captured as ConsentPresenter.View
                val content = o1 as ConsentContent
                // An option is shown only when it is the sole option present. The options
                // container is shown whenever at least one option exists, and the empty state
                // otherwise.
                if (content.hasFirstOption() && !content.hasSecondOption()) {
                    view.showFirstOption()
                    view.hideSecondOption()
                } else if (!content.hasFirstOption() && content.hasSecondOption()) {
                    view.hideFirstOption()
                    view.showSecondOption()
                } else {
                    view.hideFirstOption()
                    view.hideSecondOption()
                }
                if (content.hasFirstOption() || content.hasSecondOption()) {
                    view.showOptions()
                } else {
                    view.showEmptyState()
                }
            }
            15 -> run {
                val view = captured as FeaturesPresenter.View
                view.refresh()
            }
            16 -> run {
                val view = captured as ConnectionPresenter.View
                view.onConnected()
            }
            17 -> run {
                (captured as GaragePresenter.View).setLoading(o1 as Boolean)
            }
            18 -> run {
                val view = captured as ClimateSettingsPresenter.View
                val state = o1 as ClimateSettingsState
                view.showSettings(state.currentSettings())
            }
            19 -> run {
                val view = captured as JourneysPresenter.View
                view.scrollToTop()
            }
            20 -> run {
                val view = captured as DranoVoPresenter.View
                val time = o1 as DateTime
                view.showChargeTime(time)
            }
            21 -> run {
                (captured as SchedulesPresenter.View).dismiss()
            }
            22 -> run {
                val view = captured as IxdaTorPresenter.IxdaTorView
                val totalTime = o1 as Int
                view.setTotalTime(totalTime)
            }
            23 -> run {
                (captured as SignInPresenter.SignInView).showRetryDialog()
            }
            24 -> run {
                val activity = captured as VehicleSwitcherActivity
                // Clearing this flag ends the switching state of the activity.
                activity.isSwitching = false
            }
            25 -> run {
                val presenter = captured as VehicleSwitcherViewModel
                // This pushes true into the loading subject, whatever value arrived.
                presenter.selectionState.loadingSubject.onNext(true)
            }
            26 -> run {
                (captured as EventLogger).log(o1 as LogEvent)
            }
            else -> run {
                // This branch covers every kind not listed above, and the emitted value is
                // ignored.
                val session = captured as AuthSession
                session.tokensRefreshed.accept(Unit)
            }
        }
    }

    /**
     * kind selects the behaviour. Kinds 0 to 14 are listed, and any other kind refreshes the
     * status for the VIN it receives.
     */
    override fun apply(x: Any?): Any? = when (kind) {
        0 -> run {
            val params = x as CombinedAvailabilityUseCase.Params
            (captured as IxdaTorPresenter).getDepartureTypeUseCase.execute(params)
        }
        1 -> run {
            (captured as SignInPresenter).credentialStore.getCredentials()
        }
        2 -> run {
            val presenter = captured as VehicleSwitcherViewModel
            val vin = x as String
            val vehicles = presenter.vehicleMapper.getVehicles().m(presenter.backgroundScheduler)
            val selectVin = ValueLambda(vin, 1)
            p_2(vehicles, selectVin).j(vin)
        }
        3 -> run {
            val vin = x as String
            (captured as VehicleAttributesUseCase).vehicleRepository.getVehicleAttributes(vin)
        }
        4 -> run {
            (captured as VehicleTogglesUseCase).vehicleRepository.toggleSource.getValue()
        }
        5 -> run {
            val detector = captured as VehicleListChangeDetector
            val vehicles = x as List<*>
            val knownVins = detector.settings.knownVins
            // -1 marks "no VINs stored yet", and that case reports no change. For example, with 3
            // known VINs a list of 2 vehicles gives true, and a list of 3 gives true only if some
            // VIN is not among the known ones.
            val knownCount = knownVins?.size ?: -1
            if (knownCount >= 0) {
                if (vehicles.size != knownCount) {
                    true
                } else {
                    // knownVins is read again here; if it is null at this point, the result is
                    // false (no change).
                    val currentKnownVins = detector.settings.knownVins
                    val vins = vehicles.map { (it as VehicleAttributes).vin }
                    if (currentKnownVins != null) !currentKnownVins.containsAll(vins) else false
                }
            } else {
                false
            }
        }
        6 -> run {
            val airQuality = captured as AirQuality
            val info = x as UserInfo
            // Only a Reading takes the user's units. Any other AirQuality value passes through
            // unchanged, and the captured instance itself is returned.
            if (airQuality is AirQuality.Reading) {
                airQuality.unitsOfMeasurement = info.userPreferences.unitsOfMeasurement
            }
            airQuality
        }
        7 -> run {
            val useCase = captured as CacStatusTrackerUseCase
            val cacStatus = x as CacStatus
            // An active status looks up the cycle start time. Any other status deletes the stored
            // air-quality entry and clears the in-memory cache before returning r0_2.a.
            if (cacStatus.isActive) {
                useCase.cacCycleStartTimeUseCase.getMaybe().switchMap(FeatureLambda(11, useCase))
            } else {
                if (!cacStatus.isActive) {
                    val cacRepository = useCase.cacRepository
                    cacRepository.storage.remove(".cac_air_quality_data")
                    cacRepository.airQualityCache.clear()
                }
                r0_2.a
            }
        }
        8 -> run {
            SendFeedbackUseCase.resolveUserInfo(captured as SendFeedbackUseCase, x as Boolean)
        }
        9 -> run {
            val useCase = captured as PelteVoEnabledUseCase
            val enabled = x as Boolean
            // When guardian mode is disabled, the result is false and the toggle is never queried.
            if (enabled) {
                useCase.toggleUseCase.getMaybe().flatMap(FeatureLambda(14, useCase))
            } else {
                Observable.just(false)
            }
        }
        10 -> run {
            val useCase = captured as AppUpdateAvailabilityUseCase
            val acknowledged = x as Boolean
            // The update type is fetched only while the update is not yet acknowledged.
            if (!acknowledged) {
                useCase.appUpdateTypeUseCase.getMaybe()
            } else {
                r0_2.a
            }
        }
        11 -> run {
            val vin = x as String
            val stream = captured as VehiclePositionStream
            val vehicle = stream.vehicleRepository.observeVehicle(vin)
            val distinctVehicle = q0_2(vehicle, RxLambda(9)).p()
            val positions = w_2(distinctVehicle, CommonLambda(21))
            val defaults = stream.mapper.getDefaults()
            // The combiner is a ReactiveLambda of kind 0, whose two-argument apply ignores both
            // inputs and returns vin, so every combined emission of positions and defaults yields
            // this VIN.
            io.reactivex.i.f(positions, w_2(defaults, UtilLambda(18)), ReactiveLambda(0, vin))
        }
        12 -> run {
            val params = captured as ConfigurableOnboardingItem.Guide
            val filteredPages = x as List<ConfigurableOnboardingItem.Page>
            // An empty filtered list makes the guide Unavailable. Otherwise the result wraps a
            // copy of the guide with its pages replaced by the filtered ones.
            if (filteredPages.isNotEmpty()) {
                RequiredFeaturesGuideUseCase.AvailabilityState.Available(params.copy(pages = filteredPages))
            } else {
                RequiredFeaturesGuideUseCase.AvailabilityState.Unavailable
            }
        }
        13 -> run {
            val newFeature = captured as ConfigurableOnboardingItem.NewFeature
            val result = x as GuideAvailabilityUseCase.Result
            // This mutates the content of the captured item and returns that same instance. A
            // non-Available result sets resolvedGuide to null, so no earlier guide is kept.
            if (result is GuideAvailabilityUseCase.Result.Available) {
                (newFeature.content as GuideLinkTemplate).resolvedGuide = result.guide
            } else {
                (newFeature.content as GuideLinkTemplate).resolvedGuide = null
            }
            newFeature
        }
        14 -> run {
            val useCase = captured as SecureModesAvailabilityUseCase
            val holder = x as ServiceModeAvailabilityUseCase.ServiceModeAvailabilityComputingHelper
            val toggles = useCase.featureToggleRepository.observeFeatureToggles()
            q0_2(toggles, MainLambda(28, holder))
        }
        else -> run {
            val vin = x as String
            (captured as VehicleRefreshCompletableUseCase).wauaRepository.refreshStatus(vin)
        }
    }

    /**
     * Kind 0 returns the captured String, and any other kind pairs guides with their stored
     * states.
     */
    override fun apply(x: Any?, y: Any?): Any? {
        return when (kind) {
            // Both inputs are ignored and the captured String is returned. This is the combiner
            // used by apply kind 11.
            0 -> run {
                captured as String
            }
            else -> run {
                val useCase = captured as GuideStateUpdatesUseCase
                val guides = x as List<ConfigurableOnboardingItem.Guide>
                // An empty guide list returns an empty list without reading any stored states.
                if (guides.isEmpty()) {
                    emptyList<GuideStateUpdatesUseCase.GuideWithState>()
                } else {
                    // getStates() is called once per guide. A guide whose id has no stored state
                    // is treated as NOT_SEEN.
                    guides.map { guide ->
                        val id = guide.id
                        // Guides without a stored state count as not seen
                        val state = useCase.onboardingRepository.getStates()[id] as ConfigurableOnboardingState?
                            ?: ConfigurableOnboardingState.NOT_SEEN
                        GuideStateUpdatesUseCase.GuideWithState(state, guide)
                    }
                }
            }
        }
    }
}
