/*
 * Hosts the account screen as the view side of AccountPresenter. injectDependencies fills the
 * presenters and services, inflateViews builds an AccountBinding from required child views, and
 * setupViews wires the toolbar. The presenter receives user actions through the stream methods,
 * each tied to one bound view. It drives the screen back through the show, hide and set methods,
 * which toggle visibility or launch other activities. Both dialogs share the single alertDialog
 * field, so at most one of them is on screen at a time, and svtPresenter is attached, resumed,
 * paused and detached along with the activity lifecycle.
 */
package com.prireto.jaguar.feature.more.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.j_2
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.s_2
import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity
import com.prireto.jaguar.feature.more.MoreLinkView
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsActivity
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView
import com.prireto.jaguar.feature.more.account.profile.ProfileActivity
import com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesActivity
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.account.ui.AccountPresenter
import app.account.ui.AppComponent
import app.account.ui.DialogDismissListener
import app.account.ui.PositiveButtonRedColorListener
import app.account.ui.RedPositiveButtonShowListener
import app.compat.ViewFinder
import app.datechooser.ActionDialogClickListener
import app.datechooser.MultiActionDialogClickListener
import app.factory2.AccountDialogListener
import account.requests.SubjectStreams
import android.text.TextUtils as StringChecks
import app.ui.base.AlertPresenter
import app.ui.base.BaseActivity
import app.ui.binding.AccountBinding
import app.ui.binding.ToolbarBinding
import io.reactivex.subjects.b_2

class AccountActivity : BaseActivity<AccountPresenter.AccountView>(), AccountPresenter.AccountView {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Exposed to the presenter only through onSignOut, while deleteAccountSubject below is exposed
     * through openWebSiteClicks.
     */
    val signOutSubject = b_2<Unit>()
    @JvmField val deleteAccountSubject = b_2<Unit>()
    lateinit var binding: AccountBinding
    lateinit var presenter: AccountPresenter
    /**
     * Shared by the sign-out and delete-account error dialogs. Each method builds its own dialog
     * whenever none is showing, so a dialog closed by back is never shown for the other request.
     */
    @JvmField var alertDialog: AlertDialog? = null
    lateinit var svtPresenter: AlertPresenter

    /**
     * svtPresenter is a lateinit set in injectDependencies, so that must have run before the
     * attachView call below, or Kotlin throws UninitializedPropertyAccessException; detachView in
     * onDestroy undoes this attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        svtPresenter.attachView(this)
    }

    /**
     * Every injected member comes from one AppComponent instance, and each value taken from the
     * app component is passed through c_2.c before it is stored. presenter and svtPresenter must
     * both be assigned here, because getPresenter and onCreate read those lateinit fields.
     */
    override fun injectDependencies() {
        val component = AppComponent(s_2(), appComponent)

        viewPresenter = component.viewPresenterProvider.get()
        val appUpdatePresenter = component.appComponent.getAppUpdatePresenter()
        c_2.c(appUpdatePresenter)
        this.appUpdatePresenter = appUpdatePresenter
        dialogPresenter = component.dialogPresenterProvider.get()
        alertHostPresenter = component.alertHostPresenterProvider.get()
        val deepLinkRouter = component.appComponent.getDeepLinkRouter()
        c_2.c(deepLinkRouter)
        this.deepLinkRouter = deepLinkRouter
        lifecyclePresenter = component.lifecyclePresenterProvider.get()
        val sessionManager = component.appComponent.getInAppUpdateService()
        c_2.c(sessionManager)
        this.sessionManager = sessionManager
        presenter = component.presenterProvider.get()
        val svtPresenter = component.appComponent.svtPresenter()
        c_2.c(svtPresenter)
        this.svtPresenter = svtPresenter
    }

    override fun inflateViews() {
        // Inflated with no parent and attachToRoot false, so the root gets its layout params only
        // when setContentView installs it below.
        val view = layoutInflater.inflate(R.layout.activity_account, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewFinder.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Any id missing from activity_account stops inflation here with an exception naming that
        // id, instead of failing later at first use.
        val accountButtonDelete = requireChild<Button>(R.id.account_button_delete)
        val accountButtonSignOut = requireChild<Button>(R.id.account_button_signOut)
        val accountCard = requireChild<LinearLayout>(R.id.account_card)
        val accountCardEmail = requireChild<TextView>(R.id.account_card_email)
        val accountCardFullName = requireChild<TextView>(R.id.account_card_full_name)
        val accountChangePassword = requireChild<MoreLinkView>(R.id.account_changePassword)
        val accountChangePin = requireChild<MoreLinkView>(R.id.account_changePin)
        val accountCommunicationPreferences = requireChild<MoreLinkView>(R.id.account_communicationPreferences)
        val accountConnectAccounts = requireChild<MoreLinkView>(R.id.account_connectAccounts)
        val accountConnectedAccountsSeparator = requireChild<View>(R.id.account_connectedAccounts_separator)
        val accountRealNameRegistration = requireChild<MoreLinkView>(R.id.account_realNameRegistration)
        val accountRealNameRegistrationSeparator = requireChild<View>(R.id.account_realNameRegistration_separator)
        val accountScrollbar = requireChild<ScrollView>(R.id.account_scrollbar)
        val accountToolbar = ToolbarBinding.bind(requireChild<View>(R.id.account_toolbar))
        val accountUnitPreferences = requireChild<MoreLinkView>(R.id.account_unitPreferences)
        val accountViewContactsDetails = requireChild<MoreLinkView>(R.id.account_viewContactsDetails)
        val darkeningView = requireChild<View>(R.id.darkening_view)
        val deleteAccountView = requireChild<DeleteAccountView>(R.id.delete_account_view)
        // Checked for presence only; the container is not kept in the binding.
        requireChild<CoordinatorLayout>(R.id.schedules_bottomSheet_container)

        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = AccountBinding(
            root,
            accountButtonDelete,
            accountButtonSignOut,
            accountCard,
            accountCardEmail,
            accountCardFullName,
            accountChangePassword,
            accountChangePin,
            accountCommunicationPreferences,
            accountConnectAccounts,
            accountConnectedAccountsSeparator,
            accountRealNameRegistration,
            accountRealNameRegistrationSeparator,
            accountScrollbar,
            accountToolbar,
            accountUnitPreferences,
            accountViewContactsDetails,
            darkeningView,
            deleteAccountView
        )
        setContentView(root)
    }

    override fun setupViews() {
        // The bound toolbar must be a JLRToolbar for this cast to succeed. The up arrow enabled
        // below is handled in onOptionsItemSelected, which finishes the screen.
        setToolbar(binding.accountToolbar.toolbar as JLRToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.account_my_account_title)
        }
    }

    override fun getPresenter(): BasePresenter<AccountPresenter.AccountView> = presenter

    override fun asView(): AccountPresenter.AccountView = this@AccountActivity

    /**
     * Like every other stream method in this class, this wraps one bound view via j_2.e and
     * reaches the presenter through the AccountPresenter.AccountView contract.
     */
    override fun signOutStream() = j_2.e(binding.accountButtonSignOut)

    override fun setDeleteAccountVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        binding.accountButtonDelete.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showSignOutDialog() {
        // Rebuilt unless one is showing, so requests never stack dialogs.
        if (alertDialog?.isShowing != true) {
            // A showing dialog of either kind blocks this one, so a sign-out request made while
            // the delete-account error is up is dropped, not queued. The show listener is set
            // before show() so that it runs once the dialog's buttons exist.
            alertDialog = AlertDialog.Builder(this, R.style.DialogTheme).apply {
                setTitle(R.string.account_sign_out_title)
                setMessage(R.string.account_sign_out_body)
                setPositiveButton(R.string.account_sign_out_confirm, MultiActionDialogClickListener(3, this@AccountActivity))
                setNegativeButton(R.string.account_sign_out_cancel, ActionDialogClickListener(3, this@AccountActivity))
            }.create()
                .also { dialog -> dialog.setOnShowListener(RedPositiveButtonShowListener(this)) }
        }

        // At this point alertDialog is either a freshly built, unshown dialog, which gets shown,
        // or one already on screen, which is left alone.
        if (alertDialog?.isShowing == false) {
            alertDialog?.show()
        }
    }

    /**
     * adts only picks the message: true uses the adts body and false the plain one, while the
     * title and buttons are the same either way.
     */
    override fun showDeleteAccountErrorDialog(adts: Boolean) {
        if (alertDialog?.isShowing != true) {
            alertDialog = AlertDialog.Builder(this, R.style.DialogTheme).apply {
                setTitle(R.string.delete_account_password_title)
                setMessage(if (adts) R.string.delete_account_error_with_vehicle_body_adts else R.string.delete_account_error_with_vehicle_body)
                setPositiveButton(R.string.delete_account_error_with_vehicle_go_website, DialogDismissListener(this@AccountActivity))
                setNegativeButton(R.string.account_sign_out_cancel, AccountDialogListener(1, this@AccountActivity))
            }.create()
                .also { dialog -> dialog.setOnShowListener(PositiveButtonRedColorListener(this)) }
        }

        // The !! holds because the branch above either found a showing dialog or has just assigned
        // a new one.
        if (!alertDialog!!.isShowing) {
            alertDialog!!.show()
        }
    }

    override fun deleteAccountStream() = j_2.e(binding.accountButtonDelete)

    override fun showDeleteAccountView() {
        // INVISIBLE keeps the scroll view's layout space while the delete panel covers it;
        // hideDeleteAccountView reverses all three steps.
        binding.accountScrollbar.visibility = View.INVISIBLE
        binding.darkeningView.alpha = 1.0f
        binding.deleteAccountView.visibility = View.VISIBLE
    }

    override fun closeDeleteAccountStream() = j_2.e(binding.deleteAccountView.binding.btnCloseDeleteAccount)

    override fun openWebSiteClicks() =
        SubjectStreams.asObservable(deleteAccountSubject, deleteAccountSubject)

    /**
     * The intent is built first. finishAffinity then closes this activity and those below it in
     * the task that share its affinity, so back from CoreDataActivity cannot return to them.
     */
    override fun finishScreen() {
        val intent = Intent(this, CoreDataActivity::class.java)
        finishAffinity()
        startActivity(intent)
    }

    override fun profileStream() = j_2.e(binding.accountCard)

    /**
     * portalLink is parsed as given; if no installed app handles ACTION_VIEW for that URI,
     * startActivity throws ActivityNotFoundException.
     */
    override fun openPortal(portalLink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(portalLink)
        startActivity(intent)
    }

    override fun changePasswordStream() = j_2.e(binding.accountChangePassword)

    override fun changePinStream() = j_2.e(binding.accountChangePin)

    override fun communicationPreferencesStream() = j_2.e(binding.accountCommunicationPreferences)

    override fun connectAccountsStream() = j_2.e(binding.accountConnectAccounts)

    override fun contactDetailsStream() = j_2.e(binding.accountViewContactsDetails)

    override fun unitPreferencesStream() = j_2.e(binding.accountUnitPreferences)

    override fun realNameRegistrationStream() = j_2.e(binding.accountRealNameRegistration)

    override fun onSignOut() =
        SubjectStreams.asObservable(signOutSubject, signOutSubject)

    override fun closeScreen() {
        finish()
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, email = null or "" hides the email
     * row, fullName "" hides the name row, and any non-empty value shows its row and sets the
     * text.
     */
    override fun showAccountDetails(fullName: String, email: String?) {
        if (StringChecks.isEmpty(fullName)) {
            binding.accountCardFullName.visibility = View.GONE
        } else {
            binding.accountCardFullName.visibility = View.VISIBLE
            binding.accountCardFullName.text = fullName
        }

        if (StringChecks.isEmpty(email)) {
            binding.accountCardEmail.visibility = View.GONE
        } else {
            binding.accountCardEmail.visibility = View.VISIBLE
            binding.accountCardEmail.text = email
        }
    }

    override fun showChangePinDialog() {
        startActivity(Intent(this, ChangePinActivity::class.java))
    }

    override fun showChangePasswordDialog() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    override fun showUnitPreferences() {
        startActivity(Intent(this, UnitPreferenceActivity::class.java))
    }

    override fun showProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    override fun showCommunicationPreferences() {
        startActivity(Intent(this, CommunicationPreferencesActivity::class.java))
    }

    override fun showConnectAccounts() {
        startActivity(Intent(this, ConnectAccountsActivity::class.java))
    }

    override fun showRealNameRegistration() {
        // The router may return null, in which case the tap does nothing.
        val intent = deepLinkRouter.createRealNameRegistrationIntent(this)
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun hideDeleteAccountView() {
        binding.accountScrollbar.visibility = View.VISIBLE
        binding.darkeningView.alpha = 0.0f
        binding.deleteAccountView.visibility = View.GONE
    }

    override fun showRealNameRegistrationIcon() {
        binding.accountRealNameRegistration.setCompoundDrawable(R.drawable.ic_global_ok_check)
    }

    override fun clearRealNameRegistrationIcon() {
        // Passes 0, Android's no-resource id, in place of the check drawable set by
        // showRealNameRegistrationIcon.
        binding.accountRealNameRegistration.setCompoundDrawable(0)
    }

    /**
     * Shows the row and its separator together; nothing in this class hides them again.
     */
    override fun showRealNameRegistrationOption() {
        binding.accountRealNameRegistration.visibility = View.VISIBLE
        binding.accountRealNameRegistrationSeparator.visibility = View.VISIBLE
    }

    override fun setConnectAccountsVisible(visible: Boolean) {
        binding.accountConnectAccounts.visibility = if (visible) View.VISIBLE else View.GONE
        // The separator follows the row, so a hidden row leaves no stray divider behind.
        binding.accountConnectedAccountsSeparator.visibility =
            if (!visible) View.GONE else View.VISIBLE
    }

    override fun onAlertTriggered() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * onViewAttached on every resume and onStop on every pause keep svtPresenter active only while
     * the screen is in the foreground; both run after the super call.
     */
    override fun onResume() {
        super.onResume()
        svtPresenter.onViewAttached(this)
    }

    override fun onPause() {
        super.onPause()
        svtPresenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing keeps a showing dialog from outliving the activity's window. Clearing the
        // field drops the dialog, whose listeners hold this activity, and detachView pairs with
        // the attachView in onCreate.
        alertDialog?.dismiss()
        alertDialog = null
        svtPresenter.detachView()
    }
}
