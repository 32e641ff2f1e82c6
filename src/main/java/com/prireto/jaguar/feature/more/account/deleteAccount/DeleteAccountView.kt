/*
 * Hosts the delete-account screen: it inflates its layout, checks that every child view is
 * present, and builds a presenter that drives it through the
 * DeleteAccountPresenter.DeleteAccountView2 callbacks. Typed password text flows out through
 * onPasswordEntered and delete-button clicks through getPasswordChanges. The confirmation dialog's
 * buttons report through the class-wide signalSubject and the per-instance passwordSubject. A
 * single dialog field holds either a connection-error dialog or a confirmation dialog, and
 * dialogIsConfirm records which one it is. Hooks such as onRetry, refresh, dismissAlert and
 * showError forward to the presenter.
 */
package com.prireto.jaguar.feature.more.account.deleteAccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.j_2
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.s_2
import app.view.rx.ViewClickObservable as ViewClicks
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.internal.d_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.DeleteAccountBinding
import account.DeleteAccountPresenter
import account.DeleteAccountShowListener
import deletegraph.AppComponent
import io.reactivex.Observable
import io.reactivex.internal.functions.a_2 as Functions
import io.reactivex.internal.operators.observable.h0_2
import io.reactivex.internal.operators.observable.p_2
import io.reactivex.internal.operators.observable.q0_2
import io.reactivex.internal.operators.observable.w_2
import io.reactivex.subjects.b_2
import app.ui.base.LifecycleConstraintLayout
import peltevo.ModeStateChecks
import textevents.TextEvents
import app.compat.ViewFinder as ChildViews

class DeleteAccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        LifecycleConstraintLayout(context, attrs), DeleteAccountPresenter.DeleteAccountView2 {

    companion object {
        /**
         * Kept in the companion, so every DeleteAccountView shares it: a positive tap in any
         * instance's confirmation dialog reaches every stream built by getConfirmClicks.
         */
        @JvmField
        val signalSubject: b_2<Any> = b_2()
    }

    val binding: DeleteAccountBinding
    /**
     * Holds whichever dialog showLoading or showError11 built last, and is reused while its kind
     * matches dialogIsConfirm.
     */
    @JvmField var dialog: AlertDialog? = null
    /**
     * True when dialog is the confirmation dialog from showError11; false when it is the
     * connection-error dialog from showLoading or when no dialog exists yet.
     */
    private var dialogIsConfirm = false
    lateinit var presenter: DeleteAccountPresenter
    /**
     * Emits Unit when the confirmation dialog's negative button is tapped, and is handed out by
     * getDialogCancelSubject.
     */
    val passwordSubject: b_2<Unit> = b_2()

    init {
        val inflater = LayoutInflater.from(context);
        // Inflating without attaching and then adding the view by hand means view is the layout
        // root itself, which the binding below casts to ConstraintLayout.
        val view = inflater.inflate(R.layout.delete_account_view, this, false)
        this.addView(view)

        // Every view of the layout must be present, even those the binding does not keep
        binding = run bind@{
            // missingId is moved forward before each lookup, so a failed lookup falls through the
            // nested ifs to the throw carrying that view's id; for example, if
            // delete_account_button is absent, missingId still holds R.id.delete_account_button
            // when the name is resolved.
            var missingId = R.id.btn_close_delete_account
            val btnCloseDeleteAccount = ChildViews.find(view, R.id.btn_close_delete_account) as ImageButton?
            if (btnCloseDeleteAccount != null) {
                missingId = R.id.delete_account_button
                val deleteAccountButton = ChildViews.find(view, R.id.delete_account_button) as Button?
                if (deleteAccountButton != null) {
                    missingId = R.id.delete_account_confirm
                    if ((ChildViews.find(view, R.id.delete_account_confirm) as TextView?) != null) {
                        missingId = R.id.delete_account_confirm_description
                        if ((ChildViews.find(view, R.id.delete_account_confirm_description) as TextView?) != null) {
                            missingId = R.id.delete_account_description
                            if ((ChildViews.find(view, R.id.delete_account_description) as TextView?) != null) {
                                missingId = R.id.delete_account_progress_password_progressBar
                                val progressBar = ChildViews.find(view,
                                        R.id.delete_account_progress_password_progressBar) as ProgressBar?
                                if (progressBar != null) {
                                    missingId = R.id.delete_account_title
                                    if ((ChildViews.find(view, R.id.delete_account_title) as TextView?) != null) {
                                        missingId = R.id.password_confirm
                                        val passwordConfirm = ChildViews.find(view, R.id.password_confirm) as TextInputLayout?
                                        if (passwordConfirm != null) {
                                            missingId = R.id.password_et_confirm
                                            val passwordEtConfirm = ChildViews.find(view,
                                                    R.id.password_et_confirm) as TextInputEditText?
                                            if (passwordEtConfirm != null) {
                                                missingId = R.id.password_no_match_error
                                                val passwordNoMatchError = ChildViews.find(view,
                                                        R.id.password_no_match_error) as TextView?
                                                if (passwordNoMatchError != null) {
                                                    // Only seven views go into the binding; the title,
                                                    // description and two confirm texts are checked
                                                    // above but not kept.
                                                    return@bind DeleteAccountBinding(
                                                            view as ConstraintLayout,
                                                            btnCloseDeleteAccount,
                                                            deleteAccountButton,
                                                            progressBar,
                                                            passwordConfirm,
                                                            passwordEtConfirm,
                                                            passwordNoMatchError
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Resolving the id to its resource name lets the exception name the absent view
            // instead of giving a raw number.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val applicationComponent = JLRApplication.fromContext(context).appComponent
        // The presenter is assigned during construction, so the lateinit field is set once the
        // view exists.
        presenter = AppComponent(s_2(), applicationComponent).presenterProvider.get()
    }

    override fun showAccountDeleted() {
        d_2.j(context, binding.passwordConfirm.rootView)
    }

    override fun showDeleteAccountDialog() {
        // Puts the wrong-current-password message in the shared error label; onPasswordEntered
        // hides the label again once a non-empty edit comes through.
        binding.passwordNoMatchError.text = context.getString(R.string.change_password_current_password_incorrect)
        binding.passwordNoMatchError.visibility = View.VISIBLE
    }

    override fun showRequestFailed() {
        // Uses the same error label as showDeleteAccountDialog, but with the generic error text.
        binding.passwordNoMatchError.text = context.getString(R.string.create_account_error_body)
        binding.passwordNoMatchError.visibility = View.VISIBLE
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        // This drives the progress bar, not a button: true shows it, and false uses GONE so it
        // also stops taking layout space.
        binding.deleteAccountProgressPasswordProgressBar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setDeleteButtonEnabled(enabled: Boolean) {
        // onPasswordEntered calls this with true for each non-empty password that reaches its last
        // step.
        binding.deleteAccountButton.isEnabled = enabled
        binding.deleteAccountButton.isClickable = enabled
    }

    /**
     * Built from the class-wide signalSubject, which the confirmation dialog's positive button
     * feeds.
     */
    override fun getConfirmClicks(): h0_2<Any> = ModeStateChecks.subjectObservable(signalSubject, signalSubject)

    override fun onPasswordEntered(): Observable<String> {
        // The text stream starts with the current text on each subscription, and the presenter
        // subscribes again after a wrong password; skipping it keeps that error shown until an edit.
        val textChanges = q0_2(TextEvents.textChanges(binding.passwordEtConfirm).skip(1)) { it.toString() }
        // Edits are mapped to strings only so they can be combined below; the lambda on the next
        // line ignores this value.
        val afterTextChanges = q0_2(TextEvents.afterTextChanges(binding.passwordEtConfirm)) { it.toString() }
        // The lambda returns its first argument, so the emitted password is always the textChanges
        // string.
        val password = io.reactivex.i.V(textChanges, afterTextChanges) { text: String, _: String -> text }
        // The predicate rejects the empty string, for example after the field is cleared.
        val nonEmptyPassword = w_2(password) { it.isNotEmpty() }
        // Hides any wrong-password or request-failed message as soon as a non-empty password
        // passes, then passes the password on unchanged.
        val checkedPassword = q0_2(nonEmptyPassword) { pass: String ->
            binding.passwordNoMatchError.visibility = View.GONE
            pass
        }
        // Each password that reaches this step also enables the delete button through
        // setDeleteButtonEnabled(true).
        return p_2(checkedPassword, { _: String -> setDeleteButtonEnabled(true) }, Functions.d, Functions.c)
    }

    /**
     * Clicks on the delete button, returned as a ViewClicks stream.
     */
    override fun getPasswordChanges(): ViewClicks = j_2.e(binding.deleteAccountButton)

    override fun showLoading() {
        // The dialog field is shared with showDeleteConfirmation, so a dialog of the other kind is
        // dismissed and replaced here.
        if (dialog == null || dialogIsConfirm) {
            dialog?.dismiss()
            dialogIsConfirm = false
            val builder = AlertDialog.Builder(context, R.style.ChangePinAlertDialogStyle)
            builder.setTitle(context.getString(R.string.change_pin_change_error_connection_title))
            builder.setMessage(context.getString(R.string.change_pin_change_error_connection_body))
            // The only button is OK, which dismisses the dialog without emitting on any subject.
            builder.setPositiveButton(context.getText(R.string.ok)) { de, _ ->
                de.dismiss()
            }
            dialog = builder.create()
        }
        // While the dialog is already up, calling this again does nothing, so repeated calls never
        // show it twice.
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    override fun hideLoading() {
        (context).startActivity(LandingActivity.createIntent(context))
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun showError11() {
        // Follows the same reuse rule as showLoading with the flag reversed: a missing or
        // connection-error dialog is dismissed and replaced by a confirmation dialog.
        if (dialog == null || !dialogIsConfirm) {
            dialog?.dismiss()
            dialogIsConfirm = true
            val builder = AlertDialog.Builder(context, R.style.DialogTheme)
            builder.setTitle(R.string.delete_account_confirm_title)
            builder.setMessage(R.string.delete_account_confirm_body)
            // Emits on the class-wide signalSubject before dismissing; this is what
            // getConfirmClicks streams deliver.
            builder.setPositiveButton(R.string.feedback_ctl_exit_warning_cta_stay) { de, _ ->
                signalSubject.onNext(Unit)
                de.dismiss()
            }
            // Dismisses first and then emits on passwordSubject, which getDialogCancelSubject
            // exposes.
            builder.setNegativeButton(R.string.account_sign_out_cancel) { de, _ ->
                de.dismiss()
                passwordSubject.onNext(Unit)
            }
            dialog = builder.create()

            // The show listener is attached only when the dialog is built, so a reused dialog
            // keeps the listener from its creation.
            dialog?.setOnShowListener(DeleteAccountShowListener(this))
        }
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    override fun getDialogCancelSubject(): b_2<Unit> {
        return passwordSubject
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }
}
