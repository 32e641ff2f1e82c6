/*
 * Stores one vehicle's attributes and derives display and capability values from them each time
 * they are read. Private backing fields feed the public accessors. The model can be reassigned
 * through vehicleModel, capabilities fall back to an empty list, and the nickname falls back to
 * the model or brand. numberOfWindows reads the current vehicleModel, so its result follows any
 * reassignment.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleModel
import com.prireto.jaguar.api.vehicle.vehicleAttributes.capability.VehicleCapability
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType
import java.util.Locale

@Keep
data class VehicleAttributes(
        val vin: String,
        val registrationNumber: String?,
        val market: String,
        val modelYear: Int,
        val fuelType: FuelType,
        val roofType: RoofType,
        val numberOfDoors: Int,
        val telematicsDevice: TelematicsDevice,
        val provisioningState: ProvisioningState,
        val fleetAccount: String?,
        val brand: String = "",
        val model: String = "",
        val isSelectableClimateCapable: Boolean,
        val isIceDepartureAvailable: Boolean,
        val isADTSCapable: Boolean,
        val isCacSchedulingCapable: Boolean,
        val isServiceModeCapable: Boolean,
        private var _vehicleModel: VehicleModel,
        private val _capabilities: List<VehicleCapability>?,
        private val _nickname: String
) {

    /* VHS stuff */
    var hasLiveVhsSubscription = false

    /**
     * Wraps the private _vehicleModel, so a setter call also changes equality and copy results.
     */
    var vehicleModel: VehicleModel
        get() = _vehicleModel
        set(value) { _vehicleModel = value }

    /**
     * A null capability list reads as empty, so callers never receive null.
     */
    val vehicleCapabilities
        get() = _capabilities ?: emptyList()

    /**
     * Uses the first non-empty of nickname, model and brand, else DASH; e.g. nickname "", model
     * "", brand "X" gives "X".
     */
    val nickname
        get() = when {
            this._nickname.isEmpty() && this.model.isEmpty() && this.brand.isEmpty() -> DASH
            this._nickname.isEmpty() && this.model.isEmpty()                          -> this.brand
            this._nickname.isEmpty()                                                  -> this.model
            else                                                                      -> this._nickname
        }

    /**
     * Three or fewer doors gives 2, except the Evoque convertible; e.g. a 2-door convertible gives
     * 4, and any 5-door gives 4.
     */
    val numberOfWindows get() = when {
        this.numberOfDoors <= 3 && this.vehicleModel != VehicleModel.EVOQUE_CONVERTIBLE_L538C -> 2
        else -> 4 }


    /**
     * True for markets "USA", "FRA" or "CAN" in any letter case, e.g. "usa".
     */
    fun isCAFMarket() = USA_MARKET.equals(this.market, ignoreCase = true) || FRA_MARKET.equals(this.market, ignoreCase = true) || CAN_MARKET.equals(this.market, ignoreCase = true)

    companion object {
        const val SELECTABLE_COMPUTED_VALUE_STATE = "OK"
        const val iceDepartureAvailableState = "OK"
        const val cacSchedulingCapableState = "OK"
        const val serviceModeCapableState = "OK"
        const val selectableClimateCapableState = "OK"

        const val DASH = "-"
        const val FLEET_ACCOUNT_VHS_JL_SUFFIX = "_VHS_JL"

        private val USA_MARKET = Locale.US.isO3Country
        private val FRA_MARKET = Locale.FRANCE.isO3Country
        private val CAN_MARKET = Locale.CANADA.isO3Country
    }
}
