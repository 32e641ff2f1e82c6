package com.prireto.jaguar.feature.main.journeys.filter

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.app.DatePickerDialog
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.base.BaseActivity
import app.ui.binding.RenvaVexBinding
import app.ui.binding.ToolbarBinding
import com.google.gson.internal.c_2
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.main.journeys.JourneyStore
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder
import inject.SingletonProvider
import app.journeys.CcCacheProvider as AlertRepositoryProvider
import app.journeys.ObservableProvider as AppResourcesProvider
import app.journeys.UpdateInProgressProvider as AppVersionProvider
import app.journeys.AuthRepositoryProvider
import app.journeys.ConfigProvider as CacheProvider
import app.journeys.ConfigStoreProvider
import app.journeys.DataTransferringUseCaseProvider
import app.journeys.TripCacheProvider as DeviceProvider
import app.journeys.JourneyDataProvider
import app.journeys.JourneyStoreProvider
import app.journeys.JourneysPresenterFactory
import app.journeys.JourneysProvider
import app.journeys.OptionsProvider
import app.journeys.PrivacyPolicyRepositoryProvider
import app.journeys.ProfileProvider
import app.journeys.RepositoryProvider
import app.journeys.AnalyticsProvider as RouteProvider
import app.journeys.SchedulerProvider
import app.journeys.DataTransferProvider as ServerTimeProvider
import app.journeys.SessionDataProvider
import app.journeys.SessionProvider
import app.journeys.SettingsProvider
import app.journeys.SettingsStoreProvider
import app.journeys.StatusProvider
import app.journeys.TokenProvider
import app.journeys.TripProvider
import app.journeys.RouteProviderAlt as UpdateCheckProvider
import app.journeys.PreferencesProvider as UserSettingsProvider
import app.journeys.VehicleRepositoryProvider
import app.journeys.filter.DatePickerListener
import app.journeys.filter.JourneysFilterPresenter
import app.di5.ProviderFactory as LifecyclePresenterFactory
import app.main2.ServiceProvider as PersonalisationFactory
import app.more.ProviderSwitch as PreferencesFactory
import app.vehicle.personalisation.ProviderFactory as ShakePresenterFactory
import app.cac3.CacFactory as UpdateStatusManagerFactory
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory
import app.adts.PresenterProvider as LifecycleUseCaseFactory
import app.websocket.ApiServiceFactory
import java.util.Calendar

/**
 * Journey filter screen. Dates picked in dialogs are pushed into the two subjects, which the
 * presenter reads as selections.
 */
class JourneysFilterActivity : BaseActivity<JourneysFilterPresenter.JourneysFilterView>(), JourneysFilterPresenter.JourneysFilterView {
    private lateinit var presenter: JourneysFilterPresenter
    lateinit var binding: RenvaVexBinding

    /**
     * Each dialog's listener emits into one of these subjects; the presenter reads them through
     * getFromDateSelections and getToDateSelections.
     */
    private val fromDateSubject = io.reactivex.subjects.b_2<Long>()
    private val toDateSubject = io.reactivex.subjects.b_2<Long>()

    /**
     * Builds every presenter the base activity needs and this screen's own presenter.
     * sessionProvider, settingsProvider and schedulerProvider are each created once here and
     * shared by several factories.
     */
    override fun injectDependencies() {
        val appComponent = appComponent
        val journeyDataProvider = JourneyDataProvider(appComponent)
        val tripProvider = TripProvider(appComponent)
        val profileProvider = ProfileProvider(appComponent)
        val tokenProvider = TokenProvider(appComponent)
        val sessionProvider = SessionProvider(appComponent)
        val statusProvider = StatusProvider(appComponent)
        val optionsProvider = OptionsProvider(appComponent)
        val configStoreProvider = ConfigStoreProvider(appComponent)
        val settingsProvider = SettingsProvider(appComponent)
        val privacyPolicyRepositoryProvider = PrivacyPolicyRepositoryProvider(appComponent)
        val authRepositoryProvider = AuthRepositoryProvider(appComponent)
        val schedulerProvider = SchedulerProvider(appComponent)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val settingsStoreProvider = SettingsStoreProvider(appComponent)
        SingletonProvider.create(
            JourneysPresenterFactory(
                journeyDataProvider,
                tripProvider,
                profileProvider,
                tokenProvider,
                sessionProvider,
                statusProvider,
                optionsProvider,
                configStoreProvider,
                settingsProvider,
                privacyPolicyRepositoryProvider,
                authRepositoryProvider,
                schedulerProvider,
                vehicleRepositoryProvider,
                settingsStoreProvider,
                0
            )
        )
        val shakePresenterProvider = SingletonProvider.create(
            ShakePresenterFactory.create(DeviceProvider(appComponent), sessionProvider, schedulerProvider)
        )
        // One repositoryProvider instance feeds the use case, the API service and the status
        // manager alike.
        val repositoryProvider = RepositoryProvider(appComponent)
        val lifecyclePresenterProvider = SingletonProvider.create(
            LifecyclePresenterFactory.create(
                settingsProvider,
                LifecycleUseCaseFactory.create(
                    repositoryProvider,
                    SessionDataProvider(appComponent),
                    ApiServiceFactory.create(repositoryProvider),
                    UserSettingsProvider(appComponent),
                    ServerTimeProvider(appComponent),
                    UpdateStatusManagerFactory.create(
                        repositoryProvider,
                        PersonalisationFactory.create(
                            JourneyStoreProvider(appComponent),
                            PreferencesFactory.create(CacheProvider(appComponent))
                        )
                    )
                ),
                schedulerProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(appComponent)
        val routeProvider = RouteProvider(appComponent)
        val dataTransferringUseCaseProvider = DataTransferringUseCaseProvider(appComponent)
        val appResourcesProvider = AppResourcesProvider(appComponent)
        val alertHostPresenterProvider = SingletonProvider.create(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                routeProvider,
                dataTransferringUseCaseProvider,
                settingsProvider,
                schedulerProvider,
                appResourcesProvider
            )
        )
        val forcedUpdatePresenterProvider = SingletonProvider.create(
            ForcedUpdatePresenterFactory.forcedUpdatePresenterFactory(
                JourneysProvider(appComponent),
                UpdateCheckProvider(appComponent),
                AppVersionProvider(appComponent),
                schedulerProvider,
                appResourcesProvider
            )
        )

        // These base activity fields are filled from the providers built above and from
        // appComponent.
        viewPresenter = shakePresenterProvider.get() as app.shake.ShakePresenter
        val appVersionPresenter = appComponent.appVersionPresenter()
        c_2.c(appVersionPresenter)
        appUpdatePresenter = appVersionPresenter
        dialogPresenter = lifecyclePresenterProvider.get() as app.di.feature.PrivacyPolicyPresenter
        alertHostPresenter = alertHostPresenterProvider.get() as com.prireto.jaguar.feature.alert.AlertHostPresenter
        val navigationIntentProvider = appComponent.navigationIntentProvider
        c_2.c(navigationIntentProvider)
        deepLinkRouter = navigationIntentProvider
        lifecyclePresenter = forcedUpdatePresenterProvider.get() as feature.update.ForcedUpdatePresenter
        val inAppUpdateService = appComponent.inAppUpdateService
        c_2.c(inAppUpdateService)
        sessionManager = inAppUpdateService

        val journeyStore = appComponent.journeyStore()
        c_2.c(journeyStore)
        val analyticsTracker = appComponent.analyticsTracker
        c_2.c(analyticsTracker)
        val screenNavigator = appComponent.screenNavigator
        c_2.c(screenNavigator)
        val resourceProvider = appComponent.getResourceProvider()
        c_2.c(resourceProvider)
        val localeProvider = appComponent.localeProvider
        c_2.c(localeProvider)
        // Built last, once every input from appComponent has been fetched.
        presenter = JourneysFilterPresenter(
            journeyStore,
            analyticsTracker,
            screenNavigator,
            DateTimeFormatter(resourceProvider, localeProvider)
        )
    }

    /**
     * Looks up the required views one by one. missingId always holds the id being searched, so the
     * error names the first absent view. If only the apply button is missing, the toolbar is bound
     * and the message names journeysFilter_button_apply. The layout is inflated with no parent and
     * attached later by setContentView.
     */
    override fun inflateViews() {
        val root = layoutInflater.inflate(R.layout.journeys_filter, null, false)
        // Id of the first required view that could not be found
        var missingId = R.id.journeyDetails_toolbar
        ViewFinder.findOptionalView<View>(root, R.id.journeyDetails_toolbar)?.let { toolbarView ->
            val toolbar = ToolbarBinding.bind(toolbarView)
            missingId = R.id.journeysFilter_button_apply
            ViewFinder.findOptionalView<Button>(root, R.id.journeysFilter_button_apply)?.let { applyButton ->
                missingId = R.id.journeysFilter_datePicker_from
                ViewFinder.findOptionalView<LinearLayout>(root, R.id.journeysFilter_datePicker_from)
                    ?.let { fromDateLayout ->
                        missingId = R.id.journeysFilter_datePicker_to
                        ViewFinder.findOptionalView<LinearLayout>(root, R.id.journeysFilter_datePicker_to)
                            ?.let { toDateLayout ->
                                missingId = R.id.journeysFilter_textView_from
                                ViewFinder.findOptionalView<TextView>(root, R.id.journeysFilter_textView_from)
                                    ?.let { fromDateTextView ->
                                        missingId = R.id.journeysFilter_textView_to
                                        ViewFinder.findOptionalView<TextView>(root, R.id.journeysFilter_textView_to)
                                            ?.let { toDateTextView ->
                                                binding = RenvaVexBinding(
                                                    root as RelativeLayout,
                                                    toolbar,
                                                    applyButton,
                                                    fromDateLayout,
                                                    toDateLayout,
                                                    fromDateTextView,
                                                    toDateTextView
                                                )
                                                // Reached only when all six views were found; return
                                                // skips the throw below.
                                                setContentView(binding.warningImage)
                                                return
                                            }
                                    }
                            }
                    }
            }
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
    }

    override fun asView(): JourneysFilterPresenter.JourneysFilterView = this

    override fun getPresenter(): BasePresenter<JourneysFilterPresenter.JourneysFilterView> = presenter

    /**
     * binding is lateinit, so this and the other binding accessors need inflateViews to have run
     * first.
     */
    override fun getFromDateClicks() = androidx.activity.j_2.e(binding.journeysFilterDatePickerFrom)

    override fun getToDateClicks() = androidx.activity.j_2.e(binding.journeysFilterDatePickerTo)

    override fun getFromDateSelections() = fromDateSubject

    override fun getToDateSelections() = toDateSubject

    /**
     * Only this method enables the apply button, so applying is possible once an end date label
     * has been set; setFromLabel leaves the button as it is.
     */
    override fun setToLabel(toLabel: String?) {
        binding.toLabel.text = toLabel
        binding.toLabel.setTextAppearance(R.style.JourneysFilterDateText)
        binding.journeysFilterButtonApply.isEnabled = true
    }

    override fun setFromLabel(fromLabel: String?) {
        binding.fromLabel.text = fromLabel
    }

    override fun getApplyClicks() = androidx.activity.j_2.e(binding.journeysFilterButtonApply)

    /**
     * The zeros request no animation for this close.
     */
    override fun dismissFilter() {
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * setSupportActionBar must come first; before it, supportActionBar is null and the let block
     * is skipped.
     */
    override fun setupViews() {
        setSupportActionBar(binding.toolbarHost.toolbar as com.prireto.jaguar.widget.JLRToolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_assistance)
            actionBar.setTitle(R.string.journey_filter_add)
        }
    }

    /**
     * minDate is the date the dialog opens on; the selectable range comes from filter.
     */
    override fun setStartDate(minDate: Long, filter: JourneyStore.DayRange) {
        showDatePicker(fromDateSubject, filter, minDate)
    }

    override fun setEndDate(maxDate: Long, filter: JourneyStore.DayRange) {
        showDatePicker(toDateSubject, filter, maxDate)
    }

    /**
     * The up arrow, drawn as a close icon, ends the screen straight away; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Opens a date dialog on selectedDate, limited to dayRange. The picked date goes to subject
     * through DatePickerListener. Calendar uses the default time zone, and its month is 0-based as
     * DatePickerDialog expects: a date in March gives month 2.
     */
    fun showDatePicker(subject: io.reactivex.subjects.b_2<Long>, dayRange: JourneyStore.DayRange, selectedDate: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = selectedDate
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(this, DatePickerListener(subject), year, month, dayOfMonth)
        // Both bounds are epoch milliseconds.
        datePickerDialog.getDatePicker().setMinDate(dayRange.start)
        datePickerDialog.getDatePicker().setMaxDate(dayRange.getEnd())
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }
}
