/*
 * A climate screen view on BaseClimateView that builds its RemoteClimatePresenter by hand from
 * dependencies in RemoteFunctionModule's component, then binds its layout in setupViews. Callbacks
 * build a FohResult, which carries no vehicle type, map it through ClimateViewMapper.mapFoh and
 * pass it to updateViewState. Only the two flag methods put capableForFoh into the result; all
 * others pass false. lastVehicleClimateState holds the last state given to showClimateState, so
 * stopClimate and setClimateLevel can reapply that state's header text after changing the view
 * state. Actions then go to ClimateActions.ClimateActionDefaults or to viewModel.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.fohClimate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.binding.ClimateBinding
import app.ui.binding.FohClimateBinding
import app.ui.binding.ProactiveCommunicationBinding
import app.climate.button.ClimateActions
import app.climate2.BaseClimateView
import app.climate.ClimateResult.FohResult
import app.climate.ClimateViewMapper
import app.climate.TemperatureFormatter
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.di3.DateUtils
import app.remote.climate.RemoteClimatePresenter
import app.remote3.RemoteFunctionModule
import viewutil.ViewLookup

class FOHClimateView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : BaseClimateView(context,attrs) {

    /**
     * Assigned once in init. getPresenter returns it.
     */
    lateinit var fohClimatePresenter: RemoteClimatePresenter
    /**
     * Assigned in setupViews. setupProactiveCommunicationScreen throws if it is called before
     * setupViews has run.
     */
    private lateinit var remoteFohClimateBinding: FohClimateBinding
    private lateinit var climateBinding: ClimateBinding
    override fun getContentBinding() = climateBinding
    override fun setContentBinding(binding: ClimateBinding) { climateBinding = binding }
    /**
     * Starts as UNKNOWN, which falls into showClimateState's empty else branch. Replaying it
     * before any real state arrives therefore leaves the header untouched.
     */
    private var lastVehicleClimateState = VehicleClimateState.UNKNOWN

    init {
        // Each dependency read from module.component is handed to c_2.c right after it is read.
        // DateUtils and TemperatureFormatter are created here instead of being fetched.
        val module = RemoteFunctionModule(JLRApplication.fromContext(context).appComponent)
        val vehicleRepository = module.component.vehicleRepository
        com.google.gson.internal.c_2.c(vehicleRepository)
        val remoteEngineService = module.component.remoteEngineService()
        com.google.gson.internal.c_2.c(remoteEngineService)
        val temperatureProvider = module.component.temperatureProvider()
        com.google.gson.internal.c_2.c(temperatureProvider)
        val userInfoRepository = module.component.userInfoRepository
        com.google.gson.internal.c_2.c(userInfoRepository)
        val transportModeUseCase = module.component.transportModeUseCase()
        com.google.gson.internal.c_2.c(transportModeUseCase)
        val vehicleAvailabilitySource = module.component.vehicleAvailabilitySource()
        com.google.gson.internal.c_2.c(vehicleAvailabilitySource)
        // accountPresenter holds what climateTypeProvider() returns and fills the presenter's
        // seventh argument.
        val accountPresenter = module.component.climateTypeProvider()
        com.google.gson.internal.c_2.c(accountPresenter)
        val climateTracker = module.component.climateTracker()
        com.google.gson.internal.c_2.c(climateTracker)
        val mainThreadScheduler = module.component.mainThreadScheduler
        com.google.gson.internal.c_2.c(mainThreadScheduler)
        val dateUtils = DateUtils()
        val resourceProvider = module.component.resourceProvider
        com.google.gson.internal.c_2.c(resourceProvider)
        // The same resourceProvider property is read a second time, and this copy is used only to
        // build the TemperatureFormatter.
        val formatterResourceProvider = module.component.resourceProvider
        com.google.gson.internal.c_2.c(formatterResourceProvider)
        val temperatureFormatter = TemperatureFormatter(formatterResourceProvider)
        val activeFohStatusUseCase = module.component.activeFohStatusUseCase
        com.google.gson.internal.c_2.c(activeFohStatusUseCase)
        val cacStatusProvider = module.component.cacStatusProvider()
        com.google.gson.internal.c_2.c(cacStatusProvider)
        // Arguments are positional, so their order must match RemoteClimatePresenter's constructor
        // exactly.
        fohClimatePresenter = RemoteClimatePresenter(
            vehicleRepository,
            remoteEngineService,
            temperatureProvider,
            userInfoRepository,
            transportModeUseCase,
            vehicleAvailabilitySource,
            accountPresenter,
            climateTracker,
            mainThreadScheduler,
            dateUtils,
            resourceProvider,
            temperatureFormatter,
            activeFohStatusUseCase,
            cacStatusProvider
        )
    }

    override fun setupViews() {
        // Fails fast: if remote_climate_proactiveCommunicationView is not found under this view,
        // the exception names the missing resource.
        val view = ViewLookup.findChildViewById<View>(this, R.id.remote_climate_proactiveCommunicationView)
        if (view == null) {
            val resourceName = resources.getResourceName(R.id.remote_climate_proactiveCommunicationView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val proactiveComms: ProactiveCommunicationBinding = ProactiveCommunicationBinding.bind(view)
        // setupProactiveCommunicationScreen later reads this binding's climateSlot and expects a
        // ProactiveCommunicationBinding there.
        remoteFohClimateBinding = FohClimateBinding(1, this, this, proactiveComms)
        contentBinding = ClimateBinding.bindClimate(this)
    }

    override fun getPresenter(): BasePresenter<*>
        = fohClimatePresenter


    /**
     * Like the other show callbacks below, this ignores both climateType and vehicleType.
     */
    override fun showDelayed(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.DELAYED_STOPPING)))
    }

    override fun showLongDelayed(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.LONG_DELAYED_STOPPING)))
    }

    override fun showAccepted(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.LONG_DELAYED_STARTING)))
    }

    override fun showRequesting(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.CLIMATE_DISABLED)))
    }

    override fun showSuccess(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.CAC_RUNNING)))
    }

    override fun showFailure(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.DELAYED_STARTING)))
    }

    override fun updateAirPurgeState(isStarting: Boolean, airPurification: Boolean, vehicleCapableForFoh: Boolean?){
        contentBinding.remoteFunctionHeaderBinding.headerView.setDescription (
                when {
                    isStarting -> R.string.remote_climate_set_temperature_start_climate
                    airPurification -> R.string.remote_climate_engine_purifyair_subtitle
                    vehicleCapableForFoh == true -> R.string.remote_climate_vehicle_capable_info
                    else -> R.string.remote_climate_info
                })
    }

    override fun showClimateState(vehicleClimateState: VehicleClimateState) {
        // The state is stored before branching, even for states the else branch ignores, so a
        // later replay repeats exactly what was last received.
        lastVehicleClimateState = vehicleClimateState
        when (vehicleClimateState) {
            // All three engine-heating variants share the same prompt and description.
            VehicleClimateState.ENGINE_HEATING_RES,
            VehicleClimateState.ENGINE_HEATING_RPC,
            VehicleClimateState.ENGINE_HEATING -> {
                contentBinding.remoteFunctionHeaderBinding.headerView.setPrompt(R.string.remote_foh_engine_block_heating)
                contentBinding.remoteFunctionHeaderBinding.headerView.setDescription(R.string.remote_foh_engine_block_heating_body)
                contentBinding.remoteFunctionHeaderBinding.headerView.showDescription()
            }
            VehicleClimateState.HEATING -> {
                // Any description or error left by an earlier state is cleared.
                contentBinding.remoteFunctionHeaderBinding.headerView.setPrompt(R.string.remote_ffh_engine_cabin_heating)
                contentBinding.remoteFunctionHeaderBinding.headerView.hideDescription()
                contentBinding.remoteFunctionHeaderBinding.headerView.hideError()
            }
            VehicleClimateState.VENTING -> {
                contentBinding.remoteFunctionHeaderBinding.headerView.setPrompt(R.string.remote_foh_engine_cabin_venting)
                contentBinding.remoteFunctionHeaderBinding.headerView.hideDescription()
                contentBinding.remoteFunctionHeaderBinding.headerView.hideError()
            }
            else -> {
            }
        }
    }

    override fun applyClimateFlags(climateType: ClimateType, disclaimer: Boolean, airPurification: Boolean, capableForFoh: Boolean, vehicleType: VehicleType?) {
        // capableForFoh, not airPurification, becomes the FohResult flag. The disclaimer is not
        // shown here, only forwarded.
        updateViewState(ClimateViewMapper.mapFoh(FohResult(capableForFoh,ClimateViewState.REQUESTING_TO_START)))
        ClimateActions.ClimateActionDefaults.applyClimateFlags(viewModel,climateType, disclaimer, airPurification, capableForFoh)
    }

    override fun queueClimateFlags(climateType: ClimateType, disclaimer: Boolean, airPurification: Boolean, capableForFoh: Boolean, vehicleType: VehicleType?) {
        // Same steps as applyClimateFlags, but with IDLE and
        // ClimateActionDefaults.queueClimateFlags.
        updateViewState(ClimateViewMapper.mapFoh(FohResult(capableForFoh,ClimateViewState.IDLE)))
        ClimateActions.ClimateActionDefaults.queueClimateFlags(viewModel,climateType, disclaimer, airPurification, capableForFoh)
    }

    override fun stopClimate(climateType: ClimateType,vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false,ClimateViewState.ACTIVE)))
        // Reapplies the header text for the last known climate state after the view state changes,
        // and before the stop action is forwarded.
        showClimateState(lastVehicleClimateState)
        ClimateActions.ClimateActionDefaults.stopClimate(viewModel, climateType)
    }

    override fun startClimate(climateType: ClimateType,vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false,ClimateViewState.REQUESTING_TO_STOP)))
        ClimateActions.ClimateActionDefaults.startClimate(viewModel, climateType)
    }

    override fun setClimateMode(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false,ClimateViewState.START_SUCCESSFUL)))
        ClimateActions.ClimateActionDefaults.setClimateMode(viewModel, climateType)
    }

    override fun setClimateZone(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false,ClimateViewState.STOP_SUCCESSFUL)))
        ClimateActions.ClimateActionDefaults.setClimateZone(viewModel, climateType)
    }

    override fun setClimateTemperature(climateType: ClimateType, vehicleType: VehicleType?, error: Int) {
        // Unlike setClimateLevel, this does not replay the stored climate state.
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.START_FAILED)))
        showError(error)
        viewModel.setClimateTemperature(climateType,vehicleType,error)
    }

    override fun setClimateLevel(climateType: ClimateType,vehicleType: VehicleType?,error: Int) {
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.STOP_FAILED)))
        // Replay must come before showError. The HEATING and VENTING branches call hideError, so
        // replaying afterwards would hide the error just shown.
        showClimateState(lastVehicleClimateState)
        showError(error)
        viewModel.setClimateLevel(climateType, vehicleType, error)
    }

    /**
     * climateType is ignored, and the state is always CHARGING_ENABLED with a false flag.
     */
    override fun showClimateType(climateType: ClimateType) = updateViewState(ClimateViewMapper.mapFoh(FohResult(false, ClimateViewState.CHARGING_ENABLED)))

    override fun showRemoteStarted(climateType: ClimateType, vehicleType: VehicleType?) {
        // Only the view state changes; no action is forwarded.
        updateViewState(ClimateViewMapper.mapFoh(FohResult(false,ClimateViewState.TRANSPORT_MODE_ENABLED)))
    }

    /**
     * The cast chain expects climateSlot to hold a ProactiveCommunicationBinding rooted in a
     * ProactiveCommunicationInfoView, and otherwise throws ClassCastException.
     */
    override fun setupProactiveCommunicationScreen(screenName: String) {
        ((remoteFohClimateBinding.climateSlot as ProactiveCommunicationBinding).rootView as ProactiveCommunicationInfoView).screen = screenName
    }
}
