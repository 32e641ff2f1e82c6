/*
 * Lists vehicle health alerts in a vertical RecyclerView, or shows a fixed-height secondary panel
 * while loading or when no alert is abnormal. injectDependencies builds a HealthAlertPresenter
 * from application-component accessors and fetches an AlertPresenter from the same component. The
 * AlertPresenter follows the activity lifecycle (attach in onCreate, onViewAttached in onResume,
 * onStop in onPause, detach in onDestroy), while getPresenter hands the HealthAlertPresenter to
 * the base class. inflateViews checks three required child views before building the binding,
 * setupViews wires the toolbar and the list, and showLoading and showAlerts switch between the
 * list and the panel.
 */
package com.prireto.jaguar.feature.health;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import app.presenter.PresenterFactory;

import app.ui.base.AlertPresenter;
import app.ui.base.UntrustedNetworkActivity;

import app.ui.binding.ContainerBinding5;
import app.ui.binding.ToolbarBinding;

import com.google.gson.internal.d_2;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;


import app.di2.AppComponent2;

import app.feature.AlertDiffCallback;
import app.feature.AlertDisplayContext;
import app.feature.DisabledSubscriptionFlagProvider;
import app.feature.AlarmStateStreamProvider;
import app.feature.AndroidSchedulerProvider;
import app.feature.DataTransferUseCaseProvider;
import app.feature.EnvironmentRepositoryProvider;
import app.feature.FeatureToggleRepositoryProvider;
import app.feature.HealthAlertAdapter;
import app.feature.HealthViewModelProvider;
import app.feature.ConnectivityMonitorProvider;
import app.feature.UserInfoRepositoryProvider;
import app.feature.IoSchedulerProvider;
import app.feature.StolenStatusViewModelProvider;
import app.feature.VehicleTypeProviderProvider;
import app.feature.PrivacyPolicyProvider;
import app.feature.ResourceManagerProvider;
import app.feature.VehicleRepositoryProvider;
import app.feature.ScreenNavigatorProvider;


import inject.SingletonProvider;

import java.util.ArrayList;
import java.util.Iterator;



import app.navigation.intents.NavigationIntentProvider;

import providers.Provider;

import app.renvavex.RenvaVexComponentFactory;


import app.inappupdate.InAppUpdateService;

import app.shake.ShakePresenter;

import app.vehicle.personalisation.ProviderFactory;
import app.feature.SensorGateProvider;

import feature.update.ForcedUpdatePresenter;


import app.compat.ViewFinder;

import app.websocket.ApiServiceFactory;

public class HealthActivity extends UntrustedNetworkActivity implements HealthAlertPresenter.HealthAlertView {
    public HealthAlertPresenter presenter;
    public AlertPresenter lifecycleHelper;
    public HealthAlertAdapter healthAdapter;
    public ContainerBinding5 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lifecycleHelper is assigned only in injectDependencies, so that method must have run by
        // the time super.onCreate returns; otherwise this call throws NullPointerException.
        lifecycleHelper.attachView(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.detachView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow that setupViews enables arrives as android.R.id.home and closes the
        // activity; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The helper's onStop is called from onPause, not onStop, which pairs it with the
        // onViewAttached call in onResume.
        lifecycleHelper.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleHelper.onViewAttached(this);
    }

    @Override
    public final BasePresenter<HealthAlertPresenter.HealthAlertView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    @Override
    public final void setupViews() {
        setSupportActionBar((JLRToolbar) ((ToolbarBinding) binding.payload).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.health_details_title);
        }
        // Each setupViews call creates a new adapter; showAlerts later sets its displayContext and
        // list.
        healthAdapter = new HealthAlertAdapter(new AlertDiffCallback());
        ((RecyclerView) binding.tertiaryView).addItemDecoration(new s_2(this));
        ((RecyclerView) binding.tertiaryView).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.tertiaryView).setAdapter(healthAdapter);
    }

    @Override
    public final void injectDependencies() {
        AppComponent2 component = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, component);
        // Built directly from component accessors; this same instance is what getPresenter returns
        // to the base class.
        presenter = new HealthAlertPresenter(component.connectivityMonitor(), component.userInfoRepository(),
                component.vehicleRepository(), component.screenNavigator(), component.vehicleTypeProvider(),
                component.ioScheduler(), component.uiScheduler());
        // This helper, not the HealthAlertPresenter, receives the activity's lifecycle calls.
        lifecycleHelper = component.getAlertPresenter();
    }

    @Override
    public final void inflateViews() {
        View rootView = this.getLayoutInflater().inflate(R.layout.health, null, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first view not found. For example, if health_ll_no_issues is present but
        // health_rc_issues is not, the message ends with the resource name of health_rc_issues.
        int missingId = R.id.health_ll_no_issues;
        LinearLayout noIssuesLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.health_ll_no_issues);
        if (noIssuesLayout != null) {
            missingId = R.id.health_rc_issues;
            RecyclerView issuesView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.health_rc_issues);
            if (issuesView != null) {
                missingId = R.id.health_toolbar;
                View toolbarView = ViewFinder.findChildViewById(rootView, R.id.health_toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bindToolbar(toolbarView);
                    // The layout's root must be a FrameLayout, because any other root type fails
                    // this cast.
                    FrameLayout container = (FrameLayout) rootView;
                    this.binding = new ContainerBinding5(container, noIssuesLayout, issuesView, toolbarBinding, 1);
                    // Content is set only when all three views exist; otherwise control falls
                    // through to the exception below.
                    this.setContentView(container);
                    return;
                }
            }
        }

        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void showAlerts(ArrayList alerts, AlertDisplayContext displayContext) {
        ((RecyclerView) binding.tertiaryView).setVisibility(RecyclerView.VISIBLE);
        ((LinearLayout) binding.secondaryView).setVisibility(LinearLayout.GONE);
        // Starts true, so an empty list counts as all normal and the panel is shown.
        boolean allNormal = true;
        Iterator iterator = alerts.iterator();

        while (iterator.hasNext()) {
            HealthAlertDetails details = (HealthAlertDetails) iterator.next();
            if (!details.getVehicleHealthAlert().isNormal()) {
                allNormal = false;
                // The first abnormal alert ends the scan, since one is enough to keep the panel
                // hidden; with [normal, abnormal, normal], the loop stops at the second item.
                break;
            }
        }

        // Width -1 is MATCH_PARENT. These fresh params carry no top margin and replace the ones
        // showLoading set, so the margin added during loading is removed when the panel is shown
        // here.
        if (allNormal) {
            ((LinearLayout) binding.secondaryView).setLayoutParams(new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.grid_40x)));
            ((LinearLayout) binding.secondaryView).setVisibility(LinearLayout.VISIBLE);
        }
        HealthAlertAdapter adapter = healthAdapter;
        // This is set before submitList(alerts) so the adapter already holds the new context when it
        // receives the list.
        adapter.displayContext = displayContext;
        adapter.submitList(alerts);
    }

    @Override
    public final void onAlertTriggered() {
        // A triggered alert closes the screen outright.
        finish();
    }

    @Override
    public final void showLoading() {
        ((RecyclerView) binding.tertiaryView).setVisibility(RecyclerView.GONE);
        ((LinearLayout) binding.secondaryView).setVisibility(LinearLayout.VISIBLE);
        // Gives the same full-width, grid_40x-high panel as showAlerts, but with a top margin of
        // d_2.g(this, 116) rounded to whole pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.grid_40x));
        layoutParams.topMargin = Math.round(d_2.g(this, 116));
        ((LinearLayout) binding.secondaryView).setLayoutParams(layoutParams);
    }
}
