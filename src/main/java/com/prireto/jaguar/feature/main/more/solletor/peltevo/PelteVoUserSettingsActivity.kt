/*
 * Shows the user settings screen with two switch rows, push and SMS, and implements the view
 * interface that pelteVoPresenter drives. injectDependencies assembles the presenters from the app
 * component, inflateViews builds binding and sets the content, and onCreate configures the toolbar
 * from binding. The presenter observes user toggles through each row's checkedSubject and answers
 * through the view callbacks. showSettings reveals the settings, each loading method swaps a
 * switch for a progress bar while locking the other switch, and errors go through one reused
 * dialog.
 */
package com.prireto.jaguar.feature.main.more.solletor.peltevo

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import app.di.feature.PrivacyPolicyPresenter
import app.shake.ShakePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import feature.update.ForcedUpdatePresenter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.j_2
import androidx.appcompat.app.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import b0.s_2
import com.prireto.jaguar.api.airquality.AirQualityProviderFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.more.ProviderSwitch as RemoteConfigFactory
import app.ui.binding.PelteVoUserSettingsBinding
import app.ui.binding.ToolbarBinding
import app.cac3.CacFactory as DataSourceFactory
import peltevo.settings.consumers.AnalyticsProvider
import peltevo.settings.consumers.AndroidSchedulerProvider
import peltevo.settings.consumers.CarProvider
import peltevo.settings.consumers.ConnectivityProvider
import peltevo.settings.consumers.ContentProvider2
import peltevo.settings.consumers.DataTransferProvider
import app.di3.PrivacyPolicyDueUseCaseProvider as FileStoreProvider
import peltevo.settings.consumers.PelteVoPresenter
import peltevo.settings.consumers.PelteVoPresenterFactory
import peltevo.settings.consumers.PelteVoRepositoryProvider
import peltevo.settings.consumers.PelteVoUseCaseProvider
import peltevo.settings.consumers.GuardianToggleUseCaseProvider
import peltevo.settings.consumers.SensorGateProvider as HfProvider
import peltevo.settings.consumers.NavigationProvider
import peltevo.settings.consumers.PolicyProvider
import peltevo.settings.consumers.PrivacyPolicyProvider
import peltevo.settings.consumers.RemoteConfigProvider
import peltevo.settings.consumers.UpdateInProgressProvider as TeProvider
import app.di3.PrivacyPolicyRepositoryProvider as UdProvider
import peltevo.settings.consumers.UiSchedulerProvider
import peltevo.settings.consumers.ScreenNavigatorProvider as VdProvider
import peltevo.settings.consumers.StolenStatusProvider as VehicleDataServiceProvider
import peltevo.settings.consumers.VehicleRepositoryProvider
import peltevo.settings.consumers.VehicleServiceProvider
import app.di5.ProviderFactory as LifecyclePresenterFactory
import app.websocket.ApiServiceFactory as DataMapperFactory
import app.main2.ServiceProvider as PolicyStateFactory
import app.vehicle.personalisation.ProviderFactory as ShakePresenterFactory
import app.ui.base.UntrustedNetworkActivity
import app.adts.PresenterProvider as LifecycleUseCaseFactory
import app.renvavex.RenvaVexComponentFactory as RemoteWarningsPresenterFactory

class PelteVoUserSettingsActivity : UntrustedNetworkActivity<PelteVoPresenter.PelteVoView>(), PelteVoPresenter.PelteVoView {

    /**
     * The single dialog that showDialog reuses for every error; onDestroy dismisses it and clears
     * it.
     */
    var dialog: b_2? = null

    lateinit var pelteVoPresenter: PelteVoPresenter

    /**
     * lateinit, so any read before inflateViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PelteVoUserSettingsBinding

    override fun asView(): PelteVoPresenter.PelteVoView
        = this@PelteVoUserSettingsActivity

    override fun getAnchorView()
        = j_2.e(binding.disabledNotificationsHeader)

    /**
     * Both switch getters return the checkedSubject fields owned by the two rows in binding, so
     * the presenter observes the same instances each row holds.
     */
    override fun getPushSwitchSubject()
        = binding.pushSwitch.checkedSubject

    override fun getSmsSwitchSubject()
        = binding.smsSwitch.checkedSubject

    override fun getPresenter(): BasePresenter<PelteVoPresenter.PelteVoView>
        = pelteVoPresenter

    /**
     * The enabled state is read at the moment this method is called and then wrapped for the
     * presenter.
     */
    override fun observeNotificationsEnabled() =
        io.reactivex.i.x(s_2(this).b_5.areNotificationsEnabled())

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding.toolbar is read right after super.onCreate, so inflateViews must have assigned
        // binding by then or the lateinit access throws.
        super.onCreate(savedInstanceState)

        (binding.toolbar.toolbar as androidx.appcompat.widget.Toolbar).let { toolbar ->
            setSupportActionBar(toolbar)
            // Tapping the toolbar's navigation icon closes this screen through finish().
            toolbar.setNavigationOnClickListener { finish() }
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(R.string.guardian_mode_user_settings_title)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a visible error dialog from outliving the activity. Clearing the
        // field makes any later showDialog create a fresh dialog.
        dialog?.dismiss()
        dialog = null
    }

    // Builds the dependency graph by hand and fills the injected fields.
    override fun injectDependencies() {
        // Every provider below is built from appComponent. schedulerProvider, udProvider,
        // vdProvider and uiSchedulerProvider are each created once and passed to several
        // factories, so those factories share the same provider objects.
        val appComponent = getAppComponent()
        val hfProvider = HfProvider(appComponent)
        val navigationProvider = NavigationProvider(appComponent)
        val schedulerProvider = AndroidSchedulerProvider(appComponent)
        val viewPresenterProvider =
            bg.a_2.a(ShakePresenterFactory.create(hfProvider, navigationProvider, schedulerProvider))
        val vdProvider = VdProvider(appComponent)
        val udProvider = UdProvider(appComponent)
        // The nesting follows the constructor arguments: the inner factories are created first and
        // handed to LifecyclePresenterFactory.create together with vdProvider and
        // schedulerProvider.
        val lifecyclePresenterProvider = bg.a_2.a(
            LifecyclePresenterFactory.create(
                vdProvider,
                LifecycleUseCaseFactory.create(
                    udProvider,
                    FileStoreProvider(appComponent),
                    DataMapperFactory.create(udProvider),
                    PolicyProvider(appComponent),
                    DataTransferProvider(appComponent),
                    DataSourceFactory.create(
                        udProvider,
                        PolicyStateFactory.create(
                            RemoteConfigProvider(appComponent),
                            RemoteConfigFactory.create(app.feedback2.NavigationProvider(appComponent))
                        )
                    )
                ),
                schedulerProvider
            )
        )
        val carProvider = CarProvider(appComponent)
        val vehicleDataServiceProvider = VehicleDataServiceProvider(appComponent)
        val contentProvider = ContentProvider2(appComponent)
        val uiSchedulerProvider = UiSchedulerProvider(appComponent)
        val alertHostPresenterProvider = bg.a_2.a(
            AlertHostPresenterFactory.create(
                carProvider,
                vehicleDataServiceProvider,
                contentProvider,
                vdProvider,
                schedulerProvider,
                uiSchedulerProvider
            )
        )
        val renvaVexPresenterProvider = bg.a_2.a(
            RemoteWarningsPresenterFactory.create(
                ConnectivityProvider(appComponent),
                VehicleServiceProvider(appComponent),
                TeProvider(appComponent),
                schedulerProvider,
                uiSchedulerProvider
            )
        )
        val repositoryProvider = PelteVoRepositoryProvider(appComponent)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val userSettingsUseCaseProvider = PelteVoUseCaseProvider(appComponent)
        val guardianToggleUseCaseProvider = GuardianToggleUseCaseProvider(appComponent)
        val analyticsProvider = AnalyticsProvider(appComponent)
        val presenterProvider = bg.a_2.a(
            PelteVoPresenterFactory(
                repositoryProvider,
                vehicleRepositoryProvider,
                userSettingsUseCaseProvider,
                guardianToggleUseCaseProvider,
                analyticsProvider,
                schedulerProvider
            )
        )
        bg.a_2.a(AirQualityProviderFactory(schedulerProvider, 2))
        // Each get() result is cast to the type of the field it fills. A provider yielding a
        // different type throws ClassCastException here, during injection.
        viewPresenter = viewPresenterProvider.get() as ShakePresenter
        val navigationIntentProvider = appComponent.navigationIntentProvider()
        com.google.gson.internal.c_2.c(navigationIntentProvider)
        deepLinkRouter = navigationIntentProvider
        dialogPresenter = lifecyclePresenterProvider.get() as PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as AlertHostPresenter
        val appVersionPresenter = appComponent.appVersionPresenter()
        com.google.gson.internal.c_2.c(appVersionPresenter)
        appUpdatePresenter = appVersionPresenter
        lifecyclePresenter = renvaVexPresenterProvider.get() as ForcedUpdatePresenter
        val inAppUpdateService = appComponent.inAppUpdateService()
        com.google.gson.internal.c_2.c(inAppUpdateService)
        sessionManager = inAppUpdateService
        // getPresenter returns this field, so calling getPresenter before injectDependencies has
        // reached this line throws on the lateinit access.
        pelteVoPresenter = presenterProvider.get() as PelteVoPresenter
        com.google.gson.internal.c_2.c(appComponent.lifecycleTracker())
    }

    override fun inflateViews() {
        // Inflated with a null root, so the layout params of the XML root are not applied here.
        // setContentView at the end attaches the tree as the content.
        val view = layoutInflater.inflate(R.layout.guardian_mode_user_settings, null, false)

        // Same guard as in GuardianUserSettingsSwitchView: a missing id throws a
        // NullPointerException naming the resource, so an incomplete layout fails during
        // inflation.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // This guideline, the two image views and the subtitle are only checked for presence and
        // are not kept in the binding; the separator below is treated the same way.
        cf.c_2.o<Guideline>(view, R.id.end_vertical_guideline)
            ?: missingView(R.id.end_vertical_guideline)
        cf.c_2.o<ImageView>(view, R.id.pelteVo_imageView_headerChevron)
            ?: missingView(R.id.pelteVo_imageView_headerChevron)
        cf.c_2.o<ImageView>(view, R.id.pelteVo_imageView_warning)
            ?: missingView(R.id.pelteVo_imageView_warning)
        cf.c_2.o<TextView>(view, R.id.pelteVo_textView_headerSubtitle)
            ?: missingView(R.id.pelteVo_textView_headerSubtitle)
        val settingsView = cf.c_2.o<ConstraintLayout>(view, R.id.guardian_settings_view)
            ?: missingView(R.id.guardian_settings_view)
        val disabledNotificationsHeader =
            cf.c_2.o<ConstraintLayout>(view, R.id.guardianUserSettings_disabledNotificationsHeader)
                ?: missingView(R.id.guardianUserSettings_disabledNotificationsHeader)
        val failedToGet = cf.c_2.o<LinearLayout>(view, R.id.guardian_user_settings_failed_to_get)
            ?: missingView(R.id.guardian_user_settings_failed_to_get)
        // The rows are GuardianUserSettingsSwitchView instances created by the layout, so their
        // constructors have already built each row's binding and presenter by the time they are
        // found here.
        val pushSwitch =
            cf.c_2.o<GuardianUserSettingsSwitchView>(view, R.id.guardian_user_settings_push_switch)
                ?: missingView(R.id.guardian_user_settings_push_switch)
        val requirementText = cf.c_2.o<TextView>(view, R.id.guardian_user_settings_requirement_text)
            ?: missingView(R.id.guardian_user_settings_requirement_text)
        val smsDescription = cf.c_2.o<TextView>(view, R.id.guardian_user_settings_sms_description)
            ?: missingView(R.id.guardian_user_settings_sms_description)
        val smsSwitch =
            cf.c_2.o<GuardianUserSettingsSwitchView>(view, R.id.guardian_user_settings_sms_switch)
                ?: missingView(R.id.guardian_user_settings_sms_switch)
        val toolbarView = cf.c_2.o<View>(view, R.id.guardian_user_settings_toolbar)
            ?: missingView(R.id.guardian_user_settings_toolbar)
        // The toolbar is an included layout bound on its own and nested into the screen binding,
        // where onCreate reads it as binding.toolbar.
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        cf.c_2.o<View>(view, R.id.separator) ?: missingView(R.id.separator)
        // Stores only the root and the views that later callbacks read through binding.
        binding = PelteVoUserSettingsBinding(
            view as ConstraintLayout,
            settingsView,
            disabledNotificationsHeader,
            failedToGet,
            pushSwitch,
            requirementText,
            smsDescription,
            smsSwitch,
            toolbarBinding
        )
        setContentView(view)
    }

    override fun setDisabledNotificationsHeaderVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden header takes no space in the layout.
        binding.disabledNotificationsHeader.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun openAppNotificationSettings() {
        // Opens the system notification settings page for this app's package.
        // FLAG_ACTIVITY_NEW_TASK starts that page as its own task.
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    }

    override fun onAlertTriggered() {
        // An alert closes this screen outright.
        finish()
    }

    /**
     * The conflict error and the update error both go through showDialog. They differ only in
     * their title and body strings and share the same OK button text.
     */
    override fun showConflictError() = showDialog(
        R.string.guardian_mode_user_settings_conflict_error_title,
        R.string.guardian_mode_user_settings_conflict_error_body
    )

    override fun showSettings() {
        // Swaps the failure panel for the settings and their explanatory texts. No method in this
        // class hides them again.
        binding.failedToGet.setVisibility(View.GONE)
        binding.settingsView.setVisibility(View.VISIBLE)
        binding.requirementText.setVisibility(View.VISIBLE)
        binding.smsDescription.setVisibility(View.VISIBLE)
    }

    /**
     * Example: setPushSwitchLoading(true) hides the push toggle, shows its spinner and overlay,
     * and makes the SMS switch unclickable. Passing false restores the toggle, hides the spinner
     * and overlay, and makes the SMS switch clickable again.
     */
    override fun setPushSwitchLoading(isLoading: Boolean) {
        val switchBinding = binding.pushSwitch.binding
        if (isLoading) {
            switchBinding.toggle.setVisibility(View.GONE)
            switchBinding.progressBar.setVisibility(View.VISIBLE)
            switchBinding.updatingBackground.setVisibility(View.VISIBLE)
        } else {
            switchBinding.progressBar.setVisibility(View.GONE)
            switchBinding.toggle.setVisibility(View.VISIBLE)
            switchBinding.updatingBackground.setVisibility(View.GONE)
        }
        // Locks the opposite row while this one is loading. The push row needs no lock of its own
        // because its toggle is hidden.
        binding.smsSwitch.setInteractable(!isLoading)
    }

    /**
     * Mirrors setPushSwitchLoading with the roles swapped: the SMS row shows progress and the push
     * switch is locked.
     */
    override fun setSmsSwitchLoading(isLoading: Boolean) {
        val switchBinding = binding.smsSwitch.binding
        if (isLoading) {
            switchBinding.toggle.setVisibility(View.GONE)
            switchBinding.progressBar.setVisibility(View.VISIBLE)
            switchBinding.updatingBackground.setVisibility(View.VISIBLE)
        } else {
            switchBinding.progressBar.setVisibility(View.GONE)
            switchBinding.toggle.setVisibility(View.VISIBLE)
            switchBinding.updatingBackground.setVisibility(View.GONE)
        }
        binding.pushSwitch.setInteractable(!isLoading)
    }

    override fun setPushSwitchChecked(isChecked: Boolean) {
        binding.pushSwitch.binding.toggle.setCheckedState(isChecked)
    }

    override fun setSmsSwitchChecked(isChecked: Boolean) {
        binding.smsSwitch.binding.toggle.setCheckedState(isChecked)
    }

    override fun showUpdateError() = showDialog(
        R.string.guardian_mode_user_settings_update_error_title,
        R.string.guardian_mode_user_settings_update_error_body
    )

    /**
     * Reuses one dialog. It is created with DialogTheme on first use, and cancelled first if it is
     * already showing, so it can be refilled. The title, body and button are set again on every
     * call. Example: an update error arriving while the conflict dialog is visible cancels that
     * dialog and shows the update text in the same instance.
     */
    fun showDialog(title: Int, body: Int) {
        if (dialog == null) {
            dialog = b_2.a_2(this, R.style.DialogTheme).a()
        } else if (dialog?.isShowing == true) {
            dialog?.cancel()
        }

        dialog?.let {
            it.setTitle(getString(title))
            it.f(getString(body))
            // The positive button only dismisses the dialog; no other action follows from it.
            it.e(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.guardian_mode_user_settings_update_error_ok_button)
            ) { dialogInterface, _ -> dialogInterface.dismiss() }
            // Cancelable, so the back key can also close the dialog.
            it.setCancelable(true)
            it.show()
        }
    }
}
