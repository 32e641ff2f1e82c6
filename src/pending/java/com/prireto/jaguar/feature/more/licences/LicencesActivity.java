package com.prireto.jaguar.feature.more.licences;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.presenter.PresenterFactory;

import app.peltevo.demo.NavigationClickListener;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.VersionInfoBinding;

import delegate.ActivityDelegate;

import delegatefactory.ActivityDelegateFactory;

import app.di2.AppComponent2;

import inject.Provider;

import java.util.Objects;

import licencesdi.AlertConfigProvider;
import licencesdi.AlertSourceProvider;
import licencesdi.AlertStateProvider;
import licencesdi.DelegateConfigProvider;
import licencesdi.DelegateSourceProvider;
import licencesdi.HostDependencyProvider;
import licencesdi.LicencesSourceProvider;
import licencesdi.LifecycleConfigProvider;
import licencesdi.LifecycleSourceProvider;
import licencesdi.LifecycleStateProvider;
import licencesdi.MoreSourceProvider;
import licencesdi.NetworkSourceProvider;
import licencesdi.SessionSourceProvider;
import licencesdi.SharedDependencyProvider;
import licencesdi.UseCaseConfigProvider;
import licencesdi.UseCaseOptionsProvider;
import licencesdi.UseCaseSourceProvider;
import licencesdi.UseCaseStateProvider;

import lifecycle.LifecyclePresenter;

import lifecyclefactory.LifecyclePresenterFactory;

import more.MoreClientFactory;

import app.navigation.intents.ScreenNavigator;

import network.NetworkClientFactory;

import app.presenter.PresenterFactory;

import remote.RemoteSourceFactory;

import session.SessionPresenter;

import sessionfactory.SessionPresenterFactory;

import app.ui.ConnectivityMonitor;

import inject.SingletonProvider;

import sources.SourceFactory;

import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;

import usecase.UseCaseFactory;

import app.compat.ViewFinder;

/**
 * Shows the bundled open source licences page in a WebView under a toolbar, and closes on alert.
 */
public class LicencesActivity extends BaseActivity implements LicencesPresenter.LicencesView {
    public static final int INITIAL_STATE = 0;
    public LicencesPresenter presenter;
    public AlertPresenter alertPresenter;
    public VersionInfoBinding binding;

    /**
     * Any alert raised through alertPresenter ends this screen.
     */
    @Override
    public final void onAlertTriggered() {
        finish();
    }

    @Override
    public final void loadLicences() {
        ((WebView) binding.brandLogo).loadUrl("file:///android_asset/licences/oss.html");
    }

    /**
     * alertPresenter must already be set by inject. Its calls come in matched pairs: attach on
     * create with detach on destroy, and subscribe on resume with onStop on pause.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertPresenter.attachView(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        alertPresenter.detachView();
    }

    /**
     * Pairs with subscribeToView in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        alertPresenter.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        alertPresenter.subscribeToView(this);
    }

    @Override
    public final BasePresenter<LicencesPresenter.LicencesView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object getPresenterView() {
        return this;
    }

    @Override
    public final void setupViews() {
        // separator holds the toolbar binding. The toolbar must become the action bar before up
        // navigation and the title are set on it.
        setActionBarToolbar((JLRToolbar) ((ToolbarBinding) binding.separator).toolbar);
        getActionBarCompat().setHomeAsUpEnabled(true);
        // JavaScript is switched off for the page below.
        getActionBarCompat().setTitleResource(R.string.more_foss_disclaimer_title);
        ((JLRToolbar) ((ToolbarBinding) binding.separator).toolbar).setNavigationOnClickListener(
                new NavigationClickListener(3, this));
        ((WebView) binding.brandLogo).getSettings().setJavaScriptEnabled(false);
    }

    /**
     * Uses the same provider chain as the other more screens. The licences presenter comes from
     * PresenterFactory, and alertPresenter is taken straight from the component.
     */
    @Override
    public final void inject() {
        AppComponent2 component = getAppComponent();
        Objects.requireNonNull(component);
        DelegateSourceProvider delegateSourceProvider = new DelegateSourceProvider(component);
        DelegateConfigProvider delegateConfigProvider = new DelegateConfigProvider(component);
        SharedDependencyProvider sharedDependencyProvider = new SharedDependencyProvider(component);
        Provider delegateProvider = SingletonProvider.of(ActivityDelegateFactory.create(delegateSourceProvider,
                delegateConfigProvider, sharedDependencyProvider));
        SessionSourceProvider sessionSourceProvider = new SessionSourceProvider(component);
        UseCaseSourceProvider useCaseSourceProvider = new UseCaseSourceProvider(component);
        Provider sessionPresenterProvider = SingletonProvider.of(SessionPresenterFactory.create(sessionSourceProvider,
                UseCaseFactory.create(useCaseSourceProvider, new UseCaseConfigProvider(component),
                        SourceFactory.create(useCaseSourceProvider), new UseCaseStateProvider(component),
                        new UseCaseOptionsProvider(component),
                        RemoteSourceFactory.create(useCaseSourceProvider, NetworkClientFactory.create(
                                new NetworkSourceProvider(component),
                                MoreClientFactory.create(new MoreSourceProvider(component))))),
                sharedDependencyProvider));
        AlertSourceProvider alertSourceProvider = new AlertSourceProvider(component);
        AlertConfigProvider alertConfigProvider = new AlertConfigProvider(component);
        AlertStateProvider alertStateProvider = new AlertStateProvider(component);
        HostDependencyProvider hostDependencyProvider = new HostDependencyProvider(component);
        Provider alertHostPresenterProvider = SingletonProvider.of(PresenterFactory.create(
                alertSourceProvider, alertConfigProvider, alertStateProvider, sessionSourceProvider,
                sharedDependencyProvider, hostDependencyProvider));
        Provider lifecyclePresenterProvider = SingletonProvider.of(LifecyclePresenterFactory.create(
                new LifecycleSourceProvider(component), new LifecycleConfigProvider(component),
                new LifecycleStateProvider(component), sharedDependencyProvider, hostDependencyProvider));
        LicencesSourceProvider licencesSourceProvider = new LicencesSourceProvider(component);
        Provider presenterProvider = SingletonProvider.of(new PresenterFactory(licencesSourceProvider,
                sessionSourceProvider, sharedDependencyProvider, 2));
        activityDelegate = (ActivityDelegate) delegateProvider.get();
        lifecycleService = component.lifecycleService();
        sessionPresenter = (SessionPresenter) sessionPresenterProvider.get();
        alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
        ScreenNavigator screenNavigator = component.navigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        navigator = screenNavigator;
        lifecyclePresenter = (LifecyclePresenter) lifecyclePresenterProvider.get();
        ConnectivityMonitor store = component.settingsStore();
        com.google.gson.internal.c_2.c(store);
        settingsStore = store;
        presenter = (LicencesPresenter) presenterProvider.get();
        // The lifecycle overrides above call this presenter, so it must be set before onCreate
        // reaches them.
        alertPresenter = component.alertPresenter();
    }

    @Override
    public final void inflateContentView() {
        // Inflated with no parent. The root must be a LinearLayout for the binding cast below.
        View view = getLayoutInflater().inflate(R.layout.licences, null, false);
        // The id of each lookup is kept so that a missing view can be reported by name.
        int missingId = R.id.licences_web_view;
        WebView webView = (WebView) ViewFinder.findChildView(view, R.id.licences_web_view);
        if (webView != null) {
            missingId = R.id.licenses_toolbar;
            // The toolbar include is bound on its own and handed to the outer binding.
            View toolbarView = ViewFinder.findChildView(view, R.id.licenses_toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // A root that is not a LinearLayout fails here with ClassCastException.
                setContentView((binding = new VersionInfoBinding(1, webView, (LinearLayout) view,
                        toolbarBinding)).getRoot());
                return;
            }
        }
        // missingId names the first absent view, so a missing web view is reported even if the
        // toolbar is missing too.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
