/*
 * Provides a debug layout that creates its own GarleTiaPresenter and lets that presenter read
 * button streams and write one text line. The init block builds the presenter once per instance
 * from the application's component. onFinishInflate then binds one text view and five buttons,
 * failing fast on the first one missing. The presenter's callbacks map directly onto presenter
 * calls: refresh attaches, dismissAlert detaches and showError stops. The five getters hand back
 * each button passed through j_2.e. setLoading and the getters read binding, so they need
 * onFinishInflate to have run first.
 */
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

class OnboardingDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LifecycleLinearLayout(context, attrs),
    GarleTiaPresenter.ScheduleView {

    lateinit var presenter: GarleTiaPresenter
    private lateinit var binding: ProactiveCommunicationBinding

    /**
     * Runs at construction, before inflation finishes, so presenter is ready by the time any view
     * callback can fire.
     */
    init {
        val application = JLRApplication.fromContext(context)
        val appComponent = application.appComponent

        val scheduleService = appComponent.marketAvailabilityFlow()
        c_2.c(scheduleService)
        // Each of the three use cases receives the result of its own onboardingStateRepository()
        // call.
        val setOnboardingAvailableUseCase = app.onboarding3.SetOnboardingAvailableUseCase(appComponent.onboardingStateRepository())
        val setGuidesAvailableUseCase = app.onboarding3.SetGuidesAvailableUseCase(appComponent.onboardingStateRepository())
        val onboardingCompletionUseCase = app.onboarding3.OnboardingCompletionUseCase(appComponent.onboardingStateRepository())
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
        // missingId tracks the view being looked up, so the exception names the first absent one.
        // For example, if the text view and clear button exist but the disable button does not,
        // the message names onboarding_debug_disable_button.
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
                                // The binding fields do not match the view names: subtitle is the
                                // clear button, title the disable button,
                                // until the enable button, progressBar the
                                // guides-disable button and trailingView the guides-enable
                                // button.
                                binding = ProactiveCommunicationBinding(this, view, button, button1, button2, button3, button4, 1)
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Writes the formatted available string into the text view, using show as its format argument,
     * so the text reflects true or false.
     */
    override fun setLoading(show: Boolean) {
        (binding.value as TextView).text = resources.getString(R.string.debug_onboarding_available, show)
    }

    override fun onRetry() {
        // Only checks that the presenter is set.
        presenter
    }

    /**
     * Undoes the attach made in refresh.
     */
    override fun dismissAlert() {
        presenter.detachView()
    }

    /**
     * Per the field mapping above, the presenter's charge stream comes from the clear button.
     */
    override fun getChargeSwitch() =
        j_2.e(binding.subtitle as Button)

    /**
     * The departure stream comes from the onboarding disable button.
     */
    override fun getDepartureSwitch() =
        j_2.e(binding.title as Button)

    /**
     * The timer stream comes from the onboarding enable button.
     */
    override fun getTimerSwitch() =
        j_2.e(binding.until as Button)

    /**
     * The delete stream comes from the guides-list disable button.
     */
    override fun getDeleteButton() =
        j_2.e(binding.progressBar as Button)

    /**
     * The clear-cache stream comes from the guides-list enable button.
     */
    override fun getClearCacheButton() =
        j_2.e(binding.trailingView as Button)

    override fun refresh() {
        // Attaching passes this view to the presenter, which then uses it for its callbacks and
        // button streams.
        presenter.attachView(this)
    }

    override fun showError() {
        // Stops the presenter in response to its own error callback.
        presenter.onStop()
    }
}
