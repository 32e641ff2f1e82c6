/*
 * Maps Rx values and runs Rx side effects for many unrelated screens and repositories, all from
 * one class. A LambdaDispatcher instance implements both `Function` and `Consumer`, and
 * `caseIndex` picks a branch in whichever method Rx calls. `captured` holds the object that branch
 * works on, such as a presenter, view, repository or plain flag. `apply` turns the incoming value
 * into a result, a Single or an Observable, while `accept` only logs, publishes events, updates
 * views or stores values. The same index means different branches in the two methods, and each
 * branch casts `captured` and `t` to fixed types, so a mismatched pairing throws
 * ClassCastException.
 */
package app.expiry

import android.icu.text.DateFormat

import app.remote2.ScheduleEnabledCoroutine
import app.remote2.PresenterCallbacks

import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.airquality.AirQualityResult
import com.prireto.jaguar.api.data.AuthTokens
import com.prireto.jaguar.api.ecom.AvailableMarkets
import com.prireto.jaguar.api.journey.JourneyMapper
import com.prireto.jaguar.api.journey.JourneyService
import com.prireto.jaguar.api.location.data.VehiclePosition
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.remote.cac.CacInhibitedReason
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus.InhibitedStatus
import com.prireto.jaguar.api.remote.cac.CacInhibitionStatus.NotInhibitedStatus
import com.prireto.jaguar.api.remote.cac.CacProgress
import com.prireto.jaguar.api.remote.cac.CacTime
import com.prireto.jaguar.api.toggle.params.CacCompletionTimeouts
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacLastCycleStatus.ABORTED
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacLastCycleStatus.CANCELLED
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacLastCycleStatus.COMPLETED
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacLastCycleStatus.REJECTED
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacOperatingState.ACTIVE
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus.CacOperatingState.INACTIVE
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.main.MainPresenter as MainTilesPresenter
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter as ToggleSettingPresenter
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter as ToggleSettingViewModel
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter
import com.prireto.jaguar.logger.events.NetworkConnectionErrorEvent
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.utils.contentreceiver.HandOffState
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult

import com.prireto.landrover.incontrolremote.ch.appstore.R

import app.cac.CacCycleStatusCombiner
import app.cac.CacRemoteSync

import app.mapping.VehicleSubscriptionManager

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.observable.r0_2
import io.reactivex.internal.operators.observable.u0_2
import io.reactivex.internal.operators.observable.u_2
import io.reactivex.internal.operators.single.j_2

import java.util.concurrent.TimeUnit

import app.biometrics3.PinRepository

import app.di4.CachedMinDataState
import app.di4.CachedMinDataState.ErrorState
import app.di4.CachedMinDataState.LoadingState
import app.di4.CachedMinDataState.SignedInCachedMinData
import app.di4.CachedMinDataState.SignedOutState
import app.di4.LaunchPresenter

import app.vehicle2.CombinedResultFunction
import app.vehicle2.StringCapturingFunction
import app.vehicle2.VehicleStatusAndAttributes
import app.vehicle2.VehicleRequestStep

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

import app.factory2.DebugMenuPresenter

import jalvano.PelteVoService

import app.main2.PelteVoLoader
import app.main2.ServiceStatusSource
import app.main2.ScheduleState

import cac.CacStatusPresenter as AirQualityPresenter
import app.vehicle.airquality.AirQualityMonitor
import animation.HasResId
import app.auth.AuthSession
import app.provider.CallbackDispatcher
import app.climate2.ClimatePresenter
import app.climate.analytics.ClimateEvent
import app.climate4.TargetTemperaturePresenter as ClimateSettingsPresenter
import climate.ClimateTypeProvider
import app.callbacks.DeferredFunction
import accounts.ActionHandler as IxdaTorRequest
import app.ixdator.IxdaTorUseCase
import app.cac2.DispatchConsumer
import peltevo.PelteVoPresenter as PelteVoTimerPresenter
import app.logging.AppLogger
import app.remote.ConnectivityGatedSource as MinDataStateResolver
import app.privacy.PrivacyPolicyPresenter as PrivacyPolicyChecker
import app.onboarding.LandingPresenter as PrivacyLinkPresenter
import app.privacy.PrivacyPolicyPresenter
import app.dranovo.ReactiveLambda
import app.recommendation.RecommendationsPresenter
import app.vehicle.VehicleRemovalStream
import securitystatus.SecurityStatusPresenter as SecurityDetails
import app.compat.RenvaVexProvider as ServiceStateSource
import app.compat.ServiceUtils
import subscriptions.SubscriptionNotificationModel
import app.ui.DateFormatMonitor
import app.vehicle.personalisation.PersonalisationPresenter as VehicleDetailsPresenter
import app.vehicle.viewmodels.VehicleViewModel
import app.solvonix.WauaRepository as WauaPresenter
import app.solvonix.WauaStatusRepository as WauaService
import app.vehicle.status.VehicleReadinessUseCase as WauaStatusUpdater
import app.injection2.ExpiryStatusCalculator
import app.injection2.SubscriptionTitleResolver
import app.resources.ResourceProvider
import app.expiry.notification.ExpiringPackage

/** Runs one of several captured lambdas, picked by [caseIndex], as an Rx function or consumer. */
class LambdaDispatcher(
  val caseIndex: Int,
  val captured: Any
) : Function<Any, Any>, Consumer<Any> {
  /**
   * Each branch returns its result directly. Indices with no branch here (1, 2, 20 to 25 and 27
   * upward) fall through to the final else, which returns the default time zone.
   */
  override fun apply(t: Any): Any {
    when (caseIndex) {
      0 -> {
        // Case 0 turns a subscription notification model into an ExpiringPackage, using the four
        // providers carried by the presenter's privacyPolicy object.
        val presenter = captured as SubscriptionNotificationPresenter
        val model = t as SubscriptionNotificationModel
        // The value of the whole if/else expression inside `with` is what apply returns.
        return with(presenter.privacyPolicy) {
          // The sheet fills the four slots with plain values: the status calculator, the package
          // icons, the title resolver and the string resources.
          val secondProvider = this.secondProvider as Map<Any?, Int>
          val thirdProvider = this.thirdProvider as SubscriptionTitleResolver
          val fourthProvider = this.fourthProvider as ResourceProvider
          // For several subscriptions at once, fixed texts and a fixed icon are used, with no date
          // and a colour of 0. `ecommerceUrl` and `vin` must be non-null in every branch, or `!!`
          // throws NullPointerException.
          if (model.multipleSubscriptionsNotification) {
            ExpiringPackage(
                  expiredSubsIcon = R.drawable.ic_subscriptions_expiry_multiple,
                  title = fourthProvider.getString(R.string.subscription_multiple_expiry_notify_title),
                  date = null,
                  secondTextColor = 0,
                  description = fourthProvider.getString(R.string.subscription_multiple_notify_description),
                  url = model.ecommerceUrl!!,
                  vin = model.vin!!
            )
          } else {
            // The expiry date is compared with the current local time. Only EXPIRES_SOON selects
            // the "expiry" strings and expiring colour; every other status takes the "expired"
            // branch below.
            val expiryStatus = ExpiryStatusCalculator.calculateStatus(model.expiryDate, LocalDateTime.now())
            val expired = expiryStatus == ExpiryStatus.EXPIRES_SOON
            if (expired) {
              // The subscription package must be a key in the icon map, or the `!!` lookup throws.
              // The date is formatted with the device's default date style before it is inserted
              // into the string resource.
              ExpiringPackage(
                  expiredSubsIcon = secondProvider[model.subscriptionPackage!!]!!,
                  title = thirdProvider.resolveTitle(model.subscriptionPackage!!),
                  date =  fourthProvider.getFormattedString(R.string.subscription_expiry_notify_date, DateFormat.getDateInstance().format(model.expiryDate)),
                  secondTextColor = fourthProvider.getColor(R.color.subscription_notification_expiring_date),
                  description = fourthProvider.getString(R.string.subscription_expiry_notify_description),
                  url = model.ecommerceUrl!!,
                  vin = model.vin!!
              )
            } else {
              // These are the same fields as the branch above, but with the "expired" date text,
              // colour and description.
              ExpiringPackage(
                  expiredSubsIcon = secondProvider[model.subscriptionPackage!!]!!,
                  title = thirdProvider.resolveTitle(model.subscriptionPackage!!),
                  date = fourthProvider.getFormattedString(R.string.subscription_expired_notify_date, DateFormat.getDateInstance().format(model.expiryDate)),
                  secondTextColor = fourthProvider.getColor(R.color.subscription_notification_expired_date),
                  description = fourthProvider.getString(R.string.subscription_expired_notify_description),
                  url = model.ecommerceUrl!!,
                  vin = model.vin!!
              )
            }
          }
        }

      }
      // Case 3 wraps the captured guardian-alarm flag and the incoming status into one result
      // object, without any side effects.
      3 -> {
        val hasGuardianAlarm = captured as Boolean
        val vehicleStatusAndAttributes = t as VehicleStatusAndAttributes

        return SecurityDetails.SecurityDetailsResult(hasGuardianAlarm, vehicleStatusAndAttributes)
      }
      4 -> {
        val presenter = captured as LaunchPresenter
        val unit = t as Unit

        // Case 4 uses the incoming Unit only as a trigger, so each emission starts a fresh
        // execution of the min-data use case.
        return presenter.fetchMinDataUseCase.execute()

      }
      5 -> {
        // Case 5 hands the incoming string to the captured loader and returns whatever `execute`
        // produces.
        return (captured as PelteVoLoader).execute(t as String)
      }

      6 -> {
        // Case 6 runs after login tokens arrive. It records the handoff, then builds the device
        // registration chain.
        val loginInfoList = t as AuthTokens
        val session = captured as AuthSession

        // The Login handoff is marked SUCCESS as soon as apply runs. This happens before the
        // registration Single returned below is subscribed.
        session.handleHandoff(HandOffState.Login, HandoffStateResult.SUCCESS);
        // The same device id and username go both to `registerDevice` and to VehicleRequestStep,
        // so both steps work with identical values.
        val deviceId = session.authState.c0().getDeviceId()
        val username = session.authState.c0().getUsername()
        val updateActiveUserInfo =
            session.deviceInfo.registerDevice(loginInfoList, username, deviceId)
        val triedGetDeviceForOnStar = io.reactivex.internal.operators.single.p_2(updateActiveUserInfo,
            VehicleRequestStep(session, loginInfoList, username, deviceId))
        // CallbackDispatcher case 14 receives the same session that started this chain.
        return io.reactivex.internal.operators.single.h_2(triedGetDeviceForOnStar,
            CallbackDispatcher(14, session))

      }
      7 -> {
        val observable = t as Observable<*>

        // Case 7 delays every upstream item by 5000 ms on the source's computation scheduler. With
        // this `delay` overload, errors are not delayed.
        return observable
            .delay(5000L, TimeUnit.MILLISECONDS,
                (captured as ServiceStatusSource).computationScheduler)
      }

      8 -> {
        // Case 8 ignores `t`. A timer is kept only while its time is strictly in the future, so
        // 10:00 checked at 10:05, or at exactly 10:00, yields the Off instance.
        val timerState = captured as ScheduleState.On
        return if (timerState.dateTime.isAfter(DateTime.now())) {
          timerState
        } else {
          ScheduleState.Off.instance
        }
      }
      9 -> {
        val hasConnection = t as Boolean

        // Case 9 switches to the stream of changes to all vehicle attributes, whatever connection
        // flag arrives.
        return (captured as VehicleRemovalStream).vehicleRepository.onAllVehicleAttributesChanged()
      }
      10 -> {
        val monitor = captured as AirQualityMonitor
        val qualityModel = t as AirQualityResult

        // Case 10 fetches the user info and passes it on together with the air quality result,
        // which ReactiveLambda case 6 captures.
        val auth = monitor.userInfoRepository.getUserInfo()
        return q0_2(auth, ReactiveLambda(6, qualityModel))
      }
      11 -> {
        // Case 11 receives a triple of cycle status, start time and validity. It yields one of
        // three results: an inactive status, a progress stream for an active cycle with a valid
        // time, or a single NoProgress.
        val input = t as Triple<*, *, *>
        val cacStatus = input.first as CacStatus
        val cacTime = input.second as CacTime
        val cacValidity = input.third as Int
        val presenter = captured as CacCycleStatusCombiner

        return if (!cacStatus.isActive()) {
          r0_2.a
        } else if (cacTime is CacTime.ValidTime) {
          val startTime = cacTime.time
          val currentTimeMillis = System.currentTimeMillis()
          // The current wall-clock millis, read once when apply runs, is emitted first. The
          // interval then ticks once a second. Each value passes through DeferredFunction case 7
          // with the start time, then ScheduleEnabledCoroutine with the validity, then
          // JourneyMapper case 29.
          val map = u0_2(
              q0_2(
                  q0_2(
                      Observable.interval(1000L, 1000L,
                          TimeUnit.MILLISECONDS,
                          presenter.computationScheduler).startWith(currentTimeMillis),
                      DeferredFunction(7, presenter,
                          startTime)),
                  ScheduleEnabledCoroutine(cacValidity)
              ),
              JourneyMapper(29)
          )
          map
        } else {
          // An active cycle whose time is not a ValidTime emits NoProgress once and completes.
          Observable.just(CacProgress.NoProgress.INSTANCE)
        }
      }
      // Case 12 turns a status, vehicle type and timeout triple into an inhibition status, first
      // by operating state and then by the last cycle's outcome.
      12 -> {
        val cacStatus = t as Triple<*, *, *>
        val status = cacStatus.first as CacStatus
        val vehicleType = cacStatus.second as VehicleType
        val timeouts = cacStatus.third as CacCompletionTimeouts
        return when (status.operatingState) {
          INACTIVE -> {
            when (status.lastCycleStatus) {
              REJECTED -> {
                // For a rejected cycle, the error code chooses the reason. An unknown or null code
                // matches no string and leads to NotInhibited.
                when (status.lastCycleErrorCode) {
                  "hvacSystemFailure" -> InhibitedStatus(
                      CacInhibitedReason.SYSTEM_FAILURE)
                  "numberOfCyclesExhausted" -> InhibitedStatus(
                      CacInhibitedReason.CYCLES_EXHAUSTED)
                  "crashEvent" -> InhibitedStatus(
                      CacInhibitedReason.CRASH_EVENT)
                  else -> NotInhibitedStatus.INSTANCE
                }}
              // For an aborted cycle, a system failure code wins over vehicle type. Otherwise only
              // ICE vehicles are inhibited, as cycles exhausted.
              ABORTED -> {
                when {
                  status.lastCycleErrorCode == "hvacSystemFailure" -> {
                    InhibitedStatus(
                        CacInhibitedReason.SYSTEM_FAILURE)
                  }
                  vehicleType == VehicleType.ICE -> {
                    InhibitedStatus(
                        CacInhibitedReason.CYCLES_EXHAUSTED)
                  }
                  else -> {
                    NotInhibitedStatus.INSTANCE
                  }
                }
              }
              // A completed cycle stays inhibited until its start time plus the vehicle type's
              // timeout in minutes has passed. For example, a 10:00 start with a 30-minute timeout
              // is inhibited until 10:30 and free at 10:31.
              COMPLETED -> {
                try {
                  if (DateTime.parse(status.lastCompletedCycleStartTime)
                      .plusMinutes(timeouts.getTimeout(vehicleType))
                      .isAfterNow
                  ) {
                    InhibitedStatus(
                        CacInhibitedReason.COMPLETED)
                  } else {
                    NotInhibitedStatus.INSTANCE
                  }
                } catch (e: Exception) {
                  NotInhibitedStatus.INSTANCE
                }
              }
              // A cancelled cycle inhibits ICE vehicles only. Every other vehicle type stays
              // uninhibited.
              CANCELLED -> {
                when {
                  vehicleType == VehicleType.ICE -> {
                    InhibitedStatus(
                        CacInhibitedReason.CYCLES_EXHAUSTED)
                  }
                  else -> {
                    NotInhibitedStatus.INSTANCE
                  }
                }
              }
              else -> {
                NotInhibitedStatus.INSTANCE
              }
            }
          }
          // A cycle that is running is inhibited whatever its last-cycle fields say. Any other
          // operating state is not inhibited.
          ACTIVE -> InhibitedStatus(0)
          else -> NotInhibitedStatus.INSTANCE
        }
      }
      13 -> {
        // Case 13 requests air quality at the vehicle's latitude and longitude, tagged with the
        // phone's label.
        return with(captured as CacRemoteSync) {
          (t as VehiclePosition)
              .let {
                cacRepository.requestAirQuality(
                    it.latitude,
                    it.longitude,
                    phoneRepository.getLabel()
                )
              }
        }
      }
      14 -> {
        // Case 14 chooses the climate source by the first rule that matches, so order matters. A
        // PHEV with two services, or the enabled flag, follows the user's selected climate. After
        // that come ECC, then REON as RES, then a Rhon service as FOH.
        val features = t as ClimateTypeProvider.ClimateInputs
        val param = captured as ClimateTypeProvider
        if (ServiceUtils.isPhevWithTwoServices(features.activeServices, features.vehicleType) || features.enabled) {
          return param.selectClimateRepository.onSelectedClimateChanged()
        } else if (ServiceUtils.hasEccForElectrified(features.activeServices, features.vehicleType)) {
          return Observable.just(ClimateType.ECC_CLIMATE)
        } else if (features.activeServices.contains(ServiceName.REON)) {
          return Observable.just(ClimateType.RES_CLIMATE)
        } else if (ServiceUtils.hasRhonService(features.activeServices)) {
          return Observable.just(ClimateType.FOH_CLIMATE)
        } else {
          return u_2.a
        }
      }
      15 -> {
        val vin = t as String

        // Case 15 fetches departure timers for the VIN through `callAuthorized`, and
        // IxdaTorRequest case 3 carries the repository and VIN.
        val tariffsRepository = (captured as IxdaTorUseCase).tariffsRepository
        val getDepartureTimers =
            tariffsRepository.repository.callAuthorized(
                IxdaTorRequest(3, tariffsRepository, vin))
        return getDepartureTimers
      }
      16 -> {
        val userInfo = t as UserInfo
        val viewModel = captured as VehicleViewModel

        // Case 16 pairs the remote state with a market list that is always empty here, combined by
        // CombinedResultFunction case 16. The pair is then passed to PresenterCallbacks case 20 on
        // the view model.
        val isPremiumFeature =
            io.reactivex.o.p(
                viewModel.vehicleRepository.fetchRemoteState(),
                Single.just(AvailableMarkets(emptyList())),
                CombinedResultFunction(16)
            )
        return j_2(isPremiumFeature,
            PresenterCallbacks(20, viewModel) as Function<Any, io.reactivex.SingleSource<Any>>)
      }
      17 -> {
        val minDataDataAvailable = t as Boolean
        val resolver = captured as MinDataStateResolver

        // Case 17 works as follows. Signed out gives SignedOut. Signed in with packages and data
        // gives cached data with the vehicle count. Otherwise, available data while offline still
        // gives cached data; if not, the result is Loading when packages exist and Error when none
        // do. For example, signed in with packages but no data gives Loading.
        val wauaDataAvailable: CachedMinDataState =
            if (!resolver.authRepository.isSignedIn()) {
              SignedOutState.INSTANCE
            } else if (!resolver.minDataRepository.hasSubscribedPackages() || !minDataDataAvailable) {
              if ((resolver.authRepository.isSignedIn() && minDataDataAvailable
                      && !resolver.networkConnectionWatcher.isNetworkAvailable())) {
                SignedInCachedMinData(
                    resolver.vehicleRepository.getVehicleCount())
              } else {
                if (resolver.minDataRepository.hasSubscribedPackages()) {
                  LoadingState.INSTANCE
                } else {
                  ErrorState.INSTANCE
                }
              }
            } else {
              SignedInCachedMinData(
                  resolver.vehicleRepository.getVehicleCount())
            }
        return wauaDataAvailable
      }
      18 -> {
        val vin = t as String
        val source = captured as ServiceStateSource

        // Case 18 emits only after both the services stream and the type stream have emitted.
        // After that it re-emits whenever either changes, combined by a new ServiceUtils instance.
        return Observable.combineLatest(
            source.activeServicesUseCase.execute(),
            source.vehicleTypeUseCase.execute(),
            ServiceUtils()
        )
      }
      19 -> {
        // Case 19 sends the WAUA command for the VIN with the title and user id.
        // StringCapturingFunction case 4 keeps the VIN, and DispatchConsumer case 23 receives the
        // updater.
        val t = t as Triple<*, *, *>
        val vin = t.first as String
        val title = t.second as String
        val user = t.third as com.prireto.jaguar.api.user.UserInfo
        val updater = captured as WauaStatusUpdater

        return io.reactivex.internal.operators.single.f_2(
            io.reactivex.internal.operators.single.p_2(
                updater.vehicleRepository.sendRemoteCommand(vin, ServiceName.WAUA, title, user.userId),
                StringCapturingFunction(vin, 4)
            ),
            DispatchConsumer(23, updater)
        )
      }

      26 -> {
        // Target temperature: each active VIN change fetches that vehicle's target temperature.
        return (captured as ClimateSettingsPresenter).fetchTargetTemperatureUseCase.execute(t as String)
      }

      else -> {
        // The fallback branch reads the JVM default zone each time apply runs, so every received
        // intent gives the zone in effect at that moment.
        val date = t as android.content.Intent
        val timeZone = captured as DateFormatMonitor

        return DateTimeZone.forTimeZone(java.util.TimeZone.getDefault())

      }
    }
  }

  /**
   * Indices with no branch here (2, 5, 18, 20 and 28 upward) fall through to the final else, which
   * raises the target temperature.
   */
  override fun accept(t: Any?) {
    when (caseIndex) {
      0 -> {
        // Case 0 logs an animation load failure, and the captured resource holder appears in the
        // message.
        val inputs = captured as HasResId
        val throwable = t as Throwable
        AppLogger.error(throwable, "Animation $inputs loaded with error")

      }
      1 -> {
        val function = t as RemoteFunction

        // Case 1 disposes the manager's subscription on every RemoteFunction it receives, once the
        // manual refresh is logged as finished.
        val updateSchedule = captured as VehicleSubscriptionManager
        AppLogger.debug("Manual refresh has finished")
        updateSchedule.disposeSubscription()

      }
      3 -> {
        val it = t as Throwable
        val service = captured as PelteVoService

        // Case 3 reports a failed guardian alarm update as a network error event on the service's
        // publisher.
        val event = PelteVoService.createNetworkErrorEvent("updateGuardianAlarm()", it)
        service.networkEventPublisher.publish(event)

      }
      4 -> {
        // Case 4 reports a failed journey route request as a network error event, published
        // through the journey service's authStore.
        val error = t as Throwable

        (captured as JourneyService).authStore.publish(
            NetworkConnectionErrorEvent.create("JourneyService", "getJourneyRoute()", error))

      }
      6 -> {
        val wauaEnabled = t as Boolean
        val presenter = captured as WauaPresenter

        // Case 6 tracks the disable success first, then reports success with a heartbeat action.
        presenter.trackEvent(Event.DISABLE_WAUA_SUCCESS)
        presenter.onSubscriptionSucceeded(ServiceAction.ServiceActionHeartbeat())

      }
      7 -> {
        // Case 7 reports a failed WAUA status update as a network error event on the service's
        // publisher.
        val throwable = t as Throwable

        (captured as WauaService).networkEventPublisher.publish(
            NetworkConnectionErrorEvent.create("WauaService", "updateWauaStatus()", throwable)
        )

      }

      8 -> {
        // Case 8 forwards each Unit by calling `onNext` on the captured object.
        val remoteFunction = t as Unit

        (captured as io.reactivex.subjects.a_2<Unit>).onNext(remoteFunction)
      }

      9 -> {
        // Case 9 opens the registration number editor each time a Unit arrives.
        val unit = t as Unit

        (captured as VehicleDetailsPresenter.PersonalisationView).openEditRegNumber()

      }
      10 -> {
        val it = t as String
        val view = captured as app.rules.RulesPresenter.RulesView

        // Case 10 runs in this order: load the URL, hide the progress indicator, then reveal the
        // web view.
        view.showUrl(it)
        view.hideProgress()
        view.showWebView()

      }
      11 -> {
        // Case 11 shows the received string as the debug menu title.
        val url = t as String

        (captured as DebugMenuPresenter.DebugMenuView2).showTitle(url)

      }
      12 -> {
        val versionAndTimeInterval = t as Pair<*, *>
        val attributes = versionAndTimeInterval.first as String
        val guides = versionAndTimeInterval.second as String
        val checker = captured as PrivacyPolicyChecker

        // The version is stored wrapped in literal double quotes, so 3.1 is stored as "3.1" with
        // the quotes included. The interval string is stored unchanged.
        checker.privacyPolicyRepository.secureStorage.put("\"" + attributes + "\"", ".privacy_policy_latest_version")
        checker.privacyPolicyRepository.secureStorage.put(guides, ".privacy_policy_update_time_interval")

      }
      13 -> {
        val holder = t as PelteVoTimerPresenter.UserSettingsHolder
        val presenter = captured as PelteVoTimerPresenter

        // Case 13 records two analytics events in order: first the end time being set, then the
        // feature being enabled.
        presenter.analytics.track(Event.GM_SET_END_TIME)
        presenter.analytics.track(Event.GM_ENABLE)

      }

      14 -> {
        val pageTitle = t as String
        val view = captured as PrivacyLinkPresenter.LandingView

        // Case 14 shows a non-empty page title through `setPageTitle` with 2. An empty title hides
        // the retry control instead.
        if (pageTitle.length > 0) {
          view.setPageTitle(2, pageTitle);
        } else {
          view.hideRetry();
        }

      }
      15 -> {
        val timerState = t as ScheduleState
        val view = captured as MainTilesPresenter.MainView

        // Case 15 treats every state that is not Off as On. The cast throws for any other
        // ScheduleState subtype.
        if (timerState is ScheduleState.Off) {
          view.hideSettings()
          view.showSecurity()
        } else {
          view.showTitle((timerState as ScheduleState.On).timestamp)
          view.hideUpdate()
        }

      }
      16 -> {
        // Case 16 opens the map with the item and provider taken from the map item.
        val mapItem = t as JourneysPresenter.JourneyMapItem

        (captured as JourneysPresenter.JourneysView2).openMap(mapItem.item, mapItem.provider)

      }
      17 -> {
        // Case 17 resets the journeys paging cursor to 0 whenever journeys data arrives.
        val journeysDataResult = t as JourneysPresenter.JourneysData

        (captured as JourneysPresenter).pageCursor = 0L

      }
      // Case 19 navigates to the vehicle settings screen on every emission.
      19 -> {
        (captured as SolleTorPresenter).navigator.navigateTo(Screen.VEHICLE_SETTINGS)

      }
      21 -> {
        // Case 21 tracks an analytics event each time a text pair is received.
        val items = t as EditTextSettingPresenter.TextPair

        (captured as EditTextSettingPresenter).trackEvent()

      }
      22 -> {
        // Case 22 sets `confirmed` to true exactly when the request time is non-zero, so a time of
        // 0 ms counts as unconfirmed.
        val params = t as ToggleSettingPresenter.ToggleRequest

        (captured as ToggleSettingPresenter).confirmed = params.request.dateTime.millis != 0L

      }
      23 -> {
        // Case 23 copies the received flag into the view model's `showZone` field.
        val isSelected = t as Boolean

        (captured as ToggleSettingViewModel).showZone = isSelected

      }
      24 -> {
        val recommendationsData = t as Pair<*, *>

        // Case 24 hides an arrow when its flag is true, so the pair (true, false) hides the left
        // arrow and shows the right one.
        with(captured as RecommendationsPresenter.RecommendationsView) {
          setLeftArrowVisible(!(recommendationsData.first as Boolean))
          setRightArrowVisible(!(recommendationsData.second as Boolean))
        }

      }
      25 -> {
        // Case 25 passes the received air quality text straight to the view.
        val currentAirQualityData = t as String

        (captured as AirQualityPresenter.CacStatusView).setCurrentAirQualityData(currentAirQualityData)

      }
      26 -> {
        // Case 26 passes the received string, together with INACTIVE, to `updateCacStatus`.
        val url = t as String

        (captured as AirQualityPresenter).vehicleRepository.updateCacStatus(url, INACTIVE)

      }
      27 -> {
        // Case 27 reports that the charge animation has completed, for the CP service with an
        // alarm-off action.
        val unit = t as Unit

        (captured as ChargePresenter).handleInteraction(
            BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE,
            ServiceName.CP,
            ServiceAction.ServiceActionAlarmOff()
        )

      }
      else -> {
        // The fallback branch raises the target temperature by one: it tracks the event, copies
        // the current value with serverValue plus 1, and pushes it with the same user info. For
        // example, 21 becomes 22.
        val presenter = captured as ClimateSettingsPresenter
        presenter.analytics.track(ClimateEvent.TargetTempUpEvent.INSTANCE)

        // Both the current value and its targetTemperature must be non-null here, or `!!` throws.
        val update = presenter.temperatureAndUserInfoSubject.Z()!!
        val temperature = update.targetTemperature?.let { it.copy(serverValue = it.serverValue + 1) }!!
        presenter.temperatureAndUserInfoSubject.onNext(ClimateSettingsPresenter.TemperatureAndUserInfo(
            update.userInfo,
            temperature
        ))

      }
    }
  }
}
