/*
 * Runs the landing screen: it wires its presenters by hand from appComponent, binds the layout,
 * fills the onboarding pager, and answers the LandingPresenter.LandingView calls. Input reaches
 * the presenter as observables of clicks, pager scrolls and touches. Results of launched
 * activities flow back through two subjects, pageSelectedSubject and acceptRulesResultSubject. The
 * Lottie animation of each pager page is found by a tag equal to its page index, then paused,
 * resumed, played or hidden as the lifecycle and presenter require. binding must be set by
 * inflateViews before setupViews or any other binding reader runs, and the launchers must be
 * registered in onStart before hideRetry or setPageTitle can launch them.
 */
package com.prireto.jaguar.feature.landing

import app.presenter.PresenterFactory
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2
import app.websocket.ApiServiceFactory
import app.cac3.CacFactory
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity
import com.prireto.jaguar.feature.debug.DebugMenuLauncherView
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberView
import com.prireto.jaguar.feature.signin.SignInActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import dagger.internal.DoubleCheck
import app.ui.binding.AppInstallBinding
import app.ui.binding.DebugMenuLauncherBinding
import app.ui.binding.LandingBinding
import app.ui.binding.VersionNumberBinding
import app.di.feature.PrivacyPolicyPresenter
import app.vehicle.personalisation.ProviderFactory
import app.ui.HtmlTextUtils
import app.inappupdate.InAppUpdateService
import io.reactivex.Observable
import app.onboarding.AnalyticsProvider
import app.onboarding.ChecksProvider
import app.onboarding.ClientProvider
import app.onboarding.ConfigProvider
import app.onboarding.DataTransferUseCaseProvider
import app.onboarding.EventBusProvider
import app.onboarding.EventProvider
import app.onboarding.LandingPresenter
import app.onboarding.LandingPresenterFactory
import app.onboarding.MainThreadSchedulerProvider
import app.onboarding.NavigationProvider
import app.onboarding.NetworkProvider
import app.onboarding.OnboardingAdapter
import app.onboarding.OnboardingDiffCallback
import app.onboarding.PageCacheProvider
import app.onboarding.PrivacyPolicyProvider
import app.onboarding.RefreshProvider
import app.onboarding.RemoteConfigProvider
import app.onboarding.RepositoryProvider
import app.onboarding.ScheduleProvider
import app.onboarding.SchedulerProvider
import app.onboarding.ScreenStateProvider
import app.onboarding.SessionProvider
import app.onboarding.SettingsProvider
import landing.ShakeUpdateListener
import app.onboarding.StorageProvider
import app.onboarding.TrackerProvider
import app.onboarding.UserProfileProvider
import app.onboarding.VehicleProvider
import app.navigation.intents.NavigationIntentProvider
import app.adts.PresenterProvider
import app.renvavex.RenvaVexComponentFactory
import rxpager.PageScrollObservable
import rxpager.PageScrollStateObservable
import rxview.ViewTouchesObservable
import feature.update.ForcedUpdatePresenter
import app.main2.ServiceProvider
import app.shake.ShakePresenter
import app.more.ProviderSwitch
import app.ui.base.BaseActivity
import androidx.viewbinding.ViewBindings as ViewLookup
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * View side of the landing screen; the presenter from injectDependencies drives it through the
 * LandingView methods below.
 */
@Suppress("TooManyFunctions")
class LandingActivity : BaseActivity<LandingPresenter.LandingView>(), LandingPresenter.LandingView {

    /**
     * Gets 2 when the sign-in policy page returns RESULT_OK; onPrivacyPolicyAccepted hands it to
     * subscribers.
     */
    @JvmField val pageSelectedSubject = io.reactivex.subjects.b_2<Int>()

    /**
     * Set near the end of injectDependencies from landingPresenterProvider; getPresenter returns
     * it to the base class.
     */
    @Inject
    @get:JvmName("getLandingPresenter")
    lateinit var presenter: LandingPresenter

    /**
     * Used only by openWebPage to build the intent for a given URL.
     */
    @Inject
    lateinit var navigator: NavigationIntentProvider

    /**
     * Registered in onUpdateAvailability and unregistered in showUpdateError.
     */
    @Inject
    lateinit var inAppUpdateProvider: InAppUpdateService

    companion object IntentFactory {
        const val FLAG_NONE = 0

        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so the landing screen starts
         * as the only activity in it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LandingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    /**
     * Assigned only in inflateViews; any method reading it before then throws because it is
     * lateinit.
     */
    internal lateinit var binding: LandingBinding

    /**
     * Its result always reaches presenter.onPrivacyPolicyAccepted(), whatever the result code is.
     */
    private lateinit var signInActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Launched by setPageTitle for page index 2; an OK result pushes 2 into pageSelectedSubject.
     */
    private lateinit var privacyPolicySignInActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Launched by setPageTitle for page index 3; each result feeds acceptRulesResultSubject.
     */
    private lateinit var privacyPolicyCreateAccountActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Emits whether the create-account privacy policy page was accepted (request code 20: true).
     */
    private val acceptRulesResultSubject = io.reactivex.subjects.b_2<Boolean>()

    /**
     * Kept so showAlert can tell whether a dialog is already showing and onDestroy can cancel it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Written by the shake animator's listener: 1 when a run starts and -1 when its single repeat
     * begins.
     */
    internal var animationDirection: Int = 0

    /**
     * A single animator reused by every dismissLoading call, which reconfigures it only while it
     * is not running.
     */
    private val shakeAnimator = ValueAnimator()

    /**
     * Cleared by showError; the next onResume on a page other than 0 sets it back without resuming
     * the animation, and onPause skips pausing while it is false.
     */
    private var animationResumable = true

    /**
     * Builds each factory from small providers over appComponent; several providers (vehicle,
     * main-thread scheduler, scheduler, remote config, presenterProvider) are shared by more than
     * one factory. DoubleCheck.provider memoises, so get() on one wrapper returns the same
     * instance each time.
     */
    override fun injectDependencies() {
        val appComponent = appComponent

        val navigationProvider = NavigationProvider(appComponent)
        val screenStateProvider = ScreenStateProvider(appComponent)
        val mainThreadSchedulerProvider = MainThreadSchedulerProvider(appComponent)
        // The object built here is cast to ShakePresenter below; a different runtime type would
        // throw ClassCastException.
        val providerFactory = DoubleCheck.provider(
            ProviderFactory.create(
                navigationProvider,
                screenStateProvider,
                mainThreadSchedulerProvider
            )
        )

        val vehicleProvider = VehicleProvider(appComponent)
        val privacyPolicyProvider = app.di4.PrivacyPolicyProvider(appComponent)
        val refreshProvider = RefreshProvider(appComponent)
        val apiServiceFactory = ApiServiceFactory.create(privacyPolicyProvider)
        val repositoryProvider = RepositoryProvider(appComponent)
        val dataTransferUseCaseProvider = DataTransferUseCaseProvider(appComponent)
        val remoteConfigProvider = RemoteConfigProvider(appComponent)
        // This provider feeds both the privacy-policy presenter factory and
        // LandingPresenterFactory, so both draw on the same chain.
        val presenterProvider = PresenterProvider.create(
            privacyPolicyProvider,
            refreshProvider,
            apiServiceFactory,
            repositoryProvider,
            dataTransferUseCaseProvider,
            CacFactory.create(
                privacyPolicyProvider,
                ServiceProvider.create(
                    remoteConfigProvider,
                    ProviderSwitch.of(
                        StorageProvider(appComponent)
                    )
                )
            )
        )

        val vehicleProviderFactory = DoubleCheck.provider(
            app.di5.ProviderFactory.create(
                vehicleProvider,
                presenterProvider,
                mainThreadSchedulerProvider
            )
        )

        val networkProvider = NetworkProvider(appComponent)
        val clientProvider = ClientProvider(appComponent)
        val pageCacheProvider = PageCacheProvider(appComponent)
        val schedulerProvider = SchedulerProvider(appComponent)
        val presenterFactory = DoubleCheck.provider(
            PresenterFactory.create(
                networkProvider,
                clientProvider,
                pageCacheProvider,
                vehicleProvider,
                mainThreadSchedulerProvider,
                schedulerProvider
            )
        )

        val sessionProvider = SessionProvider(appComponent)
        val configProvider = ConfigProvider(appComponent)
        val renvaVexComponentFactory = DoubleCheck.provider(
            RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                sessionProvider,
                configProvider,
                EventProvider(appComponent),
                mainThreadSchedulerProvider,
                schedulerProvider
            )
        )

        val settingsProvider = SettingsProvider(appComponent)
        val userProfileProvider = UserProfileProvider(appComponent)
        val checksProvider = ChecksProvider(appComponent)
        val trackerProvider = TrackerProvider(appComponent)
        val analyticsProvider = AnalyticsProvider(appComponent)
        val eventBusProvider = EventBusProvider(appComponent)
        val scheduleProvider = ScheduleProvider(appComponent)
        val landingPresenterProvider = DoubleCheck.provider(
            LandingPresenterFactory(
                settingsProvider,
                vehicleProvider,
                remoteConfigProvider,
                presenterProvider,
                userProfileProvider,
                checksProvider,
                configProvider,
                trackerProvider,
                analyticsProvider,
                eventBusProvider,
                mainThreadSchedulerProvider,
                scheduleProvider,
                schedulerProvider
            )
        )

        // The casts here and at viewPresenter, alertHostPresenter, dialogPresenter and presenter
        // throw ClassCastException if a factory yields another type.
        lifecyclePresenter = renvaVexComponentFactory.get() as ForcedUpdatePresenter
        appUpdatePresenter = appComponent.appUpdatePresenter()
        viewPresenter = providerFactory.get() as ShakePresenter
        alertHostPresenter = presenterFactory.get() as AlertHostPresenter
        val routerNavigator = appComponent.navigationIntentProvider()
        com.google.gson.internal.c_2.c(routerNavigator)
        deepLinkRouter = routerNavigator
        dialogPresenter = vehicleProviderFactory.get() as PrivacyPolicyPresenter
        val sessionUpdateService = appComponent.inAppUpdateService()
        com.google.gson.internal.c_2.c(sessionUpdateService)
        sessionManager = sessionUpdateService

        // navigationIntentProvider() and inAppUpdateService() are each called a second time here
        // for this class's own fields, after the base-class fields above got theirs.
        presenter = landingPresenterProvider.get() as LandingPresenter
        val navigationIntentProvider = appComponent.navigationIntentProvider()
        com.google.gson.internal.c_2.c(navigationIntentProvider)
        navigator = navigationIntentProvider
        val inAppUpdateService = appComponent.inAppUpdateService()
        com.google.gson.internal.c_2.c(inAppUpdateService)
        inAppUpdateProvider = inAppUpdateService
    }

    /**
     * Reads binding, so it needs inflateViews to have run first.
     */
    override fun setupViews() {
        binding.version.root.setTextAppearance(R.style.LandingVersionNumber)

        val adapter = OnboardingAdapter(OnboardingDiffCallback())

        binding.group.adapter = adapter
        // TabLayoutMediator needs the pager adapter set before attach(), which is why this follows
        // the adapter line; the empty lambda leaves each tab unlabelled, one tab per page.
        TabLayoutMediator(binding.inputLayout, binding.group) { _, _ -> }.attach()

        // Pages appear in enum declaration order, so a page's index equals its position in
        // values(); the Lottie tags looked up elsewhere use those indices.
        adapter.submitList(OnboardingPagesEnum.values().toList())

        val textLayout = getString(R.string.create_account_signin_button_part_two)
        SpannableString(textLayout).apply {
            // The span runs from 0 to length, underlining the whole string, e.g. all 7 characters
            // of a 7-character label.
            setSpan(UnderlineSpan(), 0, length, 0)
            binding.subtitle.text = this
        }
    }

    /**
     * Each required child is looked up in turn, one nested check per view, and the binding is
     * built only when every lookup succeeds.
     */
    override fun inflateViews() {
        // Inflated with no parent and attachToRoot false; setContentView attaches it once the
        // binding is complete.
        val view = layoutInflater.inflate(R.layout.landing, null, false)
        // Tracks the id of the child that is looked up, for the error message below.
        var missingId = R.id.include
        val include = ViewLookup.findChildViewById<View>(view, R.id.include)
        if (include != null) {
            val debugMenuLauncherBinding = DebugMenuLauncherBinding(include as DebugMenuLauncherView)
            missingId = R.id.landing_button_signIn
            val signInButton = ViewLookup.findChildViewById(view, R.id.landing_button_signIn) as Button?
            if (signInButton != null) {
                missingId = R.id.landing_guideline_end
                // Both guidelines are checked for presence only and are not passed to the binding.
                if (ViewLookup.findChildViewById(view, R.id.landing_guideline_end) as Guideline? != null) {
                    missingId = R.id.landing_guideline_start
                    if (ViewLookup.findChildViewById(view, R.id.landing_guideline_start) as Guideline? != null) {
                        missingId = R.id.landing_install_update_view
                        val installUpdateView = ViewLookup.findChildViewById<View>(view, R.id.landing_install_update_view)
                        if (installUpdateView != null) {
                            val installUpdateBinding = AppInstallBinding.bind(installUpdateView)
                            missingId = R.id.landing_layout_versionInfo
                            val versionInfo = ViewLookup.findChildViewById<View>(view, R.id.landing_layout_versionInfo)
                            if (versionInfo != null) {
                                val versionNumberBinding = VersionNumberBinding(versionInfo as VersionNumberView)
                                missingId = R.id.landing_pager_indicator
                                val pagerIndicator =
                                    ViewLookup.findChildViewById(view, R.id.landing_pager_indicator) as TabLayout?
                                if (pagerIndicator != null) {
                                    missingId = R.id.landing_separator_versionInfo
                                    val separator =
                                        ViewLookup.findChildViewById<View>(view, R.id.landing_separator_versionInfo)
                                    if (separator != null) {
                                        missingId = R.id.landing_textView_createAccount_part_one
                                        val createAccountPartOne = ViewLookup.findChildViewById(
                                            view,
                                            R.id.landing_textView_createAccount_part_one
                                        ) as TextView?
                                        if (createAccountPartOne != null) {
                                            missingId = R.id.landing_textView_createAccount_part_two
                                            val createAccountPartTwo = ViewLookup.findChildViewById(
                                                view,
                                                R.id.landing_textView_createAccount_part_two
                                            ) as TextView?
                                            if (createAccountPartTwo != null) {
                                                missingId = R.id.landing_viewPager
                                                val viewPager = ViewLookup.findChildViewById(
                                                    view,
                                                    R.id.landing_viewPager
                                                ) as ViewPager2?
                                                if (viewPager != null) {
                                                    // The root must be a ConstraintLayout or this cast
                                                    // throws.
                                                    binding = LandingBinding(
                                                        view as ConstraintLayout,
                                                        debugMenuLauncherBinding,
                                                        signInButton,
                                                        installUpdateBinding,
                                                        versionNumberBinding,
                                                        pagerIndicator,
                                                        separator,
                                                        createAccountPartOne,
                                                        createAccountPartTwo,
                                                        viewPager
                                                    )
                                                    setContentView(binding.root)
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
        // Reached only when a lookup failed; missingId then holds the id tried last, e.g.
        // landing_viewPager if every other child was found, and getResourceName turns it into the
        // "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * All three launchers are registered on the first start only and kept for the activity's life.
     * A policy page closed without accepting (any result but RESULT_OK) is no consent: it leads on
     * to nothing.
     */
    override fun onStart() {
        super.onStart()
        // All three launchers are set in this one block, so checking the first is enough to skip
        // registering them again on a later start.
        if (::signInActivityResultLauncher.isInitialized) return
        signInActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.onPrivacyPolicyAccepted()
                // A successful sign-in moves on to CoreDataActivity.
                app.mapping.MultiCallback(0, this).c(it)
            }
        privacyPolicySignInActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result code, such as RESULT_CANCELED from the back key, emits nothing
                // here.
                if (it.resultCode == RESULT_OK) pageSelectedSubject.onNext(2)
            }
        privacyPolicyCreateAccountActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // This is the same signal as request code 20 in onActivityResult. Both feed
                // installUpdateAcknowledged(), whose false is filtered out.
                acceptRulesResultSubject.onNext(it.resultCode == RESULT_OK)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Emits true for request code 20 whatever resultCode is; other request codes go only to
        // super.
        if (requestCode == 20) {
            acceptRulesResultSubject.onNext(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Page 0 is skipped; findViewWithTag compares the boxed page index with equals, so a view
        // tagged 2 matches currentItem 2.
        if (binding.group.currentItem != 0 && animationResumable) {
            binding.group.findViewWithTag<LottieAnimationView>(binding.group.currentItem)
                ?.pauseAnimation()
        }
    }

    /**
     * Restores the animation that onPause paused, but only on pages other than 0.
     */
    override fun onResume() {
        super.onResume()
        if (binding.group.currentItem != 0) {
            if (animationResumable) {
                val lottieAnimationView =
                    binding.group.findViewWithTag<LottieAnimationView>(binding.group.currentItem)
                val progress = lottieAnimationView?.progress
                // Progress 1.0 means the animation had finished, so playAnimation starts it over;
                // any other progress resumes from where it paused. A null view makes progress null
                // and both calls do nothing.
                if (progress == 1.0f) {
                    lottieAnimationView?.playAnimation()
                } else {
                    lottieAnimationView?.resumeAnimation()
                }
            } else {
                // On page 0 the flag is left unchanged, so it stays false until a resume on
                // another page.
                animationResumable = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a still-showing dialog along with the activity and drops the reference so
        // nothing else uses it.
        dialog?.cancel()
        dialog = null
    }

    /**
     * Each call wraps the pager in a new observable.
     */
    override fun pageScrollStateChanges(): PageScrollStateObservable = PageScrollStateObservable(binding.group)

    /**
     * Built from taps on both the title and subtitle views, with the same 300 ms step as the other
     * click streams.
     */
    override fun createAccountClicks(): io.reactivex.internal.operators.observable.q1_2<Unit> = with(binding) {
        io.reactivex.i.y(androidx.activity.j_2.e(title), androidx.activity.j_2.e(subtitle)).L(
            300L,
            TimeUnit.MILLISECONDS
        )
    }

    override fun signInClicks(): Observable<Unit> = androidx.activity.j_2.e(binding.button)
        .L(
            300L,
            TimeUnit.MILLISECONDS
        )

    /**
     * Only 0 is handled; any other value does nothing.
     */
    override fun setPageSelected(pageSelected: Int, animate: Boolean) {
        when (pageSelected) {
            0 -> {
                // With currentItem 2 and animate true, the view tagged 2 is shown and played from
                // the start; with animate false nothing happens.
                if (binding.group.currentItem != 0 &&
                    animate
                ) {
                    val lottieAnimationView = binding
                        .group
                        .findViewWithTag<LottieAnimationView>(binding.group.currentItem)
                    lottieAnimationView?.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                    }
                }
            }
        }
    }

    /**
     * Stops the animation tagged pageIndex and hides it; setPageSelected makes it visible again.
     */
    override fun showPageIndex(pageIndex: Int) {
        binding.group.findViewWithTag<LottieAnimationView>(pageIndex)?.let {
            it.cancelAnimation()
            it.visibility = View.INVISIBLE
        }
    }

    override fun setPageTitle(pageIndex: Int, link: String) {
        // The locale extra is the default Locale's toString form, e.g. "de_CH".
        val intent =
            Intent(applicationContext, AcceptRulesActivity::class.java)
                .putExtra("accept_url", link)
                .putExtra("locale", Locale.getDefault().toString())
        // Index 2 goes to the sign-in policy launcher and 3 to the create-account one; any other
        // index throws before the transition is applied.
        when (pageIndex) {
            2 -> {
                privacyPolicySignInActivityResultLauncher.launch(intent)
            }
            3 -> {
                privacyPolicyCreateAccountActivityResultLauncher.launch(
                    intent
                )
            }
            else -> {
                throw IllegalArgumentException("Unsupported privacy policy tag $pageIndex")
            }
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Only sets the flag that onPause and onResume read.
     */
    override fun showError() {
        animationResumable = false
    }

    override fun showAlert(privacyPolicyLink: String, termsAndConditionsLink: String) {
        // The format arguments go terms link first, then privacy link, matching the placeholder
        // order of the string resource.
        val message = getString(
            R.string.privacy_protection_policy_content,
            termsAndConditionsLink,
            privacyPolicyLink
        )

        // A second call while the dialog is showing returns here, so dialogs never stack; the
        // message is still formatted first.
        if (dialog?.isShowing == true) {
            return
        }

        dialog = AlertDialog.Builder(this).apply {
            // The user cannot dismiss this dialog. Accepting is remembered (ClickHandler), and declining
            // closes the landing screen.
            setCancelable(false)
            setTitle(
                getString(R.string.privacy_protection_policy_title)
            )
            setMessage(HtmlTextUtils.fromHtmlText(message))

            setPositiveButton(
                getString(R.string.privacy_protection_policy_button_positive),
                app.vehicle.personalisation.ClickHandler(this@LandingActivity, 0)
            )

            // Declining closes this activity.
            setNegativeButton(
                getString(R.string.privacy_protection_policy_button_negative)
            ) { _, _ ->
                finish()
            }
        }.create().apply {
            show()
            // The message TextView is reachable only after show(); LinkMovementMethod makes the
            // links in the HTML text clickable.
            findViewById<TextView>(android.R.id.message)?.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each call gives a new wrapper over the same subject, so all subscribers see the same
     * emissions.
     */
    override fun onPrivacyPolicyAccepted(): io.reactivex.internal.operators.observable.h0_2<Int> {
        return io.reactivex.internal.operators.observable.h0_2(pageSelectedSubject)
    }

    override fun getPresenter(): BasePresenter<LandingPresenter.LandingView> = presenter

    override fun asView(): LandingPresenter.LandingView {
        return this
    }

    /**
     * Reports touches on the onboarding pager.
     */
    override fun userInteractions(): ViewTouchesObservable {
        return ViewTouchesObservable(binding.group, d4.a_2.a)
    }

    /**
     * Runs a short shake on the pager and does nothing while a previous shake is still running.
     */
    override fun dismissLoading() {
        val maxScroll = com.google.gson.internal.d_2.g(this, 5).toInt()
        if (!shakeAnimator.isRunning) {
            shakeAnimator
                .apply {
                    // Clearing both listener lists first keeps repeated calls from stacking
                    // duplicate listeners on the reused animator.
                    removeAllUpdateListeners()
                    removeAllListeners()
                    // Goes from 0 to -maxScroll, e.g. 0 to -10 when maxScroll is 10. With
                    // repeatCount 1 and RESTART it runs twice from 0, 600 ms in all.
                    setIntValues(0, -maxScroll)
                    duration = 300
                    repeatCount = 1
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener(
                        ShakeUpdateListener(
                            this@LandingActivity
                        )
                    )
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            animationDirection = 1
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Ends a fake drag only if one is active when the run finishes.
                            if (binding.group.isFakeDragging) {
                                binding.group.endFakeDrag()
                            }
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            animationDirection = -1
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // On cancel the fake drag is ended without checking isFakeDragging
                            // first.
                            binding.group.endFakeDrag()
                        }
                    })
                }
                .start()
        }
    }

    /**
     * Each call wraps the pager in a new observable.
     */
    override fun onPageScrolled(): PageScrollObservable = PageScrollObservable(binding.group)

    /**
     * The result of this sign-in launch goes to presenter.onPrivacyPolicyAccepted(), whatever the
     * outcome; a successful one then opens CoreDataActivity.
     */
    override fun hideRetry() {
        signInActivityResultLauncher.launch(
            Intent(applicationContext, SignInActivity::class.java)
        )
        // Applies the same slide transition as setPageTitle, right after the launch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun openWebPage(url: String) {
        val intent = navigator.createCustomTabIntent(applicationContext, url)
        startActivity(intent)
        // The slide transition is used only when the returned intent carries no action.
        if (intent.action == null) {
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * Taps on the install button, which onUpdateDownloaded makes visible.
     */
    override fun installUpdateClicks(): Observable<Unit> = androidx.activity.j_2.e(binding.submitButton.root)
        .L(
            300L,
            TimeUnit.MILLISECONDS
        )

    /**
     * Fed both by request code 20 in onActivityResult and by the create-account policy launcher.
     */
    override fun installUpdateAcknowledged(): Observable<Boolean> =
        io.reactivex.internal.operators.observable.h0_2(acceptRulesResultSubject)

    override fun onUpdateAvailability() {
        // Paired with the unregisterActivity call in showUpdateError.
        inAppUpdateProvider.registerActivity(this)
    }

    override fun onUpdateDownloaded() {
        // Shows the button whose taps installUpdateClicks reports.
        binding.submitButton.root.visibility = View.VISIBLE
    }

    override fun showUpdateError() {
        // Unhooks this activity from the in-app update service.
        inAppUpdateProvider.unregisterActivity(this)
    }

}
