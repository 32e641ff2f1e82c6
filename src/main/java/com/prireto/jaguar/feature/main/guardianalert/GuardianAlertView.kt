/*
 * An alert panel whose callbacks forward lifecycle calls (attach, detach, stop, view attached) to
 * a presenter that the constructor builds from the application's component. Through the view
 * interface, the code styles and enables the contact button and exposes three click streams built
 * from the panel's buttons. It also opens the phone dialer, a web page in a Custom Tab or the PIN
 * entry screen, swaps the clear button for a progress bar and back, and shows or hides the
 * date/time label. binding is assigned in onFinishInflate, so every callback that touches the
 * views needs inflation to have finished.
 */
package com.prireto.jaguar.feature.main.guardianalert

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.activity.j_2
import androidx.core.view.isVisible
import app.ui.base.LifecycleFrameLayout
import app.ui.binding.GuardianAlertBinding
import androidx.browser.customtabs.CustomTabsIntent as InAppWebPage
import com.google.gson.internal.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.pin.PinEntryActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.peltevo.AndroidSchedulerProvider
import app.peltevo.AssistanceRepositoryProvider
import app.peltevo.ClimateProvider
import app.peltevo.PelteVoAlertPresenter
import app.peltevo.PelteVoAlertPresenterFactory
import app.peltevo.GuardianRepositoryProvider
import app.peltevo.LocationProvider
import app.peltevo.RemoteFunctionProvider
import app.peltevo.ServiceStatusProvider
import app.peltevo.SessionRepositoryProvider
import app.peltevo.UserProfileProvider
import app.peltevo.VehicleDataProvider
import app.peltevo.VehicleRepositoryProvider
import app.peltevo.SolleTorProvider
import app.peltevo.VehicleStatusProvider
import inject.SingletonProvider
import app.main2.ServiceProvider
import java.util.concurrent.TimeUnit

class GuardianAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LifecycleFrameLayout(context, attrs), app.peltevo.PelteVoAlertPresenter.PelteVoAlertView {

    private lateinit var binding: GuardianAlertBinding

    /**
     * Passed to all three click streams as an amount in milliseconds.
     */
    private val clickDebounceMillis = 300

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only after super.onFinishInflate, so the binding is made here.
        binding = GuardianAlertBinding.bindGuardianAlert(this)
    }
    lateinit var presenter : PelteVoAlertPresenter

    /**
     * Runs in the constructor, so presenter is set before onFinishInflate or any callback.
     */
    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        val guardianAlertPresenterFactory = SingletonProvider.create(
            PelteVoAlertPresenterFactory(
                SessionRepositoryProvider(appComponent),
                AssistanceRepositoryProvider(appComponent),
                VehicleDataProvider(appComponent),
                VehicleRepositoryProvider(appComponent),
                VehicleStatusProvider(appComponent),
                GuardianRepositoryProvider(appComponent),
                SolleTorProvider(appComponent),
                ServiceStatusProvider(appComponent),
                UserProfileProvider(appComponent),
                ServiceProvider(
                    LocationProvider(appComponent),
                    RemoteFunctionProvider(appComponent),
                    5
                ),
                ClimateProvider(appComponent),
                AndroidSchedulerProvider(appComponent)
            )
        )
        presenter = guardianAlertPresenterFactory.get() as PelteVoAlertPresenter
    }

    /**
     * When enabled, shows the call information text, a red button with white text and the normal
     * label, with the hyperlink hidden. When disabled, shows the no-contact text, disabled colours
     * and the not-available label, and reveals an underlined hyperlink. The underline bit is OR'd
     * in, so repeated calls leave it set, and enabling again hides the link without clearing it.
     */
    override fun setContactEnabled(enabled: Boolean) {
        with(binding.trackingCentreDescriptionView) {
            text = if (enabled) context.getString(R.string.guardian_mode_alert_call_information)
            else context.getString(R.string.guardian_mode_alert_no_contact)

            binding.guardianAlertTrackingCentreButton.setBackgroundColor(if (enabled) context.getColor(R.color.alert_red) else context.getColor(R.color.color_button_disabled))
            binding.guardianAlertTrackingCentreButton.setTextColor(if (enabled) context.getColor(R.color.white) else context.getColor(R.color.call_button_disabled_text_color))
            binding.guardianAlertTrackingCentreButton.text = if (enabled) context.getString(R.string.guardian_mode_alert_tc_button) else context.getString(R.string.guardian_mode_alert_tc_button_not_available)
            binding.guardianAlertTrackingCentreHyperlinkTextView.isVisible = !enabled
            if(!enabled) {
                binding.guardianAlertTrackingCentreHyperlinkTextView.paintFlags = binding.guardianAlertTrackingCentreHyperlinkTextView.paintFlags.or(
                    Paint.UNDERLINE_TEXT_FLAG)
            }
        }
        binding.guardianAlertTrackingCentreButton.isEnabled = enabled
    }

    /**
     * This stream comes from the hyperlink text view, which setContactEnabled shows only while
     * contact is disabled.
     */
    override fun onPositiveButtonClicked() =
        j_2.e(binding.guardianAlertTrackingCentreHyperlinkTextView)
            .L(clickDebounceMillis.toLong(), TimeUnit.MILLISECONDS)

    override fun onClearButtonClicked() =
        j_2.e(binding.guardianAlertClearButton)
            .L(clickDebounceMillis.toLong(), TimeUnit.MILLISECONDS)

    /**
     * Comes from the tracking centre button, which setContactEnabled disables while contact is
     * unavailable.
     */
    override fun onContactClicked() =
            j_2.e(binding.guardianAlertTrackingCentreButton)
                .L(clickDebounceMillis.toLong(), TimeUnit.MILLISECONDS)

    /**
     * ACTION_DIAL with a tel URI opens the dialer with the number filled in and does not place the
     * call; fromParts puts the number in as the scheme-specific part.
     */
    override fun startCallIntent(trackingCentreNumber: String) {
        val uri = Uri.fromParts("tel", trackingCentreNumber, null)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        context.startActivity(intent)
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    /**
     * The URL is parsed without checks and opened in a Custom Tab.
     */
    override fun showErrorMessage(portalURL: String) {
        val builder = InAppWebPage.Builder()
        c_2.h(builder, context)
        builder.build().launchUrl(context, Uri.parse(portalURL))
    }

    /**
     * Hides the progress bar and brings back the clear button; onBackPressed does the reverse.
     */
    override fun dismiss() {
        binding.loadingProgressBar.isVisible = false
        binding.guardianAlertClearButton.isVisible = true
    }

    override fun onBackPressed() {
        binding.guardianAlertClearButton.isVisible = false
        binding.loadingProgressBar.isVisible = true
    }

    /**
     * INVISIBLE keeps the label's space in the layout, unlike isVisible = false, which makes it
     * GONE.
     */
    override fun showPinScreen() {
        binding.guardianAlertTextViewDateTime.visibility = View.INVISIBLE
    }

    /**
     * Starts PinEntryActivity from this view's context.
     */
    override fun hideGuardianAlert() {
        context.startActivity(Intent(context, PinEntryActivity::class.java))
    }

    /**
     * Makes the label visible again after showPinScreen hid it, then sets the text.
     */
    override fun showMessage(time: String) {
        with(binding.guardianAlertTextViewDateTime) {
            isVisible = true
            text = time
        }
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }
}
