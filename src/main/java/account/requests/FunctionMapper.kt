/*
 * Implements an RxJava Function whose mapping is fixed by the integer kind given at construction,
 * so one class serves many unrelated stream steps. Each apply call casts the untyped input to the
 * type its kind expects, so a mismatched input throws ClassCastException instead of being mapped.
 * Some kinds ignore the input and return a constant. Kinds 0 through 27 each have their own
 * branch, and any other value, including a negative one, falls through to the sign-in routing
 * choice at the end.
 */
package account.requests

import android.content.Context
import android.os.PowerManager
import app.journey.map.JourneyMapPresenterBase
import app.more.menu.MorePresenter
import app.di4.CachedMinDataState
import retrofit2.Response as c0_2
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.journey.JourneyDetails
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import com.prireto.jaguar.api.units.Distance
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity
import com.prireto.jaguar.feature.schedules.datasource.model.ixdator.DepartureTimersResponse
import com.prireto.jaguar.usecase.CheckAuthTypeStatusUseCase
import error.ApiException
import app.feedback2.FeedbackDialogFragment
import io.reactivex.Single
import io.reactivex.internal.operators.observable.u_2
import app.remote2.RemoteServiceController

// Shared stream mapper; [kind] selects which mapping applies.
internal class FunctionMapper(val kind: Int) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(input: Any): Any = when (kind) {
        // Returns a Single rather than a plain value, so this kind fits a flatMap step. Only the
        // HTTP status is read: any status outside 200 to 299 becomes an error result carrying a
        // generic API error.
        0 ->
            if ((input as c0_2<*>).isSuccessful) {
                Single.just(AccountSecurityResponse.SuccessResponse())
            } else {
                Single.just(
                    AccountSecurityResponse.ErrorResponse(ApiException(ApiErrorCause.GENERIC_ERROR))
                )
            }

        1 ->
            ((input as Context).applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager)

        2 -> Unit

        3 ->
            (input as RemoteServiceController.CommandRequest).function

        4 ->
            u_2.a

        5 ->
            false

        6 ->
            (input as UserInfo).contact

        7 ->
            (input as c0_2<*>).isSuccessful

        8 -> {
            val userPreferences = input as UserInfo.UserPreferences
            a1.a_2.M(userPreferences.unitsOfMeasurement)
        }

        9 -> Unit

        10 ->
            input as List<*>

        11 -> {
            val journeyDetails = input as JourneyDetails
            JourneyMapPresenterBase.PositionPair(
                journeyDetails.startPosition,
                journeyDetails.endPosition
            )
        }

        12 ->
            MorePresenter.MenuItem.TERMS

        13 ->
            input != VehicleType.ICE

        14 -> (
                input as RemoteFunction
                ).run {
            // On and off requests for the same mode both map to that mode's requesting status, and
            // every other service type yields NONE.
            when (this.serviceType) {
                ServiceType.SERVICE_MODE_ON,
                ServiceType.SERVICE_MODE_OFF -> ServiceToggleStatus.SERVICE_MODE_REQUESTING

                ServiceType.TRANSPORT_MODE_ON,
                ServiceType.TRANSPORT_MODE_OFF -> ServiceToggleStatus.TRANSPORT_MODE_REQUESTING

                else -> ServiceToggleStatus.NONE
            }
        }

        15 -> {
            val pair = input as Pair<*, *>
            val attributes = pair.first as VehicleAttributes
            val enabled = pair.second as Boolean
            val fleetAccount = attributes.fleetAccount
            // Fleet accounts whose name ends in _VHS_JL always yield false. Otherwise, including
            // when the fleet account is null, the paired flag passes through unchanged, so
            // ("X_VHS_JL", true) gives false and (null, true) gives true.
            if (fleetAccount != null) if (fleetAccount.endsWith("_VHS_JL")) false else enabled else enabled
        }

        16 -> {
            val functionStates = input as Array<*>
            // Starts true, so an empty array yields true. The loop stops and logs at the first
            // state that is not off, so later states are never checked.
            var allOff = true
            for (item in functionStates) {
                val functionState = item as BaseRemotePresenter.FunctionState
                if (!functionState.state.isOff()) {
                    jl.a_2.a.a("${functionState.function.serviceName} is ${functionState.state}")
                    allOff = false
                    break
                }
            }
            allOff
        }

        17 ->
            (input as CacStatus).isActive()

        // Kotlin keeps only the low 32 bits, so 4294967297L becomes 1.
        18 ->
            (input as Long).toInt()

        19 -> {
            val valueState = input as LockUnlockButtonPresenter.ValueState<*>
            val lockedBounds = LockUnlockButtonPresenter.lockedBounds
            RemoteButtonInteraction.from(valueState.value as BaseRemotePresenter.UserInteraction)
        }

        20 -> {
            val sequence = input as CharSequence
            val defaultState = FeedbackDialogFragment.DEFAULT_STATE
            sequence.toString()
        }

        21 ->
            (input as CharSequence).toString()

        22 -> {
            val flags = input as Int
            val defaultFlags = UnitPreferenceActivity.DEFAULT_FLAGS
            // Uses the input as an index into Distance.values(), so it must be from zero to the
            // number of Distance values minus one; any other value throws an index exception.
            Distance.values()[flags]
        }

        23 -> false

        24 ->
            (input as List<*>).size

        25 ->
            (input as DepartureTimersResponse).ixdaTorSetting

        26 ->
            (input as Int) == 0

        27 -> {
            val mcc = input as String
            // Takes the first three characters, so an input shorter than three characters throws
            // StringIndexOutOfBoundsException.
            mcc.substring(0, 3)
        }

        else -> {
            val pair = input as Pair<*, *>
            val cachedMinDataState = pair.first as CachedMinDataState
            val requestedWalkthrough = pair.second as Boolean

            // A requested walkthrough takes priority over every sign-in state.
            if (requestedWalkthrough) {
                CheckAuthTypeStatusUseCase.Type.ShowEnhancement
            } else if (cachedMinDataState is CachedMinDataState.SignedOutState) {
                CheckAuthTypeStatusUseCase.Type.ShowLanding
            } else {
                // A null count arises when the state is not SignedInCachedMinData; a loading state
                // then goes to ShowMain and any other state to LoadMinData. A signed-in state with
                // 3 vehicles gives ShowMultiVehicleMain, with 1 gives ShowMain, and with 0 gives
                // ShowMainWithNoVehicles.
                when (
                    val count = (cachedMinDataState as? CachedMinDataState.SignedInCachedMinData)
                        ?.provisionedVehiclesCount
                ) {
                    0 -> CheckAuthTypeStatusUseCase.Type.ShowMainWithNoVehicles
                    null -> if (cachedMinDataState is CachedMinDataState.LoadingState) {
                        CheckAuthTypeStatusUseCase.Type.ShowMain
                    } else {
                        CheckAuthTypeStatusUseCase.Type.LoadMinData
                    }
                    else -> if (count > 1) {
                        CheckAuthTypeStatusUseCase.Type.ShowMultiVehicleMain
                    } else {
                        CheckAuthTypeStatusUseCase.Type.ShowMain
                    }
                }
            }
        }
    }
}
