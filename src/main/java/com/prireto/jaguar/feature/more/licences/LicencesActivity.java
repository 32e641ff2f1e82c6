package com.prireto.jaguar.feature.more.licences;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.peltevo.demo.NavigationClickListener;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.VersionInfoBinding;

import app.di2.AppComponent2;

import java.util.Objects;

import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;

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
     * alertPresenter must already be set by injectDependencies. Its calls come in matched pairs: attach on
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
     * Pairs with onViewAttached in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        alertPresenter.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        alertPresenter.onViewAttached(this);
    }

    @Override
    public final BasePresenter<LicencesPresenter.LicencesView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    @Override
    public final void setupViews() {
        // separator holds the toolbar binding. The toolbar must become the action bar before up
        // navigation and the title are set on it.
        setToolbar((JLRToolbar) ((ToolbarBinding) binding.separator).toolbar);
        q9().setDisplayHomeAsUpEnabled(true);
        // JavaScript is switched off for the page below.
        q9().setTitle(R.string.more_foss_disclaimer_title);
        ((JLRToolbar) ((ToolbarBinding) binding.separator).toolbar).setNavigationOnClickListener(
                new NavigationClickListener(3, this));
        ((WebView) binding.brandLogo).getSettings().setJavaScriptEnabled(false);
    }

    /**
     * The licences presenter is built from the component's session, navigator and UI scheduler,
     * and alertPresenter is taken straight from the component.
     */
    @Override
    public final void injectDependencies() {
        AppComponent2 component = getAppComponent();
        Objects.requireNonNull(component);
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, component);
        presenter = new LicencesPresenter(component.authSession(), component.screenNavigator(),
                component.uiScheduler());
        // The lifecycle overrides above call this presenter, so it must be set before onCreate
        // reaches them.
        alertPresenter = component.alertPresenter();
    }

    @Override
    public final void inflateViews() {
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
