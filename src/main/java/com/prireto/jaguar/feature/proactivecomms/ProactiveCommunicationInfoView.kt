/*
 * Custom layout that shows one proactive message as a banner. It builds its own
 * ProactiveCommunicationPresenter in init from the application component. The binding is made in
 * onFinishInflate, so getCloseClicks and showMessage work only after inflation. The view stays
 * hidden unless a message is visible and targets the same screen string as this view's screen
 * property. Several view callbacks route back to the presenter: onRetry reattaches it, showError
 * stops it and dismissAlert detaches it.
 */
package com.prireto.jaguar.feature.proactivecomms

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.activity.j_2
import androidx.core.content.ContextCompat
import app.ui.base.LifecycleConstraintLayout
import com.prireto.jaguar.application.JLRApplication
import app.ui.binding.ProactiveCommunicationBinding
import inject.SingletonProvider
import app.proactive.DisplayedProactiveMessage
import proactive.LoadProactiveMessageUseCaseProvider
import proactive.MainThreadSchedulerProvider
import proactive.ProactiveCommunicationPresenter
import proactive.ProactiveCommunicationTouchListener
import proactive.SwitchingProvider
import app.repository.UseCaseFactory
import app.view.rx.ViewClickObservable

public class ProactiveCommunicationInfoView(
    context: Context,
    attributeSet: AttributeSet
) : LifecycleConstraintLayout(context, attributeSet), ProactiveCommunicationPresenter.ProactiveCommunicationView {

    private lateinit var binding: ProactiveCommunicationBinding
    lateinit var presenter: ProactiveCommunicationPresenter
    /**
     * Compared with message.screen in showMessage; a view left at "default" only shows messages
     * whose screen is that same string.
     */
    var screen: String = "default"

    init {
        val jlrApplication = JLRApplication.fromContext(context)
        val useCaseProvider = LoadProactiveMessageUseCaseProvider(jlrApplication.appComponent)
        // Created but not used by this view
        SingletonProvider.create(SwitchingProvider(useCaseProvider, 0))
        val schedulerProvider = MainThreadSchedulerProvider(jlrApplication.appComponent)
        // The result of get() is cast, so a factory that yields another type throws
        // ClassCastException while the view is being inflated.
        presenter = SingletonProvider.create(UseCaseFactory(useCaseProvider, schedulerProvider, 3)).get() as ProactiveCommunicationPresenter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProactiveCommunicationBinding.bind(this)
        setOnTouchListener(
            ProactiveCommunicationTouchListener()
        )
    }

    override fun getCloseClicks(): ViewClickObservable =
        j_2.e(binding.dismissButton)

    override fun showMessage(message: DisplayedProactiveMessage) {
        // Example: a visible message for screen "home" shows the view only if screen is also
        // "home"; otherwise the view is GONE, though the fields below are still filled.
        visibility = if (message.visible && message.screen == screen) View.VISIBLE else View.GONE
        background = ContextCompat.getDrawable(context, message.background)
        binding.dismissButton.visibility = if (message.dismissable) View.VISIBLE else View.GONE
        binding.proactiveInfoView.text = message.title
        binding.titleView.text = message.message
        binding.iconView.apply {
            setImageResource(message.icon)
            val d = drawable
            // The isRunning check avoids calling start on an animation that is already in
            // progress.
            if (d is AnimatedVectorDrawable && !d.isRunning) {
                d.start()
            }
        }
    }

    override fun close() {
        // Only hides the view; the presenter stays attached.
        visibility = GONE
    }

    override fun refresh() {
        // Only verifies that the presenter has been initialised
        presenter
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun dismissAlert() {
        presenter.detachView()
    }
}
