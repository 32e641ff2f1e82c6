/*
 * Shows the vehicle's range as a status card and, for BEV and PHEV vehicles, a charge sub-line.
 * The presenter is built once in init and attached on refresh. It then calls back through the view
 * interface with setRange, setBelrevanEnabled and the loading hooks. The range details and the
 * Belrevan flag arrive separately, so each stores its part in the shared fields and reruns
 * updateDescription: setBelrevanEnabled always, setRange only for valid details. The sub-line
 * therefore comes out the same whichever call arrives first.
 */
package com.prireto.jaguar.feature.main.range

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import belrevan.BelrevanPresenter
import belrevan.BelrevanPresenterFactory
import app.providers.AccountProvider
import app.providers.LocalRepositoryProvider
import app.providers.ServiceProvider
import app.providers.UiSchedulerProvider
import app.range.DependencyFactory
import app.range.RangeDetailsForRangeView
import app.main2.RelevanceViewModel
import app.di3.StatusView

class RangeView(
        context: Context,
        attrs: AttributeSet
) : StatusView(context, attrs),
        BelrevanPresenter.BelrevanView {

    lateinit var presenter: BelrevanPresenter

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        // Builds the presenter through its generated provider chain
        presenter = bg.a_2.a(
            BelrevanPresenterFactory(
                ServiceProvider(appComponent),
                UiSchedulerProvider(appComponent),
                LocalRepositoryProvider(appComponent),
                DependencyFactory(AccountProvider(appComponent), 0)
            )
        ).get() as BelrevanPresenter
    }

    /**
     * These initializers run after the init block, in declaration order, so nothing called from
     * init may read them.
     */
    private var belrevan: Boolean = false
    private var chargeDescription: String? = null
    var vehicleType = VehicleType.ICE

    /**
     * Invalid details leave the previous vehicle type and charge text in place and do not redraw
     * the sub-line.
     */
    private fun setChargeStatus(rangeDetails: RangeDetailsForRangeView) {
        if (rangeDetails.isValid) {
            vehicleType = rangeDetails.vehicleType
            chargeDescription = rangeDetails.chargingDescription
            updateDescription()
        }
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    /**
     * Hides only the date line while loading; hideLoading restores it.
     */
    override fun showLoading() {
        binding.date.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.date.visibility = View.VISIBLE
    }

    override fun setBelrevanEnabled(enabled: Boolean) {
        belrevan = enabled
        updateDescription()
    }

    override fun showError() {
        presenter.onStop()
    }

    /**
     * Belrevan text takes priority over charge text, but only for BEV or PHEV. Any other
     * vehicle type yields null, which hides the line, as does a null charge description.
     */
    fun updateDescription() {
        // Example: with Belrevan on and an ICE vehicle, the first branch fails and the takeIf also
        // yields null, so the sub-line is hidden whatever the charge text holds.
        val description =
            when {
                belrevan &&
                    (vehicleType == VehicleType.BEV || vehicleType == VehicleType.PHEV) ->
                    context.getString(R.string.charge_details_Belrevan)

                else ->
                    chargeDescription.takeIf {
                        vehicleType == VehicleType.BEV || vehicleType == VehicleType.PHEV
                    }
            }

        if (description == null) {
            hideSubDescription()
        } else {
            setSubDescription(description)
            showSubDescription()
        }
    }

    override fun setClicksEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * Title, icon and range text are always replaced, even when the details are invalid; only the
     * charge part is guarded by isValid.
     */
    override fun setRange(details: RangeDetailsForRangeView) {
        setDescription(details.rangeValue)
        setIcon(details.rangeIcon.getIcon())
        setTitle(details.title)
        setChargeStatus(details)
    }

    fun setRelevance(relevanceState: RelevanceViewModel.RelevanceDataState) {
        // Stale and asleep both feed the first flag of applyState, so the card treats them alike;
        // updating is passed on separately.
        applyState(relevanceState.isStale || relevanceState.isAsleep, relevanceState.isUpdating)
    }

}
