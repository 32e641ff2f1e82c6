package com.prireto.jaguar.feature.onboarding.newfeatures

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.activity.addCallback
import androidx.activity.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.presenter.PresenterFactory as AlertHostPresenterFactory
import app.base.BaseAlertActivity
import app.cards.AccountProvider
import app.cards.AnalyticsTrackerProvider
import app.cards.ApiClientProvider
import app.cards.CardItem
import app.cards.ConnectivityProvider
import app.cards.DataTransferUseCaseProvider
import app.cards.LegalNoticeProvider
import app.cards.MainThreadSchedulerProvider
import app.cards.NavigationProvider
import app.cards.NewFeatureAdapter
import app.cards.NewFeatureMapper
import app.cards.NewFeatureOnboardingPresenter
import app.cards.PreferencesProvider
import app.cards.PrivacyPolicyProvider
import app.cards.RemoteConfigProvider
import app.cards.ResourceProviderFactory
import app.cards.SchedulerProvider
import app.cards.SessionStateProvider
import app.cards.TermsProvider
import app.cards.VehicleCommandProvider
import app.cards.VehicleRepositoryProvider
import app.di.feature.PrivacyPolicyPresenterFactory
import app.onboarding2.HowToGuideMapper
import app.onboarding3.GuideAvailabilityUseCase
import app.onboarding3.GuideIdsLocaleUseCase
import app.onboarding3.OnboardingItemsAvailabilityUseCase
import app.onboarding3.RequiredFeaturesGuideUseCase
import app.shake.ShakePresenterFactory
import app.store.StoreVersionRepositoryFactory
import app.ui.binding.HomeBinding
import app.updatecheck.UpdateCheckUseCaseFactory
import app.vehicle.VehicleStatusUseCaseFactory
import app.version.AppVersionFactory
import app.view.rx.ViewClickObservable
import app.websocket.ApiServiceFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.onboarding.guides.SelleRelActivity
import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext
import com.prireto.landrover.incontrolremote.ch.appstore.R
import feature.update.ForcedUpdatePresenterFactory
import inject.SingletonProvider
import io.reactivex.internal.operators.observable.ObservableHide
import relay.ValueRelay
import viewpager.InitialPageObservable

class NewFeatureOnboardingActivity : BaseAlertActivity(), NewFeatureOnboardingPresenter.NewFeatureOnboardingView {
    /**
     * Emits one Unit per back press, as delivered by the dispatcher callback.
     */
    private val backPressSubject: ValueRelay<Unit> = ValueRelay()
    /**
     * Fed only by onNewIntent. Ids from the launching intent go to the presenter's constructor
     * instead.
     */
    private val featureIdsSubject: ValueRelay<List<String>> = ValueRelay()
    private lateinit var presenter: NewFeatureOnboardingPresenter
    private lateinit var binding: HomeBinding

    private val adapter = NewFeatureAdapter()

    override fun injectDependencies() {
        // A missing extra becomes an empty list, so the presenter never receives null ids.
        val featureIds: List<String> = intent.getStringArrayExtra("EXTRA_FEATURE_IDS")?.asList() ?: emptyList()
        val component = appComponent
        // Scoped providers for the presenters held by the base activity
        val accountProvider = AccountProvider(component)
        val sessionStateProvider = SessionStateProvider(component)
        val schedulerProvider = SchedulerProvider(component)
        val shakePresenterProvider = SingletonProvider.of(
            ShakePresenterFactory.create(accountProvider, sessionStateProvider, schedulerProvider)
        )
        val navigationProvider = NavigationProvider(component)
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val forcedUpdatePresenterProvider = SingletonProvider.of(
            ForcedUpdatePresenterFactory.create(
                navigationProvider,
                UpdateCheckUseCaseFactory.create(
                    vehicleRepositoryProvider,
                    VehicleCommandProvider(component),
                    AppVersionFactory.create(vehicleRepositoryProvider),
                    ConnectivityProvider(component),
                    PreferencesProvider(component),
                    StoreVersionRepositoryFactory.create(
                        vehicleRepositoryProvider,
                        VehicleStatusUseCaseFactory.create(
                            RemoteConfigProvider(component),
                            ApiServiceFactory.create(ApiClientProvider(component)),
                        ),
                    ),
                ),
                schedulerProvider,
            )
        )
        val legalNoticeProvider = LegalNoticeProvider(component)
        val termsProvider = TermsProvider(component)
        val privacyPolicyProvider = PrivacyPolicyProvider(component)
        val mainThreadSchedulerProvider = MainThreadSchedulerProvider(component)
        val alertHostPresenterProvider = SingletonProvider.of(
            AlertHostPresenterFactory.create(
                legalNoticeProvider,
                termsProvider,
                privacyPolicyProvider,
                navigationProvider,
                schedulerProvider,
                mainThreadSchedulerProvider,
            )
        )
        val privacyPolicyPresenterProvider = SingletonProvider.of(
            PrivacyPolicyPresenterFactory.create(
                DataTransferUseCaseProvider(component),
                AnalyticsTrackerProvider(component),
                ResourceProviderFactory(component),
                schedulerProvider,
                mainThreadSchedulerProvider,
            )
        )
        // These fields belong to the base activity. Each singleton provider is read once here, so
        // every field holds the single instance built above.
        shakePresenter = shakePresenterProvider.get()
        authSession = component.authSession
        forcedUpdatePresenter = forcedUpdatePresenterProvider.get()
        alertHostPresenter = alertHostPresenterProvider.get()
        navigationIntentProvider = component.navigationIntentProvider
        privacyPolicyPresenter = privacyPolicyPresenterProvider.get()
        inAppUpdateService = component.inAppUpdateService

        // Both this and guideFeatureToggles read the same component.featureToggles.
        val featureToggles = component.featureToggles
        val guideFeatureToggles = component.featureToggles
        val onboardingItemsAvailabilityUseCase = OnboardingItemsAvailabilityUseCase(
            component.appPreferences,
            component.vehicleStatusRepository,
            component.vehicleRepository,
            component.remoteConfig,
            component.analyticsTracker,
            component.onboardingRepository,
        )
        val guideAvailabilityUseCase = GuideAvailabilityUseCase(onboardingItemsAvailabilityUseCase)
        val requiredFeaturesGuideUseCase = RequiredFeaturesGuideUseCase(
            guideFeatureToggles,
            guideAvailabilityUseCase,
            component.analyticsTracker,
        )
        val guideIdsLocaleUseCase = GuideIdsLocaleUseCase(featureToggles, requiredFeaturesGuideUseCase)
        val configurableOnboardingStateUseCase = component.configurableOnboardingStateUseCase
        val vehicleAttributesUseCase = component.vehicleAttributesUseCase
        val apiErrorCauseState = component.apiErrorCauseState
        val guardianAlertStateUseCase = component.guardianAlertStateUseCase
        val newFeatureMapper = NewFeatureMapper(
            resourceProvider = component.resourceProvider,
            analyticsTracker = component.analyticsTracker,
        )
        val howToGuideMapper = HowToGuideMapper(
            resourceProvider = component.resourceProvider,
            analyticsTracker = component.analyticsTracker,
        )
        val localeProvider = component.localeProvider
        val screenNavigator = component.screenNavigator
        val connectivityMonitor = component.connectivityMonitor
        val analyticsTracker = component.analyticsTracker
        val mainThreadScheduler = component.mainThreadScheduler
        val ioScheduler = component.ioScheduler
        val computationScheduler = component.computationScheduler
        // The initial featureIds are fixed at construction; later ids arrive only through
        // onViewAttached.
        presenter = NewFeatureOnboardingPresenter(
            featureIds = featureIds,
            onboardingConfigurationUseCase = guideIdsLocaleUseCase,
            configurableOnboardingStateUseCase = configurableOnboardingStateUseCase,
            vehicleAttributesUseCase = vehicleAttributesUseCase,
            serviceExceptionDispatcher = apiErrorCauseState,
            guardianAlertStateUseCase = guardianAlertStateUseCase,
            newFeatureMapper = newFeatureMapper,
            howToGuideMapper = howToGuideMapper,
            localeProvider = localeProvider,
            screenNavigator = screenNavigator,
            connectivityMonitor = connectivityMonitor,
            analyticsTracker = analyticsTracker,
            mainThreadScheduler = mainThreadScheduler,
            ioScheduler = ioScheduler,
            computationScheduler = computationScheduler,
        )
    }

    override fun inflateViews() {
        // Inflated with no parent and not attached; the root gets its layout params only when
        // setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.new_feature_onboarding, null, false)
        // Tracks the id of the first required child that could not be found
        var missingId = R.id.newFeature_button_finish
        val finishButton = ViewBindings.findChildViewById<Button>(view, R.id.newFeature_button_finish)
        if (finishButton != null) {
            missingId = R.id.newFeature_button_next
            val nextButton = ViewBindings.findChildViewById<ImageView>(view, R.id.newFeature_button_next)
            if (nextButton != null) {
                missingId = R.id.newFeature_button_previous
                val previousButton = ViewBindings.findChildViewById<ImageView>(view, R.id.newFeature_button_previous)
                if (previousButton != null) {
                    missingId = R.id.newFeatures_bottomBar_viewFlipper
                    val bottomBarFlipper =
                        ViewBindings.findChildViewById<ViewFlipper>(view, R.id.newFeatures_bottomBar_viewFlipper)
                    if (bottomBarFlipper != null) {
                        missingId = R.id.newFeatures_close
                        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.newFeatures_close)
                        if (closeButton != null) {
                            missingId = R.id.newFeatures_controls_container
                            val controlsContainer =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.newFeatures_controls_container)
                            if (controlsContainer != null) {
                                missingId = R.id.newFeatures_page_indicator
                                val pageIndicator =
                                    ViewBindings.findChildViewById<TabLayout>(view, R.id.newFeatures_page_indicator)
                                if (pageIndicator != null) {
                                    missingId = R.id.newFeatures_viewPager
                                    val viewPager =
                                        ViewBindings.findChildViewById<ViewPager2>(view, R.id.newFeatures_viewPager)
                                    if (viewPager != null) {
                                        // Assumes the layout root is a ConstraintLayout; any other
                                        // root type fails here with ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = HomeBinding(
                                            root, finishButton, nextButton, previousButton, bottomBarFlipper,
                                            closeButton, controlsContainer, pageIndicator, viewPager
                                        )
                                        // Reached only after all eight children were found, and
                                        // binding is assigned before this call so later code can
                                        // read it.
                                        setContentView(root)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // "package:type/name" form of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so inflateViews must have assigned it before this point, or this
        // line throws UninitializedPropertyAccessException.
        binding.newFeaturesViewPager.adapter = adapter
        // ViewPager2 creates its inner RecyclerView as child 0. Overscroll is turned off on that
        // RecyclerView because that is the view that actually scrolls.
        val childView = binding.newFeaturesViewPager.getChildAt(0)
        childView.overScrollMode = View.OVER_SCROLL_NEVER
        // The adapter must be set first, since attach throws IllegalStateException when the
        // ViewPager2 has no adapter. The tab callback is empty, so the tabs carry no text and act
        // only as page indicators.
        TabLayoutMediator(binding.newFeaturesPageIndicator, binding.newFeaturesViewPager) { _, _ -> }.attach()

        // Tied to this activity's lifecycle, so it is removed on destroy. While registered it
        // takes back presses in place of the default finish, and only emits to the relay.
        onBackPressedDispatcher.addCallback(this) { backPressSubject.accept(Unit) }
    }

    override val basePresenter: BasePresenter<NewFeatureOnboardingPresenter.NewFeatureOnboardingView>
        get() = presenter

    public override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        // An intent without the extra emits nothing, so the pages already shown stay in place.
        newIntent?.getStringArrayExtra("EXTRA_FEATURE_IDS")?.let {
            featureIdsSubject.accept(it.asList())
        }
    }

    /**
     * Each access wraps the same relay, so every subscriber sees the same emissions.
     */
    override val onViewAttached: ObservableHide<List<String>>
        get() = ObservableHide(featureIdsSubject)

    override fun navigateToHome() {
        binding.newFeaturesViewPager.currentItem -= 1
    }

    override fun showFeatures(features: List<CardItem>) {
        adapter.setFeatures(features)
    }

    override fun showFinishControls() {
        binding.newFeaturesBottomBarViewFlipper.visibility = View.VISIBLE
        // Selects the flipper's second child in layout order. The layout must define at least two
        // children.
        binding.newFeaturesBottomBarViewFlipper.displayedChild = 1
    }

    override fun showEmptyState() {
        binding.newFeaturesClose.visibility = View.GONE
    }

    override fun hideEmptyState() {
        binding.newFeaturesClose.visibility = View.VISIBLE
    }

    override fun showLoadingIndicator() {
        binding.newFeatureButtonPrevious.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding.newFeaturesBottomBarViewFlipper.visibility = View.VISIBLE
        // Selects the flipper's first child and makes the bar visible again.
        binding.newFeaturesBottomBarViewFlipper.displayedChild = 0
    }

    /**
     * Built anew on each access around the current pager instance.
     */
    override val onPageChanged: InitialPageObservable
        get() = InitialPageObservable(binding.newFeaturesViewPager)

    override fun showError() {
        binding.newFeaturesViewPager.currentItem += 1
    }

    override fun hidePreviousButton() {
        // INVISIBLE keeps the button's space, so the other bottom controls do not shift as GONE
        // would make them.
        binding.newFeatureButtonPrevious.visibility = View.INVISIBLE
    }

    /**
     * Wraps the adapter's relay, so link presses from any page reach the presenter through one
     * stream.
     */
    override fun onGuideLinkPressed(): ObservableHide<String> = ObservableHide(adapter.linkRelay)

    override fun onBackButtonPressed(): ObservableHide<Unit> = ObservableHide(backPressSubject)

    override fun onNextPagePressed(): ViewClickObservable = j_2.e(binding.newFeatureButtonNext)

    override fun onPreviousPagePressed(): ViewClickObservable = j_2.e(binding.newFeatureButtonPrevious)

    override fun onFinishButtonPressed(): ViewClickObservable = j_2.e(binding.newFeatureButtonFinish)

    override fun onClosePressed(): ViewClickObservable = j_2.e(binding.newFeaturesClose)

    override val asView: Any
        get() = this

    override fun openGuideLink(id: String) {
        val intent = Intent(this, SelleRelActivity::class.java)
        intent.putExtra("EXTRA_GUIDE_ID", id)
        // The launch context is an enum, passed as a Serializable extra under this key.
        intent.putExtra("EXTRA_SHOW_TOOLBAR", SelleRelLaunchContext.NEW_FEATURE_INTRODUCTION)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
