package com.prireto.jaguar.feature.main.remotefunction.cac

import android.widget.LinearLayout
import app.presenter.PresenterFactory as AlertHostPresenterFactory
import app.cac2.AlertRepositoryProvider
import app.cac2.AndroidSchedulerProvider
import app.cac2.ApiServiceProvider
import app.cac2.CacDataProvider
import app.cac2.CacPlaceholderPresenter
import app.cac2.ConfigurationProvider
import app.cac2.ContextProvider
import app.cac2.DataTransferringUseCaseProvider
import app.cac2.FeedbackProvider
import app.cac2.NavigatorProvider
import app.cac2.PreferencesProvider
import app.cac2.PrivacyPolicyProvider
import app.cac2.ResourcesProvider
import app.cac2.SchedulerProvider
import app.cac2.SessionProvider
import app.cac2.ShakeDetectorProvider
import app.cac2.UserRepositoryProvider
import app.cac2.VehicleRepositoryProvider
import app.compat.ViewFinder
import app.config.PolicyApiFactory
import app.consent.ConsentInteractorFactory
import app.network.PolicyServiceFactory
import app.policy.PolicyRepositoryFactory
import app.privacy.PrivacyPolicyPresenterFactory
import app.shake.ShakePresenterFactory
import app.storage.ConsentStoreFactory
import app.ui.base.BaseActivity
import app.ui.binding.ContainerBinding
import app.ui.binding.ToolbarBinding
import app.update.ForcedUpdatePresenterFactory
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import inject.SingletonProvider

/**
 * Host activity for the CAC prototype screen.
 */
class CacPrototypeActivity : BaseActivity<Any>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays unset until injectDependencies runs; getPresenter throws
     * UninitializedPropertyAccessException if called before then.
     */
    lateinit var presenter: CacPlaceholderPresenter
    lateinit var binding: ContainerBinding

    override fun getPresenter(): BasePresenter<Any> = presenter

    /**
     * The activity itself serves as the presenter's view.
     */
    override fun asView(): Any = this

    override fun setupViews() {
        // Needs binding to be set by inflateViews first, since reading an unset lateinit throws.
        // The toolbar must be set as the action bar before the supportActionBar calls below, which
        // are skipped while it is null.
        setSupportActionBar((binding.toolbarBinding as ToolbarBinding).toolbar as JLRToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.cac_prototype_name)
        ((binding.toolbarBinding as ToolbarBinding).toolbar as JLRToolbar).setNavigationOnClickListener {
            // Goes through the dispatcher so any registered back callbacks run before the default
            // back handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // Wires the base activity's dependencies from the app component.
    override fun injectDependencies() {
        val component = appComponent
        val contextProvider = ContextProvider(component)
        val sessionProvider = SessionProvider(component)
        val schedulerProvider = SchedulerProvider(component)
        val forcedUpdatePresenterProvider = SingletonProvider.provider(
            ForcedUpdatePresenterFactory.create(contextProvider, sessionProvider, schedulerProvider)
        )
        val vehicleRepositoryProvider = VehicleRepositoryProvider(component)
        val apiServiceProvider = ApiServiceProvider(component)
        // The same apiServiceProvider feeds the consent store, the consent interactor and the
        // policy repository.
        val privacyPolicyPresenterProvider = SingletonProvider.provider(
            PrivacyPolicyPresenterFactory.create(
                vehicleRepositoryProvider,
                ConsentInteractorFactory.create(
                    apiServiceProvider,
                    PreferencesProvider(component),
                    ConsentStoreFactory.create(apiServiceProvider),
                    DataTransferringUseCaseProvider(component),
                    CacDataProvider(component),
                    PolicyRepositoryFactory.create(
                        apiServiceProvider,
                        PolicyServiceFactory.create(
                            PrivacyPolicyProvider(component),
                            PolicyApiFactory.create(ConfigurationProvider(component))
                        )
                    )
                ),
                schedulerProvider
            )
        )
        val alertRepositoryProvider = AlertRepositoryProvider(component)
        val userRepositoryProvider = UserRepositoryProvider(component)
        val navigatorProvider = NavigatorProvider(component)
        val resourcesProvider = ResourcesProvider(component)
        val alertHostPresenterProvider = SingletonProvider.provider(
            AlertHostPresenterFactory.create(
                alertRepositoryProvider,
                userRepositoryProvider,
                navigatorProvider,
                vehicleRepositoryProvider,
                schedulerProvider,
                resourcesProvider
            )
        )
        val shakePresenterProvider = SingletonProvider.provider(
            ShakePresenterFactory.create(
                ShakeDetectorProvider(component),
                FeedbackProvider(component),
                AndroidSchedulerProvider(component),
                schedulerProvider,
                resourcesProvider
            )
        )
        forcedUpdatePresenter = forcedUpdatePresenterProvider.get()
        sessionManager = component.sessionManager()
        privacyPolicyPresenter = privacyPolicyPresenterProvider.get()
        alertHostPresenter = alertHostPresenterProvider.get()
        val renvaVexRepository = component.renvaVexRepository()
        com.google.gson.internal.c_2.c(renvaVexRepository)
        this.renvaVexRepository = renvaVexRepository
        shakePresenter = shakePresenterProvider.get()
        val analyticsTracker = component.analyticsTracker()
        com.google.gson.internal.c_2.c(analyticsTracker)
        this.analyticsTracker = analyticsTracker
        // Assigned last, after every inherited dependency has been set.
        presenter = CacPlaceholderPresenter()
    }

    override fun inflateViews() {
        // Inflated with no parent and attachToRoot false, so the root is added to the window only
        // by setContentView below.
        val view = layoutInflater.inflate(R.layout.cac_prototype_container, null, false)
        val toolbarView = ViewFinder.findChildViewById(view, R.id.cac_prototype_toolbar)
        // Fails at inflation, naming the missing ID, instead of failing later when the toolbar is
        // bound or cast.
        if (toolbarView == null) {
            val resourceName = view.resources.getResourceName(R.id.cac_prototype_toolbar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val layout = view as LinearLayout
        binding = ContainerBinding(0, layout, toolbarBinding)
        setContentView(layout)
    }
}
