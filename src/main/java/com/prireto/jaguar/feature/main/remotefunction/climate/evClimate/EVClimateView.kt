/*
 * A climate screen view on BaseClimateView that takes an EccClimatePresenter from
 * RemoteFunctionModule when it is built and binds its layout in setupViews. setupViews fills both
 * bindings, and onFinishInflate reads them after super.onFinishInflate(), so they must be set by
 * then or the lateinit access throws. Most callbacks build an EccResult with the vehicle type and
 * a fixed ClimateViewState, map it through ClimateViewMapper.mapEcc and pass it to
 * updateViewState. The action methods then forward to ClimateActions.ClimateActionDefaults or
 * straight to the viewModel taken from the start button.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.evClimate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.j_2
import app.ui.binding.ClimateBinding
import app.ui.binding.ProactiveCommunicationBinding
import app.ui.binding.VersionInfoBinding
import app.climate.button.ClimateActions
import app.climate2.BaseClimateView
import app.climate.ClimateResult.EccResult
import app.climate.ClimateViewMapper
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState
import com.prireto.jaguar.feature.main.remotefunction.climate.temperature.ClimateTargetTemperatureView
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.climate3.EccClimatePresenter
import app.remote3.RemoteFunctionModule
import app.view.rx.ViewClickObservable
import viewutil.ViewLookup

class EVClimateView(context: Context,attrs: AttributeSet ) : BaseClimateView(context,attrs) {

    /**
     * Assigned in init, so getPresenter returns this same instance once construction has finished.
     */
    lateinit var evClimatePresenter: EccClimatePresenter

    init {
        // Each view builds its own RemoteFunctionModule around the application's appComponent and
        // takes one presenter from climatePresenterProvider.
        evClimatePresenter = RemoteFunctionModule(JLRApplication.fromContext(context).appComponent).climatePresenterProvider.get()
    }

    override fun getPresenter(): BasePresenter<*>
        = evClimatePresenter

    /**
     * Backing field for contentBinding. Reading contentBinding before setContentBinding runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var climateBinding: ClimateBinding
    override fun getContentBinding() = climateBinding
    override fun setContentBinding(binding: ClimateBinding) { climateBinding = binding }
    /**
     * Assigned only in setupViews. onFinishInflate reads it through its separator slot.
     */
    private lateinit var remoteEvClimateBinding: VersionInfoBinding

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Every later viewModel call, including those made through ClimateActionDefaults, goes to
        // the start button's viewModel. The cast on the next line expects the separator to be a
        // ProactiveCommunicationBinding whose root is a ProactiveCommunicationInfoView, and
        // otherwise throws ClassCastException.
        viewModel = contentBinding.startClimateButton.viewModel
        ((remoteEvClimateBinding.separator as ProactiveCommunicationBinding).rootView as ProactiveCommunicationInfoView).screen = "remote"
    }

    override fun setupViews() {
        // Fails fast: if remote_proactiveCommunicationView is not found under this view, the
        // exception names the missing resource instead of failing later on a null binding.
        val view = ViewLookup.findChildViewById<View>(this, R.id.remote_proactiveCommunicationView)
        if (view == null) {
            val resourceName = resources.getResourceName(R.id.remote_proactiveCommunicationView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val proactiveComms: ProactiveCommunicationBinding = ProactiveCommunicationBinding.bind(view)
        remoteEvClimateBinding = VersionInfoBinding(2, this, this, proactiveComms)
        // Bound last, so contentBinding is set only when the lookup above succeeded.
        contentBinding = ClimateBinding.bindClimate(this)
    }

    override fun getScreenEvents(): ViewClickObservable {
        // Only stopClimateButton is handed to j_2.e, and its result is returned unchanged as the
        // screen events.
        val stopClimate = j_2.e(contentBinding.stopClimateButton)
        return stopClimate
    }

    override fun showDisclaimer() {
        contentBinding.remoteFunctionHeaderBinding.headerView.setDescription(R.string.remote_climate_set_temperature_start_climate)
    }

    /**
     * INVISIBLE keeps the remaining-time view's layout space. The description set by
     * showDisclaimer is left as it is.
     */
    override fun hideDisclaimer() {
        contentBinding.remainingTimeView.visibility = View.INVISIBLE
    }

    /**
     * Like the other show callbacks below, this ignores climateType, forwards only vehicleType,
     * and always passes false as the EccResult flag.
     */
    override fun showDelayed(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.DELAYED_STOPPING, vehicleType)))
    }

    override fun showLongDelayed(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.LONG_DELAYED_STOPPING, vehicleType)))
    }

    override fun showAccepted(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.LONG_DELAYED_STARTING, vehicleType)))
    }

    override fun showRequesting(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.CLIMATE_DISABLED, vehicleType)))
    }

    override fun showSuccess(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.CAC_RUNNING, vehicleType)))
    }

    override fun showFailure(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.DELAYED_STARTING, vehicleType)))
    }

    override fun updateAirPurgeState(isStarting: Boolean, airPurification: Boolean, vehicleCapableForFoh: Boolean?) {
        // isStarting takes precedence over airPurification. For example, isStarting=false and
        // airPurification=true selects the purify-air subtitle. vehicleCapableForFoh is never read
        // here.
        contentBinding.remoteFunctionHeaderBinding.headerView.setDescription(
            if (isStarting)
                R.string.remote_climate_set_temperature_start_climate
            else
                if (airPurification)
                    R.string.remote_climate_battery_purifyair_subtitle
                else
                    R.string.remote_phev_ev_climate_info)
    }

    override fun showEVClimateState(state: VehicleEVClimateState?, promptText: String, vehicleType: VehicleType?) {
        // For a PHEV the description is hidden first. The battery-cooling branch below sets and
        // shows it again, so only that state leaves it visible. A null state leaves the
        // description unchanged.
        if (vehicleType == VehicleType.PHEV) {
            contentBinding.remoteFunctionHeaderBinding.headerView.hideDescription()
        }
        // The prompt is set for every state and vehicle type.
        contentBinding.remoteFunctionHeaderBinding.headerView.setPrompt(promptText)
        if (state == VehicleEVClimateState.PRECLIM_VENT_AND_BATTERY_COOLING) {
            contentBinding.remoteFunctionHeaderBinding.headerView.setDescription(R.string.remote_phev_ev_climate_battery_cooling)
            contentBinding.remoteFunctionHeaderBinding.headerView.showDescription()
        }
    }

    override fun getClimateRefreshEvents(): io.reactivex.i<Any> {
        // Throws ClassCastException if the bound temperature view is any other type. The decrease
        // and increase sources are passed to i.y, whose result is returned.
        val target = contentBinding.climateTemperatureBinding.temperatureView as ClimateTargetTemperatureView
        return io.reactivex.i.y(target.onTemperatureDecrease(), target.onTemperatureIncrease())
    }

    override fun applyClimateFlags(climateType: ClimateType, disclaimer: Boolean, airPurification: Boolean, capableForFoh: Boolean, vehicleType: VehicleType?) {
        // Along with queueClimateFlags, this is the only place airPurification reaches EccResult.
        // When disclaimer is false the disclaimer is not hidden, only left unset.
        updateViewState(ClimateViewMapper.mapEcc(EccResult(airPurification, ClimateViewState.REQUESTING_TO_START, vehicleType)))
        if (disclaimer) {
            showDisclaimer()
        }
        viewModel.applyClimateFlags(climateType, disclaimer, airPurification, capableForFoh, vehicleType)
    }

    override fun queueClimateFlags(climateType: ClimateType, disclaimer: Boolean, airPurification: Boolean, capableForFoh: Boolean, vehicleType: VehicleType?) {
        // Same steps as applyClimateFlags, but with IDLE and a queue call on the viewModel.
        updateViewState(ClimateViewMapper.mapEcc(EccResult(airPurification, ClimateViewState.IDLE, vehicleType)))
        if (disclaimer) {
            showDisclaimer()
        }
        viewModel.queueClimateFlags(climateType, disclaimer, airPurification, capableForFoh, vehicleType)
    }

    override fun startClimate(climateType: ClimateType,vehicleType: VehicleType?) {
        // The view state is updated before the action is forwarded with the start button's
        // viewModel.
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.REQUESTING_TO_STOP, vehicleType)))
        ClimateActions.ClimateActionDefaults.startClimate(viewModel, climateType)
    }

    override fun stopClimate(climateType: ClimateType,vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.ACTIVE, vehicleType)))
        ClimateActions.ClimateActionDefaults.stopClimate(viewModel, climateType)
    }

    override fun setClimateMode(climateType: ClimateType,vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false,ClimateViewState.START_SUCCESSFUL,vehicleType)))
        ClimateActions.ClimateActionDefaults.setClimateMode(viewModel,climateType)
    }

    override fun setClimateZone(climateType: ClimateType,vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false,ClimateViewState.STOP_SUCCESSFUL,vehicleType)))
        ClimateActions.ClimateActionDefaults.setClimateZone(viewModel,climateType)

    }

    override fun setClimateTemperature(climateType: ClimateType, vehicleType: VehicleType?, error: Int) {
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.START_FAILED, vehicleType)))
        // The error code is shown first, then passed unchanged to the viewModel.
        showError(error)
        viewModel.setClimateTemperature(climateType, vehicleType, error)
    }

    override fun setClimateLevel(climateType: ClimateType, vehicleType: VehicleType?, error: Int) {
        // Same order as setClimateTemperature, with STOP_FAILED as the state.
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false, ClimateViewState.STOP_FAILED, vehicleType)))
        showError(error)
        viewModel.setClimateLevel(climateType, vehicleType, error)
    }

    override fun showRemoteStarted(climateType: ClimateType,vehicleType: VehicleType?) {
        // Only the view state changes; no action is forwarded.
        updateViewState(ClimateViewMapper.mapEcc(EccResult(false,ClimateViewState.TRANSPORT_MODE_ENABLED,vehicleType)))
    }
}
