/*
 * Shows a status-bar panel with vehicle last-contacted information. Construction inflates the
 * layout and binds its required children into a ServiceModeBinding, failing at once with the
 * missing view's resource name. It then takes a presenter from a StatusBarComponent built over the
 * application component. Presenter callbacks crossfade between two bound views, switch a
 * ViewFlipper between its first two children, and write one relative-time string into three text
 * views. The lifecycle callbacks dismissAlert, showError and onRetry forward to the presenter's
 * detachView, onStop and attachView.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.VehicleStatusPresenter
import app.statusbar.StatusBarComponent
import app.ui.AnimationUtils2.CrossfadeAnimator
import app.ui.base.LifecycleConstraintLayout
import app.ui.binding.ServiceModeBinding
import app.compat.ViewFinder as ViewLookup
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.utils.TimeUtils
import com.prireto.landrover.incontrolremote.ch.appstore.R

class StatusBarLastContactedView(context: Context, attrs: AttributeSet?) :
    LifecycleConstraintLayout(context, attrs), VehicleStatusPresenter.View2 {

    /**
     * Both refreshVehicle and dismiss use this animator, passing the same two views in opposite
     * orders.
     */
    val transition = CrossfadeAnimator()

    lateinit var presenter: VehicleStatusPresenter

    /**
     * This is assigned once in init, so a constructed instance always has every required child
     * bound.
     */
    private val binding: ServiceModeBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.status_bar_last_contacted_view, this)
        // The block yields a binding only through the innermost return@run, reached when every
        // lookup is non-null. Any null falls through to the throw below.
        binding = run {
            // Every required child is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.statusBar_contactedAgo_subtitle
            val contactedAgoSubtitle =
                ViewLookup.findChildViewById(this, R.id.statusBar_contactedAgo_subtitle) as TextView?
            if (contactedAgoSubtitle != null) {
                // missingId is advanced before each lookup so that it names the lookup that just
                // failed. For example, if all lookups up to contactedTimeAgo succeed but
                // statusBar_updating is absent, the exception names statusBar_updating.
                missingId = R.id.statusBar_pelteVo_subtitle
                val pelteVoSubtitle =
                    ViewLookup.findChildViewById(this, R.id.statusBar_pelteVo_subtitle) as TextView?
                if (pelteVoSubtitle != null) {
                    missingId = R.id.statusBar_pelteVo_title
                    val pelteVoTitle =
                        ViewLookup.findChildViewById(this, R.id.statusBar_pelteVo_title) as TextView?
                    if (pelteVoTitle != null) {
                        missingId = R.id.statusBar_pelteVo_view
                        val pelteVoView =
                            ViewLookup.findChildViewById(this, R.id.statusBar_pelteVo_view) as ConstraintLayout?
                        if (pelteVoView != null) {
                            missingId = R.id.statusBar_lastContacted_progress
                            val lastContactedProgress =
                                ViewLookup.findChildViewById(this, R.id.statusBar_lastContacted_progress) as ProgressBar?
                            if (lastContactedProgress != null) {
                                missingId = R.id.statusBar_progress_manualRefresh
                                val manualRefresh =
                                    ViewLookup.findChildViewById(this, R.id.statusBar_progress_manualRefresh) as ConstraintLayout?
                                if (manualRefresh != null) {
                                    missingId = R.id.statusBar_textView_contactedTimeAgo
                                    val contactedTimeAgo =
                                        ViewLookup.findChildViewById(this, R.id.statusBar_textView_contactedTimeAgo) as TextView?
                                    if (contactedTimeAgo != null) {
                                        missingId = R.id.statusBar_updating
                                        // This child must be present, but it is only null-checked
                                        // and is not passed into the binding.
                                        if ((ViewLookup.findChildViewById(this, R.id.statusBar_updating) as TextView?) != null) {
                                            missingId = R.id.statusBar_viewFlipper
                                            val viewFlipper =
                                                ViewLookup.findChildViewById(this, R.id.statusBar_viewFlipper) as ViewFlipper?
                                            if (viewFlipper != null) {
                                                return@run ServiceModeBinding(
                                                    this,
                                                    contactedAgoSubtitle,
                                                    pelteVoSubtitle,
                                                    pelteVoTitle,
                                                    pelteVoView,
                                                    lastContactedProgress,
                                                    manualRefresh,
                                                    contactedTimeAgo,
                                                    viewFlipper
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This turns the numeric id into its resource name so the exception message is
            // readable.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The component is built from the application component that is reached through this
        // view's context.
        val component: StatusBarComponent =
            StatusBarComponent(JLRApplication.fromContext(context).appComponent)
        // The presenter is obtained from the component's alertPresenter provider while the view is
        // being constructed.
        presenter = component.alertPresenter.get()
    }

    /**
     * The casts assume the binding exposes these two children as a ConstraintLayout and a
     * ViewFlipper, and they throw ClassCastException otherwise.
     */
    override fun refreshVehicle() {
        transition.crossfade(
            binding.serviceModeSwitch as ConstraintLayout,
            binding.separatorView as ViewFlipper
        )
    }

    override fun refresh() {
        // Only touches the presenter, which fails if it has not been set yet.
        presenter
    }

    override fun dismiss() {
        transition.crossfade(
            binding.separatorView as ViewFlipper,
            binding.serviceModeSwitch as ConstraintLayout
        )
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * When gmOn is true, the second child (index 1) is shown, so the flipper needs at least two
     * children. Otherwise the first child (index 0) is shown.
     */
    override fun setGMView(gmOn: Boolean) {
        (binding.separatorView as ViewFlipper).displayedChild = if (gmOn) {
            1
        } else {
            0
        }
    }

    /**
     * The same input time is formatted three times with the SHORT format, and each result is
     * placed into a different string resource for a different text view.
     */
    override fun setVehicleLastContactedTime(time: String) {
        (binding.questionImage as TextView).text = context.getString(R.string.status_bar_homepage_last_contacted,
            TimeUtils.getTimeAgo(context, time, TimeUtils.TimeFormat.SHORT))
        binding.subtitleView.text =
            context.getString(R.string.status_bar_reconnecting_subtitle,
                TimeUtils.getTimeAgo(context, time, TimeUtils.TimeFormat.SHORT))
        binding.titleView.text =
            context.getString(R.string.status_bar_guardian_mode_subtitle,
                TimeUtils.getTimeAgo(context, time, TimeUtils.TimeFormat.SHORT))

    }
}
