/*
 * Shows a forced app-update screen and sends the user on to update the app. injectDependencies
 * builds presenters from the application component and assigns them to this class's and inherited
 * fields. inflateViews inflates the layout, requires each listed child view and builds the binding
 * from them. dismissForcedUpdate starts an in-app update when the immediate flag is set and
 * otherwise opens the store listing with a web fallback. The flag is a companion value set in
 * onCreate from the intent extra, so all instances share it.
 */
package com.prireto.jaguar.feature.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.presenter.PresenterFactory
import app.ui.base.BaseActivity
import app.ui.binding.CurrentPasswordBinding
import app.cac3.CacFactory
import app.view.rx.ViewClickObservable
import com.prireto.jaguar.api.airquality.AirQualityProviderFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.compat.ViewFinder
import app.inappupdate.InAppUpdateService
import inject.SingletonProvider
import app.adts.PresenterProvider
import app.di.feature.PrivacyPolicyPresenter
import app.renvavex.RenvaVexComponentFactory
import app.shake.ShakePresenter
import app.more.ProviderSwitch
import app.di4.ContactsProvider
import app.di4.CredentialsProvider
import app.di4.DataTransferringUseCaseProvider
import feature.update.ForcedUpdateRouterPresenter as ForcedAppUpdatePresenter
import feature.update.ForcedUpdatePresenter as LifecyclePresenter
import app.di4.LocaleProvider
import app.di4.MainThreadSchedulerProvider
import app.di4.PrivacyPolicyProvider
import app.di4.RemoteConfigProvider
import app.di4.RemoteProvider
import app.di4.ScheduleProvider
import app.di4.SchedulerProvider
import app.di4.SettingsProvider
import app.di4.SignOutStateProvider
import app.di4.SignOutUseCaseProvider
import app.di4.SyncStatusProvider
import app.di4.TokenProvider
import app.di4.TokenRefresherProvider
import app.di4.SolleTorProvider
import app.websocket.ApiServiceFactory
import app.di5.ProviderFactory

/**
 * The activity is its own presenter view, which is why asView returns this.
 */
class ForcedAppUpdateActivity : BaseActivity<ForcedAppUpdatePresenter.ForcedUpdateRouterView>(), ForcedAppUpdatePresenter.ForcedUpdateRouterView {

    /**
     * The JvmName renames the property's JVM getter, which would otherwise clash with the
     * getPresenter() override below.
     */
    @get:JvmName("getForcedAppUpdatePresenter")
    lateinit var presenter: ForcedAppUpdatePresenter
    /**
     * Assigned at the end of injectDependencies and used by dismissForcedUpdate only when
     * immediateAvailable is true.
     */
    lateinit var inAppUpdateProvider: InAppUpdateService

    /**
     * Assigned in inflateViews only after all six view lookups succeed.
     */
    lateinit var binding: CurrentPasswordBinding

    companion object {
        /**
         * Held in the companion, so it is shared by every instance; the last onCreate to run sets
         * it, and it is false until then.
         */
        var immediateAvailable = false
    }

    override fun dismissForcedUpdate() {
        // With the flag set, the activity is handed to registerActivity and no store page is
        // opened.
        if (immediateAvailable) inAppUpdateProvider.registerActivity(this)
        else {
            val packageName = this.packageName
            try {
                // The package name becomes the id query value. If no app handles the market
                // scheme, startActivity throws ActivityNotFoundException, which is caught below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                // The web fallback is not wrapped in a try, so if nothing can open it the
                // exception leaves this method.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so back leaves the app instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "immediate_available" extra reads as false.
        immediateAvailable = intent.getBooleanExtra("immediate_available", false)
    }

    override fun getPresenter(): BasePresenter<ForcedAppUpdatePresenter.ForcedUpdateRouterView> = presenter

    override fun asView(): ForcedAppUpdatePresenter.ForcedUpdateRouterView = this

    override fun injectDependencies() {
        // Builds the presenters from the application component and assigns them.
        val appComponent = this.appComponent
        val componentProvider = SettingsProvider(appComponent)
        val connectivityHelperProvider = SyncStatusProvider(appComponent)
        val ioProvider = MainThreadSchedulerProvider(appComponent)
        // Qualified as app.vehicle.personalisation.ProviderFactory because the bare
        // ProviderFactory import is app.di5's.
        val incomingShowAlertUseCaseProvider = SingletonProvider.create(
            app.vehicle.personalisation.ProviderFactory.create(
                componentProvider,
                connectivityHelperProvider,
                ioProvider
            )
        )
        val authValidationComponentProvider = ScheduleProvider(appComponent)
        val historyProvider = PrivacyPolicyProvider(appComponent)
        // historyProvider is shared by PresenterProvider, ApiServiceFactory and CacFactory inside
        // this one chain.
        val dataTransferringUseCaseProvider = SingletonProvider.create(
            ProviderFactory.create(
                authValidationComponentProvider,
                PresenterProvider.create(
                    historyProvider,
                    SignOutUseCaseProvider(appComponent),
                    ApiServiceFactory.create(historyProvider),
                    SignOutStateProvider(appComponent),
                    DataTransferringUseCaseProvider(appComponent),
                    CacFactory.create(
                        historyProvider,
                        app.main2.ServiceProvider.create(
                            RemoteConfigProvider(appComponent),
                            ProviderSwitch.of(SolleTorProvider(appComponent))
                        )
                    )
                ),
                ioProvider
            )
        )
        val vehicleRepositoryThirdProvider = ContactsProvider(appComponent)
        val obdApiServiceProvider = LocaleProvider(appComponent)
        val missingPermissionsProvider = RemoteProvider(appComponent)
        val launchActivityIntentProvider = SchedulerProvider(appComponent)
        // Same argument order as the PresenterFactory call in SecurityEnhancementView's init.
        val remoteConfigProvider = SingletonProvider.create(
            PresenterFactory.create(
                vehicleRepositoryThirdProvider,
                obdApiServiceProvider,
                missingPermissionsProvider,
                authValidationComponentProvider,
                ioProvider,
                launchActivityIntentProvider
            )
        )
        val ruptureProvider = TokenProvider(appComponent)
        val distributionContentAssetRepositoryProvider = TokenRefresherProvider(appComponent)
        val distributionLicensingDalProvider = CredentialsProvider(appComponent)
        val outerregThirdProvider = SingletonProvider.create(
            RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                ruptureProvider,
                distributionContentAssetRepositoryProvider,
                distributionLicensingDalProvider,
                ioProvider,
                launchActivityIntentProvider
            )
        )
        // The provider whose get() result is assigned to presenter below.
        val publicZoneDalProvider = SingletonProvider.create(AirQualityProviderFactory(authValidationComponentProvider, 3))
        // Each cast throws ClassCastException if its provider yields a different type.
        viewPresenter = incomingShowAlertUseCaseProvider.get() as ShakePresenter
        appUpdatePresenter = appComponent.appUpdatePresenter()
        dialogPresenter = dataTransferringUseCaseProvider.get() as PrivacyPolicyPresenter
        alertHostPresenter = remoteConfigProvider.get() as AlertHostPresenter
        val deepLinkRouter = appComponent.navigationIntentProvider()
        com.google.gson.internal.c_2.c(deepLinkRouter)
        this.deepLinkRouter = deepLinkRouter
        lifecyclePresenter = outerregThirdProvider.get() as LifecyclePresenter
        // inAppUpdateService() is called twice, once for sessionManager and once for
        // inAppUpdateProvider. Whether both fields hold the same object depends on the component.
        val sessionManager = appComponent.inAppUpdateService()
        com.google.gson.internal.c_2.c(sessionManager)
        this.sessionManager = sessionManager
        presenter = publicZoneDalProvider.get() as ForcedAppUpdatePresenter
        val inAppUpdateProvider = appComponent.inAppUpdateService()
        com.google.gson.internal.c_2.c(inAppUpdateProvider)
        this.inAppUpdateProvider = inAppUpdateProvider
    }

    override fun updateViewClicks(): ViewClickObservable =
        androidx.activity.j_2.e(binding.forcedUpdateButtonUpdate)

    override fun inflateViews() {
        // Inflated with no parent and not attached; the root is attached later by setContentView.
        val view = layoutInflater.inflate(R.layout.forced_app_update, null, false)
        // Id of the view currently looked up, reported if it is missing
        var viewId = R.id.forced_update_button_update
        (ViewFinder.findChildView(view, R.id.forced_update_button_update) as Button?)?.let { button ->
            viewId = R.id.forced_update_imageView_logo
            (ViewFinder.findChildView(view, R.id.forced_update_imageView_logo) as ImageView?)?.let {
                // The logo and end guideline are only checked for presence; neither is passed to
                // the binding.
                viewId = R.id.forced_update_textView_description
                (ViewFinder.findChildView(view, R.id.forced_update_textView_description) as TextView?)?.let { description ->
                    viewId = R.id.forced_update_textView_title
                    (ViewFinder.findChildView(view, R.id.forced_update_textView_title) as TextView?)?.let { title ->
                        viewId = R.id.landing_guideline_end
                        (ViewFinder.findChildView(view, R.id.landing_guideline_end) as Guideline?)?.let {
                            // Only the start guideline is stored in the binding.
                            viewId = R.id.landing_guideline_start
                            (ViewFinder.findChildView(view, R.id.landing_guideline_start) as Guideline?)?.let { guideline ->
                                binding = CurrentPasswordBinding(
                                    view as ConstraintLayout,
                                    button,
                                    description,
                                    title,
                                    guideline
                                )
                                // The body string is formatted with brand_name as its single
                                // argument.
                                description.text = getString(R.string.forced_update_body, getString(R.string.brand_name))
                                setContentView(binding.root)
                                // Returns early so that the throw below is reached only when a
                                // lookup failed.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
