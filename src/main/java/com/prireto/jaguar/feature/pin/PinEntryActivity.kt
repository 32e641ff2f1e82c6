/*
 * Hosts a PIN entry screen. injectDependencies fills the base activity's presenters and this
 * screen's PinPresenter from a PinEntryComponent built on the app component. inflateViews builds
 * the ClimatePanelBinding from three required child views and sets it as the content view, and
 * onCreate then wires the toolbar, title, close button and PIN header text. onCreate reads binding
 * right after super.onCreate, so inflateViews must have run by then, otherwise the lateinit access
 * throws.
 */
package com.prireto.jaguar.feature.pin

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseActivity
import com.google.gson.internal.`$Gson$Preconditions`
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder
import app.ui.binding.ClimatePanelBinding
import app.ui.binding.PinBinding
import app.ui.binding.StatusBarBinding
import pinentry.PinEntryComponent
import app.biometrics3.PinPresenter

internal class PinEntryActivity : BaseActivity<Any>(), PinPresenter.PinView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ClimatePanelBinding
    private lateinit var presenter: PinPresenter

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): BasePresenter<Any> = presenter as BasePresenter<Any>

    override fun injectDependencies() {
        // Field injection of the base activity's dependencies and of the presenter
        val appComponent = JLRApplication.fromContext(applicationContext).appComponent
        val component = PinEntryComponent(appComponent)
        viewPresenter = component.screenTrackerProvider.get()
        val userRepository = component.appComponent.getAppUpdatePresenter()
        // Values taken straight from appComponent are null-checked before being stored, so a
        // missing one fails here rather than on first use; values from the component's providers
        // are stored without a check.
        `$Gson$Preconditions`.checkNotNull(userRepository)
        this.appUpdatePresenter = userRepository
        dialogPresenter = component.alertPresenterProvider.get()
        alertHostPresenter = component.connectivityObserverProvider.get()
        val sessionRepository = component.appComponent.getDeepLinkRouter()
        `$Gson$Preconditions`.checkNotNull(sessionRepository)
        this.deepLinkRouter = sessionRepository
        lifecyclePresenter = component.navigatorProvider.get()
        val remoteConfig = component.appComponent.getInAppUpdateService()
        `$Gson$Preconditions`.checkNotNull(remoteConfig)
        this.sessionManager = remoteConfig
        // Assigned last, and getPresenter depends on it.
        presenter = component.presenterProvider.get()
    }

    override fun inflateViews() {
        val rootView = layoutInflater.inflate(R.layout.activity_pin_entry, null, false)
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception at the end names that view's resource.
        var id = R.id.pinEntry_pinView
        val pinView = ViewFinder.findChild(rootView, R.id.pinEntry_pinView)
        if (pinView != null) {
            val pinBinding = PinBinding.bind(pinView)
            id = R.id.pinEntry_toolbar
            val toolbarView = ViewFinder.findChild(rootView, R.id.pinEntry_toolbar)
            if (toolbarView != null) {
                val statusBarBinding = StatusBarBinding.bindToolbar(toolbarView)
                id = R.id.pinEntry_toolbarSeparator
                val separatorView = ViewFinder.findChild(rootView, R.id.pinEntry_toolbarSeparator)
                if (separatorView != null) {
                    // Reached only when all three views are found; the root is cast to
                    // ConstraintLayout, so a layout with a different root type throws
                    // ClassCastException here.
                    binding = ClimatePanelBinding(
                        rootView as ConstraintLayout,
                        pinBinding,
                        statusBarBinding,
                        separatorView,
                        0,
                    )
                    setContentView(binding.root)
                    // Returning here is what skips the throw below on success.
                    return
                }
            }
        }
        // Example: if the pin view is found but the toolbar is not, id is pinEntry_toolbar and the
        // message names that resource.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun asView(): Any {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the title before setSupportActionBar stops the action bar from showing the
        // activity label beside the custom title text set below.
        title = null
        setSupportActionBar((binding.panelContainer as StatusBarBinding).root as androidx.appcompat.widget.Toolbar)

        (binding.panelContainer as StatusBarBinding).title.setText(R.string.pin_entry_modal_title)
        (binding.panelContainer as StatusBarBinding).closeButton.setOnClickListener { finish() }

        (binding.recyclerView as PinBinding).pinView.setHeaderText(R.string.guardian_mode_alert_PIN_title)
    }

    /**
     * Called through PinView, and ends the screen the same way as the toolbar's close button.
     */
    override fun close() {
        finish()
    }
}
