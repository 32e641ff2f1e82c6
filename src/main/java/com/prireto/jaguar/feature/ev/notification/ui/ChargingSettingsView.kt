/*
 * Shows a charging-settings panel that switches between a warning text and a loading state, and
 * passes the EnabledView callbacks to an EnabledStatePresenter. Init inflates the layout, checks
 * that each required child exists, wraps the children in a binding and only then creates the
 * presenter, so both are set once construction ends. showEnabled is the only callback that changes
 * views; each of the others forwards to a single presenter call.
 */
package com.prireto.jaguar.feature.ev.notification.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.base.LifecycleConstraintLayout
import app.ui.binding.ChargingSettingsBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import z8.EnabledStatePresenter
import z8.EnabledStatePresenter.EnabledView

/**
 * Builds its own presenter in init from the application component, so its context must
 * resolve through JLRApplication.fromContext.
 */
class ChargingSettingsView(context: Context, attrs: AttributeSet?) :
    LifecycleConstraintLayout(context, attrs, 0), EnabledView {

    /**
     * Set once in init, and the only source of the views showEnabled changes.
     */
    private val binding: ChargingSettingsBinding
    /**
     * Public and reassignable; initPresenter sets it as the last step of init.
     */
    lateinit var presenter: EnabledStatePresenter

    init {

        // Inflated without attaching, then added explicitly, so the layout root becomes one child
        // of this view.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.charging_settings_view, this, false)

        addView(view)

        val beAwareText = view.findViewById<TextView>(R.id.beAwareText)
            ?: throw missingView(view, R.id.beAwareText)
        val chargingText = view.findViewById<TextView>(R.id.charging_text)
            ?: throw missingView(view, R.id.charging_text)
        val isUpdatingBackground = view.findViewById<View>(R.id.isUpdatingBackground)
            ?: throw missingView(view, R.id.isUpdatingBackground)
        val loadingText = view.findViewById<TextView>(R.id.loadingText)
            ?: throw missingView(view, R.id.loadingText)
        // The guideline is only checked for presence and is not kept in the binding.
        view.findViewById<Guideline>(R.id.starting_text_guideline)
            ?: throw missingView(view, R.id.starting_text_guideline)
        // The cast needs the layout's root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        binding = ChargingSettingsBinding(
            view as ConstraintLayout,
            beAwareText,
            chargingText,
            isUpdatingBackground,
            loadingText
        )

        // Runs after the binding is built, so a failed view lookup stops construction before any
        // presenter exists.
        initPresenter()
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun showEnabled(enabled: Boolean) {
        // true shows the background and loading text and hides the warning; false does the
        // reverse. INVISIBLE keeps each view's space, so the layout does not shift when toggled.
        if (enabled) {
            binding.isUpdatingBackground.visibility = View.VISIBLE
            binding.beAwareText.visibility = View.INVISIBLE
            binding.loadingText.visibility = View.VISIBLE
        } else {
            binding.isUpdatingBackground.visibility = View.INVISIBLE
            binding.beAwareText.visibility = View.VISIBLE
            binding.loadingText.visibility = View.INVISIBLE
        }
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * Names the missing id by its resource name; getResourceName itself throws
     * Resources.NotFoundException for an unknown id.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Builds the EnabledStatePresenter on the component's EV notification view model, observing
     * on its UI scheduler.
     */
    private fun initPresenter() {
        val appComponent = JLRApplication.fromContext(context).appComponent
        presenter = EnabledStatePresenter(appComponent.syteNoViewModel(), appComponent.uiScheduler())
    }
}
