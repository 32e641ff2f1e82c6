/*
 * Routes many RxJava callbacks through one class: each instance carries a fixed kind number and a
 * captured object, and the same instance can act as a Consumer, a one-argument Function or a
 * BiFunction. Each of the three methods switches on kind independently, so a given number selects
 * unrelated behaviour in accept, apply and the two-argument apply. Every branch casts captured,
 * and usually the emitted value, to the type it expects, so pairing a kind with the wrong captured
 * object or input fails at emission time with a ClassCastException. Instances hold no state beyond
 * kind and captured, but several branches change the captured object or push values into its
 * streams.
 */
package app.dranovo

import app.auth.AuthSession
import app.cac.CacStatusTrackerUseCase
import app.cac2.CacPresenter
import app.climate.di.ClimateSettingsPresenter
import app.feedback2.FeedbackContent
import app.feedback2.FeedbackPresenter2
import app.ixdator.CombinedAvailabilityUseCase
import app.onboarding4.SwitchMapper as FeatureLambda
import app.schedule.presenter.GarleTiaPresenter as GaragePresenter
import app.jalvano.PelteVoEnabledUseCase
import app.callback.ReactiveCallback as MainLambda
import app.main2.VehicleAttributesUseCase
import app.main2.VehicleTogglesUseCase
import app.onboarding3.GuideAvailabilityUseCase
import app.onboarding3.GuideStateUpdatesUseCase
import app.onboarding3.RequiredFeaturesGuideUseCase
import app.range.RangeDetailsForRangeView
import belrevan.BelrevanPresenter
import servicemode2.SecureModesAvailabilityUseCase
import servicemode2.ServiceModeAvailabilityUseCase
import app.vehicle.status.VehicleRefreshCompletableUseCase
import app.vehicle5.VehiclePositionStream
import cac.CacStatusPresenter
import inappupdate.AppUpdateAvailabilityUseCase

import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.airquality.AirQualityResult
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.api.onboarding.GuideLinkTemplate
import com.prireto.jaguar.api.remote.cac.CacInhibition as CacCommandState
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
     * kind selects the behaviour. The listed kinds each cast captured to a specific type, and any
     * other kind is treated as an AuthSession. A mismatched captured object fails with a
     * ClassCastException.
     */
    override fun accept(o1: Any?) {
        // Kinds 0, 2, 3, 10, 12, 15 and any number above 25 fall into the else branch, so they all
        // need an AuthSession as captured. Each branch reads only its own captured object and the
        // emitted value.
        when (kind) {
            1 -> run {
                // A position pushed while the map presenter is initialized ends the map's loading
                // state.
                (captured as app.journey.map.JourneyMapPresenterBase.JourneyMapView<*, *>).hideLoading()
            }
            4 -> run {
                val view = captured as ParkedLocationPresenter.ParkedLocationView
                // Only a false value acts. A true emission leaves the flash setting as it is, so
                // this branch never turns the flash back on.
                if (!(o1 as Boolean)) {
                    view.setFlashEnabled(false)
                }
            }
            5 -> run {
                val view = captured as BelrevanPresenter.BelrevanView
                val rangeDetails = o1 as RangeDetailsForRangeView
                view.setRange(rangeDetails)
                // Clicks are enabled exactly when the range shows its details chevron, set again on
                // every emission.
                view.setClicksEnabled(rangeDetails.isRangeChevron)
            }
            6 -> run {
                val view = captured as CacPresenter.CacView
                // Every emission sets the flag: Inhibited sets it, and any other command state
                // clears it. A stop button inhibited by an earlier value is released by the next
                // value that is not Inhibited.
                view.setStopButtonInhibited(o1 is CacCommandState.Inhibited)
            }
            7 -> run {
                val presenter = captured as CacStatusPresenter
                val vin = o1 as String
                // Each emitted VIN is written to the repository as ACTIVE straight away, whatever
                // its current status.
                presenter.vehicleRepository.updateCacStatus(vin, CacStatus.CacOperatingState.ACTIVE)
            }
            8 -> run {
                val view = captured as LockUnlockButtonPresenter.View2
                val state = o1 as LockUnlockButtonPresenter.ViewState
                val unlockedToLock = LockUnlockButtonPresenter.ButtonLabel.UNLOCKED_IDLE_TO_LOCK
                val lockedToUnlock = LockUnlockButtonPresenter.ButtonLabel.LOCKED_IDLE_TO_UNLOCK
                jl.a_2.a.a("View state changed to: $state")
                // Idle states call playAnimation with Observable.just(0.0f) and failed states call
                // playAnimationAtSpeed with -10.0f. Both then return before runAnimation.
                // In-progress and success states map to a label that runAnimation receives. For
                // example, UNLOCKING gives UNLOCK_IN_PROGRESS, and LOCKING_FAILED plays
                // UNLOCKED_IDLE_TO_LOCK at -10.0f. Any state not listed returns without touching
                // the view.
                val buttonState = when (state) {
                    LockUnlockButtonPresenter.ViewState.LOCKED_IDLE -> {
                        view.playAnimation(lockedToUnlock, Observable.just(0.0f))
                        return
                    }
                    LockUnlockButtonPresenter.ViewState.UNLOCKING -> LockUnlockButtonPresenter.ButtonLabel.UNLOCK_IN_PROGRESS
                    LockUnlockButtonPresenter.ViewState.UNLOCKING_SUCCEEDED -> LockUnlockButtonPresenter.ButtonLabel.UNLOCK_SUCCESS
                    LockUnlockButtonPresenter.ViewState.UNLOCKING_FAILED -> {
                        view.playAnimationAtSpeed(lockedToUnlock, -10.0f)
                        return
                    }
                    LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE -> {
                        view.playAnimation(unlockedToLock, Observable.just(0.0f))
                        return
                    }
                    LockUnlockButtonPresenter.ViewState.LOCKING -> LockUnlockButtonPresenter.ButtonLabel.LOCK_IN_PROGRESS
                    LockUnlockButtonPresenter.ViewState.LOCKING_SUCCEEDED -> LockUnlockButtonPresenter.ButtonLabel.LOCK_SUCCESS
                    LockUnlockButtonPresenter.ViewState.LOCKING_FAILED -> {
                        view.playAnimationAtSpeed(unlockedToLock, -10.0f)
                        return
                    }
                    else -> return
                }
                view.runAnimation(buttonState)
            }
            9 -> run {
                (captured as StatusBarStolenModePresenter.StolenModeView).setVehicleLastContactedTime(o1 as String)
            }
            11 -> run {
                val view = captured as ConnectAccountsWebViewPresenter.ConnectAccountsWebView
                // The emitted value is ignored, and showLoading runs on every emission.
                view.showLoading()
            }
            13 -> run {
                val presenter = captured as ClimateSettingsPresenter
                // The Pair must hold two Booleans: marketing first, VHS second. Each emission
                // tracks exactly two events. For example, Pair(true, false) tracks
                // MARKETING_COMMUNICATION_ENABLED, then VHS_COMMUNICATION_DISABLED.
                val preferences = o1 as Pair<*, *>
                val marketingEnabled = preferences.first as Boolean
                val vhsEnabled = preferences.second as Boolean
                presenter.analytics.track(if (marketingEnabled) Event.MARKETING_COMMUNICATION_ENABLED else Event.MARKETING_COMMUNICATION_DISABLED)
                presenter.analytics.track(if (vhsEnabled) Event.VHS_COMMUNICATION_ENABLED else Event.VHS_COMMUNICATION_DISABLED)
            }
            14 -> run {
                val view = captured as FeedbackPresenter2.View2
                val content = o1 as FeedbackContent
                // As on the feedback screen: only a missing title beside a filled description marks
                // the title as missing, and a description is marked missing only under a filled
                // title.
                if (content.isTitleEmpty && !content.isDescriptionEmpty) {
                    view.clearFields()
                    view.showError()
                } else if (content.isTitleEmpty || !content.isDescriptionEmpty) {
                    view.hideError()
                    view.showError()
                } else {
                    view.hideError()
                    view.showSending()
                }
                // The share button is enabled only when both fields are filled.
                if (content.isTitleEmpty || content.isDescriptionEmpty) {
                    view.showSuccess()
                } else {
                    view.hideSending()
                }
            }
            16 -> run {
                val view = captured as app.subscription.SubscriptionPresenter.View
                // The emitted value is ignored. Any emission hides the loading state.
                view.hideLoading()
            }
            // The emitted Boolean goes straight to setLoading, so true shows loading and false
            // hides it.
            17 -> run {
                (captured as GaragePresenter.ScheduleView).setLoading(o1 as Boolean)
            }
            18 -> run {
                val view = captured as app.sellerel.FeatureGuidesPresenter.FeatureGuidesView
                // A clicked guide opens the single-guide screen for its id (the activity's
                // showError(String) does that).
                view.showError((o1 as app.sellerel.SelleRel).id)
            }
            19 -> run {
                // Next page pressed on any page but the last: the activity's showError() moves the
                // pager one page forward.
                (captured as app.cards.NewFeatureOnboardingPresenter.NewFeatureOnboardingView).showError()
            }
            20 -> run {
                val view = captured as EcoDranoVoPresenter.View2
                val time = o1 as DateTime
                // The emitted DateTime is handed to the view unchanged as the picker's value.
                view.showDatePicker(time)
            }
            21 -> run {
                (captured as SchedulesPresenter.View2).showSaved()
            }
            22 -> run {
                val view = captured as IxdaTorPresenter.View
                val totalTime = o1 as Int
                // The emitted value must be an Int, and it is shown as the total time without
                // conversion.
                view.setTotalTime(totalTime)
            }
            23 -> run {
                (captured as SignInPresenter.SignInView).showRetryDialog()
            }
            24 -> run {
                val activity = captured as VehicleSwitcherActivity
                // The emitted value is ignored. Any emission resets touchBlocked to false.
                activity.touchBlocked = false
            }
            25 -> run {
                val presenter = captured as VehicleSwitcherViewModel
                // Whatever was emitted, true is pushed into the loading subject.
                presenter.loading.onNext(true)
            }
            else -> run {
                val session = captured as AuthSession
                // The emitted value is ignored, and Unit is pushed into refreshEvents, so each
                // upstream emission becomes one refresh event.
                session.refreshEvents.accept(Unit)
            }
        }
    }

    /**
     * kind selects the behaviour. The listed kinds are as shown, and any other kind refreshes the
     * status for the VIN it receives.
     */
    override fun apply(x: Any): Any? = when (kind) {
        // These kind numbers do not match the ones in accept. Kinds 5, 11 and any number above 14
        // reach the else branch, which needs a VehicleRefreshCompletableUseCase and a VIN.
        0 -> run {
            val params = x as CombinedAvailabilityUseCase.Params
            (captured as IxdaTorPresenter).getDepartureTypeUseCase.execute(params)
        }
        // The input is ignored. Each call returns the credential store's Completable, so upstream
        // values only trigger it.
        1 -> run {
            (captured as SignInPresenter).credentialStore.getCompletable()
        }
        2 -> run {
            val presenter = captured as VehicleSwitcherViewModel
            val vin = x as String
            val vehicles = presenter.vehicleMapper.getSingle().m(presenter.backgroundScheduler)
            val selectVin = Function<Any?, Any?> { vin }
            p_2<Any?, Any?>(vehicles as io.reactivex.SingleSource<Any?>, selectVin).j(vin)
        }
        3 -> run {
            // The emitted VIN is passed on, and the repository's result for that vehicle becomes
            // this function's output.
            val vin = x as String
            (captured as VehicleAttributesUseCase).vehicleRepository.getVehicleAttributes(vin)
        }
        4 -> run {
            val vin = x as String
            // The active vehicle's provision configuration, read from its status stream.
            (captured as VehicleTogglesUseCase).vehicleRepository.observeVehicleStatus(vin).map { it.provisionConfiguration }
        }
        6 -> run {
            // The captured AirQualityResult is changed in place and returned, so one instance
            // serves every call. A later UserInfo overwrites the label set by an earlier one.
            val airQuality = captured as AirQualityResult
            val info = x as UserInfo
            // Only a Data takes the user's units. Any other AirQualityResult value passes through
            // unchanged, and the captured instance itself is returned.
            if (airQuality is AirQualityResult.Data) {
                airQuality.label = info.userPreferences.unitsOfMeasurement
            }
            airQuality
        }
        7 -> run {
            val useCase = captured as CacStatusTrackerUseCase
            val cacStatus = x as CacStatus
            // An active status switches to the cycle start time stream through FeatureLambda kind
            // 11 on the same use case. An inactive status first removes the stored air-quality
            // entry from secure storage and clears the in-memory air-quality state, then returns
            // r0_2.a.
            if (cacStatus.isActive()) {
                useCase.cacCycleStartTimeUseCase.getMaybe().switchMap(FeatureLambda(11, useCase) as Function<Any, io.reactivex.ObservableSource<Any>>)
            } else {
                if (!cacStatus.isActive()) {
                    val cacRepository = useCase.cacRepository
                    cacRepository.secureStorage.remove(".cac_air_quality_data")
                    cacRepository.airQualityState.clear()
                }
                r0_2.a
            }
        }
        8 -> run {
            // The Boolean is passed, together with the captured use case, to resolveUserInfo,
            // whose result is returned as is.
            SendFeedbackUseCase.resolveUserInfo(captured as SendFeedbackUseCase, x as Boolean)
        }
        9 -> run {
            val useCase = captured as PelteVoEnabledUseCase
            val enabled = x as Boolean
            // When x is true, the toggle Maybe is flat-mapped through FeatureLambda kind 14. When
            // x is false, the toggle use case is never queried and a single false is emitted.
            if (enabled) {
                useCase.toggleUseCase.getMaybe().flatMap(FeatureLambda(14, useCase) as Function<Any, io.reactivex.ObservableSource<Any>>)
            } else {
                Observable.just(false)
            }
        }
        10 -> run {
            val useCase = captured as AppUpdateAvailabilityUseCase
            val acknowledged = x as Boolean
            // A false x queries the app update type. A true x returns r0_2.a without querying it.
            if (!acknowledged) {
                useCase.appUpdateTypeUseCase.getMaybe()
            } else {
                r0_2.a
            }
        }
        12 -> run {
            val params = captured as ConfigurableOnboardingItem.Guide
            val filteredPages = x as List<com.prireto.jaguar.api.onboarding.GuideTemplate>
            // The captured guide is not changed. For example, if filtering leaves 2 of its pages,
            // Available wraps a copy whose pages are those 2. If filtering leaves none, the shared
            // Unavailable instance is returned.
            if (filteredPages.isNotEmpty()) {
                RequiredFeaturesGuideUseCase.AvailabilityState.Available(params.copy(pages = filteredPages))
            } else {
                RequiredFeaturesGuideUseCase.AvailabilityState.Unavailable.INSTANCE
            }
        }
        13 -> run {
            val newFeature = captured as ConfigurableOnboardingItem.NewFeature
            val result = x as GuideAvailabilityUseCase.Result
            // This writes into the captured item's content, which must be a GuideLinkTemplate. Any
            // result other than Available sets resolvedGuide to null, so a guide resolved earlier
            // is dropped. The same NewFeature instance is returned.
            if (result is GuideAvailabilityUseCase.Result.Available) {
                (newFeature.content as GuideLinkTemplate).resolvedGuide = result.guide
            } else {
                (newFeature.content as GuideLinkTemplate).resolvedGuide = null
            }
            newFeature
        }
        14 -> run {
            val useCase = captured as SecureModesAvailabilityUseCase
            val holder = x as ServiceModeAvailabilityUseCase.ServiceModeAvailability
            val toggles = useCase.featureToggleRepository.observeSecureModeEnabled() as io.reactivex.ObservableSource<Any?>
            // Each secure-mode toggle value is paired with the availability (toggle first).
            q0_2<Any?, Any?>(toggles, Function<Any?, Any?> { Pair(it, holder) })
        }
        else -> run {
            // The emitted VIN is passed to fetchStatus, and its result is returned for the
            // caller's stream.
            val vin = x as String
            (captured as VehicleRefreshCompletableUseCase).wauaRepository.fetchStatus(vin)
        }
    }

    /**
     * Kind 0 is the only special case. Any other kind treats captured as a
     * GuideStateUpdatesUseCase and x as a list of guides, and never reads y.
     */
    override fun apply(x: Any, y: Any): Any {
        return when (kind) {
            // Both inputs are ignored and the captured String is returned.
            0 -> run {
                captured as String
            }
            else -> run {
                val useCase = captured as GuideStateUpdatesUseCase
                val guides = x as List<ConfigurableOnboardingItem.Guide>
                // An empty guide list returns an empty list without reading the onboarding
                // repository.
                if (guides.isEmpty()) {
                    emptyList<GuideStateUpdatesUseCase.GuideStateUpdate>()
                } else {
                    // The stored feature-guide states are read once per guide. A guide whose id
                    // has no stored state is treated as NOT_SEEN.
                    guides.map { guide ->
                        val id = guide.id
                        // Guides without a stored state count as not seen
                        val state = useCase.onboardingRepository.getFeatureGuidesMap()[id] as ConfigurableOnboardingState?
                            ?: ConfigurableOnboardingState.NOT_SEEN
                        // There is one update per guide, in input order. For example, guides A and
                        // B with a stored map holding only A produce A's stored state, then
                        // NOT_SEEN for B.
                        GuideStateUpdatesUseCase.GuideStateUpdate(state, guide)
                    }
                }
            }
        }
    }
}
