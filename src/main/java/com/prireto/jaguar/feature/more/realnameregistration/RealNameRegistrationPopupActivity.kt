/*
 * Shows a prompt with get-started and dismiss buttons and a do-not-remind checkbox, driven by
 * RealNameRegistrationPresenter through the RealNameRegistrationView methods. inflateViews builds
 * the binding and injectDependencies supplies the base-class presenters and this screen's
 * presenter; both are lateinit fields read by the other methods. The presenter gets click streams
 * for the buttons and controls the checkbox state through setLoading. When showMessage is called,
 * the prompt opens RealNameRegistrationActivity with a fixed registration address in the
 * "accept_url" extra and closes itself.
 */
package com.prireto.jaguar.feature.more.realnameregistration

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.RealNameRegistrationPopupBinding
import app.onboarding4.FeatureComponent
import app.onboarding4.RealNameRegistrationPresenter
import app.ui.base.BaseActivity

class RealNameRegistrationPopupActivity : BaseActivity<RealNameRegistrationPresenter.RealNameRegistrationView>(), RealNameRegistrationPresenter.RealNameRegistrationView {

    private lateinit var binding: RealNameRegistrationPopupBinding
    private lateinit var presenter: RealNameRegistrationPresenter

    override fun injectDependencies() {
        val component = appComponent
        val module = androidx.navigation.s_2()
        val featureComponent = FeatureComponent(module, component)
        viewPresenter = featureComponent.shakePresenterProvider.get()
        // Values provided by the app component are checked for null before they are stored
        val appUpdatePresenter = featureComponent.appComponent.getAppUpdatePresenter()
        com.google.gson.internal.c_2.c(appUpdatePresenter)
        this.appUpdatePresenter = appUpdatePresenter
        dialogPresenter = featureComponent.privacyPolicyPresenterProvider.get()
        alertHostPresenter = featureComponent.alertHostPresenterProvider.get()
        val deepLinkRouter = featureComponent.appComponent.navigationIntentProvider()
        com.google.gson.internal.c_2.c(deepLinkRouter)
        this.deepLinkRouter = deepLinkRouter
        lifecyclePresenter = featureComponent.forcedUpdatePresenterProvider.get()
        val sessionManager = featureComponent.appComponent.getSessionManager()
        com.google.gson.internal.c_2.c(sessionManager)
        this.sessionManager = sessionManager
        // Must be assigned before getPresenter runs, since reading the lateinit field earlier
        // throws.
        presenter = featureComponent.realNameRegistrationPresenterProvider.get()
    }

    override fun getOnStartButtonClicked(): app.view.rx.ViewClickObservable {
        // Built from the getStarted button kept by inflateViews.
        return androidx.activity.j_2.e(binding.getStarted)
    }

    override fun dismiss() {
        finish()
    }

    override fun getLifecycleProvider(): lifecycle.LifecycleProvider {
        return h4.a_2(binding.doNotRemind)
    }

    override fun getOnDismissButtonClicks(): app.view.rx.ViewClickObservable {
        // Built from the dismiss button, separate from the close path in dismiss(), which just
        // finishes the activity.
        return androidx.activity.j_2.e(binding.dismiss)
    }

    override fun showMessage() {
        val intent = Intent(this, RealNameRegistrationActivity::class.java)
            .putExtra("accept_url", "https://registration.example:18083/login/customer?dealerNo=YOUR_DEALER_NO")
        startActivity(intent)
        // Finishing right after starting the web screen takes the prompt off the back stack, so
        // pressing back there does not return to it.
        finish()
    }

    override fun getPresenter(): BasePresenter<RealNameRegistrationPresenter.RealNameRegistrationView> {
        // Only the BasePresenter class is checked at runtime; the type argument is erased.
        return presenter as BasePresenter<RealNameRegistrationPresenter.RealNameRegistrationView>
    }

    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.activity_real_name_registration_popup, null, false)
        // Id of the child being looked up, reported when it is missing from the layout
        var id = R.id.realNameRegistration_contact
        // Same pattern as the web screen: a missing view exits the run block with id naming it,
        // and falling out of run leads to the throw. Contact, description, separator and title are
        // only checked; just the three controls go into the binding.
        run {
            cf.c_2.o(view, id) as TextView? ?: return@run
            id = R.id.realNameRegistration_description
            cf.c_2.o(view, id) as TextView? ?: return@run
            id = R.id.realNameRegistration_dismiss
            val dismiss = cf.c_2.o(view, id) as Button? ?: return@run
            id = R.id.realNameRegistration_doNotRemind
            val doNotRemind = cf.c_2.o(view, id) as CheckBox? ?: return@run
            id = R.id.realNameRegistration_getStarted
            val getStarted = cf.c_2.o(view, id) as Button? ?: return@run
            id = R.id.realNameRegistration_separator
            cf.c_2.o(view, id) as View? ?: return@run
            id = R.id.realNameRegistration_title
            cf.c_2.o(view, id) as TextView? ?: return@run
            // A root of any other type fails with ClassCastException here.
            val root = view as ScrollView
            binding = RealNameRegistrationPopupBinding(root, dismiss, doNotRemind, getStarted)
            setContentView(root)
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun asView(): RealNameRegistrationPresenter.RealNameRegistrationView {
        return this
    }

    override fun setLoading(loading: Boolean) {
        // The flag maps directly onto the checkbox: true checks it, false clears it.
        binding.doNotRemind.isChecked = loading
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val INIT_MARKER = 0
    }
}
