/*
 * Builds a ProactiveMessagePresenter in init and shows received messages through a dialog.
 * showMessage only creates the dialog. The dialog is shown later by showLoading, which refresh
 * subscribes to the view's own clicks, so the alert appears when the view is tapped after refresh
 * has run. close hides the view and dismisses any open dialog.
 */
package com.prireto.jaguar.feature.proactivecomms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.j_2
import androidx.appcompat.app.AlertDialog
import app.ui.base.LifecycleAwareView
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import inject.SingletonProvider
import app.proactive.DisplayedProactiveMessage
import proactive.LoadProactiveMessageUseCaseProvider
import proactive.MainThreadSchedulerProvider
import proactive.ProactiveMessagePresenter
import proactive.SwitchingProvider
import app.repository.UseCaseFactory
import app.view.rx.ViewClickObservable

/**
 * The proactive comms view; a received message is shown as an alert.
 */

public class ProactiveCommunicationNotificationView(
    context: Context,
    attributeSet: AttributeSet
) : LifecycleAwareView(context, attributeSet), ProactiveMessagePresenter.ProactiveMessageView {

    lateinit var presenter: ProactiveMessagePresenter
    /**
     * Null until the first showMessage, and replaced on each later call unless the current dialog
     * is showing.
     */
    private var alertDialog: AlertDialog? = null

    init {
        val jlrApplication = JLRApplication.fromContext(context)
        val useCaseProvider = LoadProactiveMessageUseCaseProvider(jlrApplication.appComponent)
        val singletonProvider = SingletonProvider.create(SwitchingProvider(useCaseProvider, 0))
        val schedulerProvider = MainThreadSchedulerProvider(jlrApplication.appComponent)
        // Created but not used by this view
        SingletonProvider.create(UseCaseFactory(useCaseProvider, schedulerProvider, 3))
        // The cast fails with ClassCastException during construction if the provider yields
        // another type.
        presenter = singletonProvider.get() as ProactiveMessagePresenter
    }

    override fun showLoading() {
        // Does nothing before showMessage has created a dialog, and skips show() when the dialog
        // is already visible.
        alertDialog?.apply { if (!isShowing) show() }
    }

    override fun showMessage(message: DisplayedProactiveMessage) {
        visibility = if (message.visible) VISIBLE else GONE
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setIcon(R.drawable.ic_maintenance)
        builder.setTitle(message.title)
        builder.setMessage(message.message)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        // Example: if a second message arrives while the first dialog is open, the open alert
        // keeps the first message and the new builder is dropped.
        if (alertDialog?.isShowing != true) alertDialog = builder.create()
    }

    override fun getClicks(): ViewClickObservable =
        j_2.e(this)

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun close() {
        visibility = View.GONE
        alertDialog?.dismiss()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun refresh() {
        val basePresenter = presenter
        // Each refresh adds another subscription. Several refreshes mean each tap calls
        // showLoading once per subscription, and the isShowing check makes the extra calls do
        // nothing.
        basePresenter.addDetachDisposable(clicks.subscribe {
            showLoading()
        })
    }
}
