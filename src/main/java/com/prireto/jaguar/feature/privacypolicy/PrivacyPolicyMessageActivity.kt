/*
 * Shows a dialog that cannot be cancelled, saying the privacy policy changed, with a
 * SignOutPresenter attached as its view. Pressing the dialog's button pushes Unit into
 * linkSubject, which is exposed through getSignOutResults. showError, when called with a link,
 * opens AcceptRulesActivity through the result launcher. That activity's outcome is pushed into
 * booleanSubject as true or false and exposed through getSignOutEvents. onSignOutSuccess and
 * dismiss are the two exits: the first just finishes, and the second restarts LandingActivity in a
 * fresh task.
 */
package com.prireto.jaguar.feature.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import app.di.feature.SignOutPresenter
import app.ui.base.ScreenPresenters
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import f.d_2
import io.reactivex.internal.operators.observable.q1_2
import io.reactivex.subjects.b_2
import rxutil.RxUtils
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class PrivacyPolicyMessageActivity : d_2(), SignOutPresenter.SignOutView {

    lateinit var privacyPolicyMessagePresenter: SignOutPresenter
    /**
     * Carries the accept screen's outcome, and is fed only by the result callback registered in
     * onStart.
     */
    private val booleanSubject = b_2<Boolean>()
    @JvmField val linkSubject = b_2<Unit>()

    private lateinit var privacyPolicyActivityResultLauncher: ActivityResultLauncher<Intent>
    private var privacyPolicyDialog: AlertDialog? = null
    override fun getSignOutEvents(): b_2<Boolean> = booleanSubject
    /**
     * Built from linkSubject alone, passed twice, so its source is the dialog button presses.
     */
    override fun getSignOutResults(): q1_2<Unit> =
        RxUtils.asObservable(linkSubject, linkSubject).L(1000L, TimeUnit.MILLISECONDS)

    override fun onSignOutSuccess() {
        finish()
        // Zero resources mean the activity closes with no exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Example: with the default locale set to English (US), the extras are accept_url=link and
     * locale="en_US". The launcher must already be registered in onStart, or the lateinit access
     * throws.
     */
    override fun showError(link: String) {
        val context: Context = applicationContext
        val locale = Locale.getDefault().toString()

        privacyPolicyActivityResultLauncher.launch(
            Intent(context, AcceptRulesActivity::class.java)
            .putExtra("accept_url", link)
            .putExtra("locale", locale)
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    override fun dismiss() {
        startActivity(Intent(this, LandingActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the current task before LandingActivity
            // starts, so Back cannot return to this screen.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = (application as JLRApplication).appComponent
        // The presenter is built on every onCreate, so each activity instance gets its own.
        privacyPolicyMessagePresenter = SignOutPresenter(
            ScreenPresenters.privacyPolicyUpdater(applicationComponent),
            applicationComponent.signOutAllUseCase()
        )
        // Attached before the dialog exists, so the presenter has its view before any button press
        // can happen.
        privacyPolicyMessagePresenter.attachView(this)
        val dialogBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.accept_privacy_policy_title)
            .setMessage(R.string.accept_privacy_policy_has_changed)
            .setPositiveButton(R.string.accept_privacy_policy_has_changed_view) { _, _ ->
                linkSubject.onNext(Unit)
            }
            .setCancelable(false)
        dialogBuilder.create()
        // The dialog returned by show() is kept so that onDestroy can dismiss it and not leak its
        // window when the activity goes away.
        privacyPolicyDialog = dialogBuilder.show()
    }

    override fun onDestroy() {
        privacyPolicyDialog?.dismiss()
        privacyPolicyDialog = null
        // Detached only after the dialog is gone, so no press can reach a detached presenter.
        privacyPolicyMessagePresenter.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onViewAttached in onResume, so this runs on every pause and resume.
        privacyPolicyMessagePresenter.onStop()
        super.onPause()
    }

    override fun onResume() {
        // Runs before super.onResume, on every resume, including the first one after onCreate.
        privacyPolicyMessagePresenter.onViewAttached(this)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (::privacyPolicyActivityResultLauncher.isInitialized) return
        val contract = ActivityResultContracts.StartActivityForResult()
        // Registered on the first onStart only. RESULT_OK maps to true; a cancel or any other code maps
        // to false.
        privacyPolicyActivityResultLauncher = registerForActivityResult(contract) { result ->
            booleanSubject.onNext(result.resultCode == RESULT_OK)
        }
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
