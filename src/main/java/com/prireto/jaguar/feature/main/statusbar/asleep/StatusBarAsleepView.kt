/*
 * Shows the status bar used while the vehicle is asleep: a connection status line, a
 * remote-progress bar and a state text, driven by a VehicleStatusPresenter that calls the view's
 * set and play methods. Construction inflates the layout and binds the required children through
 * bindViews before the init block fetches the presenter, because property initializers and init
 * blocks run in textual order. playStatusBarAnimation slides these parts with AnimatorSets that
 * are tracked in animations. For each of the four handled states it first calls cancelAnimations,
 * which resets positions and stops any earlier transition.
 */
package com.prireto.jaguar.feature.main.statusbar.asleep

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ClimateTargetTemperatureBinding
import app.ui.binding.RemoteLockBinding
import app.ui.binding.StatusBarBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.statusbar.StatusBarSpaceFillerView
import com.prireto.jaguar.feature.main.statusbar.normal.ProgressBarAnimation
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarConnectionStatusView
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.AnimationUtils2 as SlideAnimations
import app.statusbar.StatusBarComponent
import app.provider.ClosingAnimatorListener
import app.provider.FadingAnimatorListener
import app.provider.HidingAnimatorListener
import app.provider.VehicleStatusPresenter
import app.compat.ViewFinder
import app.ui.base.LifecycleFrameLayout

class StatusBarAsleepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LifecycleFrameLayout(context, attrs), VehicleStatusPresenter.VehicleStatusView {

    /**
     * Holds each AnimatorSet started by playStatusBarAnimation until cancelAnimations stops and
     * clears them, so a later state can stop an earlier, still delayed transition such as the 3000
     * ms error one.
     */
    val animations: MutableList<Animator> = ArrayList()

    /**
     * Casts the binding's view to StatusBarRemoteProgressView on every call; setProgressAnimation
     * relies on the same cast, which throws ClassCastException if that field holds another view
     * type.
     */
    override fun observeEvents() =
        ((binding.view) as StatusBarRemoteProgressView)
            .animationSubject.p()

    override fun setProgressAnimation(progressBarAnimation: ProgressBarAnimation) {
        (binding.view as StatusBarRemoteProgressView)
            .setAnimationState(progressBarAnimation)
    }

    override fun refresh() {
        // Nothing to do here beyond requiring the presenter to be set
        presenter

    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()

    }

    /**
     * Puts the three parts back at y = 0 and hides the state text and its layout, so each
     * transition starts from the same place whatever point the cancelled one had reached.
     */
    fun cancelAnimations() {
        statusBarParts.layout.y = 0f
        connectionStatusView.y = 0f
        statusBarParts.stateText.y = 0f

        statusBarParts.stateText.visibility = View.GONE
        statusBarParts.layout.visibility = View.GONE

        // Listeners are removed first because Animator.cancel() calls onAnimationCancel and
        // onAnimationEnd on them, which would otherwise run a listener's end logic for an
        // animation that was dropped.
        for (animation in animations) {
            animation.removeAllListeners()
            animation.cancel()
        }
        animations.clear()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun playStatusBarAnimation(animation: StatusBarAnimation) {
        when (animation) {
            StatusBarAnimation.START_REQUESTING -> {
                cancelAnimations()
                connectionStatusView.visibility = View.VISIBLE
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    SlideAnimations.slideOut(connectionStatusView, 200f),
                    SlideAnimations.slideIn(statusBarParts.stateText, (-200).toFloat())
                )
                // The set waits 600 ms, then runs both slides together for 600 ms, so it finishes
                // about 1200 ms after the call; AnimatorSet.setDuration overrides the child
                // animators' own durations.
                animatorSet.startDelay = 600
                animatorSet.duration = 600
                animatorSet.addListener(FadingAnimatorListener())
                animations.add(animatorSet)
                animatorSet.start()
            }
            StatusBarAnimation.ERROR_TO_IDLE -> {
                cancelAnimations()
                connectionStatusView.visibility = View.GONE
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    SlideAnimations.slideOut(statusBarParts.layout, 200f),
                    SlideAnimations.slideIn(connectionStatusView, (-200).toFloat())
                )
                // Keeps the error state on screen for 3000 ms before the 600 ms slide back,
                // finishing about 3600 ms after the call unless a newer state cancels it first.
                animatorSet.startDelay = 3000
                animatorSet.duration = 600
                animatorSet.addListener(ClosingAnimatorListener())
                animatorSet.start()
                animations.add(animatorSet)
            }
            StatusBarAnimation.SUCCESS_TO_IDLE -> {
                cancelAnimations()
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    SlideAnimations.slideIn(connectionStatusView, 200f),
                    SlideAnimations.slideOut(statusBarParts.stateText, (-200).toFloat())
                )

                // There is no start delay here, so the return to the connection line begins at
                // once and lasts 600 ms.
                animatorSet.duration = 600
                animatorSet.addListener(HidingAnimatorListener())
                animatorSet.start()
                animations.add(animatorSet)
            }

            StatusBarAnimation.IDLE -> {
                cancelAnimations()
                connectionStatusView.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Each of the three known statuses makes the connection line visible and picks its title; any
     * other status leaves the view unchanged.
     */
    override fun setApplicationConnectivityStatus(applicationConnectivityStatus: ApplicationConnectivityStatus) {
        return when (applicationConnectivityStatus) {
            ApplicationConnectivityStatus.NO_INTERNET -> {
                connectionStatusView.visibility = View.VISIBLE
                connectionStatusView.setStatusTitle(R.string.status_bar_noconnection_title)

            }
            ApplicationConnectivityStatus.RECONNECTING -> {
                connectionStatusView.visibility = View.VISIBLE
                connectionStatusView.setStatusTitle(R.string.status_bar_reconnecting_title)
            }
            ApplicationConnectivityStatus.CONNECTED -> {
                connectionStatusView.visibility = View.VISIBLE
                connectionStatusView.setStatusTitle(R.string.status_bar_vehicle_asleep_title)
            }
            else -> {
            }
        }
    }

    override fun setVehicleLastContactedTime(lastContactedTime: String?) {
        connectionStatusView.setVehicleLastContactedTime(lastContactedTime)
    }


    lateinit var presenter: VehicleStatusPresenter
    /**
     * This runs before the init block below, so the layout is inflated and its required children
     * are found before presenter is assigned.
     */
    private val binding: RemoteLockBinding = bindViews(context)

    // The connection status view and the remote progress state parts bound in bindViews.
    private val connectionStatusView: StatusBarConnectionStatusView
        get() = (binding.second as ClimateTargetTemperatureBinding).root as StatusBarConnectionStatusView
    private val statusBarParts: StatusBarBinding get() = binding.thirdObject as StatusBarBinding

    init {
        JLRApplication.fromContext(context).appComponent.run {
            presenter = StatusBarComponent(this).sleepPresenter.get()
        }
    }

    private fun bindViews(context: Context): RemoteLockBinding {
        // With a non-null root, inflate attaches the layout's views to this view, so the required
        // children are inside it when the lookups run.
        LayoutInflater.from(context)
            .inflate(R.layout.status_bar_asleep_view, this)
        // Remembers which child is being looked up so a missing one can be reported
        var missingViewId = R.id.car_status_bar_asleep_filler
        val fillerView = ViewFinder.findChild(this, R.id.car_status_bar_asleep_filler) as StatusBarSpaceFillerView?
        if (fillerView != null) {
            missingViewId = R.id.statusBar_asleep_connectionStatus_view
            val connectionStatusView: View? = ViewFinder.findChild(this, R.id.statusBar_asleep_connectionStatus_view)
            if (connectionStatusView != null) {
                val connectionStatusBinding = ClimateTargetTemperatureBinding.bindStatusBar(connectionStatusView)
                missingViewId = R.id.status_bar_asleep_remote_progress
                val remoteProgressView =
                    ViewFinder.findChild(this, R.id.status_bar_asleep_remote_progress) as StatusBarRemoteProgressView?
                if (remoteProgressView != null) {
                    missingViewId = R.id.status_bar_remote_progress_state_view_layout
                    val statusBarView: View? = ViewFinder.findChild(this, R.id.status_bar_remote_progress_state_view_layout)
                    if (statusBarView != null) {
                        val statusBarBinding = StatusBarBinding.bindStatusBar(statusBarView)
                        return RemoteLockBinding(this, fillerView, connectionStatusBinding, remoteProgressView, statusBarBinding, 3)
                    }
                }
            }
        }
        // For example, if the filler and connection status views are found but the remote progress
        // view is not, missingViewId is still status_bar_asleep_remote_progress, and the message
        // names that ID.
        val resourceName = resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
