/*
 * Keeps the analytics setting and its switch in step. When a view attaches, the presenter shows
 * the stored setting. It then writes each AnalyticsStatus from switchChanges back to the tracker
 * and mirrors that status on the view. The subscription is registered through addViewDisposable.
 */
package com.prireto.jaguar.feature.more.analytics

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.base.BasePresenter
import io.reactivex.internal.functions.a_2 as Functions
import io.reactivex.internal.operators.observable.p_2
import io.reactivex.internal.operators.observable.q0_2
import analytics.AnalyticsTracker as AnalyticsSettings

class AnalyticsPresenter (
        private val vehicleRepository: VehicleRepository,
        private val analyticsSettings: AnalyticsSettings): BasePresenter<AnalyticsPresenter.View>() {

    enum class AnalyticsStatus {
        ON, OFF
    }

    interface View {
        fun switchChanges(): q0_2<Boolean, AnalyticsStatus>
        fun showEnabled()
        fun showDisabled()
    }

    override fun onViewAttached(view: AnalyticsPresenter.View) {
        super.onViewAttached(view)
        // The view is set from the stored value before subscribing, so the first switch state
        // comes from the tracker.
        when (analyticsSettings.isEnabled()) {
            true -> view.showEnabled()
            else -> view.showDisabled()
        }

        val switchChanges = view.switchChanges()
        addViewDisposable(
                p_2(switchChanges, { status: AnalyticsStatus ->
                    analyticsSettings.setEnabled(status == AnalyticsStatus.ON)
                    // Showing the state again after saving keeps the view matching what was
                    // stored.
                    if (status == AnalyticsStatus.ON) view.showEnabled() else view.showDisabled()
                }, Functions.d, Functions.c).subscribe()
        )
    }
}
