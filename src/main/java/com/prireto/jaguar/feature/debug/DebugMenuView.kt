/*
 * Hosts a debug menu as a lifecycle-aware linear layout that acts as the view side of
 * DebugMenuPresenter. On construction it builds provider objects from the application's
 * appComponent, assembles them through factories and stores the presenter they produce. After
 * inflation it finds every child control and packs them into a DebugMenuBinding. The presenter
 * reads the button-based getters and the selection channels exposed here, and calls back into the
 * overridden methods, which show dialogs and toasts, set text, or start activities. Anything that
 * reads binding works only after onFinishInflate has finished without throwing.
 */
package com.prireto.jaguar.feature.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.j_2
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import app.ui.base.LifecycleLinearLayout
import com.prireto.core.style.sample.StyleSampleActivity
import com.prireto.feature.peltevo.ui.PelteVoActivity
import com.prireto.jaguar.api.cvp.SettingsMigratorProvider as ServiceFactory
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.debug.showlogs.ShowLogsActivity
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.jaguar.logger.SequenceLogger
import com.prireto.jaguar.repository.environmentswitcher.Environment
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders
import com.prireto.jaguar.router.Screen
import com.prireto.landrover.incontrolremote.ch.appstore.R
import databinding.DebugMenuBinding
import app.factory2.F1HolderProvider as AccountRepositoryProvider
import app.factory2.F0Provider as AirQualityRepositoryProvider
import app.factory2.AssistanceRepositoryFactory as AlertsRepositoryProvider
import app.factory2.UserProfileFactory as AnalyticsProvider
import app.factory2.ConnectivityFactory as AuthRepositoryProvider
import app.factory2.SessionFactory as CacheProvider
import app.factory2.WProvider as ChargingRepositoryProvider
import app.factory2.AccountFactory as ClimateRepositoryProvider
import app.factory2.SettingsFactory as ConsentRepositoryProvider
import app.factory2.VehicleStateFactory as ContextProvider
import app.factory2.RegistrationFactory as CvpApiProvider
import app.factory2.D2Provider as CvpTokenRepositoryProvider
import app.factory2.VehicleDataFactory as DatabaseProvider
import app.factory2.DebugMenuPresenter
import app.factory2.DebugMenuPresenterFactory
import app.factory2.YServiceProvider as DebugPreferencesProvider
import app.factory2.VehicleRepositoryProvider as EnvironmentRepositoryProvider
import app.factory2.EnvironmentSwitcherState as EnvironmentSelectorDialog
import app.ui.base.DialogClickListener
import app.factory2.E1Provider as FeatureFlagsProvider
import app.factory2.J1Provider as GuardianModeRepositoryProvider
import app.factory2.X1Provider as JourneyRepositoryProvider
import app.factory2.F2Provider as KeyStoreProvider
import app.factory2.O2Provider as LanguageRepositoryProvider
import app.factory2.RProvider as LocationRepositoryProvider
import app.factory2.QProvider as LogFilesProvider
import app.factory2.A1Provider as MapProviderRepositoryProvider
import debugmenu.MapProviderSelectorDialog
import app.factory2.RTokenProvider as MapRepositoryProvider
import app.factory2.M2ServiceProvider as NetworkInfoProvider
import app.factory2.MapFactory as NotificationManagerProvider
import app.factory2.ScheduleFactory as NotificationRepositoryProvider
import app.factory2.YProvider as OnboardingRepositoryProvider
import app.factory2.K1Provider as PinRepositoryProvider
import app.factory2.X2Provider as PreferencesProvider
import app.factory2.LocaleFactory as PrivacyPolicyRepositoryProvider
import app.factory2.PrivacyPolicyFactory as PushTokenRepositoryProvider
import app.factory2.DProvider as RemoteCommandRepositoryProvider
import app.factory2.F1Provider as RouterProvider
import app.factory2.VProvider as ScheduleRepositoryProvider
import app.factory2.CvpFactory as SchedulersProvider
import app.factory2.NavigatorFactory as SequenceLoggerProvider
import app.factory2.SettingsRepositoryFactory as SessionProvider
import app.factory2.IProvider as SettingsRepositoryProvider
import app.factory2.LoggerFactory as SocketStateProvider
import app.factory2.RemoteCacFactory as SubscriptionRepositoryProvider
import app.factory2.PreferencesFactory as TermsRepositoryProvider
import app.factory2.M2Provider as TokenRepositoryProvider
import app.factory2.RemoteApiFactory as UserPropertiesProvider
import app.factory2.NProvider as UserRepositoryProvider
import app.factory2.O0Provider as VehicleRepositoryProvider
import app.factory2.Q0Provider as VehicleStatusRepositoryProvider
import app.factory2.DebugWebSequenceServiceProvider as WeatherRepositoryProvider
import app.factory2.ConfigFactory as WebSocketProvider
import app.factory2.WauaRepositoryProvider as WidgetRepositoryProvider
import app.range.DependencyFactory
import app.di.modules.GuardianModuleLoader as GuardianMode
import inject.ScopedProvider
import io.reactivex.subjects.a_2
import io.reactivex.subjects.b_2
import java.io.File
import java.util.concurrent.TimeUnit
import app.main2.SignOutAllUseCaseFactory as LogoutUseCaseFactory
import app.onboarding2.ModuleFactory
import app.di5.NotificationsDependencyFactory
import views.ViewLookup
import weather.WeatherInfo

/**
 * Passes 0 as the default style attribute, so only the XML attrs and the theme style the layout.
 */
class DebugMenuView(
    context: Context,
    attrs: AttributeSet?
) : LifecycleLinearLayout(context, attrs, 0), DebugMenuPresenter.DebugMenuView2 {
    /**
     * Assigned only at the end of a successful onFinishInflate. Reading it earlier, or after that
     * method threw, raises UninitializedPropertyAccessException.
     */
    private lateinit var binding: DebugMenuBinding
    /**
     * Set once in init. It is a public var, so outside code can replace it before the view is
     * used.
     */
    lateinit var presenter: DebugMenuPresenter
    /**
     * Created on first use and then kept, so its environments, selectedIndex and selected survive
     * between showItems calls. getRefreshEvents returns this same instance's selectionSubject.
     */
    private val environmentSelectorDialog by lazy {
        EnvironmentSelectorDialog(context)
    }

    /**
     * Also created on first use and reused. setMapProviders stores the provider list and the
     * current choice on it, and getSubjectStream reads its onProviderSelected().
     */
    private val mapProviderSelectorDialog by lazy {
        MapProviderSelectorDialog(context)
    }

    @JvmField val webSequenceEventFilters = a_2<SequenceLogger.WebSequenceEventFilter>()

    /**
     * Handed to the presenter through getOptionsSubject.
     */
    @JvmField val logsClearedSubject = a_2<Any>()

    init {
        // Builds the presenter from the providers exposed by the application component
        val app = context.applicationContext as JLRApplication
        val appComponent = app.appComponent
        // Every provider below wraps the same appComponent. Several instances (contextProvider,
        // the environment, vehicle and PelteVo repository providers, schedulersProvider) go into
        // both the logout use-case factory and the presenter factory, so both work from the same
        // provider objects.
        val sessionProvider = SessionProvider(appComponent)
        val contextProvider = ContextProvider(appComponent)
        val environmentRepositoryProvider = EnvironmentRepositoryProvider(appComponent)
        val mapProviderRepositoryProvider = MapProviderRepositoryProvider(appComponent)
        val sequenceLoggerProvider = SequenceLoggerProvider(appComponent)
        val socketStateProvider = SocketStateProvider(appComponent)
        val weatherRepositoryProvider = WeatherRepositoryProvider(appComponent)
        val networkInfoProvider = NetworkInfoProvider(appComponent)
        val featureFlagsProvider = FeatureFlagsProvider(appComponent)
        val pelteVoRepositoryProvider = GuardianModeRepositoryProvider(appComponent)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(appComponent)
        val userRepositoryProvider = UserRepositoryProvider(appComponent)
        val accountRepositoryProvider = AccountRepositoryProvider(appComponent)
        val authRepositoryProvider = AuthRepositoryProvider(appComponent)
        val notificationRepositoryProvider = NotificationRepositoryProvider(appComponent)
        val settingsRepositoryProvider = SettingsRepositoryProvider(appComponent)
        // The database provider is passed through DependencyFactory.create rather than directly,
        // and the wrapped result fills the dependencyFactory slot of the logout factory.
        val dependencyFactory = DependencyFactory.create(DatabaseProvider(appComponent))
        val remoteCommandRepositoryProvider = RemoteCommandRepositoryProvider(appComponent)
        val journeyRepositoryProvider = JourneyRepositoryProvider(appComponent)
        val alertsRepositoryProvider = AlertsRepositoryProvider(appComponent)
        val scheduleRepositoryProvider = ScheduleRepositoryProvider(appComponent)
        val pinRepositoryProvider = PinRepositoryProvider(appComponent)
        val climateRepositoryProvider = ClimateRepositoryProvider(appComponent)
        val chargingRepositoryProvider = ChargingRepositoryProvider(appComponent)
        val notificationsDependencyFactory = NotificationsDependencyFactory.create(
            PushTokenRepositoryProvider(appComponent),
            NotificationManagerProvider(appComponent)
        )
        val moduleFactory = ModuleFactory.create(
            AnalyticsProvider(appComponent),
            UserPropertiesProvider(appComponent)
        )
        val locationRepositoryProvider = LocationRepositoryProvider(appComponent)
        val consentRepositoryProvider = ConsentRepositoryProvider(appComponent)
        val schedulersProvider = SchedulersProvider(appComponent)
        // The argument list is positional. Reordering it could put a provider into the wrong
        // parameter wherever two parameter types happen to match.
        val logoutUseCaseFactory = LogoutUseCaseFactory.create(
            contextProvider,
            vehicleRepositoryProvider,
            environmentRepositoryProvider,
            userRepositoryProvider,
            accountRepositoryProvider,
            authRepositoryProvider,
            notificationRepositoryProvider,
            settingsRepositoryProvider,
            dependencyFactory,
            remoteCommandRepositoryProvider,
            journeyRepositoryProvider,
            alertsRepositoryProvider,
            scheduleRepositoryProvider,
            pinRepositoryProvider,
            climateRepositoryProvider,
            chargingRepositoryProvider,
            notificationsDependencyFactory,
            moduleFactory,
            locationRepositoryProvider,
            consentRepositoryProvider,
            pelteVoRepositoryProvider,
            schedulersProvider,
            PrivacyPolicyRepositoryProvider(appComponent),
            TermsRepositoryProvider(appComponent),
            LanguageRepositoryProvider(appComponent),
            MapRepositoryProvider(appComponent),
            PreferencesProvider(appComponent),
            CacheProvider(appComponent),
            KeyStoreProvider(appComponent),
            ServiceFactory.create(contextProvider, CvpApiProvider(appComponent)),
            OnboardingRepositoryProvider(appComponent),
            AirQualityRepositoryProvider(appComponent),
            WebSocketProvider(appComponent),
            SubscriptionRepositoryProvider(appComponent),
            VehicleStatusRepositoryProvider(appComponent),
            WidgetRepositoryProvider(appComponent)
        )
        val routerProvider = RouterProvider(appComponent)
        val tokenRepositoryProvider = TokenRepositoryProvider(appComponent)
        val cvpTokenRepositoryProvider = CvpTokenRepositoryProvider(appComponent)
        val logFilesProvider = LogFilesProvider(appComponent)
        val debugPreferencesProvider = DebugPreferencesProvider(appComponent)
        // The factory is wrapped in ScopedProvider and the value from get() is cast. If the
        // factory yields anything other than a DebugMenuPresenter, the cast throws
        // ClassCastException during construction.
        presenter = ScopedProvider.of(
            DebugMenuPresenterFactory(
                sessionProvider,
                contextProvider,
                environmentRepositoryProvider,
                mapProviderRepositoryProvider,
                sequenceLoggerProvider,
                socketStateProvider,
                weatherRepositoryProvider,
                networkInfoProvider,
                featureFlagsProvider,
                pelteVoRepositoryProvider,
                logoutUseCaseFactory,
                schedulersProvider,
                routerProvider,
                tokenRepositoryProvider,
                cvpTokenRepositoryProvider,
                logFilesProvider,
                debugPreferencesProvider
            )
        )
            .get() as DebugMenuPresenter
    }

    /**
     * Looks up the twenty child views one at a time. The first missing one aborts the lookup and
     * ends in the NullPointerException below.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Holds the id being looked up, so that a missing view can be reported
        var id = R.id.air_quality_debug_button
        // Each return@run leaves only this run block, so the binding is never assigned and control
        // falls to the throw. Because id is updated before each lookup, a missing show_logs_button
        // leaves id equal to R.id.show_logs_button, and that is the name in the message.
        run {
            val airQualityDebugButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.environment_switcher_button
            val environmentSwitcherButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.generate_test_crash_button
            val generateTestCrashButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.guardian_schedule_button
            val zenvoVioButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.invalidate_access_token_button
            val invalidateAccessTokenButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.invalidate_cvp_access_token_button
            val invalidateCvpAccessTokenButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.invalidate_refresh_token_button
            val invalidateRefreshTokenButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.last_updated_time_view
            val lastUpdatedTimeView = ViewLookup.findChildViewById<TextView>(this, id) ?: return@run
            id = R.id.leak_canary_button
            val leakCanaryButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.onboarding_debug_button
            val onboardingDebugButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.privacy_policy_debug_button
            val privacyPolicyDebugButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.select_map_provider_button
            val selectMapProviderButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.send_to_car_debug_button
            val sendToCarDebugButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.share_logs_button
            val shareLogsButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.show_logs_button
            val showLogsButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.show_network_info_button
            val showNetworkInfoButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.show_weather_button
            val showWeatherButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.socket_state_view
            val socketStateView = ViewLookup.findChildViewById<TextView>(this, id) ?: return@run
            id = R.id.style_debug_button
            val styleDebugButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            id = R.id.web_sequence_diagram_button
            val webSequenceDiagramButton = ViewLookup.findChildViewById<Button>(this, id) ?: return@run
            // The DebugMenuBinding constructor is positional: the root view comes first, then the
            // controls in this exact order. Swapping two arguments of the same type would wire the
            // wrong button.
            binding = DebugMenuBinding(
                this,
                airQualityDebugButton,
                environmentSwitcherButton,
                generateTestCrashButton,
                zenvoVioButton,
                invalidateAccessTokenButton,
                invalidateCvpAccessTokenButton,
                invalidateRefreshTokenButton,
                lastUpdatedTimeView,
                leakCanaryButton,
                onboardingDebugButton,
                privacyPolicyDebugButton,
                selectMapProviderButton,
                sendToCarDebugButton,
                shareLogsButton,
                showLogsButton,
                showNetworkInfoButton,
                showWeatherButton,
                socketStateView,
                styleDebugButton,
                webSequenceDiagramButton
            )
            // Returns from onFinishInflate itself, skipping the throw once every view was found.
            return
        }
        // getResourceName produces the package:type/entry form, so the message names the exact
        // layout id that was absent.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

    /**
     * Hands this view to the presenter again, with the same attachView call a fresh attach would
     * use.
     */
    override fun onRetry() = presenter.attachView(this)

    /**
     * Each getter of this kind passes one binding button to j_2.e and returns the result. The
     * getter name does not reveal the button: this one reads the air quality button,
     * getAlertStream the onboarding button, getUserStream the show-logs button.
     */
    override fun getDataStream() = j_2.e(binding.airQualityDebugButton)

    override fun getAlertStream() = j_2.e(binding.onboardingDebugButton)

    override fun getUserStream() = j_2.e(binding.showLogsButton)

    /**
     * Reads the access-token button, while getLocationStream reads the CVP access-token button and
     * getVehicleUpdates the refresh-token button.
     */
    override fun getSettingsStream() =
        j_2.e(binding.invalidateAccessTokenButton)

    override fun getLocationStream() =
        j_2.e(binding.invalidateCvpAccessTokenButton)

    override fun getNotificationStream() =
        j_2.e(binding.generateTestCrashButton)

    /**
     * Reads the web sequence diagram button. That button's presenter reaction is expected to call
     * dismiss(), which shows the filter list.
     */
    override fun getTimerStream() =
        j_2.e(binding.webSequenceDiagramButton)

    /**
     * Reads the same button whose visibility setZenvoVioVisibility toggles.
     */
    override fun getVehicleStream() = j_2.e(binding.zenvoVioButton)

    override fun getVehicleUpdates() = j_2.e(binding.invalidateRefreshTokenButton)

    override fun getStatusStream() = j_2.e(binding.styleDebugButton)

    override fun getDeviceStream() = j_2.e(binding.selectMapProviderButton)

    override fun getRequestStream() = j_2.e(binding.showWeatherButton)

    override fun getPinStream() = j_2.e(binding.shareLogsButton)

    override fun getSearchStream() = j_2.e(binding.leakCanaryButton)

    override fun getRetryStream() = j_2.e(binding.showNetworkInfoButton)

    /**
     * Reads the environment switcher button. The environment the user then picks arrives through
     * getRefreshEvents.
     */
    override fun getRefreshStream() = j_2.e(binding.environmentSwitcherButton)

    /**
     * Returns the selection channel of the lazily created environment dialog. Calling this first
     * also creates that dialog, so a later showItems fills the same instance.
     */
    override fun getRefreshEvents(): b_2<Environment> {
        return environmentSelectorDialog.selectionSubject
    }

    /**
     * Unlike the plain getters, this one appends L(1000L, TimeUnit.MILLISECONDS) to the j_2.e
     * result for the send-to-car button. getLogoutEvents does the same for the privacy policy
     * button.
     */
    override fun getLoginEvents() =
        j_2.e(binding.sendToCarDebugButton)
            .L(1000L, TimeUnit.MILLISECONDS)

    override fun getLogoutEvents() =
        j_2.e(binding.privacyPolicyDebugButton)
            .L(1000L, TimeUnit.MILLISECONDS)

    /**
     * GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
     */
    override fun setZenvoVioVisibility(state: Boolean) {
        binding.zenvoVioButton.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Writes the given string unchanged into the last-updated view. Any formatting of the time
     * happens before this call.
     */
    override fun setTitle(time: String) {
        binding.lastUpdatedTimeView.text = time
    }

    /**
     * Fills the environment dialog and shows it. Names come from each Environment's type. The
     * entry whose type equals activeEnvironment, ignoring case, becomes preselected; for "prod"
     * and a type of "PROD", that index is checked.
     */
    override fun showItems(activeEnvironment: String, environments: List<Environment>) {
        val selectorDialog = environmentSelectorDialog
        selectorDialog.environments = environments
        // One slot per environment, filled by the loop, so the names array always has the same
        // length as the environments list.
        selectorDialog.environmentNames = arrayOfNulls(environments.size)
        for (index in 0 until selectorDialog.environments.size) {
            val type = selectorDialog.environments[index].type
            selectorDialog.environmentNames[index] = type
            // When no type matches, selectedIndex and selected keep the values from an earlier
            // call. When several match, the last match wins.
            if (activeEnvironment.equals(type, ignoreCase = true)) {
                selectorDialog.selectedIndex = index
                selectorDialog.selected = selectorDialog.environments[index]
            }
        }
        AlertDialog.Builder(selectorDialog.context, R.style.DialogTheme)
            .apply {
                // A tap updates selectedIndex and selected at once. Cancel only dismisses and does
                // not restore the previous values, so a tapped-then-cancelled choice stays stored
                // on the dialog.
                setSingleChoiceItems(selectorDialog.environmentNames, selectorDialog.selectedIndex) { _, which ->
                    selectorDialog.selectedIndex = which
                    selectorDialog.selected = selectorDialog.environments[which]
                }
                setTitle(R.string.debug_environment_switch)
                // The OK action is delegated to DialogClickListener, built with the number 2 and
                // the dialog object.
                setPositiveButton(android.R.string.ok, DialogClickListener(2, selectorDialog))
                setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                show()
            }
    }

    /**
     * Despite the name, this shows a list built from the debug_web_sequence_options string array
     * instead of closing anything.
     */
    override fun dismiss() {
        AlertDialog.Builder(context)
            .apply {
                setTitle(resources.getString(R.string.debug_web_sequence_diagrams))
                setItems(
                    resources.getStringArray(R.array.debug_web_sequence_options)
                ) { dialog, which ->
                    dialog.dismiss()
                    // The tapped position is used directly as an index into
                    // WebSequenceEventFilter.values(). The string array must therefore list the
                    // options in the same order as the enum constants and have no more entries
                    // than the enum. With a longer array, tapping a surplus entry throws
                    // ArrayIndexOutOfBoundsException.
                    webSequenceEventFilters.onNext(SequenceLogger.WebSequenceEventFilter.values()[which])
                }
                create().show()
            }
    }

    /**
     * Asks the presenter's navigator for the DEBUG_MENU screen, so the menu is opened again
     * through normal navigation.
     */
    override fun refresh() {
        presenter.navigator.navigateTo(Screen.DEBUG_MENU)
    }

    /**
     * Only shows an informational dialog saying debug is not supported. Nothing is popped or
     * finished here.
     */
    override fun navigateBack() {
        context.apply {
            AlertDialog.Builder(this, R.style.DialogTheme)
                .apply {
                    setTitle(getString(R.string.debug_is_not_supported))
                    setMessage(R.string.debug_is_for_debug_po)
                    setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    create().show()
                }
        }
    }

    override fun applyFeatureFlags(pelteVo: GuardianMode) {
        // Opens PelteVoActivity with the "DebugMode" extra set to true. The pelteVo
        // argument is not read.
        context.startActivity(
            Intent(context, PelteVoActivity::class.java).apply {
                putExtra("DebugMode", true)
            })
    }

    /**
     * Fills the map provider dialog, checks the current provider and shows the dialog. The choice
     * reaches the presenter through onProviderSelected() only when OK is pressed.
     */
    override fun setMapProviders(providers: List<MapProviders>, selectedProvider: MapProviders) {
        val selectorDialog = mapProviderSelectorDialog
        selectorDialog.providers = providers
        selectorDialog.selectedProvider = selectedProvider
        // indexOf returns -1 when selectedProvider is not in the list. AlertDialog then shows no
        // item checked, while selectedProvider still holds the passed value.
        val checkedIndex = providers.indexOf(selectedProvider)
        val names = arrayOfNulls<String>(selectorDialog.providers.size)
        for (index in 0 until selectorDialog.providers.size) {
            // Labels use each provider's name property, one per list entry and in list order, so
            // position which in the click handler maps back to providers[which].
            names[index] = selectorDialog.providers[index].name
        }
        AlertDialog.Builder(selectorDialog.context, R.style.DialogTheme)
            .apply {
                // A tap only records the provider on the dialog object. Nothing is emitted until
                // OK.
                setSingleChoiceItems(names, checkedIndex) { _, which ->
                    selectorDialog.selectedProvider = selectorDialog.providers[which]
                }
                setTitle(R.string.debug_map_switch)
                // Emits the recorded provider, if there is one. With a null selectedProvider, OK
                // closes the dialog without emitting anything.
                setPositiveButton(android.R.string.ok) { _, _ ->
                    selectorDialog.selectedProvider?.let { selectorDialog.onProviderSelected().onNext(it) }
                }
                // Cancel leaves selectedProvider at the last tapped value, so a later OK in a new
                // dialog can start from that value. Each setMapProviders call first overwrites it
                // with its own selectedProvider argument.
                setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                show()
            }
    }

    /**
     * Returns onProviderSelected(), the same accessor the OK handler in setMapProviders calls
     * onNext on.
     */
    override fun getSubjectStream(): a_2<MapProviders> {
        return mapProviderSelectorDialog.onProviderSelected()
    }

    /**
     * Gives the presenter the channel that dismiss() fills with filter choices.
     */
    override fun getEventSubject(): a_2<SequenceLogger.WebSequenceEventFilter> {
        return webSequenceEventFilters
    }

    /**
     * Only shows the "logs cleared" toast; no dialog is closed here.
     */
    override fun dismissDialog() {
        Toast.makeText(context, R.string.debug_web_sequence_logs_cleared, Toast.LENGTH_SHORT).show()
    }

    /**
     * Exposes logsClearedSubject to the presenter.
     */
    override fun getOptionsSubject(): a_2<Any> {
        return logsClearedSubject
    }

    /**
     * Detaches this view from the presenter. The view needs onRetry to be attached again.
     */
    override fun dismissAlert() {
        presenter.detachView()
    }

    /**
     * The overload without arguments forwards to presenter.onStop.
     */
    override fun showError() {
        presenter.onStop()
    }

    /**
     * Starts StyleSampleActivity from whatever context hosts this view.
     */
    override fun showDebugOptions() {
        context.apply { startActivity(Intent(this, StyleSampleActivity::class.java)) }
    }

    /**
     * Does nothing when the hosting context is a LandingActivity. Otherwise it opens
     * CoreDataActivity as the root of a new task.
     */
    override fun clearCache() {
        context.apply {
            if (this !is LandingActivity) {
                Intent(this, CoreDataActivity::class.java)
                    .apply {
                        // CLEAR_TASK only takes effect together with NEW_TASK. The pair removes
                        // every existing activity in the task before CoreDataActivity starts.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    .let { startActivity(it) }
            }
        }
    }

    /**
     * Shows the static onboarding_debug_menu layout in a cancelable dialog. The next three methods
     * follow the same pattern with the send-to-car, privacy policy and air quality layouts.
     */
    override fun hideProgress() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .apply {
                setView(R.layout.onboarding_debug_menu)
                setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
                show()
            }
    }

    override fun hideKeyboard() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .apply {
                setView(R.layout.send_to_car_debug_menu)
                setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
                show()
            }
    }

    override fun reloadScreen() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .apply {
                setView(R.layout.privacy_policy_debug_menu)
                setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
                show()
            }
    }

    override fun refreshView() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .apply {
                setView(R.layout.air_quality_debug_menu)
                setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
                show()
            }
    }

    /**
     * Fills the debug_socket_connected format string with the literal "true". showOffline uses
     * "false".
     */
    override fun showOnline() {
        binding.socketStateView.text = context.getString(R.string.debug_socket_connected, "true")
    }

    override fun showOffline() {
        binding.socketStateView.text = context.getString(R.string.debug_socket_connected, "false")
    }

    /**
     * Picks the Celsius or Fahrenheit label from isCelsius. For a 21 Celsius reading, the template
     * receives "21", the Celsius label, the weather text and the icon id, in that order.
     */
    override fun showDetails(weatherInfo: WeatherInfo) {
        val temp = if (weatherInfo.isCelsius) {
            context.getString(R.string.debug_show_weather_celsius)
        } else {
            context.getString(R.string.debug_show_weather_fahrenheit)
        }
        AlertDialog
            .Builder(context)
            .apply {
                // The four arguments are positional and must match the placeholders in
                // debug_show_weather_template.
                setMessage(
                    context.getString(
                        R.string.debug_show_weather_template,
                        weatherInfo.temperature.toString(),
                        temp,
                        weatherInfo.weatherText,
                        weatherInfo.weatherIconId
                    )
                )
            }
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shows the given error string under the weather error title. The OK button uses the app's
     * R.string.ok instead of the platform string.
     */
    override fun showMessage(error: String) {
        AlertDialog.Builder(context).apply {
            setTitle(getContext().getString(R.string.debug_show_weather_error))
            setMessage(error)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    /**
     * Despite the name, this shows network information text under the network info title rather
     * than an error.
     */
    override fun showError(networkInfo: String) {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.debug_network_info)
            setMessage(networkInfo)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    /**
     * A null pdfUrl gives a null uri and leads straight to the error toast. A non-null value is
     * parsed and passed, with the context, to the chain built from p.i.a_2.
     */
    override fun showTitle(pdfUrl: String?) {
        val uri = pdfUrl?.let { Uri.parse(it) }

        // The elvis operator tests the result of the whole let block. The error toast therefore
        // also appears if the chain's last call returns null.
        uri?.let {
            p.i.a_2()
                .apply {
                    com.google.gson.internal.c_2.h(this, context)
                }.a()
                .run {
                    a(context, uri)
                }
        } ?: Toast.makeText(getContext(), R.string.debug_web_sequence_diagrams_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shares a file through a chooser. getUriForFile throws IllegalArgumentException when the file
     * lies outside the paths configured for this FileProvider authority.
     */
    override fun shareFile(file: File) {
        Intent(Intent.ACTION_SEND).also { intent ->
            val uri: Uri = FileProvider.getUriForFile(
                context,
                "com.prireto.landrover.incontrolremote.ch.appstore.utils.provider",
                file
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The MIME type comes from the FileProvider behind the content URI, so the receiving
            // app sees the type derived from the file name.
            intent.type = context.contentResolver.getType(uri)
            // Plain assignment replaces any earlier flags. The read grant lets the app chosen in
            // the chooser open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.debug_share_logs)))
        }
    }

    /**
     * Despite the name, this opens ShowLogsActivity and does not hide any loading state.
     */
    override fun hideLoading() {
        Intent(context, ShowLogsActivity::class.java)
            .run { context.startActivity(this) }
    }
}
