/*
 * A screen view that builds its presenter when constructed, gives it click streams from its bound
 * child views, and carries out the presenter's screen callbacks by starting activities, launching
 * URLs and changing visibility and margins. Construction creates providers from the application
 * component and hands them to a presenter factory. onFinishInflate then binds the children, and
 * onRetry attaches the presenter and prepares layout params for the vehicle card. The binding must
 * exist before any click getter or visibility change runs. onRetry must run before either vehicle
 * switcher method, because both write the lateinit params it creates.
 */
package com.prireto.jaguar.feature.main.more

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.j_2
import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder
import com.google.gson.internal.c_2
import com.prireto.jaguar.api.airquality.AirQualityProviderFactory
import com.prireto.jaguar.api.cvp.CvpDependencyProvider
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.more.solletor.SolleTorActivity
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.VinAndNicknameView
import com.prireto.jaguar.feature.more.account.AccountActivity
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity
import com.prireto.jaguar.feature.more.assistance.AssistanceActivity
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity
import com.prireto.jaguar.feature.more.licences.LicencesActivity
import com.prireto.jaguar.feature.more.rules.RulesActivity
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity
import com.prireto.jaguar.feature.onboarding.howtoguides.HowToGuidesActivity
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.MoreBinding
import accounts.ServiceFactory as TripleProviderSwitch
import inject.SingletonProvider
import app.more.menu.SecondSchedulerProvider as AccountRepositoryProvider
import app.more.menu.MarketAvailabilityFlowProvider as AirQualityApiProvider
import app.more.menu.OnboardingStateRepositoryProvider as AirQualityStoreProvider
import app.more.menu.VehicleAttributesUseCaseProvider as AnalyticsProvider
import app.more.menu.VehicleSwitchVersionToggleUseCaseProvider as AndroidSchedulerProvider
import app.more.menu.FalseValueUseCaseProvider as CvpApiProvider
import app.more.menu.SwitchVersionToggleUseCaseProvider as CvpAuthProvider
import app.more.menu.ActiveFohStatusUseCaseProvider as CvpConfigProvider
import app.more.menu.AuthSessionProvider as CvpStoreProvider
import app.more.menu.SwitchVersionToggleSourceProvider as FeatureFlagsProvider
import app.more.menu.EnvironmentRepositoryProvider as GuidesRepositoryProvider
import app.more.menu.AndroidSchedulerProvider as LocaleProvider
import app.more.menu.MorePresenter
import app.more.menu.LocaleProviderProvider as NetworkStateProvider
import app.more.menu.ScreenNavigatorProvider as PortalLinkProvider
import app.more.menu.ResourceProviderProvider as PreferencesProvider
import app.more.menu.AnalyticsTrackerProvider as ResourcesProvider
import app.more.menu.FeatureToggleServicesSourceProvider as SchedulerProvider
import app.more.menu.EnvironmentSourceProvider as SubscriptionRepositoryProvider
import app.more.menu.VehicleStreamsProvider as UserRepositoryProvider
import app.more.menu.VehicleRepositoryProvider
import app.main2.ServiceProvider as ModuleFactory
import app.journeys.JourneysPresenterFactory as PresenterFactory
import app.more.ProviderSwitch as ServiceFactory
import app.onboarding2.ModuleFactory as DualProviderSwitch
import text.TextMatcher
import app.ui.base.LifecycleFrameLayout

/**
 * The two-argument constructor is the one layout inflation calls, so this view can be declared in
 * XML; the same object is both the layout and the presenter's Screen.
 */
class MoreView(context: Context, attrs: AttributeSet?) : LifecycleFrameLayout(context, attrs), MorePresenter.Screen {

    /**
     * Set in onFinishInflate; any getter or visibility method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoreBinding

    /**
     * Assigned once in init, but it is a public var, so outside code can replace it before onRetry
     * attaches it.
     */
    lateinit var presenter: MorePresenter

    /**
     * getDimension returns pixels as a float and toInt truncates, so 24.75 px becomes a margin of
     * 24.
     */
    private val vehicleCardMargin = context.resources.getDimension(R.dimen.grid_3x).toInt()
    /**
     * Created once in onRetry and reused by both vehicle switcher methods, which only change its
     * bottom margin before reapplying it.
     */
    private lateinit var vinAndNicknameLayoutParams: LinearLayout.LayoutParams

    init {
        // Builds the presenter and its dependencies from the application component
        val component = JLRApplication.fromContext(this.context).appComponent
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val userRepositoryProvider = UserRepositoryProvider(component)
        val guidesRepositoryProvider = GuidesRepositoryProvider(component)
        val preferencesProvider = PreferencesProvider(component)
        // preferencesProvider feeds this module and is used again in preferencesSwitch, so one
        // provider instance serves both.
        val moduleProvider = ModuleFactory.create(guidesRepositoryProvider, ServiceFactory.create(preferencesProvider))
        val schedulerProvider = SchedulerProvider(component)
        val androidSchedulerProvider = AndroidSchedulerProvider(component)
        val featureFlagsProvider = FeatureFlagsProvider(component)
        val airQualityApiProvider = AirQualityApiProvider(component)
        val airQualityStoreProvider = AirQualityStoreProvider(component)
        val cvpApiProvider = CvpApiProvider(component)
        val cvpAuthProvider = CvpAuthProvider(component)
        val cvpConfigProvider = CvpConfigProvider(component)
        val resourcesProvider = ResourcesProvider(component)
        // The six-provider result is used only to build airQualityProvider below.
        val cvpProvider = CvpDependencyProvider.create(
                schedulerProvider,
                cvpApiProvider,
                cvpAuthProvider,
                cvpConfigProvider,
                resourcesProvider,
                CvpStoreProvider(component)
        )
        val airQualityProvider = AirQualityProviderFactory(cvpProvider, 4)
        // Groups the air quality API, store and cvp-based providers; the trailing integer is
        // passed through unchanged, as are those at 95, 98 and 121.
        val airQualitySwitch = TripleProviderSwitch(airQualityApiProvider, airQualityStoreProvider, airQualityProvider, 5)
        val analyticsProvider = AnalyticsProvider(component)
        val preferencesSwitch = DualProviderSwitch(preferencesProvider, resourcesProvider, 0)
        val portalLinkProvider = PortalLinkProvider(component)
        val networkStateProvider = NetworkStateProvider(component)
        val subscriptionRepositoryProvider = SubscriptionRepositoryProvider(component)
        val localeProvider = LocaleProvider(component)
        val accountRepositoryProvider = AccountRepositoryProvider(component)
        // The factory result is cast to MorePresenter, so any other type throws ClassCastException
        // while the view is constructed.
        presenter = SingletonProvider.of(
                PresenterFactory(
                        vehicleRepositoryProvider,
                        userRepositoryProvider,
                        moduleProvider,
                        schedulerProvider,
                        androidSchedulerProvider,
                        featureFlagsProvider,
                        airQualitySwitch,
                        analyticsProvider,
                        preferencesSwitch,
                        portalLinkProvider,
                        networkStateProvider,
                        subscriptionRepositoryProvider,
                        localeProvider,
                        accountRepositoryProvider,
                        1
                )
        ).get() as MorePresenter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super so that all inflated children exist when the binding looks them up.
        binding = MoreBinding.bind(this)
    }

    /**
     * The presenter is attached before the params exist, so a callback that touches the switcher
     * margins during attachView would find the lateinit field unset.
     */
    override fun onRetry() {
        presenter.attachView(this)

        // Init LayoutParams
        val params = LinearLayout.LayoutParams(findViewById<View>(R.id.more_vehicle_card)!!.layoutParams)
        vinAndNicknameLayoutParams = params
        params.topMargin = vehicleCardMargin
        params.leftMargin = vehicleCardMargin
        params.rightMargin = vehicleCardMargin
    }

    /**
     * Each click getter passes one bound child to j_2.e, so all of them need the binding from
     * onFinishInflate.
     */
    override fun getSubscriptionsClicks() = j_2.e(binding.moreOpenSubscriptionsView)

    override fun getAssistanceClicks() = j_2.e(binding.moreOpenAssistanceView)

    override fun getTermsClicks() = j_2.e(binding.moreTermsAndConditionsView)

    override fun getPrivacyClicks() = j_2.e(binding.morePrivacyView)

    override fun getLicencesClicks() = j_2.e(binding.moreOpenLicencesView)

    override fun getFeedbackClicks() = j_2.e(binding.moreOpenFeedbackView)

    override fun getAccountClicks() = j_2.e(binding.moreAccountView)

    /**
     * Uses the card's root view, so the whole card is the click target, not an inner child.
     */
    override fun getVehicleCardClicks() = j_2.e(binding.moreVehicleCard.root)

    override fun getHandbookClicks() = j_2.e(binding.moreHandbook)

    override fun getGuidesListClicks() = j_2.e(binding.moreOpenGuidesListView)

    override fun getVehicleSwitcherClicks() = j_2.e(binding.mainImageViewVehicleSwitcher)

    override fun getAppSettingsClicks() = j_2.e(binding.moreAppSettingView)

    /**
     * Each show method starts its activity with an explicit intent and no extras, using this
     * view's context.
     */
    override fun showAccount() = context.startActivity(Intent(context, AccountActivity::class.java))

    override fun showAssistance() = context.startActivity(Intent(context, AssistanceActivity::class.java))

    override fun showLicences() = context.startActivity(Intent(context, LicencesActivity::class.java))

    override fun showFeedback() = context.startActivity(Intent(context, FeedbackActivity::class.java))

    /**
     * Routes through the helper so the link and its separator always change together.
     */
    override fun showGuidesListLink() = setGuideListLinkVisibility(true)

    override fun hideGuidesListLink() = setGuideListLinkVisibility(false)

    override fun showGuides() = context.startActivity(Intent(context, HowToGuidesActivity::class.java))

    override fun showSubscriptions() = context.startActivity(Intent(context, SubscriptionsActivity::class.java))

    override fun showSolleTor() = context.startActivity(Intent(context, SolleTorActivity::class.java))

    override fun showAppSettings() = context.startActivity(Intent(context, AppSettingActivity::class.java))

    override fun showVehicleSwitcher() = context.startActivity(Intent(context, VehicleSwitcherActivity::class.java))

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun showError() {
        presenter.onStop()
    }

    /**
     * Only a URL that TextMatcher accepts against the terms link gets the terms title. Any other
     * URL, privacy or not, gets the privacy title: for example, a URL matching
     * PortalLink.TERMS_AND_CONDITIONS_IFRAME shows the terms title, and any other string shows the
     * privacy one.
     */
    override fun showLegalDocument(url: String) {
        val termsUrl = resources.getString(PortalLink.TERMS_AND_CONDITIONS_IFRAME.url)
        // The false argument is passed to TextMatcher as is.
        val title = if (TextMatcher.matches(url, termsUrl, false)) {
            resources.getString(R.string.more_terms_and_conditions_title)
        } else {
            resources.getString(R.string.more_privacy_policy_title)
        }
        context.startActivity(RulesActivity.getIntent(context, url, title))
    }

    /**
     * Uri.parse does no validation, so a malformed string still reaches launchUrl.
     */
    override fun openInBrowser(url: String) {
        val builder = TabIntentBuilder()
        c_2.h(builder, context)
        builder.build().launchUrl(context, Uri.parse(url))
    }

    override fun setAssistanceVisible(visible: Boolean) {
        // GONE removes the row from layout instead of leaving an empty gap.
        binding.moreOpenAssistanceView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Both icon methods cast the card root to VinAndNicknameView and its icon to ImageView, and
     * throw ClassCastException if the layout differs; they differ only in the drawable they set.
     */
    override fun showSolleTorIcon() {
        ((binding.moreVehicleCard.root as VinAndNicknameView).binding.iconView as ImageView)
                .setImageResource(R.drawable.ic_vehicle_settings)
    }

    override fun showSettingsNotificationIcon() {
        ((binding.moreVehicleCard.root as VinAndNicknameView).binding.iconView as ImageView)
                .setImageResource(R.drawable.ic_settings_notification)
    }

    override fun hideVehicleSwitcherLink() {
        // With the switcher row gone, the card gets a bottom margin equal to its other margins,
        // for example 24 px on all four sides. Reassigning layoutParams is what applies the
        // change.
        vinAndNicknameLayoutParams.bottomMargin = vehicleCardMargin
        binding.moreVehicleCard.root.layoutParams = vinAndNicknameLayoutParams
        binding.mainSwitcherDivider.visibility = View.GONE
        // The label is set even though the view is hidden next, so it is already in place if the
        // view is later shown without a label update.
        binding.mainImageViewVehicleSwitcher.setLabel(R.string.adts_more_screen_my_vehicles_cell)
        binding.mainImageViewVehicleSwitcher.visibility = View.GONE
    }

    override fun showVehicleSwitcherLink() {
        // A zero bottom margin leaves the card resting directly on the divider that becomes
        // visible below it.
        vinAndNicknameLayoutParams.bottomMargin = 0
        binding.moreVehicleCard.root.layoutParams = vinAndNicknameLayoutParams
        binding.mainSwitcherDivider.visibility = View.VISIBLE
        binding.mainImageViewVehicleSwitcher.setLabel(R.string.more_vehicle_switcher)
        binding.mainImageViewVehicleSwitcher.visibility = View.VISIBLE
    }

    /**
     * Uses GONE rather than INVISIBLE so that a hidden link reserves no space, and keeps the
     * separator's visibility in step with the link's.
     */
    private fun setGuideListLinkVisibility(visible: Boolean) {
        binding.moreOpenGuidesListView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.moreOpenGuidesListSeparator.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
