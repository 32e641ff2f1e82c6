/*
 * Shows the analytics on/off row. Construction builds an AnalyticsPresenter from the application
 * component's vehicle repository and analytics tracker, then inflates the row into this layout;
 * onFinishInflate binds the switch and two text views. showEnabled and showDisabled set the
 * switch's checked state, and switchChanges turns its checked changes into ON or OFF. Lifecycle
 * hooks forward to the presenter, with refresh running onViewAttached.
 */
package com.prireto.jaguar.feature.more.analytics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.gson.internal.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.widget.JlrSwitchCompat
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.ContainerBinding5
import io.reactivex.internal.operators.observable.q0_2
import app.ui.base.LifecycleRelativeLayout
import app.more.MoreModule
import app.compat.ViewFinder as ChildViews
import h4.a_2 as CheckedChanges

class AnalyticsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LifecycleRelativeLayout(context, attrs), AnalyticsPresenter.View {

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }

    lateinit var presenter: AnalyticsPresenter
    private lateinit var binding: ContainerBinding5

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        val module = MoreModule(appComponent)
        val repository = module.appComponent.vehicleRepository()
        c_2.c(repository)
        val analyticsSettings = module.appComponent.analyticsTracker()
        c_2.c(analyticsSettings)
        this.presenter = AnalyticsPresenter(repository, analyticsSettings)
        // The row's views become children of this layout, which is where onFinishInflate searches
        // for them.
        LayoutInflater.from(context).inflate(R.layout.analytics_item, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // missingId follows the lookup in progress, so a missing switch, subtitle or title is
        // named in the exception; for example, with the subtitle absent, missingId is
        // R.id.analytics_textView_subtitle at the throw.
        var missingId = R.id.analytics_switch
        val analyticsSwitch = ChildViews.find(this, R.id.analytics_switch) as JlrSwitchCompat?
        if (analyticsSwitch != null) {
            missingId = R.id.analytics_textView_subtitle
            val subtitle = ChildViews.find(this, R.id.analytics_textView_subtitle) as TextView?
            if (subtitle != null) {
                missingId = R.id.analytics_textView_title
                val title = ChildViews.find(this, R.id.analytics_textView_title) as TextView?
                if (title != null) {
                    // binding is set only on this path, so the switch methods below depend on
                    // onFinishInflate having completed.
                    binding = ContainerBinding5(this, analyticsSwitch, subtitle, title, 0)
                    return
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun refresh() = this.presenter.onViewAttached(this)

    override fun onRetry() {
        this.presenter.attachView(this)
    }

    override fun showEnabled() {
        (binding.secondaryView as JlrSwitchCompat).isChecked = true
    }

    override fun showDisabled() {
        (binding.secondaryView as JlrSwitchCompat).isChecked = false
    }

    override fun dismissAlert() = this.presenter.detachView()

    override fun showError() = this.presenter.onStop()

    override fun switchChanges(): q0_2<Boolean, AnalyticsPresenter.AnalyticsStatus> {
        val checkedChanges = CheckedChanges(binding.secondaryView as JlrSwitchCompat)
        // true maps to ON and false to OFF, which AnalyticsPresenter saves as enabled and disabled
        // respectively.
        return q0_2(checkedChanges) { checked: Boolean ->
            if (checked) AnalyticsPresenter.AnalyticsStatus.ON else AnalyticsPresenter.AnalyticsStatus.OFF
        }
    }
}
