/*
 * Shows one climate layout at a time inside a frame and swaps layouts with fades; it also shows a
 * panel whose visibility is set from outside. A ClimatePresenter fetched from RemoteFunctionModule
 * at construction drives the view, and the lifecycle callbacks forward to presenter calls as in
 * ClimateTabView. setClimateType compares the requested type's order with the tag on the child
 * currently shown. On a change it fades that child out, and ClimateViewSwapListener then removes
 * it and calls addClimateView to inflate and fade in the new layout. onFinishInflate must run
 * first, because every path reads the binding.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.climate.ClimatePresenter
import app.remote3.RemoteFunctionModule
import app.ui.base.LifecycleFrameLayout
import app.ui.binding.ClimatePanelBinding
import app.ui.binding.SelectableClimateBinding
import app.compat.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R

/** The binding keeps the climate panel as its title entry. */
private val SelectableClimateBinding.remoteClimateRootSelectClimatePanel: ClimatePanelBinding
    get() = titleView as ClimatePanelBinding

class SelectableClimateView(context: Context, attrs: AttributeSet?) : LifecycleFrameLayout(
    context, attrs
), ClimatePresenter.ClimateView {

    lateinit var binding: SelectableClimateBinding

    lateinit var presenter: ClimatePresenter

    init {
        presenter = RemoteFunctionModule(
            JLRApplication.fromContext(getContext()).appComponent
        ).climateTabPresenter.get()
    }

    /**
     * An empty frame gets the layout directly with a 100 ms fade-in. Otherwise the child's Int tag
     * holds the order of the type on show: if it matches, nothing changes; if not, the child fades
     * out over 250 ms. Example: FOH is shown (tag 0) and RES is requested (order 1), so FOH fades
     * out and RES then fades in over 250 ms.
     */
    override fun setClimateType(climateType: ClimateType) {
        val content = binding.iconView as FrameLayout
        if (content.getChildCount() == 0) {
            addClimateView(climateType, 100)
        } else {
            val child = content.getChildAt(0)
            val orderObject = child.getTag()
            if (orderObject != null && orderObject is Int) {
                val currentOrder = orderObject.toInt()
                if (currentOrder == climateType.order) {
                    return
                }
            }
            child.animate().alpha(0f).setDuration(250)
                .setListener(ClimateViewSwapListener(child, this, climateType))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content frame is looked up first and the panel second; missingId names whichever
        // lookup failed in the thrown exception.
        var missingId = R.id.remoteClimateRoot_contentView
        val contentView: FrameLayout? = c_2.o(this, R.id.remoteClimateRoot_contentView)
        if (contentView != null) {
            missingId = R.id.remoteClimateRoot_selectClimatePanel
            val selectClimatePanel: View? = c_2.o(this, R.id.remoteClimateRoot_selectClimatePanel)
            if (selectClimatePanel != null) {
                binding = SelectableClimateBinding(
                    this,
                    this,
                    contentView,
                    ClimatePanelBinding.bind(selectClimatePanel),
                    1
                )
                return
            }
        }
        val resourceName = getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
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

    override fun onRetry() {
        presenter.attachView(this)
    }

    fun addClimateView(climateType: ClimateType, animationDuration: Long) {
        val climateViewResource: Int = when (climateType) {
            ClimateType.ECC_CLIMATE -> R.layout.remote_ev_climate_view
            ClimateType.RES_CLIMATE -> R.layout.remote_res_climate_view
            ClimateType.FOH_CLIMATE -> R.layout.remote_foh_climate_view
        }
        // The layout is inflated with attachToRoot false, so the view is returned unattached and
        // can be added and tagged here before it fades in.
        val climateView =
            LayoutInflater.from(getContext()).inflate(climateViewResource, binding.iconView as FrameLayout, false)
        (binding.iconView as FrameLayout).addView(climateView)
        // setClimateType compares against this tag, so every added view must carry its type's
        // order.
        climateView.setTag(climateType.order)
        climateView.setAlpha(0f)
        climateView.setVisibility(VISIBLE)
        // Clearing the listener means nothing runs when the fade-in ends.
        climateView.animate().alpha(1f).setDuration(animationDuration).setListener(null)
    }

    override fun setPanelVisibility(visible: Boolean) {
        binding.remoteClimateRootSelectClimatePanel.root.setVisibility(if (visible) VISIBLE else GONE)
    }

    class ClimateViewSwapListener(
        @JvmField val oldClimateView: View,
        @JvmField val owner: SelectableClimateView,
        @JvmField val climateType: ClimateType
    ) : AnimatorListenerAdapter() {
        /**
         * This runs after the fade-out, so the old view is removed before its replacement is
         * added, leaving the frame with one child at index 0.
         */
        override fun onAnimationEnd(animation: Animator) {
            oldClimateView.setVisibility(View.GONE)
            (owner.binding.iconView as FrameLayout).removeView(oldClimateView)
            owner.addClimateView(climateType, 250)
        }
    }
}
