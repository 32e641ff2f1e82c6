package com.prireto.jaguar.feature.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import app.cac3.CacFactory
import com.prireto.jaguar.api.cvp.ServiceFactory
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R
import f.d_2
import inject.SingletonProvider
import io.reactivex.internal.operators.observable.q1_2
import io.reactivex.subjects.b_2
import app.main2.MainScreenFactory
import main.ServiceProvider as MainServiceProvider
import app.more.ProviderSwitch
import app.di5.NotificationsDependencyFactory
import app.onboarding2.ModuleFactory
import presentation.PresenterFactory
import providers.*
import app.range.DependencyFactory
import rxutil.RxUtils
import app.websocket.ApiServiceFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows a non-cancellable "privacy policy changed" dialog and opens the accept page when its
 * button is pressed.
 */
internal class PrivacyPolicyMessageActivity : d_2(), SignOutPresenter.SignOutView {

    lateinit var privacyPolicyMessagePresenter: SignOutPresenter
    /**
     * Emits true when AcceptRulesActivity returns RESULT_OK, otherwise false.
     */
    private val booleanSubject = b_2<Boolean>()
    /**
     * Emits once per press of the dialog's positive button.
     */
    private val linkSubject = b_2<Unit>()

    private lateinit var privacyPolicyActivityResultLauncher: ActivityResultLauncher<Intent>
    override val signOutEvents: b_2<Boolean> get() = booleanSubject
    /**
     * Each read builds a new observable over linkSubject, so every subscriber gets its own chain.
     */
    override val signOutResults: q1_2<Unit>
        get() = RxUtils.asObservable(linkSubject, linkSubject).L(1000L, TimeUnit.MILLISECONDS)

    override fun onSignOutSuccess() {
        finish()
        // Passing 0, 0 suppresses the exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * Opens AcceptRulesActivity with the link and the default locale string, e.g. "en_GB" for
     * English (United Kingdom).
     */
    override fun showError(link: String) {
        val context: Context = applicationContext
        val locale = Locale.getDefault().toString()

        // The launcher is assigned in onStart, so calling this before then throws an
        // uninitialised-lateinit exception.
        privacyPolicyActivityResultLauncher.launch(
            Intent(context, AcceptRulesActivity::class.java)
            .putExtra("accept_url", link)
            .putExtra("locale", locale)
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    override fun dismiss() {
        startActivity(Intent(this, LandingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the application to be a JLRApplication; any other type throws
        // ClassCastException.
        val applicationComponent = (application as JLRApplication).appComponent
        val dependency1Provider = Dependency1Provider(applicationComponent)
        // The graph is rebuilt on every onCreate, so each activity instance gets its own
        // presenter.
        val presenterFactory = PresenterFactory.create(
            dependency1Provider,
            PresenterSetupProvider(applicationComponent),
            ApiServiceFactory.create(dependency1Provider),
            RepositoryProvider(applicationComponent),
            DataTransferringUseCaseProvider(applicationComponent),
            CacFactory.create(
                dependency1Provider,
                MainServiceProvider.create(
                    VehicleRepositoryProvider(applicationComponent),
                    ProviderSwitch.of(TplServiceProvider(applicationComponent))
                )
            )
        )
        // Shared by MainScreenFactory and ServiceFactory below.
        val keyRepositoryProvider = KeyRepositoryProvider(applicationComponent)
        val mainScreenFactory = MainScreenFactory.create(
            keyRepositoryProvider,
            AppSetupProvider(applicationComponent),
            AuthenticationRepositoryProvider(applicationComponent),
            RegistrationRepositoryProvider(applicationComponent),
            DashboardPresenterProvider(applicationComponent),
            MapPresenterProvider(applicationComponent),
            EnergyRepositoryProvider(applicationComponent),
            DataSourceProvider(applicationComponent),
            DependencyFactory.create(AccessProvider(applicationComponent)),
            StatisticsRepositoryProvider(applicationComponent),
            ApiServiceProvider(applicationComponent),
            EventHandlersProvider(applicationComponent),
            ConnectionProvider(applicationComponent),
            DataProviderProvider(applicationComponent),
            ProviderProvider(applicationComponent),
            JourneyRepositoryProvider(applicationComponent),
            NotificationsDependencyFactory.create(
                dependency1Provider, PelteVoServiceFactoryProvider(applicationComponent)
            ),
            ModuleFactory.create(
                RegistrationApiServiceProvider(applicationComponent),
                VehicleRegistrationProvider(applicationComponent)
            ),
            AuthenticationApiServiceProvider(applicationComponent),
            SessionRepositoryProvider(applicationComponent),
            ContactUsApiServiceProvider(applicationComponent),
            ServicesProvider(applicationComponent),
            PresenterProvider(applicationComponent),
            ConfigurationRepositoryProvider(applicationComponent),
            RepositoryProvider2(applicationComponent),
            ApiServiceProvider2(applicationComponent),
            AlertBuilderProvider(applicationComponent),
            AutoValue_MainScreenComponentProvider(applicationComponent),
            ApiService2Provider(applicationComponent),
            ServiceFactory.create(keyRepositoryProvider, PresenterProvider2(applicationComponent)),
            RegistrationApi2Provider(applicationComponent),
            RepositoryProvider3(applicationComponent),
            AlertBuilderProvider2(applicationComponent),
            HelpPresenterProvider(applicationComponent),
            ConfigurationsApiServiceProvider(applicationComponent),
            SessionApiServiceProvider(applicationComponent)
        )
        // The SingletonProvider is local to this call, so the presenter is single only within this
        // onCreate.
        privacyPolicyMessagePresenter = SingletonProvider.create(
            ModuleFactory(presenterFactory, mainScreenFactory, 1)
        ).get()
        // Attached before the dialog appears, so the presenter is subscribed before the button can
        // be pressed.
        privacyPolicyMessagePresenter.onViewAttached(this)
        val dialogBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.accept_privacy_policy_title)
            .setMessage(R.string.accept_privacy_policy_has_changed)
            .setPositiveButton(R.string.accept_privacy_policy_has_changed_view) { _, _ ->
                linkSubject.onNext(Unit)
            }
            .setCancelable(false)
        dialogBuilder.create()
        dialogBuilder.show()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter releases the view first.
        privacyPolicyMessagePresenter.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onViewResumed in onResume, so this runs on every pause and resume.
        privacyPolicyMessagePresenter.onStop()
        super.onPause()
    }

    override fun onResume() {
        privacyPolicyMessagePresenter.onViewResumed(this)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val contract = d.c_2()
        // Re-registered on every onStart. RESULT_OK maps to true; a cancel or any other code maps
        // to false.
        privacyPolicyActivityResultLauncher = l9({ result ->
            booleanSubject.onNext(result.resultCode == RESULT_OK)
        }, contract)
    }
}
