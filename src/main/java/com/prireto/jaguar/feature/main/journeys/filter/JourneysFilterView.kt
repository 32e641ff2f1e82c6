/*
 * Frame layout holding the journeys filter bar: its binding initializer inflates
 * journeys_filter_view, adds it as a child and collects the required views into a
 * JourneysFilterViewBinding, throwing if any is missing. Kotlin runs property initializers and
 * init blocks in declaration order, so the views exist before init runs. init builds provider
 * objects around the application component and wires them into several presenter factories, each
 * passed to SingletonProvider.create. It then stores the component's journey store and builds a
 * date formatter, filling the two lateinit fields.
 */
package com.prireto.jaguar.feature.main.journeys.filter

import app.presenter.PresenterFactory as AlertHostPresenterFactory
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.JourneysFilterViewBinding
import com.google.gson.internal.c_2
import com.prireto.jaguar.application.JLRApplication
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
import app.di5.ProviderFactory as LifecyclePresenterFactory
import app.main2.ServiceProvider as PersonalisationFactory
import app.more.ProviderSwitch as PreferencesFactory
import app.vehicle.personalisation.ProviderFactory as ShakePresenterFactory
import app.cac3.CacFactory as UpdateStatusManagerFactory
import app.ui.DateTimeFormatter2 as DateTimeFormatter
import app.renvavex.RenvaVexComponentFactory as ForcedUpdatePresenterFactory
import app.adts.PresenterProvider as LifecycleUseCaseFactory
import app.websocket.ApiServiceFactory

class JourneysFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with this frame as parent but attachToRoot false, so the frame is used to build the
     * layout params, and addView then attaches the view by hand.
     */
    @JvmField val binding: JourneysFilterViewBinding = LayoutInflater.from(context).inflate(R.layout.journeys_filter_view, this, false).let { view: View ->
        addView(view)
        // Id of the first required view that could not be found
        var missingId = R.id.journeysFilterView_activeFilter
        // Lookups are chained so that each runs only after the one before it succeeds. missingId
        // is set to each id before its lookup, so the first failure leaves inflate null with
        // missingId naming that view. Example: if shareFiltered is absent, the throw below reports
        // journeysFilterView_button_shareFiltered.
        val inflate = ViewFinder.findOptionalView<ConstraintLayout>(view, R.id.journeysFilterView_activeFilter)?.let { activeFilter ->
            missingId = R.id.journeysFilterView_addFilter
            ViewFinder.findOptionalView<ConstraintLayout>(view, R.id.journeysFilterView_addFilter)?.let { addFilter ->
                missingId = R.id.journeysFilterView_button_filter
                // The filter button is only checked for presence; its view is not stored in the
                // binding.
                ViewFinder.findOptionalView<ImageView>(view, R.id.journeysFilterView_button_filter)?.let {
                    missingId = R.id.journeysFilterView_button_shareAll
                    ViewFinder.findOptionalView<ImageView>(view, R.id.journeysFilterView_button_shareAll)?.let { shareAll ->
                        missingId = R.id.journeysFilterView_button_shareFiltered
                        ViewFinder.findOptionalView<ImageView>(view, R.id.journeysFilterView_button_shareFiltered)?.let { shareFiltered ->
                            missingId = R.id.journeysFilterView_textView_filterDates
                            ViewFinder.findOptionalView<TextView>(view, R.id.journeysFilterView_textView_filterDates)?.let { filterDateRange ->
                                missingId = R.id.journeysFiterView_button_removeFilter
                                // The binding casts the inflated root to FrameLayout, so
                                // journeys_filter_view's root must be one.
                                ViewFinder.findOptionalView<ImageView>(view, R.id.journeysFiterView_button_removeFilter)?.let { clear ->
                                    JourneysFilterViewBinding(view as FrameLayout, activeFilter, addFilter, shareAll, shareFiltered, filterDateRange, clear)
                                }
                            }
                        }
                    }
                }
            }
        }
        // inflate is non-null only when every lookup succeeded; otherwise construction fails here,
        // so a built view always has its binding.
        inflate ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }

    /**
     * Both fields are assigned only at the end of init, so reading either while the initializers
     * run throws.
     */
    lateinit var journeysRepository: JourneyStore
    lateinit var jlrDateTimeFormatter: DateTimeFormatter

    init {
        // Every provider below wraps this same component.
        val appComponent = JLRApplication.fromContext(context).appComponent
        // Arguments are positional: the fourteen providers created here go to
        // JourneysPresenterFactory in this order, followed by a trailing 0. sessionProvider,
        // settingsProvider and schedulerProvider are also shared with later factories, so changing
        // one affects each factory it feeds.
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
        // Gets a DeviceProvider of its own but reuses the shared session and scheduler providers.
        SingletonProvider.create(
            ShakePresenterFactory.create(DeviceProvider(appComponent), sessionProvider, schedulerProvider)
        )
        // One instance backs LifecycleUseCaseFactory, ApiServiceFactory and
        // UpdateStatusManagerFactory below.
        val repositoryProvider = RepositoryProvider(appComponent)
        // Built inside out: CacheProvider feeds PreferencesFactory, which with
        // JourneyStoreProvider feeds PersonalisationFactory. That result and repositoryProvider
        // feed UpdateStatusManagerFactory, which joins four providers and ApiServiceFactory's
        // result in LifecycleUseCaseFactory. The use case then goes with the shared settings and
        // scheduler providers into LifecyclePresenterFactory.
        SingletonProvider.create(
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
        // appResourcesProvider is shared by the alert host factory and the forced update factory
        // below.
        val appResourcesProvider = AppResourcesProvider(appComponent)
        SingletonProvider.create(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                routeProvider,
                dataTransferringUseCaseProvider,
                settingsProvider,
                schedulerProvider,
                appResourcesProvider
            )
        )
        // Takes its own journeys, update check and app version providers plus the shared scheduler
        // and app resources providers.
        SingletonProvider.create(
            ForcedUpdatePresenterFactory.forcedUpdatePresenterFactory(
                JourneysProvider(appComponent),
                UpdateCheckProvider(appComponent),
                AppVersionProvider(appComponent),
                schedulerProvider,
                appResourcesProvider
            )
        )
        // Each value read from the component is passed to c_2.c before it is stored or used.
        val journeyStore = appComponent.journeyStore()
        c_2.c(journeyStore)
        journeysRepository = journeyStore
        val resourceProvider = appComponent.resourceProvider
        c_2.c(resourceProvider)
        val localeProvider = appComponent.localeProvider
        c_2.c(localeProvider)
        // Built the same way as in JourneysFilterActivity, from the component's resource and
        // locale providers.
        jlrDateTimeFormatter = DateTimeFormatter(resourceProvider, localeProvider)
    }
}
