package com.prireto.jaguar.feature.onboarding.debug

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.activity.j_2

import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.ProactiveCommunicationBinding
import app.schedule.presenter.GarleTiaPresenter
import app.ui.base.LifecycleLinearLayout
import app.compat.ViewFinder

import com.google.gson.internal.c_2

/**
 * Takes a non-null AttributeSet, so it is built by layout inflation.
 */
class OnboardingDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LifecycleLinearLayout(context, attrs),
    GarleTiaPresenter.ScheduleView {

    lateinit var presenter: GarleTiaPresenter
    private lateinit var binding: ProactiveCommunicationBinding

    /**
     * The presenter is built during construction, before onFinishInflate, so the context must
     * resolve to JLRApplication.
     */
    init {
        val application = JLRApplication.fromContext(context)
        val appComponent = application.appComponent

        val scheduleService = appComponent.scheduleService()
        c_2.c(scheduleService)
        val setOnboardingAvailableUseCase = appComponent.setOnboardingAvailableUseCase()
        val setGuidesAvailableUseCase = appComponent.setGuidesAvailableUseCase()
        val onboardingCompletionUseCase = appComponent.onboardingCompletionUseCase()
        val mainScheduler = appComponent.mainScheduler()
        val ioScheduler = appComponent.ioScheduler()
        val computationScheduler = appComponent.computationScheduler()

        presenter = GarleTiaPresenter(
            scheduleService,
            setOnboardingAvailableUseCase,
            setGuidesAvailableUseCase,
            onboardingCompletionUseCase,
            mainScheduler,
            ioScheduler,
            computationScheduler
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // missingId always names the lookup in progress, so the exception reports the first absent
        // child in this fixed order.
        var missingId = R.id.onboarding_debug_available_textView
        val view = ViewFinder.findChildView(this, R.id.onboarding_debug_available_textView) as TextView?
        if (view != null) {
            missingId = R.id.onboarding_debug_clear_button
            val button = ViewFinder.findChildView(this, R.id.onboarding_debug_clear_button) as Button?
            if (button != null) {
                missingId = R.id.onboarding_debug_disable_button
                val button1 = ViewFinder.findChildView(this, R.id.onboarding_debug_disable_button) as Button?
                if (button1 != null) {
                    missingId = R.id.onboarding_debug_enable_button
                    val button2 = ViewFinder.findChildView(this, R.id.onboarding_debug_enable_button) as Button?
                    if (button2 != null) {
                        missingId = R.id.onboarding_guides_list_disable_button
                        val button3 = ViewFinder.findChildView(this, R.id.onboarding_guides_list_disable_button) as Button?
                        if (button3 != null) {
                            missingId = R.id.onboarding_guides_list_enable_button
                            val button4 = ViewFinder.findChildView(this, R.id.onboarding_guides_list_enable_button) as Button?
                            if (button4 != null) {
                                // The binding fields do not match the view names: iconView is the
                                // clear button, proactiveInfoView the disable button,
                                // descriptionView the enable button, dismissButton the
                                // guides-disable button and alertContainer the guides-enable
                                // button.
                                binding = ProactiveCommunicationBinding(this, view, button, button1, button2, button3, button4, 1)
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The boolean fills the string's format argument rather than toggling a spinner.
     */
    override fun setLoading(show: Boolean) {
        (binding.titleView as TextView).text = resources.getString(R.string.debug_onboarding_available, show)
    }

    override fun onDebugViewShown() {
        // Only checks that the presenter is set.
        presenter
    }

    override fun dismissAlert() {
        // The view is attached only in refresh, so this detaches only after refresh has run.
        presenter.detachView()
    }

    /**
     * Each switch getter reads a binding field by its mismatched name; see the mapping in
     * onFinishInflate.
     */
    override val chargeSwitch
        get() = j_2.e(binding.iconView as Button)

    override val departureSwitch
        get() = j_2.e(binding.proactiveInfoView as Button)

    override val timerSwitch
        get() = j_2.e(binding.descriptionView as Button)

    override val deleteButton
        get() = j_2.e(binding.dismissButton as Button)

    override val clearCacheButton
        get() = j_2.e(binding.alertContainer as Button)

    override fun refresh() {
        presenter.attachView(this)
    }

    override fun showError() {
        presenter.onStop()
    }
}
