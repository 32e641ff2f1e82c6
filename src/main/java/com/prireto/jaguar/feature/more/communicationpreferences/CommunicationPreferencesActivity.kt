/*
 * Runs the communication preferences screen and serves as the view for ClimateSettingsPresenter.
 * It builds every binding by hand from the inflated layout and hands the presenter two checkbox
 * event streams plus the done-click stream. The presenter sends back checkbox states, the done
 * item's enabled state, progress visibility and error dialogs. binding and presenter are lateinit,
 * so inflateViews must run before anything reads binding, and injectDependencies must run before
 * getPresenter. A single AlertDialog is reused for every error message and is released in
 * onDestroy.
 */
package com.prireto.jaguar.feature.more.communicationpreferences

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.more.ProviderSwitch as ApiFactory
import app.ui.binding.CommunicationPreferencesBinding
import app.ui.binding.LayoutBinding
import app.ui.binding.ProgressBinding
import app.ui.binding.ToolbarBinding
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.remote2.RemoteServiceFactory
import feature.update.ForcedUpdatePresenter
import app.ui.HtmlTextUtils
import app.shake.ShakePresenter as ActivityViewModel
import app.di5.ProviderFactory as PrivacyPolicyPresenterFactory
import app.climate.di.AnalyticsProvider
import app.climate.di.AuthProvider
import app.climate.di.ClimateSettingsPresenter
import app.climate.di.CommandProvider
import app.climate.di.ComputationSchedulerProvider
import app.climate.di.ConfigProvider
import app.climate.di.ConnectionProvider
import app.climate.di.DataTransferUseCaseProvider
import app.climate.di.JourneyProvider
import app.climate.di.MainThreadSchedulerProvider
import app.climate.di.NetworkWatcherProvider
import app.climate.di.PreferencesProvider
import app.climate.di.PrivacyPolicyProvider
import app.climate.di.RemoteApiProvider
import app.climate.di.ScheduleProvider
import app.climate.di.SettingsProvider
import app.climate.di.StorageProvider
import app.climate.di.TrackingProvider
import app.climate.di.UiSchedulerProvider
import app.climate.di.UserInfoProvider
import app.climate.di.UserRepositoryProvider
import app.climate.di.VehicleProvider
import app.adts.PresenterProvider
import app.di.feature.PrivacyPolicyPresenter
import app.cac3.CacFactory as RepositoryFactory
import app.main2.ServiceProvider
import app.ui.base.BaseActivity
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory
import storage.PolicyStorageFactory as UseCaseFactory
import app.vehicle.personalisation.ProviderFactory as ViewModelFactory

class CommunicationPreferencesActivity : BaseActivity<ClimateSettingsPresenter.ClimateSettingsView>(), ClimateSettingsPresenter.ClimateSettingsView {
  /**
   * Set only in injectDependencies; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: ClimateSettingsPresenter

  lateinit var binding: CommunicationPreferencesBinding

  /**
   * onOptionsItemSelected emits Unit here when the done item is picked, and onDoneClicked returns
   * this same object to the presenter.
   */
  val doneClicks = io.reactivex.subjects.b_2<Unit>()
  /**
   * onCreateOptionsMenu reads this flag, and setDoneVisibility writes it and then rebuilds the
   * menu so the new state shows.
   */
  @set:JvmName("updateDoneEnabled")
  private var doneEnabled: Boolean = false
  /**
   * Null until the first error and again after onDestroy; otherwise one instance is shared by both
   * error messages.
   */
  var progressDialog: AlertDialog? = null

  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Unchecked cast of the lateinit presenter, so calling it before injectDependencies throws.
   */
  override fun getPresenter(): BasePresenter<ClimateSettingsPresenter.ClimateSettingsView> = presenter as BasePresenter<ClimateSettingsPresenter.ClimateSettingsView>

  override fun asView(): ClimateSettingsPresenter.ClimateSettingsView = this

  override fun onDoneClicked(): io.reactivex.i<Unit> = doneClicks

  override fun setupViews() {
    // The toolbar comes from binding.progressBar, which holds the ToolbarBinding built in
    // inflateViews; it becomes the action bar with an up arrow and the screen title.
    setSupportActionBar((binding.progressBar as ToolbarBinding).toolbar as JLRToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = getString(R.string.comms_pref_title)
    ((binding.title as LayoutBinding).first as Button).setOnClickListener { finish() }
  }

  /**
   * Builds the presenters from appComponent. presenter is lateinit, so basePresenter() throws until
   * this has run.
   */
  override fun injectDependencies() {
    val component = appComponent
    // The base activity's presenters and services, from the application component.
    app.ui.base.ScreenPresenters.inject(this, component)
    // The presenter gets the connectivity monitor, user repository, analytics tracker and both
    // schedulers from the same component the base presenters used.
    presenter = ClimateSettingsPresenter(
      component.connectivityMonitor(), component.userInfoRepository(), component.analyticsTracker(),
      component.uiScheduler(), component.computationScheduler()
    )
  }

  override fun inflateViews() {
    // The layout is inflated with no parent because its FrameLayout root is passed to
    // setContentView at the end.
    val view = layoutInflater.inflate(R.layout.activity_communication_preferences, null, false)
    // Each lookup below throws NullPointerException naming the resource when the id is absent, so
    // a layout missing any required view fails here rather than later.
    val marketingView = cf.c_2.o(view, R.id.activity_communication_marketingView) as CommunicationPreferencesView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.activity_communication_marketingView)
      )
    val progressView = cf.c_2.o<View>(view, R.id.activity_communication_progressView)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.activity_communication_progressView)
      )
    val loadingView = ProgressBinding.bind(progressView)
    val successView = cf.c_2.o<View>(view, R.id.activity_communication_successView)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.activity_communication_successView)
      )
    // These four views are searched inside successView, not the whole layout, so their ids only
    // need to exist in that subtree.
    val button = cf.c_2.o(successView, R.id.commPref_button_ok) as Button?
      ?: throw NullPointerException(
        "Missing required view with ID: " + successView.resources.getResourceName(R.id.commPref_button_ok)
      )
    val successIcon = cf.c_2.o(successView, R.id.commPref_success_ic) as ImageView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + successView.resources.getResourceName(R.id.commPref_success_ic)
      )
    val successImage = cf.c_2.o(successView, R.id.commPref_success_image) as ImageView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + successView.resources.getResourceName(R.id.commPref_success_image)
      )
    val textView = cf.c_2.o(successView, R.id.textView) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + successView.resources.getResourceName(R.id.textView)
      )
    // setupViews makes this button finish the activity, and showError makes its group visible.
    val successBinding = LayoutBinding(2, button, successIcon, successView as ConstraintLayout, successImage, textView)
    val vhsView = cf.c_2.o(view, R.id.activity_communication_vhsView) as CommunicationPreferencesView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.activity_communication_vhsView)
      )
    // If the layout's root is not a FrameLayout, this cast throws ClassCastException.
    val layout = view as FrameLayout
    val toolbarView = cf.c_2.o<View>(view, R.id.communication_pref_toolbar)
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.communication_pref_toolbar)
      )
    val toolbarBinding = ToolbarBinding.bind(toolbarView)
    // Argument order must match the binding's constructor, because the rest of the class reads the
    // parts back as value, until, subtitle, title and progressBar.
    binding = CommunicationPreferencesBinding(
      layout,
      marketingView,
      loadingView,
      successBinding,
      vhsView,
      toolbarBinding
    )
    setContentView(layout)
  }

  /**
   * Sets the row held in binding.until, which is the same checkbox rightCheckedChanges watches.
   */
  override fun setMarkerVisible(b: Boolean) {
    (binding.until as CommunicationPreferencesView).setChecked(b)
  }

  /**
   * The lazy delegate builds the object once, so every call returns the same instance.
   */
  override fun getLeftAreaEvents(): h4.a_2 = leftCheckedChanges

  /** Each checkbox holds one listener, so the presenter's subscribers share one stream per box. */
  private val leftCheckedChanges by lazy {
    h4.a_2((binding.value as CommunicationPreferencesView).binding.contentView as CheckBox)
  }

  /**
   * Like leftCheckedChanges, but for the checkbox in binding.until.
   */
  private val rightCheckedChanges by lazy {
    h4.a_2((binding.until as CommunicationPreferencesView).binding.contentView as CheckBox)
  }

  override fun setDoneVisibility(b: Boolean) {
    doneEnabled = b
    // Makes the platform call onCreateOptionsMenu again, so doneEnabled is applied to a freshly
    // inflated menu.
    invalidateOptionsMenu()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_done, menu)

    // menu_done must contain action_done and that item must have an icon, or the code below
    // throws.
    val doneItem = menu.findItem(R.id.action_done)
    if (doneEnabled) {
      doneItem.isEnabled = true
      // The icon is drawn at full alpha when enabled and at the 40 percent integer resource when
      // disabled, so the disabled state shows as dimmed.
      doneItem.icon!!.alpha = resources.getInteger(R.integer.alpha_100_percent)
      doneItem.actionView = null
    } else {
      doneItem.isEnabled = false
      doneItem.icon!!.alpha = resources.getInteger(R.integer.alpha_40_percent)
    }

    super.onCreateOptionsMenu(menu)
    // Returning true keeps the menu displayed after super has added its items.
    return true
  }

  override fun showError() {
    (binding.subtitle as ProgressBinding).progressIndicator.visibility = View.GONE
    (binding.title as LayoutBinding).group.visibility = View.VISIBLE
    // Showing the error group also resets the status bar to colorPrimaryDark.
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
        return true
      }
      R.id.action_done -> {
        // The presenter reacts to this emission and does not read the menu item itself.
        doneClicks.onNext(Unit)
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun showEmpty() {
    (binding.subtitle as ProgressBinding).progressIndicator.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    (binding.subtitle as ProgressBinding).progressIndicator.visibility = View.GONE

    // Hides the spinner, then shows the change-failed title and body.
    presentErrorDialog(R.string.comms_pref_change_error_fail_title, R.string.comms_pref_change_error_fail_body)
  }

  override fun setDoneEnabled(b: Boolean) {
    (binding.value as CommunicationPreferencesView).setChecked(b)
  }

  override fun getRightAreaEvents(): h4.a_2 = rightCheckedChanges

  override fun onDone() {
    (binding.subtitle as ProgressBinding).progressIndicator.visibility = View.GONE

    // Same flow as hideLoading, but with the connection-error strings.
    presentErrorDialog(
      R.string.comms_pref_change_error_connection_title,
      R.string.comms_pref_change_error_connection_body
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    // The dialog is dismissed so it does not stay attached to the destroyed activity's window, and
    // it is nulled so a later call would build a new one.
    progressDialog?.dismiss()
    progressDialog = null
  }

  /**
   * Example: if hideLoading's dialog is still open when onDone runs, the open dialog is cancelled,
   * then reused with the connection title and body and shown again.
   */
  fun presentErrorDialog(titleId: Int, bodyId: Int) {
    if (progressDialog == null) {
      progressDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    } else if (progressDialog!!.isShowing) {
      progressDialog?.cancel()
    }

    progressDialog?.apply {
      setTitle(getString(titleId))
      // The body string is parsed as HTML, so anchors in it become links.
      setMessage(HtmlTextUtils.fromHtmlText(getString(bodyId)))
      // The empty handler is enough because AlertDialog dismisses itself when a button is pressed.
      setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.comms_pref_change_success_cta)) { _, _ -> }

      // show() runs before the message lookup, because the dialog's message TextView only exists
      // once the dialog is built.
      show()

      //All hrefs in dialog are selectable
      findViewById<TextView>(android.R.id.message)?.apply {
        movementMethod = LinkMovementMethod.getInstance()
      }
    }
  }
}
