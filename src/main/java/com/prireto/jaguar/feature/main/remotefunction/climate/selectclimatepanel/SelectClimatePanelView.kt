/*
 * Shows a panel that lists climate choices in a RecyclerView and reports the picked one through
 * two b_2 streams. The presenter comes from SingletonProvider over an UpdateServiceFactory.
 * onFinishInflate creates the binding and adapter, so showClimates, refresh and setVisibility all
 * depend on inflation having finished. Hiding the panel plays slide and fade animations and
 * applies GONE only when the fade ends; any other visibility is applied at once.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import app.climate.analytics.ClimateEvent
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ClimatePanelBinding
import app.callback.VehicleDiffCallback
import climate2.ApiProvider
import climate2.ClimateAdapter
import climate2.ClimateItemChecked
import climate2.ClimatePresenter
import climate2.ConfigProvider
import climate2.SchedulerProvider
import climate2.VehicleProvider
import app.peltevo.demo.ShortcutClickListener
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.landrover.incontrolremote.ch.appstore.R
import inject.SingletonProvider
import io.reactivex.subjects.b_2
import app.ui.base.LifecycleLinearLayout
import app.update.UpdateServiceFactory

class SelectClimatePanelView(context: Context, attrs: AttributeSet?) : LifecycleLinearLayout(context, attrs), ClimatePresenter.ClimateView, ClimateAdapter.ClimateClickListener {

    /**
     * Carries the chosen ClimateType, while selectEvents carries Unit for listeners that only need
     * to know that a selection happened.
     */
    @JvmField val selectionEvents: b_2<ClimateType> = b_2()
    @JvmField val selectEvents: b_2<Unit> = b_2()
    override fun getSelectionEvents() = selectionEvents
    override fun getSelectEvents() = selectEvents
    /**
     * Created in onFinishInflate and given this view as its click listener.
     */
    lateinit var adapter: ClimateAdapter

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit private var binding: ClimatePanelBinding

    lateinit var panelPresenter: ClimatePresenter

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        // The result of get() is cast to ClimatePresenter, so a provider that returns any other
        // type throws ClassCastException during construction.
        panelPresenter = SingletonProvider.create(
                UpdateServiceFactory(
                        VehicleProvider(appComponent),
                        ConfigProvider(appComponent),
                        ApiProvider(appComponent),
                        SchedulerProvider(appComponent),
                        1)).get() as ClimatePresenter
    }

    override fun onClimateSelected(climateType: ClimateType) {
        // selectionEvents emits before selectEvents, so a subscriber to both sees the type first.
        selectionEvents.onNext(climateType)
        selectEvents.onNext(Unit)
    }

    override fun refresh() {
        panelPresenter.analytics.track(ClimateEvent.SelectClimatePanelEvent.INSTANCE)
        (binding.recyclerView as View).startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top))
        (binding.panelContainer as View).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_fast))
    }

    override fun dismissAlert() {
        panelPresenter.detachView()
    }

    override fun showError() {
        panelPresenter.onStop()
    }

    override fun onRetry() {
        panelPresenter.attachView(this)
    }

    /**
     * Hands the list to the adapter, which was built with a VehicleDiffCallback.
     */
    override fun showClimates(climateItems: List<ClimateItemChecked>) {
        adapter.submitList(climateItems)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before the adapter and listeners are wired, and setVisibility
        // reads it too.
        binding = ClimatePanelBinding.bind(this)

        adapter = ClimateAdapter(resources, this,
                VehicleDiffCallback(1))

        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (binding.transparentView as View).setOnClickListener(ShortcutClickListener(2, this))
    }


    override fun setVisibility(visibility: Int) {
        if (visibility == View.GONE) {
            (binding.recyclerView as View).startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_top))
            (binding.panelContainer as View).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out_fast).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Calls LinearLayout's implementation directly; calling setVisibility here
                        // would re-enter this override and start the hide animation again.
                        super@SelectClimatePanelView.setVisibility(visibility)
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
            })
        } else {
            // Visible and invisible states skip the animation and apply at once.
            super.setVisibility(visibility)
        }
    }
}
