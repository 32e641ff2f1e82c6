package com.prireto.jaguar.feature.onboarding.howtoguides

import app.presenter.PresenterFactory
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.websocket.ApiServiceFactory
import com.prireto.jaguar.api.airquality.AirQualityServiceFactory
import com.prireto.jaguar.api.cvp.CvpServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.onboarding.guides.SelleRelActivity
import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.base.BaseAlertActivity
import connectivity.ConnectivityPresenterFactory
import app.ui.binding.ContainerBinding2 as ContainerBinding
import app.ui.binding.ToolbarBinding
import sellerel.GuideItemMapperFactory
import guidelist.AlertQueueProvider
import guidelist.AlertRepositoryProvider
import guidelist.AlertStoreProvider
import guidelist.AnalyticsProvider
import guidelist.ApiClientProvider
import guidelist.AppVersionProvider
import guidelist.AuthTokenProvider
import guidelist.ConfigurationProvider
import guidelist.ConnectivityObserverProvider
import guidelist.ContentRepositoryProvider
import guidelist.DeviceInfoProvider
import guidelist.EnvironmentProvider
import app.sellerel.FeatureDividerDecoration
import app.sellerel.FeatureFlagProvider
import app.sellerel.SelleRel
import app.sellerel.FeatureGuidesPresenter
import app.sellerel.FeatureGuidesPresenterFactory
import app.sellerel.GuideListAdapter
import guidelist.GuideRepositoryProvider
import guidelist.HttpClientProvider
import guidelist.JsonParserProvider
import guidelist.LanguageProvider
import guidelist.NavigatorProvider
import guidelist.NetworkStateProvider
import guidelist.ResourcesProvider
import guidelist.SchedulersProvider
import guidelist.ScreenEventsProvider
import guidelist.SettingsProvider
import guidelist.TokenStoreProvider
import guidelist.UserIdProvider
import guidelist.UserRepositoryProvider
import guidelist.VehicleRepositoryProvider
import guidelist.WarningsRepositoryProvider
import guidelist.WarningsServiceProvider
import guidelist.WarningsStoreProvider
import io.reactivex.subjects.b_2
import network.ApiProviderFactory
import app.adts.PresenterProvider
import provider.ProviderFactory
import app.renvavex.RenvaVexComponentFactory
import repository.RepositoryFactory
import service.ServiceProvider
import token.TokenFactory

/**
 * Lists the feature guides and opens SelleRelActivity when the presenter calls showError.
 */
class HowToGuidesActivity : BaseAlertActivity(), FeatureGuidesPresenter.FeatureGuidesView {

    lateinit var featureGuidesPresenter: FeatureGuidesPresenter

    lateinit var binding: ContainerBinding

    /**
     * Created with the activity, so guideClicks can hand out its click subject before any view
     * setup.
     */
    private val adapter = GuideListAdapter()

    override fun showGuides(guides: List<SelleRel>) {
        adapter.p(guides)
    }

    /**
     * Opens the single-guide screen for guideId, tagged FEATURE_GUIDES_LIST so that screen knows
     * it came from this list rather than a new-feature introduction.
     */
    override fun showError(guideId: String) {
        val intent = Intent(this, SelleRelActivity::class.java)
        intent.putExtra(SelleRelActivity.ONBOARDING_GUIDE_ID_EXTRA, guideId)
        // The enum goes through the Serializable overload of putExtra, which matches the
        // getSerializableExtra read in SelleRelActivity.
        intent.putExtra(
            SelleRelActivity.SHOW_TOOLBAR_EXTRA,
            SelleRelLaunchContext.FEATURE_GUIDES_LIST
        )
        startActivity(intent)
    }

    override fun guideClicks(): b_2<SelleRel> {
        return adapter.guideClickedSubject
    }

    override fun getPresenter(): BasePresenter<FeatureGuidesPresenter.FeatureGuidesView> {
        return featureGuidesPresenter
    }

    override fun asView(): Any {
        return this
    }

    override fun setupViews() {
        r9(binding.extra.toolbar)
        val supportActionBar = q9()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setTitle(R.string.onboarding_feature_guide_title)
        }
        // The navigation icon finishes the activity directly.
        binding.extra.toolbar.setNavigationOnClickListener { finish() }

        binding.recyclerViewEntries.apply {
            // The default LinearLayoutManager lays entries out vertically.
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter would mean the RecyclerView's own property. The
            // qualifier picks the activity's GuideListAdapter.
            adapter = this@HowToGuidesActivity.adapter
            // The !! throws NullPointerException if no drawable is returned. The null theme means
            // theme attributes are not resolved for it.
            val divider = resources.getDrawable(R.drawable.list_item_divider, null)!!
            addItemDecoration(FeatureDividerDecoration(divider))
        }
    }

    /**
     * Screen, connectivity, alert and warnings wiring is the same as in SelleRelActivity; only
     * the guide-list presenter graph differs.
     */
    override fun injectDependencies() {
        val component = getComponent()
        val screenEventsProvider = ScreenEventsProvider(component)
        val navigatorProvider = NavigatorProvider(component)
        val schedulersProvider = SchedulersProvider(component)
        val screenPresenterProvider = bg.a_2.a(
            ProviderFactory.create(
                screenEventsProvider, navigatorProvider, schedulersProvider
            )
        )
        val connectivityObserverProvider = ConnectivityObserverProvider(component)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val userRepositoryProvider = UserRepositoryProvider(component)
        val apiServiceProvider = ApiServiceFactory.create(vehicleRepositoryProvider)
        val configurationProvider = ConfigurationProvider(component)
        val networkStateProvider = NetworkStateProvider(component)
        val apiClientProvider = ApiClientProvider(component)
        // tokenStoreProvider is shared: it feeds both the token factory for the connectivity stack
        // and GuideItemMapperFactory below.
        val tokenStoreProvider = TokenStoreProvider(component)
        val connectivityPresenterProvider = bg.a_2.a(
            ConnectivityPresenterFactory.create(
                connectivityObserverProvider,
                PresenterProvider.create(
                    vehicleRepositoryProvider,
                    userRepositoryProvider,
                    apiServiceProvider,
                    configurationProvider,
                    networkStateProvider,
                    RepositoryFactory.create(
                        vehicleRepositoryProvider,
                        ServiceProvider.create(
                            apiClientProvider,
                            TokenFactory.create(tokenStoreProvider)
                        )
                    )
                ),
                schedulersProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(component)
        val alertQueueProvider = AlertQueueProvider(component)
        val alertStoreProvider = AlertStoreProvider(component)
        val analyticsProvider = AnalyticsProvider(component)
        val alertHostPresenterProvider = bg.a_2.a(
            PresenterFactory.create(
                alertRepositoryProvider, alertQueueProvider, alertStoreProvider,
                connectivityObserverProvider, schedulersProvider, analyticsProvider
            )
        )
        val renvaVexPresenterProvider = bg.a_2.a(
            RenvaVexComponentFactory.create(
                WarningsRepositoryProvider(component),
                WarningsServiceProvider(component),
                WarningsStoreProvider(component),
                schedulersProvider,
                analyticsProvider
            )
        )
        // languageProvider is reused by the item mapper, the CVP service factory and the presenter
        // factory, so all three read the same source.
        val languageProvider = LanguageProvider(component)
        val guideRepositoryProvider = GuideRepositoryProvider(component)
        val contentRepositoryProvider = ContentRepositoryProvider(component)
        val featureFlagProvider = FeatureFlagProvider(component)
        val settingsProvider = SettingsProvider(component)
        val guideItemMapperFactory = GuideItemMapperFactory(tokenStoreProvider, languageProvider, 0)
        val httpClientProvider = HttpClientProvider(component)
        val jsonParserProvider = JsonParserProvider(component)
        val cvpServiceFactory = CvpServiceFactory.create(
            AuthTokenProvider(component),
            UserIdProvider(component),
            EnvironmentProvider(component),
            DeviceInfoProvider(component),
            languageProvider,
            AppVersionProvider(component)
        )
        val airQualityServiceFactory = AirQualityServiceFactory(cvpServiceFactory, 4)
        val apiProviderFactory =
            ApiProviderFactory(httpClientProvider, jsonParserProvider, airQualityServiceFactory, 5)
        val serviceProvider = ServiceProvider(apiProviderFactory, jsonParserProvider, 4)
        val resourcesProvider = ResourcesProvider(component)
        val featureGuidesPresenterProvider = bg.a_2.a(
            FeatureGuidesPresenterFactory(
                languageProvider,
                guideRepositoryProvider,
                analyticsProvider,
                schedulersProvider,
                contentRepositoryProvider,
                featureFlagProvider,
                settingsProvider,
                guideItemMapperFactory,
                serviceProvider,
                resourcesProvider,
                connectivityObserverProvider
            )
        )
        screenPresenter = screenPresenterProvider.get()
        sessionManager = component.sessionManager()
        connectivityPresenter = connectivityPresenterProvider.get()
        alertHostPresenter = alertHostPresenterProvider.get()
        val preferences = component.preferenceStore()
        com.google.gson.internal.c_2.c(preferences)
        preferenceStore = preferences
        renvaVexPresenter = renvaVexPresenterProvider.get()
        val tracker = component.analyticsTracker()
        com.google.gson.internal.c_2.c(tracker)
        analyticsTracker = tracker
        // featureGuidesPresenter is lateinit, so getPresenter throws if called before this line
        // runs.
        featureGuidesPresenter = featureGuidesPresenterProvider.get()
    }

    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.activity_how_to_guides, null, false)
        // Tracks the view looked up last so a missing one can be reported by name
        var missingId = R.id.howToGuides_list
        // Lookups run list first, then toolbar. The first missing view aborts with a
        // NullPointerException naming its resource.
        val listView = cf.c_2.o(view, R.id.howToGuides_list) as RecyclerView?
        if (listView != null) {
            missingId = R.id.howToGuides_toolbar
            val toolbarView = cf.c_2.o(view, R.id.howToGuides_toolbar) as View?
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                // The root must be a LinearLayout; any other root type fails this cast with
                // ClassCastException.
                val layout = view as LinearLayout
                binding = ContainerBinding(0, listView, layout, toolbarBinding)
                setContentView(layout)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
