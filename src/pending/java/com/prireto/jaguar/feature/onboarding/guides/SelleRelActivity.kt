package com.prireto.jaguar.feature.onboarding.guides

import app.presenter.PresenterFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.e
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.websocket.ApiServiceFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.base.BaseAlertActivity
import connectivity.ConnectivityPresenterFactory
import app.ui.binding.ConstraintContainerBinding
import app.ui.binding.ToolbarBinding
import sellerel.AlertQueueProvider
import sellerel.AlertRepositoryProvider
import sellerel.AlertStoreProvider
import sellerel.AnalyticsProvider
import sellerel.ApiClientProvider
import sellerel.ConfigurationProvider
import sellerel.ConnectivityObserverProvider
import app.onboarding2.SelleRelPresenter
import app.onboarding2.GuideAdapter
import sellerel.GuideTextFormatter
import sellerel.NavigatorProvider
import sellerel.NetworkStateProvider
import app.onboarding2.OnboardingItem
import sellerel.SchedulersProvider
import sellerel.ScreenEventsProvider
import sellerel.TokenStoreProvider
import sellerel.UserRepositoryProvider
import sellerel.VehicleRepositoryProvider
import sellerel.WarningsRepositoryProvider
import sellerel.WarningsServiceProvider
import sellerel.WarningsStoreProvider
import io.reactivex.internal.operators.observable.h0_2
import app.adts.PresenterProvider
import provider.ProviderFactory
import relay.ValueRelay
import app.renvavex.RenvaVexComponentFactory
import repository.RepositoryFactory
import service.ServiceProvider
import text.ResourceTextProvider
import token.TokenFactory

/**
 * Screen for one feature guide. It takes pages and a title from SelleRelPresenter and gives it
 * streams for back presses and close-button clicks.
 */
class SelleRelActivity : BaseAlertActivity(), SelleRelPresenter.View {

    /**
     * Assigned only in inflateViews. Any read before that throws
     * UninitializedPropertyAccessException, so onCreate and setupViews rely on inflation having
     * already run.
     */
    lateinit var binding: ConstraintContainerBinding

    /**
     * Created with the activity, so showGuideItems always has an adapter. It is attached to the
     * list in onCreate.
     */
    private val adapter = GuideAdapter()

    /**
     * Carries back presses to the presenter, fed by the callback registered in onCreate.
     */
    private val closeRelay = ValueRelay<Unit>()

    override fun showGuideItems(pages: List<OnboardingItem>) {
        adapter.p(pages)
    }

    /**
     * Built from closeRelay, which is fed only from back presses.
     */
    override fun scrollStateChanges(): h0_2<Unit> {
        return h0_2(closeRelay)
    }

    /**
     * The empty state hides the toolbar; only showTitle makes it visible again.
     */
    override fun showEmptyState() {
        binding.extra.toolbar.visibility = View.GONE
    }

    override fun showTitle(title: String) {
        q9()?.setTitle(title)
        binding.extra.toolbar.visibility = View.VISIBLE

    }

    override fun onCloseButtonClicks(): f4.a_2 {
        return binding.firstView.e()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // binding is read right after this call, so it must be assigned by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState)
        binding.secondView.adapter = adapter
        // An enabled callback consumes the back press, so the activity does not finish by itself.
        // Closing is left to whoever observes closeRelay.
        onBackPressedDispatcher.addCallback(this) {
            closeRelay.emit(Unit)
        }
    }

    lateinit var selleRelPresenter: SelleRelPresenter

    override fun getPresenter(): BasePresenter<SelleRelPresenter.View> {
        return selleRelPresenter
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
        // The navigation icon finishes directly and bypasses closeRelay, unlike the system back
        // press.
        binding.extra.toolbar.setNavigationOnClickListener { finish() }


    }

    override fun injectDependencies() {
        // An absent extra yields an empty id instead of null.
        val guideId = intent.getStringExtra(ONBOARDING_GUIDE_ID_EXTRA) ?: ""
        // The "show toolbar" extra carries a SelleRelLaunchContext. If it is absent or of
        // another type, the safe cast gives null and the guide is treated as a new-feature
        // introduction.
        val launchContext =
            (intent.getSerializableExtra(SHOW_TOOLBAR_EXTRA) as? SelleRelLaunchContext)
                ?: SelleRelLaunchContext.NEW_FEATURE_INTRODUCTION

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
        val connectivityPresenterProvider = bg.a_2.a(
            ConnectivityPresenterFactory.create(
                connectivityObserverProvider,
                PresenterProvider.create(
                    vehicleRepositoryProvider,
                    UserRepositoryProvider(component),
                    ApiServiceFactory.create(vehicleRepositoryProvider),
                    ConfigurationProvider(component),
                    NetworkStateProvider(component),
                    RepositoryFactory.create(
                        vehicleRepositoryProvider,
                        ServiceProvider.create(
                            ApiClientProvider(component),
                            TokenFactory.create(TokenStoreProvider(component))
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
        val accountRepository = component.accountRepository()
        com.google.gson.internal.c_2.c(accountRepository)
        val resourceProvider = component.resourceProvider()
        com.google.gson.internal.c_2.c(resourceProvider)
        val resourceTextProvider = ResourceTextProvider(resourceProvider)
        val contentRepository = component.contentRepository()
        com.google.gson.internal.c_2.c(contentRepository)
        val guideRepository = component.guideRepository()
        com.google.gson.internal.c_2.c(guideRepository)
        val vehicleRepository = component.vehicleRepository()
        val localeProvider = component.localeProvider()
        com.google.gson.internal.c_2.c(localeProvider)
        val dateFormatter = component.dateFormatter()
        com.google.gson.internal.c_2.c(dateFormatter)
        val guideTextFormatter = GuideTextFormatter(localeProvider, dateFormatter)
        val featureFlagRepository = component.featureFlagRepository()
        com.google.gson.internal.c_2.c(featureFlagRepository)
        val featureToggleService = component.featureToggleService()
        com.google.gson.internal.c_2.c(featureToggleService)
        val settingsStore = component.settingsStore()
        com.google.gson.internal.c_2.c(settingsStore)
        // dateFormatter is requested a second time. The first result goes into GuideTextFormatter
        // and this one goes straight to the presenter.
        val presenterDateFormatter = component.dateFormatter()
        com.google.gson.internal.c_2.c(presenterDateFormatter)
        val mainThreadScheduler = component.mainThreadScheduler()
        val ioScheduler = component.ioScheduler()
        val computationScheduler = component.computationScheduler()
        // Guide id and launch context come from the intent; every other argument comes from the
        // component.
        selleRelPresenter = SelleRelPresenter(
            guideId,
            launchContext,
            accountRepository,
            resourceTextProvider,
            contentRepository,
            guideRepository,
            vehicleRepository,
            guideTextFormatter,
            featureFlagRepository,
            featureToggleService,
            settingsStore,
            presenterDateFormatter,
            mainThreadScheduler,
            ioScheduler,
            computationScheduler
        )
    }

    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.feature_guide, null, false)
        // Tracks the view looked up last so a missing one can be reported by name
        var missingId = R.id.selleRel_close
        // Views are looked up in the order close, list, toolbar. The first missing one aborts with
        // a NullPointerException naming its resource.
        val closeView = cf.c_2.o(view, R.id.selleRel_close) as ImageView?
        if (closeView != null) {
            missingId = R.id.selleRel_recyclerView
            val recyclerView = cf.c_2.o(view, R.id.selleRel_recyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.featureGuides_toolbar
                val toolbarView = cf.c_2.o(view, R.id.featureGuides_toolbar) as View?
                if (toolbarView != null) {
                    val toolbarBinding = ToolbarBinding.bind(toolbarView)
                    // The root view is cast to ConstraintLayout, so a layout with any other root
                    // type fails here with ClassCastException.
                    binding = ConstraintContainerBinding(
                        view as ConstraintLayout, closeView, recyclerView, toolbarBinding, 0
                    )
                    setContentView(binding.rootLayout)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * HowToGuidesActivity also uses these keys when it opens this screen, so renaming them
         * changes what both sides read and write.
         */
        const val ONBOARDING_GUIDE_ID_EXTRA = "EXTRA_GUIDE_ID"
        const val SHOW_TOOLBAR_EXTRA = "EXTRA_SHOW_TOOLBAR"
    }
}
