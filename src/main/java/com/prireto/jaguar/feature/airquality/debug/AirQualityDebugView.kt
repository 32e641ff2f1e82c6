/*
 * Serves as the air quality view for an AirQualityPresenter. The init block builds the presenter
 * from the application component. onFinishInflate binds a TextView and a ProgressBar into a
 * VersionInfoBinding, or throws if either is missing. The view callbacks forward to the
 * presenter's lifecycle calls. setSubtitle and setLoading write to the bound children, so they
 * need inflation to have finished.
 */
package com.prireto.jaguar.feature.airquality.debug

import app.airquality.AirQualityPresenter
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.VersionInfoBinding
import app.ui.base.LifecycleLinearLayout
import views.ViewLookup

class AirQualityDebugView(context: Context, attrs: AttributeSet) :
    LifecycleLinearLayout(context, attrs),
    AirQualityPresenter.AirQualityView {

    lateinit var presenter: AirQualityPresenter
    /**
     * Assigned only in onFinishInflate; calling setSubtitle or setLoading before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VersionInfoBinding

    override fun onRetry() {
        // Nothing to prepare for this view; only makes sure the presenter has been set
        presenter
    }

    override fun refresh() {
        presenter.attachView(this)
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun setSubtitle(data: String) {
        (binding.brandLogo as TextView).text = data
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    /**
     * Setting isVisible to false sets GONE, so the bar takes no space while it is hidden.
     */
    override fun setLoading(loading: Boolean) {
        (binding.separator as ProgressBar).isVisible = loading
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Id of the first required child that turns out to be missing
        var missingId = R.id.air_quality_debug_data
        // missingId is updated before each lookup so the exception names the first absent child.
        // For example, if the data view is present and the progress bar is absent, the message
        // names air_quality_debug_progress.
        val debugDataView = ViewLookup.findChildViewById(this, R.id.air_quality_debug_data) as TextView?
        if (debugDataView != null) {
            missingId = R.id.air_quality_debug_progress
            val progressBar = ViewLookup.findChildViewById(this, R.id.air_quality_debug_progress) as ProgressBar?
            if (progressBar != null) {
                // 0 selects the air quality debug layout variant of the binding
                binding = VersionInfoBinding(0, debugDataView, this, progressBar)
                return
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    init {
        // The context must lead to JLRApplication, because every dependency comes from its app
        // component.
        val component = JLRApplication.fromContext(context).appComponent
        val resourceProvider = component.resourceProvider()
        com.google.gson.internal.c_2.c(resourceProvider)
        val mainThreadScheduler = component.mainThreadScheduler()
        val computationScheduler = component.computationScheduler() as io.reactivex.n_2
        val airQualityMonitor = component.airQualityMonitorProvider.get()
        com.google.gson.internal.c_2.c(airQualityMonitor)
        presenter = AirQualityPresenter(
            resourceProvider,
            mainThreadScheduler,
            computationScheduler,
            airQualityMonitor
        )
    }
}
