/*
 * Shows the vehicle settings screen for a PersonalisationPresenter. It holds a vehicle outline,
 * nickname and registration rows that open their edit screens, a journey-logging toggle with its
 * header, a PIN overlay that doubles as the loading view, and a no-internet panel. User actions
 * reach the presenter as streams: four PublishSubjects for back, PIN back, exit confirm and exit
 * cancel, plus click streams for the two rows. The presenter answers through the view methods.
 * Whether a back press means leaving the PIN overlay or leaving the screen depends on that
 * overlay's visibility, which showLoading and hideLoading set.
 */
package com.prireto.jaguar.feature.adts.personalisation

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.j_2
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseActivity
import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorNicknameView
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorRegNumberView
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknameActivity
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditRegNumberActivity
import com.prireto.jaguar.feature.main.more.solletor.toggle.JourneyLoggingToggleView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.PinBinding
import app.ui.binding.ToolbarBinding
import app.ui.binding.SolleTorNicknameBinding
import databinding.VehiclePersonalisationBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.vehicle.personalisation.PersonalisationPresenter
import app.view.rx.ViewClickObservable as ClickObservable
import solletor.wiring.SolleTorComponent

class VehiclePersonalisationActivity : BaseActivity<PersonalisationPresenter.PersonalisationView>(), PersonalisationPresenter.PersonalisationView {

    /**
     * Assigned last in injectDependencies from solleTorPresenterProvider; getPresenter throws
     * UninitializedPropertyAccessException before that.
     */
    lateinit var presenter: PersonalisationPresenter

    /**
     * PublishSubject delivers only to current subscribers, so a press made before the presenter
     * subscribes is dropped, not replayed.
     */
    private val backSubject = PublishSubject.create<Unit>()
    /**
     * confirmExitSubject and cancelExitSubject are fed only by the exit dialog's two buttons.
     */
    private val confirmExitSubject = PublishSubject.create<Unit>()
    /**
     * Fed instead of backSubject whenever the PIN overlay is visible.
     */
    private val pinBackSubject = PublishSubject.create<Unit>()
    private val cancelExitSubject = PublishSubject.create<Unit>()
    /**
     * Built on demand by showExitDialog; hideExitDialog and closeScreen dismiss and null it, so
     * the next showExitDialog builds a fresh one.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * Assigned only when inflateViews finds every required child view; otherwise inflation throws
     * and this stays unset.
     */
    private lateinit var binding: VehiclePersonalisationBinding

    override fun asView() = this

    override fun getPresenter(): BasePresenter<PersonalisationPresenter.PersonalisationView> = presenter

    override fun onBackClicked(): PublishSubject<Unit> {
        return backSubject
    }

    override fun setupViews() {
        // The toolbar is cast to the appcompat Toolbar, which setSupportActionBar takes; a
        // different widget type throws ClassCastException.
        setSupportActionBar(binding.adtsPersonalisationToolbar.toolbar as androidx.appcompat.widget.Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.vehicle_settings_title)
        // The up slot shows an exit icon; its taps reach onOptionsItemSelected as
        // android.R.id.home, not onBackPressed.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_adts_webview_navigation_exit)
    }

    // Builds this screen's dependency graph from the app component
    override fun injectDependencies() {
        // All providers come from SolleTorComponent, which wraps the app component. The
        // base-class fields are filled in the same order as on other screens, with the presenter
        // last.
        val component = SolleTorComponent(appComponent)
        // viewPresenter, dialogPresenter, alertHostPresenter and presenter come from SolleTor
        // providers, while the version, deep-link, lifecycle and session fields are read straight
        // from the wrapped appComponent.
        viewPresenter = component.presenterProvider.get()
        val versionChecker = component.appComponent.appVersionPresenter()
        c_2.c(versionChecker)
        appUpdatePresenter = versionChecker
        dialogPresenter = component.toggleUseCaseProvider.get()
        alertHostPresenter = component.alertPresenterProvider.get()
        val policyChecker = component.appComponent.navigationIntentProvider()
        c_2.c(policyChecker)
        deepLinkRouter = policyChecker
        lifecyclePresenter = component.appComponent.getAppVersionPresenter()
        val updateService = component.appComponent.inAppUpdateService()
        c_2.c(updateService)
        sessionManager = updateService
        // Assigned last, so an exception in any earlier get leaves presenter uninitialised.
        presenter = component.solleTorPresenterProvider.get()
    }

    override fun inflateViews() {
        // Inflated with no parent and without attaching, so the root joins the window only through
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_vehicle_personalisation, null, false)

        // Every child view is required; the first missing one is reported by its ID
        var missingId = R.id.adtsPersonalisation_journeysToggle
        val journeysToggle = ViewBindings.findChildViewById<JourneyLoggingToggleView>(view, missingId)
        if (journeysToggle != null) {
            missingId = R.id.adtsPersonalisation_noInternetError
            val noInternetError = ViewBindings.findChildViewById<Group>(view, missingId)
            if (noInternetError != null) {
                missingId = R.id.adtsPersonalisation_noInternetError_background
                // The background, description, title and try-again views are only checked for
                // presence; none of them is kept in the binding.
                if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                    missingId = R.id.adtsPersonalisation_noInternetError_description
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        missingId = R.id.adtsPersonalisation_noInternetError_title
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = R.id.adtsPersonalisation_noInternetError_tryAgain
                            if (ViewBindings.findChildViewById<Button>(view, missingId) != null) {
                                missingId = R.id.adtsPersonalisation_pinView
                                val pinView = ViewBindings.findChildViewById<View>(view, missingId)
                                if (pinView != null) {
                                    // The PIN and toolbar roots are wrapped in PinBinding and
                                    // ToolbarBinding rather than stored as plain views, and are
                                    // reached later through root and toolbar.
                                    val pinBinding = PinBinding.bind(pinView)
                                    missingId = R.id.adtsPersonalisation_toolbar
                                    val toolbarView = ViewBindings.findChildViewById<View>(view, missingId)
                                    if (toolbarView != null) {
                                        val toolbarBinding = ToolbarBinding.bind(toolbarView)
                                        missingId = R.id.vehiclePersonalisation_header_remote
                                        val headerRemote = ViewBindings.findChildViewById<TextView>(view, missingId)
                                        if (headerRemote != null) {
                                            missingId = R.id.vehiclePersonalisation_layout_nickname
                                            val nicknameLayout = ViewBindings.findChildViewById<View>(view, missingId)
                                            if (nicknameLayout != null) {
                                                // The nickname layout must be a
                                                // SolleTorNicknameView. Any other type throws
                                                // ClassCastException here instead of the
                                                // missing-view error below.
                                                val nicknameView = nicknameLayout as SolleTorNicknameView
                                                val nicknameBinding = SolleTorNicknameBinding(nicknameView)
                                                missingId = R.id.vehiclePersonalisation_layout_registration
                                                val registration = ViewBindings.findChildViewById<SolleTorRegNumberView>(
                                                    view,
                                                    missingId
                                                )
                                                if (registration != null) {
                                                    missingId = R.id.vehiclePersonalisation_vehicle_outline
                                                    val outline = ViewBindings.findChildViewById<ImageView>(view, missingId)
                                                    if (outline != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root itself is cast to ConstraintLayout, so
                                                        // any other root type throws ClassCastException.
                                                        val layout = view as ConstraintLayout
                                                        binding = VehiclePersonalisationBinding(
                                                            layout,
                                                            journeysToggle,
                                                            noInternetError,
                                                            pinBinding,
                                                            toolbarBinding,
                                                            headerRemote,
                                                            nicknameBinding,
                                                            registration,
                                                            outline
                                                        )
                                                        setContentView(layout)
                                                        // Returning here is the only way to skip the throw
                                                        // below.
                                                        return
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
            }
        }
        // getResourceName turns the last tried ID into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun showScreen(headerText: Int) {
        binding.adtsPersonalisationPinView.root.setHeaderText(headerText)
    }

    override fun showLoading() {
        // Loading is shown as the PIN overlay, and its visibility is what onBackPressed and the
        // home button test to route back presses.
        binding.adtsPersonalisationPinView.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.adtsPersonalisationPinView.root.visibility = View.GONE
    }

    override fun onPinBackClicked(): Observable<Unit> {
        return pinBackSubject
    }

    override fun onRegistrationClicked(): ClickObservable {
        // The stream is built from the SolleTorRegNumberView itself, while the nickname one below
        // uses its binding's root.
        return j_2.e(binding.vehiclePersonalisationLayoutRegistration)
    }

    override fun onNicknameClicked(): ClickObservable {
        return j_2.e(binding.vehiclePersonalisationLayoutNickname.root)
    }

    override fun onConfirmExitClicked(): PublishSubject<Unit> {
        return confirmExitSubject
    }

    override fun showVehicleOutline(imageResource: Int) {
        binding.vehiclePersonalisationVehicleOutline.setImageResource(imageResource)
    }

    override fun showJourneyLogging() {
        // Header and toggle change visibility together, so the header never labels a hidden
        // toggle.
        binding.vehiclePersonalisationHeaderRemote.visibility = View.VISIBLE
        binding.adtsPersonalisationJourneysToggle.visibility = View.VISIBLE
    }

    override fun onCancelExitClicked(): PublishSubject<Unit> {
        return cancelExitSubject
    }

    override fun refreshJourneyLogging() {
        binding.adtsPersonalisationJourneysToggle.refresh()
    }

    override fun showConnected() {
        binding.adtsPersonalisationNoInternetError.visibility = View.GONE
    }

    override fun openEditNickname() {
        // The edit screen is started from baseContext with no extras, so it gets no vehicle data
        // from this intent.
        this.startActivity(Intent(this.baseContext, EditNicknameActivity::class.java))
    }

    override fun showExitDialog() {
        // Built once and reused while exitDialog is set. Pressing a button dismisses the dialog,
        // but the handlers only emit on confirmExitSubject or cancelExitSubject and never close
        // the screen themselves.
        exitDialog ?: AlertDialog.Builder(this).apply {
            setMessage(R.string.adts_personalisation_exit_confirmation_body)
            setTitle(R.string.adts_personalisation_exit_confirmation_title)
            setPositiveButton(R.string.adts_vehicle_list_changed_cta) { _, _ ->
                confirmExitSubject.onNext(Unit)
            }
            setNegativeButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_cancel) { _, _ ->
                cancelExitSubject.onNext(Unit)
            }
            exitDialog = create()
        }

        exitDialog?.apply {
            // The isShowing check avoids a second show while the dialog is already visible.
            if (!isShowing) show()
        }
    }

    override fun showDisconnected() {
        binding.adtsPersonalisationNoInternetError.visibility = View.VISIBLE
    }

    override fun hideJourneyLogging() {
        binding.vehiclePersonalisationHeaderRemote.visibility = View.GONE
        binding.adtsPersonalisationJourneysToggle.visibility = View.GONE
    }

    override fun hideExitDialog() {
        // Nulling after dismiss makes the next showExitDialog build a new dialog.
        exitDialog?.dismiss()
        exitDialog = null
    }

    override fun openEditRegNumber() {
        this.startActivity(Intent(this.baseContext, EditRegNumberActivity::class.java))
    }

    override fun onBackPressed() {
        // super is not called, so system back never finishes the activity by itself. With the PIN
        // overlay visible the press goes to pinBackSubject, otherwise to backSubject.
        val subject = if (binding.adtsPersonalisationPinView.root.visibility == View.VISIBLE) {
            pinBackSubject
        } else {
            backSubject
        }

        subject.onNext(Unit)
    }

    override fun closeScreen() {
        // The dialog is dismissed before finish so no dialog window outlives the activity.
        exitDialog?.dismiss()
        exitDialog = null
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // Unlike onBackPressed, the home button also hides the PIN overlay before emitting
                // on pinBackSubject, so a second tap goes to backSubject.
                val subject = if (binding.adtsPersonalisationPinView.root.visibility == View.VISIBLE) {
                    hideLoading()
                    pinBackSubject
                } else {
                    backSubject
                }

                subject.onNext(Unit)

                // Returning true marks the home tap as consumed, so the default up navigation does
                // not run as well.
                return true
            }
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
