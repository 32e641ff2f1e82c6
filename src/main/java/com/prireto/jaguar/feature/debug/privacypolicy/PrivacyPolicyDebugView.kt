/*
 * Serves as the privacy policy debug view. init obtains the presenter from a factory.
 * onFinishInflate checks five required children and binds the apply button and the two editable
 * fields. The presenter writes the update interval and latest version into those fields, and reads
 * them back through onCloseClicked and onSaveClicked. It reacts to the apply button through
 * onApplyButtonClicked. All of these need the binding, so they only work after inflation.
 */
package com.prireto.jaguar.feature.debug.privacypolicy

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.j_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.PrivacyPolicyDebugBinding
import inject.SingletonProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.privacy.PrivacyPolicyPresenter
import app.di4.PrivacyPolicyProvider
import app.ui.base.LifecycleConstraintLayout
import views.ViewLookup
import app.websocket.ApiServiceFactory

class PrivacyPolicyDebugView(context: Context, attrs: AttributeSet) :
    LifecycleConstraintLayout(context, attrs),
    PrivacyPolicyPresenter.PrivacyPolicyView {

    lateinit var presenter: PrivacyPolicyPresenter
    /**
     * Set only once onFinishInflate has found every required child.
     */
    lateinit var binding: PrivacyPolicyDebugBinding

    override fun onRetry() {
        presenter.onViewAttached(this)
    }

    override fun refresh() {
        presenter.attachView(this)
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun setUpdateTimeInterval(timeInterval: String?) {
        // A null value shows as empty text.
        binding.updateTimeIntervalValue.setText(timeInterval)
    }

    override fun setLatestVersion(version: String?) {
        binding.versionValue.setText(version)
    }

    /**
     * The field's text is read when this method is called, so later edits do not reach the
     * returned value.
     */
    override fun onCloseClicked() = io.reactivex.o.g(binding.updateTimeIntervalValue.text.toString())

    override fun onSaveClicked() = io.reactivex.o.g(binding.versionValue.text.toString())

    override fun onApplyButtonClicked() = j_2.e(binding.apply).L(1000L, TimeUnit.MILLISECONDS)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Id of the first required child that turns out to be missing
        var missingId = R.id.apply
        val applyButton = ViewLookup.findChildViewById(this, R.id.apply) as Button?
        if (applyButton != null) {
            missingId = R.id.update_time_interval_name
            // The two name labels are only checked for presence; the binding keeps neither of
            // them.
            if (ViewLookup.findChildViewById(this, R.id.update_time_interval_name) as TextView? != null) {
                missingId = R.id.update_time_interval_value
                val updateTimeIntervalValue =
                    ViewLookup.findChildViewById(this, R.id.update_time_interval_value) as EditText?
                if (updateTimeIntervalValue != null) {
                    missingId = R.id.version_name
                    if (ViewLookup.findChildViewById(this, R.id.version_name) as TextView? != null) {
                        missingId = R.id.version_value
                        val versionValue = ViewLookup.findChildViewById(this, R.id.version_value) as EditText?
                        if (versionValue != null) {
                            binding = PrivacyPolicyDebugBinding(
                                this,
                                applyButton,
                                updateTimeIntervalValue,
                                versionValue
                            )
                            return
                        }
                    }
                }
            }
        }
        // Reached on the first missing child, which missingId names. For example, a missing
        // version_name label fails before version_value is looked up.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    init {
        val component = JLRApplication.fromContext(context).appComponent
        // The provider from the app component feeds a factory whose result is cast, so a different
        // presenter type throws ClassCastException.
        val privacyPolicyProvider =
            PrivacyPolicyProvider(component)
        // 1 selects the privacy policy presenter variant of the factory
        presenter = SingletonProvider.of(ApiServiceFactory(privacyPolicyProvider, 1)).get() as PrivacyPolicyPresenter
    }
}
