/*
 * Builds a climate screen whose init builds a ClimatePresenter from services taken from a
 * RemoteFunctionModule component. Most overridden callbacks wrap a ClimateViewState in a
 * ClimateResult.FullClimateResult, map it with ClimateViewMapper.mapRes and pass it to
 * updateViewState. Several of them then forward to ClimateActions.ClimateActionDefaults or to the
 * view model, and two show an error code in between. setupViews creates both bindings, so it has
 * to have run before any method that reads contentBinding or remoteResClimateBinding.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.resClimate

import android.content.Context
import android.util.AttributeSet
import app.ui.binding.ProactiveCommunicationBinding
import app.ui.binding.ClimateBinding as RemoteClimateContentBinding
import bindings.RemoteResClimateBinding
import app.climate.button.ClimateActions
import app.climate.ClimateResult
import app.climate.ClimateViewMapper
import app.climate.TemperatureFormatter
import app.climate2.BaseClimateView
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewState
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.di3.DateUtils
import app.remote3.RemoteFunctionModule
import app.climate.remote.ClimatePresenter as ResClimatePresenter
import viewutil.ViewLookup as ViewUtils

/**
 * The Remote Climate View that allows the user to use/interact and know the Climate status
 */

class RESClimateView(context: Context, attrs: AttributeSet) : BaseClimateView(context, attrs) {

    /**
     * Assigned only in setupViews; reading it earlier, as setupProactiveCommunicationScreen does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteResClimateBinding: RemoteResClimateBinding
    /**
     * Backing field for the base class's content binding; the contentBinding assignment in
     * setupViews reaches it through setContentBinding.
     */
    private lateinit var climateBinding: RemoteClimateContentBinding
    override fun getContentBinding() = climateBinding
    override fun setContentBinding(binding: RemoteClimateContentBinding) { climateBinding = binding }
    lateinit var resClimatePresenter: ResClimatePresenter

    init {
        // Every dependency below is fetched with !!, so a component method that returns null makes
        // construction fail with a NullPointerException before the presenter exists.
        val component = RemoteFunctionModule(
                JLRApplication.fromContext(context).appComponent).component
        val vehicleRepository = component.vehicleRepository()!!
        val remoteEngine = component.remoteEngineService()!!
        val temperatureInfoUseCase = component.temperatureProvider()!!
        val userInfoRepository = component.userInfoRepository()!!
        val transportModeUseCase = component.transportModeUseCase()!!
        val vehicleServiceStateUseCase = component.vehicleAvailabilitySource()!!
        val climateTypeProvider = component.climateTypeProvider()!!
        val climateTracker = component.climateTracker()!!
        val ioScheduler = component.ioScheduler()!!
        val mainThreadScheduler = component.mainThreadScheduler()!!
        val computationScheduler = component.computationScheduler()!!
        // Created directly rather than taken from the component.
        val dateUtils = DateUtils()
        val resourceProvider = component.resourceProvider()!!
        // Calls component.resourceProvider() a second time instead of reusing resourceProvider
        // from the line above.
        val temperatureFormatter = TemperatureFormatter(component.resourceProvider()!!)
        val activeFohStatusUseCase = component.activeFohStatusUseCase()!!
        val cacStatusProvider = component.cacStatusProvider()!!
        val reonFeatureStateSource = component.reonFeatureStateSource()!!
        // Built once per view instance; getPresenter hands this same object to the base class.
        resClimatePresenter = ResClimatePresenter(vehicleRepository, remoteEngine,
                temperatureInfoUseCase, userInfoRepository, transportModeUseCase,
                vehicleServiceStateUseCase,
                climateTypeProvider, climateTracker, ioScheduler, mainThreadScheduler, computationScheduler,
                dateUtils, resourceProvider, temperatureFormatter, activeFohStatusUseCase,
                cacStatusProvider, reonFeatureStateSource)
    }

    /**
     * Shows IDLE carrying the capability and air-purge flags, shows the disclaimer only when
     * asked, then lets the shared default record the flags on the view model; vehicleType is not
     * used.
     */
    override fun queueClimateFlags(climateType: ClimateType, showDisclaimer: Boolean, isAirPurgeSupported: Boolean, isVehicleCapable: Boolean, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(isVehicleCapable, isAirPurgeSupported, ClimateViewState.IDLE)))
        if (showDisclaimer) {
            showDisclaimer()
        }
        ClimateActions.ClimateActionDefaults.queueClimateFlags(viewModel, climateType, showDisclaimer, isAirPurgeSupported, isVehicleCapable)
    }

    /**
     * Same three steps as queueClimateFlags, but with REQUESTING_TO_START as the mapped state.
     */
    override fun applyClimateFlags(climateType: ClimateType, showDisclaimer: Boolean, isAirPurgeSupported: Boolean, isVehicleCapable: Boolean, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(isVehicleCapable, isAirPurgeSupported, ClimateViewState.REQUESTING_TO_START)))
        if (showDisclaimer) {
            showDisclaimer()
        }
        ClimateActions.ClimateActionDefaults.applyClimateFlags(viewModel, climateType, showDisclaimer, isAirPurgeSupported, isVehicleCapable)
    }

    override fun startClimate(climateType: ClimateType, vehicleType: VehicleType?) {
        // From here on, each callback passes false for both the capability flag and the air-purge
        // flag, so only the ClimateViewState differs between the results they map.
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.REQUESTING_TO_STOP)))
        ClimateActions.ClimateActionDefaults.startClimate(viewModel, climateType)
    }

    override fun showLongDelayed(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.LONG_DELAYED_STOPPING)))
    }

    override fun showRequesting(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.CLIMATE_DISABLED)))
    }

    override fun setClimateZone(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.STOP_SUCCESSFUL)))
        ClimateActions.ClimateActionDefaults.setClimateZone(viewModel, climateType)
    }

    override fun setClimateMode(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.START_SUCCESSFUL)))
        ClimateActions.ClimateActionDefaults.setClimateMode(viewModel, climateType)
    }

    /**
     * Order is view state first, then the error for errorCode, then the same three arguments go to
     * the view model; setClimateLevel follows the same order.
     */
    override fun setClimateTemperature(climateType: ClimateType, vehicleType: VehicleType?, errorCode: Int) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.START_FAILED)))
        showError(errorCode)
        viewModel.setClimateTemperature(climateType, vehicleType, errorCode)
    }

    override fun showDelayed(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.DELAYED_STOPPING)))
    }

    override fun showAccepted(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.LONG_DELAYED_STARTING)))
    }

    /**
     * Sets exactly one header description: isStartingClimate takes priority, then showPurgeAir,
     * then the capable text only when isVehicleCapable is exactly true. For example, false, false
     * and null give remote_climate_info, and null is handled the same way as false.
     */
    override fun updateAirPurgeState(isStartingClimate: Boolean, showPurgeAir: Boolean, isVehicleCapable: Boolean?) {
        if (isStartingClimate) {
            contentBinding.remoteFunctionHeaderBinding.headerView.setDescription(R.string.remote_climate_set_temperature_start_climate)
        } else {
            contentBinding.remoteFunctionHeaderBinding.headerView.setDescription(if (showPurgeAir)
                R.string.remote_climate_engine_purifyair_subtitle
            else
                if (isVehicleCapable == true)
                    R.string.remote_climate_vehicle_capable_info
                else
                    R.string.remote_climate_info)
        }
    }

    override fun showSuccess(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.CAC_RUNNING)))
    }

    override fun showFailure(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.DELAYED_STARTING)))
    }

    override fun setupViews() {
        // Looks up the included proactive-communication layout by ID and stops at once, naming the
        // missing resource, rather than letting a null reach the binding.
        val include = ViewUtils.findChildViewById<android.view.View>(this, R.id.remote_climate_proactiveCommunicationView)
        if (include == null) {
            val resourceName = resources.getResourceName(R.id.remote_climate_proactiveCommunicationView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        remoteResClimateBinding = RemoteResClimateBinding(this, ProactiveCommunicationBinding.bind(include), this)
        // This assignment goes through setContentBinding, so getContentBinding returns this
        // binding afterwards.
        contentBinding = RemoteClimateContentBinding.bind(this)
    }

    override fun getPresenter(): BasePresenter<*> {
        return resClimatePresenter
    }

    override fun showClimateType(climateType: ClimateType) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.CHARGING_ENABLED)))
    }

    /**
     * The cast assumes infoView is a ProactiveCommunicationInfoView; any other type throws
     * ClassCastException.
     */
    override fun setupProactiveCommunicationScreen(screenName: String) {
        (remoteResClimateBinding.proactiveCommunicationView.infoView as com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView).screen = screenName
    }

    override fun setClimateLevel(climateType: ClimateType, vehicleType: VehicleType?, errorCode: Int) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.STOP_FAILED)))
        showError(errorCode)
        viewModel.setClimateLevel(climateType, vehicleType, errorCode)
    }

    override fun showRemoteStarted(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.TRANSPORT_MODE_ENABLED)))
    }

    override fun stopClimate(climateType: ClimateType, vehicleType: VehicleType?) {
        updateViewState(ClimateViewMapper.mapRes(ClimateResult.FullClimateResult(false, false, ClimateViewState.ACTIVE)))
        ClimateActions.ClimateActionDefaults.stopClimate(viewModel, climateType)
    }
}
