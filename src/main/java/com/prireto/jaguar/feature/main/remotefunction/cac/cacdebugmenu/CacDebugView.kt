/*
 * Shows a debug panel of CAC status lines and two buttons, acting as the view for a
 * CacStatusPresenter built in init. onRetry resolves every child view and stores them in binding,
 * and only then attaches the presenter. The presenter pushes text through the setters here and
 * reads button clicks through the two ClickObservable methods. dismissAlert detaches the presenter
 * and showError calls its onStop. Because binding is lateinit, calling any setter before onRetry
 * has finished throws UninitializedPropertyAccessException.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.j_2
import cac.CacStatusPresenter
import app.compat.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.CacDebugViewBinding
import f4.a_2 as ClickObservable
import app.ui.base.LifecycleLinearLayout

class CacDebugView(context: Context, attrs: AttributeSet) : LifecycleLinearLayout(context, attrs),
    CacStatusPresenter.CacStatusView {



    lateinit var presenter: CacStatusPresenter;

    lateinit var binding: CacDebugViewBinding

    init {
        val component = JLRApplication.fromContext(context).appComponent
        // Passes eight dependencies plus the main-thread, IO and computation schedulers from the
        // app component. The view keeps no reference to them itself.
        presenter = CacStatusPresenter(
            component.cacStatusUseCase(),
            component.airQualityStream(),
            component.cacInhibitedReasonCombiner(),
            component.serviceSubscriptionStream(),
            component.serviceStateStream(),
            component.cacVehicleStatusStream(),
            component.cacErrorReasonStream(),
            component.vehicleRepository(),
            component.mainThreadScheduler(),
            component.ioScheduler(),
            component.computationScheduler()
        )
    }

    override fun refresh() {
        // Only requires the presenter to be set; nothing else happens here
        presenter
    }

    /**
     * Looks up nine child views in order, each only after the previous one was found. missingId
     * holds the ID of the lookup in progress, so the first null result leaves it pointing at that
     * view. For example, if cac_debug_cac_service_request is absent, the exception below names
     * that resource. Binding is assigned only when all nine are present.
     */
    override fun onRetry() {
        var missingId = R.id.cac_debug_cac_inhibited_status
        val inhibitedStatus: TextView? = c_2.o(this, R.id.cac_debug_cac_inhibited_status)
        if (inhibitedStatus != null) {
            missingId = R.id.cac_debug_cac_service_request
            val serviceRequest: TextView? = c_2.o(this, R.id.cac_debug_cac_service_request)
            if (serviceRequest != null) {
                missingId = R.id.cac_debug_cac_service_request_error
                val serviceRequestError: TextView? = c_2.o(this, R.id.cac_debug_cac_service_request_error)
                if (serviceRequestError != null) {
                    missingId = R.id.cac_debug_cac_service_request_state
                    val serviceRequestState: TextView? = c_2.o(this, R.id.cac_debug_cac_service_request_state)
                    if (serviceRequestState != null) {
                        missingId = R.id.cac_debug_cac_service_request_state_waiting
                        val serviceRequestStateWaiting: TextView? =
                            c_2.o(this, R.id.cac_debug_cac_service_request_state_waiting)
                        if (serviceRequestStateWaiting != null) {
                            missingId = R.id.cac_debug_current_cac_air_quality
                            val currentAirQuality: TextView? = c_2.o(this, R.id.cac_debug_current_cac_air_quality)
                            if (currentAirQuality != null) {
                                missingId = R.id.cac_debug_current_cac_status
                                val currentStatus: TextView? = c_2.o(this, R.id.cac_debug_current_cac_status)
                                if (currentStatus != null) {
                                    missingId = R.id.cac_debug_set_cac_active
                                    val setCacActive: Button? = c_2.o(this, R.id.cac_debug_set_cac_active)
                                    if (setCacActive != null) {
                                        missingId = R.id.cac_debug_set_cac_inactive
                                        val setCacInActive: Button? = c_2.o(this, R.id.cac_debug_set_cac_inactive)
                                        if (setCacInActive != null) {
                                            binding = CacDebugViewBinding(
                                                this, inhibitedStatus, serviceRequest, serviceRequestError,
                                                serviceRequestState, serviceRequestStateWaiting, currentAirQuality,
                                                currentStatus, setCacActive, setCacInActive
                                            )
                                            // Attaching only after binding is set means any setter
                                            // the presenter calls finds its views in place.
                                            presenter.attachView(this);
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable name for the message. This point is
        // reached only when a lookup returned null.
        val resourceName = getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Detaches the presenter. Binding stays set, and a later onRetry replaces it with fresh
     * lookups.
     */
    override fun dismissAlert() {
        presenter.detachView();
    }

    override fun showError() {
        presenter.onStop();
    }

    /**
     * setOtherServiceRequest, showCacServiceRequestStarted and showCacServiceRequestComplete all
     * write to the same service-request TextView, so whichever runs last decides its text. Each of
     * them also makes that view visible.
     */
    override fun setOtherServiceRequest(request: String) {
        val otherCacRequest = binding.cacDebugCacServiceRequest
        otherCacRequest.visibility = View.VISIBLE;
        otherCacRequest.setText(
            otherCacRequest.getResources().getString(R.string.cac_debug_menu_service_status_other, request)
        );
    }

    /**
     * Makes the inhibited line visible and fills the status into the cac_prototype_inhibited
     * format string.
     */
    override fun setCacInhibitedStatus(status: String) {
        val cacInhibitedStatus = binding.cacDebugCacInhibitedStatus
        cacInhibitedStatus.visibility = View.VISIBLE;
        cacInhibitedStatus.setText(cacInhibitedStatus.getResources().getString(R.string.cac_prototype_inhibited, status));
    }

    override fun showCacServiceRequestStarted() {
        val otherCacRequest = binding.cacDebugCacServiceRequest
        otherCacRequest.visibility = View.VISIBLE;
        otherCacRequest.setText(
            otherCacRequest.getResources().getString(R.string.cac_debug_menu_service_status_start)
        );
    }

    override fun showCacServiceRequestComplete() {
        val otherCacRequest = binding.cacDebugCacServiceRequest
        otherCacRequest.visibility = View.VISIBLE;
        otherCacRequest.setText(
            otherCacRequest.getResources().getString(R.string.cac_debug_menu_service_status_stop)
        );
    }

    /**
     * Shows the error line formatted with the status; nothing in this class hides it again.
     */
    override fun setCacServiceRequestErrorStatus(status: String) {
        val cacErrorStatus = binding.cacDebugCacServiceRequestError
        cacErrorStatus.visibility = View.VISIBLE;
        cacErrorStatus.setText(
            cacErrorStatus.getResources().getString(R.string.cac_debug_menu_service_fail_status, status)
        );
    }

    override fun setCacServiceRequestStateStatus(status: String) {
        val cacStateStatus = binding.cacDebugCacServiceRequestState
        cacStateStatus.visibility = View.VISIBLE;
        cacStateStatus.setText(
            cacStateStatus.getResources().getString(R.string.cac_debug_menu_service_state_status, status)
        );
    }

    /**
     * Shows the waiting line while active and sets it to GONE otherwise, so it takes no space in
     * the layout.
     */
    override fun setCacActive(active: Boolean) {
        binding.cacDebugCacServiceRequestStateWaiting.visibility = if (active) View.VISIBLE else View.GONE;
    }

    /**
     * Unlike the other setters, the air-quality and status setters never change visibility; those
     * lines keep whatever visibility the layout gives them.
     */
    override fun setCurrentAirQualityData(data: String) {
        binding.cacDebugCurrentCacAirQuality.setText(getResources().getString(R.string.cac_debug_menu_air_quality, data));
    }

    override fun setCurrentCacStatus(status: String) {
        binding.cacDebugCurrentCacStatus.setText(getResources().getString(R.string.cac_debug_menu_status, status));
    }

    /**
     * Passes the active button to j_2.e and returns the result; the inactive button below is
     * handled the same way.
     */
    override fun onSetCacActivePressed(): ClickObservable {
        return j_2.e(binding.cacDebugSetCacActive);
    }

    override fun onSetCacInActivePressed(): ClickObservable {
        return j_2.e(binding.cacDebugSetCacInactive);
    }
}
