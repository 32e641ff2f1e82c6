/*
 * Runs the parked-location screen: a map fragment under a bottom sheet that holds the address,
 * nickname, BeepFlashButton, navigate button, recommendations link and an air-quality list, plus a
 * top bar with GPS and permission text views. inflateViews builds the binding objects,
 * injectDependencies builds the presenter and its collaborators, and setupViews wires the toolbar,
 * bottom sheet, layout listeners and location-provider receiver. Both setupViews and the listeners
 * need that binding in place first. Two layout listeners measure the screen and turn the sizes
 * into the sheet's half-expanded ratio, expanded offset and a peek height passed to the map
 * fragment's setZoom. The hasRecommendations flag picks which set of values applies. Pending
 * permission requests wait in a map keyed by permission name until results arrive.
 */
package com.prireto.jaguar.feature.main.parkedlocation;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.remote2.RemoteFunctionPresenter;
import androidx.core.app.ActivityCompat;
import airquality.AirQualityAdapter;
import airquality.AirQualityItem;
import airquality.DialDataMapper;
import app.presenter.PresenterFactory;
import analytics.AnalyticsTracker;
import app.aqi.AqiMarketStatusUseCase;
import app.ui.binding.FohClimateBinding;
import app.ui.binding.LoadingStateBinding;
import binding.ParkedLocationBinding;
import app.ui.binding.ToolbarBinding;
import app.cac.CacMarketAvailabilityUseCase;
import app.compat.ContextCompatHolder;
import app.di2.AppComponent;
import app.vehicle.airquality.AirQualityMonitor;
import feature.subscriptions.list.FeatureToggleServicesSource;
import inject.InstanceProvider;
import app.resources.ResourceProvider;
import app.map.MapControls;
import app.navigation.intents.BottomSheetProvider;
import app.navigation.intents.ScreenNavigator;
import app.navigation.intents.NavigationIntentProvider;
import permission.Permission;
import permission.PermissionActivity;
import permission.PermissionManager;
import di.providers.ParkedLocationBottomSheetCallback;
import providers.VehicleStatusProvider;
import app.recommendation.RecommendationForView;
import app.recommendation.RecommendationSwitchMaps;
import app.recommendation.RecommendationsDialog;
import app.remote.resources.RemoteControlView;
import app.vehicle5.VehiclePositionSource;
import app.view.rx.ViewClickObservable;
import scoped.ScopedProviders;
import text.TextUtil;
import app.ui.base.BaseActivity;
import app.di.features.SingleProvider;
import app.compat.ViewFinder;

import io.reactivex.subjects.b_2;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ParkedLocationPresenter.ParkedLocationView: the presenter drives the screen through
 * the show and set methods and reads user input through the stream methods. The activity also
 * serves as the PermissionActivity behind PermissionManager, and as its own click listener for the
 * two top-bar text views.
 */
public class ParkedLocationActivity extends BaseActivity implements PermissionActivity,
        ParkedLocationPresenter.ParkedLocationView, View.OnClickListener {
    /**
     * Starting value for every measured height and slide offset below, so the first layout pass
     * sees them all as changed.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult handles
     * only results that carry this code.
     */
    private static final int PARKED_LOCATION_REQUEST = 824;
    /**
     * Keyed by permission name. requestPermission stores a subject, getPermissionSubject reads it
     * without removing it, and getPendingResult removes it, so a second getPendingResult for the
     * same name returns null. A later requestPermission for the same name replaces the earlier
     * subject.
     */
    public final HashMap<String, b_2<Permission>> pendingPermissionRequests = new HashMap<>();
    /**
     * Toolbar navigation clicks are pushed here in setupViews, and viewSubject hands this out.
     */
    public final b_2<Object> backClicks = new b_2<>();
    /**
     * Fed by providersChangedReceiver and returned by eventStream; each change of the location
     * providers emits true.
     */
    public final b_2<Object> locationProvidersChanges = new b_2<>();
    /**
     * Registered in setupViews and unregistered in onDestroy, so it is only live between those two
     * calls.
     */
    public final BroadcastReceiver providersChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Intents with a null action, or any other action, are ignored without emitting
            // anything.
            if (intent != null && intent.getAction() != null && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                locationProvidersChanges.onNext(true);
            }
        }
    };
    /**
     * Backs the air-quality RecyclerView; showJourneys submits each new list to it.
     */
    public final AirQualityAdapter adapter = new AirQualityAdapter();
    /**
     * Built in injectDependencies and null before that call; getPresenter returns it.
     */
    public ParkedLocationPresenter presenter;
    /**
     * This PermissionManager is the one onRequestPermissionsResult reports each Permission result
     * to.
     */
    public PermissionManager permissionChecker;
    /**
     * Supplies the map fragment that textLayoutListener adds, sized with the current peek height.
     */
    public BottomSheetProvider mapProvider;
    public NavigationIntentProvider navigationIntentProvider;
    /**
     * Taken from the BeepFlashButton in setupViews; the progress, idle, success and message
     * methods all delegate to it, so they need setupViews to have run.
     */
    public RemoteControlView viewModel;
    public BottomSheetBehavior bottomSheet;
    /**
     * Guards the fragment transaction in textLayoutListener so the map fragment is added only
     * once; later passes only update the zoom.
     */
    public boolean mapFragmentAdded;
    /**
     * True while showJourneys last received a non-empty list. Both layout listeners read it to
     * choose between the two sheet layouts.
     */
    public boolean hasRecommendations = false;
    /**
     * Sizes in pixels taken from layout passes: the coordinator height, and that height minus the
     * main actions' height.
     */
    public int parentHeight = DEFAULT_VALUE;
    public int collapsedOffset = DEFAULT_VALUE;
    public int contentHeight = DEFAULT_VALUE;
    /**
     * Fractions of parentHeight handed to setHalfExpandedRatio; the first one makes room for half
     * an air-quality item above the main actions.
     */
    public float expandedSlideOffset = DEFAULT_VALUE;
    public float partialSlideOffset = DEFAULT_VALUE;

    /**
     * Rebuilt on every showVehicleList call and null until the first one, so
     * showRecommendationsDialog depends on that call.
     */
    public Dialog recommendationsDialog;

    /**
     * Null until inflateViews assigns it. The rest of the class casts its fields: progressBar to
     * the bottom sheet's ParkedLocationBinding, iconView to the CoordinatorLayout, statusText to
     * the top bar's FohClimateBinding and detailIcon to the ToolbarBinding.
     */
    public LoadingStateBinding binding = null;


    /**
     * Runs on each layout pass of the address view. It shortens an address that overflows its line
     * limit, then adds the map fragment or updates its zoom once any address text is present.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener textLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Line count, text and limit are read after layout, so getLineCount reflects the text
            // as it is currently laid out.
            int linesCount = ((ParkedLocationBinding) binding.progressBar).addressView.getLineCount();
            CharSequence text = ((ParkedLocationBinding) binding.progressBar).addressView.getText();
            int maxLines = ((ParkedLocationBinding) binding.progressBar).addressView.getMaxLines();

            // Cut the address to the allowed number of lines and end it with an ellipsis
            if (linesCount > maxLines) {
                int indexForLine = ((ParkedLocationBinding) binding.progressBar).addressView.getLayout().getLineEnd(maxLines - 1);
                // Assumes the last allowed line ends at offset 3 or later; a shorter cut would
                // pass a negative end to subSequence.
                text = text.subSequence(0, indexForLine - 3) + "...";

                ((ParkedLocationBinding) binding.progressBar).addressView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((ParkedLocationBinding) binding.progressBar).addressView.setText(text);
                ((ParkedLocationBinding) binding.progressBar).addressView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
            // Nothing happens to the map until some address text has been shown, so the map waits
            // for showAddress.
            if (!TextUtil.isNullOrEmpty(text)) {
                // The local mapProvider declared on the next line shadows the field, which is why
                // the field is reached through ParkedLocationActivity.this below.
                if (!mapFragmentAdded) {
                    MapProviders mapProvider = (MapProviders) getIntent().getSerializableExtra("MAP_PROVIDER");
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // The fragment is created with the peek height that matches the current
                    // hasRecommendations mode.
                    transaction.add(R.id.parkedLocation_map_fragment, ParkedLocationActivity.this.mapProvider.createBottomSheet(computePeekHeight(hasRecommendations)));
                    transaction.commit();
                    mapFragmentAdded = true;
                } else {
                    // Later passes, for example after a new address wraps differently, only push
                    // the peek height to the existing fragment.
                    int zoom = computePeekHeight(hasRecommendations);
                    MapControls mapFragment = getMapFragment();
                    if (mapFragment != null) {
                        mapFragment.setZoom(zoom);
                    }
                }
            }
        }
    };

    /**
     * Registered on the coordinator. Each layout change remeasures the parent and the main
     * actions, derives the bottom sheet geometry from them, and reapplies it only when some value
     * moved.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

        // Lets the first layout pass, and only that pass, put the sheet into the half-expanded
        // state.
        public boolean firstLayout = true;

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Set by any of the five comparisons below, so one change refreshes the sheet, the
            // list layout and the map zoom together.
            boolean changed = false;
            // Used only for the air-quality layout, which leaves room for half of one list item.
            int itemHeight = getResources().getDimensionPixelOffset(R.dimen.air_quality_item_height);
            if (((ParkedLocationBinding) binding.progressBar).mainActions.getMeasuredHeight() != contentHeight) {
                contentHeight = ((ParkedLocationBinding) binding.progressBar).mainActions.getMeasuredHeight();
                changed = true;
            }
            if (((CoordinatorLayout) binding.iconView).getMeasuredHeight() != parentHeight) {
                parentHeight = ((CoordinatorLayout) binding.iconView).getMeasuredHeight();
                changed = true;
            }
            // The sheet's top edge when it shows only the main actions: for example, parent 2000
            // and content 500 give collapsedOffset 1500.
            if (parentHeight - contentHeight != collapsedOffset) {
                collapsedOffset = parentHeight - contentHeight;
                changed = true;
            }
            // Half-expanded ratios of the bottom sheet without and with the air quality list
            if (1f - (float) collapsedOffset / (float) parentHeight != partialSlideOffset) {
                // With parent 2000 and collapsedOffset 1500, the ratio is 1 - 1500/2000 = 0.25, so
                // half-expanded shows exactly the main actions.
                partialSlideOffset = 1f - (float) collapsedOffset / (float) parentHeight;
                changed = true;
            }
            // With an item height of 200, the offset shrinks by 100, giving 1 - 1400/2000 = 0.3
            // for the air-quality layout.
            if (1f - ((float) (collapsedOffset - itemHeight / 2)) / (float) parentHeight != expandedSlideOffset) {
                expandedSlideOffset = 1f - ((float) (collapsedOffset - itemHeight / 2)) / (float) parentHeight;
                changed = true;
            }
            // The two branches mirror showJourneys, so a layout change keeps whichever layout the
            // last list selected.
            if (changed) {
                // The air-quality layout lets the sheet expand to the top (offset 0); the other
                // layout stops full expansion at the main actions' top edge.
                if (hasRecommendations) {
                    bottomSheet.setHalfExpandedRatio(expandedSlideOffset);
                    bottomSheet.setExpandedOffset(0);
                } else {
                    bottomSheet.setHalfExpandedRatio(partialSlideOffset);
                    bottomSheet.setExpandedOffset(collapsedOffset);
                }
            }
            // This runs after the ratios are set, so the first half-expanded state already uses
            // the ratio computed in this pass.
            if (firstLayout) {
                bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                firstLayout = false;
            }
            // The air-quality list is laid out again and the map gets the new peek height, because
            // both depend on the sizes that just changed.
            if (changed) {
                ((ParkedLocationBinding) binding.progressBar).airQualityList.requestLayout();
                int zoom = computePeekHeight(hasRecommendations);
                MapControls mapFragment = getMapFragment();
                if (mapFragment != null) {
                    mapFragment.setZoom(zoom);
                }
            }
        }
    };

    /**
     * Does nothing when no map fragment is attached yet. A refresh stops the map's streams and
     * starts them again (stopping alone left the map without its location streams).
     */
    public static void refreshMapFragment(ParkedLocationActivity parkedLocationActivity) {
        MapControls mapFragment = parkedLocationActivity.getMapFragment();
        if (mapFragment != null) {
            mapFragment.onStop();
            mapFragment.onStart();
        }
    }

    /**
     * Returns the visible sheet height in pixels for the given layout. With parent 2000,
     * collapsedOffset 1500 and expandedSlideOffset 0.3, it gives 600 for true and 500 for false.
     * All callers pass this value to the map fragment's setZoom.
     */
    public final int computePeekHeight(boolean hasRecommendations) {
        if (hasRecommendations) {
            return (int) (((float) parentHeight) * expandedSlideOffset);
        } else {
            return parentHeight - collapsedOffset;
        }
    }

    /**
     * Removes the entry while returning it, so each stored request yields its subject at most
     * once.
     */
    @Override
    public final b_2<Permission> getPendingResult(String permission) {
        return pendingPermissionRequests.remove(permission);
    }

    @Override
    public final void injectDependencies() {
        // Builds the presenter's collaborators from the application component. The constructor
        // call below is positional, so the order must match ParkedLocationPresenter's parameter
        // list whatever the local names say.
        AppComponent appComponent = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, getAppComponent());
        NavigationIntentProvider intentProvider = appComponent.navigationIntentProvider();
        // Each value fetched from the component goes through this same static call before it is
        // stored or passed on.
        com.google.gson.internal.c_2.c(intentProvider);
        navigationIntentProvider = intentProvider;
        RemoteFunctionPresenter accountRepository = appComponent.remoteFunctionPresenter();
        com.google.gson.internal.c_2.c(accountRepository);
        SingleProvider vehicleStatusRepository = new app.di.features.ContextSingleProvider(getApplicationContext());
        com.google.gson.internal.c_2.c(vehicleStatusRepository);
        VehicleRepository vehicleRepository = appComponent.vehicleRepository();
        com.google.gson.internal.c_2.c(vehicleRepository);
        // This PermissionManager goes to the presenter; a second one is created further down for
        // permission results.
        PermissionManager permissionManager = new PermissionManager(this);
        ScreenNavigator mapSettings = appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(mapSettings);
        ResourceProvider locationRepository = appComponent.resourceProvider();
        com.google.gson.internal.c_2.c(locationRepository);
        AnalyticsTracker analyticsTracker = appComponent.analyticsTracker();
        com.google.gson.internal.c_2.c(analyticsTracker);
        VehiclePositionSource remoteCommandService = getAppComponent().vehiclePositionSource();
        com.google.gson.internal.c_2.c(remoteCommandService);
        FeatureToggleServicesSource aqiMarketStatusUseCase = appComponent.featureToggleServicesSource();
        com.google.gson.internal.c_2.c(aqiMarketStatusUseCase);
        CacMarketAvailabilityUseCase cacMarketAvailabilityUseCase = appComponent.cacMarketAvailabilityUseCase();
        com.google.gson.internal.c_2.c(cacMarketAvailabilityUseCase);
        io.reactivex.android.schedulers.b_2 mainThreadScheduler = appComponent.mainThreadScheduler();
        io.reactivex.n_2 ioScheduler = appComponent.ioScheduler();
        RecommendationSwitchMaps dialDataMapper = new RecommendationSwitchMaps();
        AqiMarketStatusUseCase featureToggleRepository = appComponent.aqiMarketStatusUseCase();
        com.google.gson.internal.c_2.c(featureToggleRepository);
        DialDataMapper recommendationSwitchMaps = new DialDataMapper();
        AirQualityMonitor expiryStatusResolver = getAppComponent().airQualityMonitor();
        com.google.gson.internal.c_2.c(expiryStatusResolver);

        // Arguments by type, in order: RemoteFunctionPresenter, SingleProvider, VehicleRepository,
        // PermissionManager, ScreenNavigator, ResourceProvider, AnalyticsTracker,
        // VehiclePositionSource, FeatureToggleServicesSource, CacMarketAvailabilityUseCase, the
        // two schedulers, RecommendationSwitchMaps, AqiMarketStatusUseCase, DialDataMapper and
        // AirQualityMonitor.
        presenter = new ParkedLocationPresenter(
                accountRepository,
                vehicleStatusRepository,
                vehicleRepository,
                permissionManager,
                mapSettings,
                locationRepository,
                analyticsTracker,
                remoteCommandService,
                aqiMarketStatusUseCase,
                cacMarketAvailabilityUseCase,
                mainThreadScheduler,
                ioScheduler,
                dialDataMapper,
                featureToggleRepository,
                recommendationSwitchMaps,
                expiryStatusResolver
        );
        // The instance onRequestPermissionsResult feeds, kept in permissionChecker.
        permissionChecker = new PermissionManager(this);
        BottomSheetProvider bottomSheetProvider = appComponent.bottomSheetProvider();
        com.google.gson.internal.c_2.c(bottomSheetProvider);
        mapProvider = bottomSheetProvider;
    }

    @Override
    public final void setupViews() {
        // Needs inflateViews to have set binding first; until then binding is null and this cast
        // chain throws.
        setSupportActionBar((JLRToolbar) ((ToolbarBinding) binding.detailIcon).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The navigation listener is set twice below and only the last one stays, so
            // navigation clicks go into backClicks rather than calling finish directly.
            actionBar.setDisplayHomeAsUpEnabled(true);
            ((JLRToolbar) ((ToolbarBinding) binding.detailIcon).toolbar).setNavigationOnClickListener(view -> finish());
            ((JLRToolbar) ((ToolbarBinding) binding.detailIcon).toolbar).setNavigationIcon(R.drawable.ic_close_assistance);
            ((JLRToolbar) ((ToolbarBinding) binding.detailIcon).toolbar).setNavigationOnClickListener(backClicks::onNext);
            getSupportActionBar().setTitle(R.string.parked_location_title);
        }

        // The sheet behaviour comes from the bottom sheet's root view; the layout listener and
        // showJourneys later reconfigure it through this field.
        bottomSheet = BottomSheetBehavior.from(((ParkedLocationBinding) binding.progressBar).root);
        bottomSheet.addBottomSheetCallback(new ParkedLocationBottomSheetCallback(this));

        ((CoordinatorLayout) binding.iconView).addOnLayoutChangeListener(layoutChangeListener);
        ((ParkedLocationBinding) binding.progressBar).addressView.getViewTreeObserver().addOnGlobalLayoutListener(textLayoutListener);
        // Paired with unregisterReceiver in onDestroy; provider changes then reach the presenter
        // through eventStream.
        registerReceiver(providersChangedReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // Read from the button after inflation, so every viewModel delegate below requires
        // setupViews to have run.
        viewModel = ((ParkedLocationBinding) binding.progressBar).beepFlashButton.getViewModel();

        s_2 itemDecoration = new s_2(this);

        ((ParkedLocationBinding) binding.progressBar).airQualityList.addItemDecoration(itemDecoration);
        ((ParkedLocationBinding) binding.progressBar).airQualityList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((ParkedLocationBinding) binding.progressBar).airQualityList.setAdapter(adapter);
    }

    @Override
    public final void inflateViews() {
        // Inflated without a parent; setContentView attaches it only after every required view has
        // been found.
        View bindingView = getLayoutInflater().inflate(R.layout.parked_location, null, false);

        // i always holds the id currently being looked up, so when a lookup fails, the exception
        // at the end names the missing view's resource.
        int i = R.id.parkedLocation_bottomSheet_view;
        View bottomSheetView = ViewFinder.find(bindingView, R.id.parkedLocation_bottomSheet_view);
        if (bottomSheetView != null) {
            i = R.id.parkedLocation_airQualityMeasurements;
            RecyclerView airQualityList = (RecyclerView) ViewFinder.find(bottomSheetView, R.id.parkedLocation_airQualityMeasurements);
            if (airQualityList != null) {
                i = R.id.parkedLocation_beepAndFlashButton;
                BeepFlashButton beepFlashButton = (BeepFlashButton) ViewFinder.find(bottomSheetView, R.id.parkedLocation_beepAndFlashButton);
                if (beepFlashButton != null) {
                    i = R.id.parkedLocation_buttonsContainer;
                    FrameLayout buttonsContainer = (FrameLayout) ViewFinder.find(bottomSheetView, R.id.parkedLocation_buttonsContainer);
                    if (buttonsContainer != null) {
                        i = R.id.parkedLocation_chevron_container;
                        FrameLayout chevronContainer = (FrameLayout) ViewFinder.find(bottomSheetView, R.id.parkedLocation_chevron_container);
                        if (chevronContainer != null) {
                            i = R.id.parkedLocation_chevron_imageView;
                            ImageView chevronImageView = (ImageView) ViewFinder.find(bottomSheetView, R.id.parkedLocation_chevron_imageView);
                            if (chevronImageView != null) {
                                i = R.id.parkedLocation_imageButton_navigate;
                                ImageButton navigateButton = (ImageButton) ViewFinder.find(bottomSheetView, R.id.parkedLocation_imageButton_navigate);
                                if (navigateButton != null) {
                                    i = R.id.parkedLocation_mainActions;
                                    ConstraintLayout mainActions = (ConstraintLayout) ViewFinder.find(bottomSheetView, R.id.parkedLocation_mainActions);
                                    if (mainActions != null) {
                                        i = R.id.parkedLocation_recommendationsLink;
                                        AppCompatTextView recommendationsLink = (AppCompatTextView) ViewFinder.find(bottomSheetView, R.id.parkedLocation_recommendationsLink);
                                        if (recommendationsLink != null) {
                                            i = R.id.parkedLocation_textView_address;
                                            TextView addressView = (TextView) ViewFinder.find(bottomSheetView, R.id.parkedLocation_textView_address);
                                            if (addressView != null) {
                                                i = R.id.parkedLocation_textView_nickname;
                                                TextView nicknameView = (TextView) ViewFinder.find(bottomSheetView, R.id.parkedLocation_textView_nickname);
                                                if (nicknameView != null) {
                                                    i = R.id.parkedLocation_view_bottomLine;
                                                    View bottomLineView = ViewFinder.find(bottomSheetView, R.id.parkedLocation_view_bottomLine);
                                                    if (bottomLineView != null) {
                                                        i = R.id.parkedLocation_view_topLine;
                                                        View topLineView = ViewFinder.find(bottomSheetView, R.id.parkedLocation_view_topLine);
                                                        if (topLineView != null) {
                                                            i = R.id.system_issue_body;
                                                            AppCompatTextView systemIssueBody = (AppCompatTextView) ViewFinder.find(bottomSheetView, R.id.system_issue_body);
                                                            if (systemIssueBody != null) {
                                                                i = R.id.system_issue_title;
                                                                AppCompatTextView systemIssueTitle = (AppCompatTextView) ViewFinder.find(bottomSheetView, R.id.system_issue_title);
                                                                if (systemIssueTitle != null) {
                                                                    // Every view of the bottom sheet is present at this
                                                                    // point; its root is used as a RelativeLayout.
                                                                    RelativeLayout parkedLocationBottomSheetViewBinding = (RelativeLayout) bottomSheetView;

                                                                    ParkedLocationBinding parkedLocationBinding = new ParkedLocationBinding(parkedLocationBottomSheetViewBinding, airQualityList, beepFlashButton, navigateButton, mainActions, recommendationsLink, addressView, nicknameView, systemIssueBody, systemIssueTitle);

                                                                    i = R.id.parkedLocation_coordinator;
                                                                    CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.find(bindingView, R.id.parkedLocation_coordinator);
                                                                    if (coordinator != null) {
                                                                        i = R.id.parkedLocation_frameLayout_topBarContainer;
                                                                        View frameLayout = ViewFinder.find(bindingView, R.id.parkedLocation_frameLayout_topBarContainer);
                                                                        if (frameLayout != null) {
                                                                            // Views inside the top bar container are tracked in
                                                                            // i2 and reported through that container's
                                                                            // resources.
                                                                            int i2 = R.id.location_bar_textView_gps;
                                                                            TextView gpsTextView = (TextView) ViewFinder.find(frameLayout, R.id.location_bar_textView_gps);
                                                                            if (gpsTextView != null) {
                                                                                i2 = R.id.location_bar_textView_permission;
                                                                                TextView permissionTextView = (TextView) ViewFinder.find(frameLayout, R.id.location_bar_textView_permission);
                                                                                if (permissionTextView != null) {
                                                                                    // The permission and GPS text views found here are
                                                                                    // the ones later read through statusText's
                                                                                    // headerView and climateSlot casts.
                                                                                    FohClimateBinding fohClimateBinding = new FohClimateBinding(0, permissionTextView, (FrameLayout) frameLayout, gpsTextView);
                                                                                    i = R.id.parkedLocation_map_fragment;
                                                                                    FrameLayout mapFragment = (FrameLayout) ViewFinder.find(bindingView, R.id.parkedLocation_map_fragment);
                                                                                    if (mapFragment != null) {
                                                                                        i = R.id.parkedLocation_toolbar;
                                                                                        View toolbarView = ViewFinder.find(bindingView, R.id.parkedLocation_toolbar);
                                                                                        if (toolbarView != null) {
                                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bindToolbar(toolbarView);

                                                                                                // From here on the rest of the activity reads views
                                                                                                // through this object; the trailing 1 is passed to
                                                                                                // the constructor as given.
                                                                                                binding = new LoadingStateBinding((ConstraintLayout) bindingView,
                                                                                                    parkedLocationBinding,
                                                                                                    coordinator,
                                                                                                    fohClimateBinding,
                                                                                                    mapFragment,
                                                                                                    toolbarBinding,
                                                                                                    1);

                                                                                            // The top bar's two text views send clicks to
                                                                                            // onClick, which tells them apart by view id.
                                                                                            setContentView(bindingView);
                                                                                            ((TextView) ((FohClimateBinding) binding.statusText).headerView).setOnClickListener(this);
                                                                                            ((TextView) ((FohClimateBinding) binding.statusText).climateSlot).setOnClickListener(this);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                    // Reached when the map container or toolbar is
                                                                                    // missing; i names that view.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(i)));
                                                                                }
                                                                            }
                                                                            // Reached when the GPS or permission text view is
                                                                            // missing inside the top bar container.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(frameLayout.getResources().getResourceName(i2)));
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any bottom sheet view or the coordinator or top bar container is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(bindingView.getResources().getResourceName(i)));
    }

    @Override
    public final BasePresenter<ParkedLocationPresenter.ParkedLocationView> getPresenter() {
        return presenter;
    }

    /**
     * Returns locationProvidersChanges, so the presenter sees one emission per location-provider
     * change broadcast.
     */
    @Override
    public final io.reactivex.i<Object> eventStream() {
        return locationProvidersChanges;
    }

    @Override
    public void onClick(View view) {
        // Ids not matched here, including any other view that might be given this listener, are
        // ignored.
        switch (view.getId()) {
            case R.id.location_bar_textView_gps:
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;

            // Opens this app's own settings page, addressed by a package URI built from
            // getPackageName.
            case R.id.location_bar_textView_permission:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Clicks on the navigate button in the bottom sheet.
     */
    @Override
    public final ViewClickObservable locationStream() {
        return j_2.e(((ParkedLocationBinding) binding.progressBar).navigateButton);
    }

    @Override
    public final void onDestroy() {
        ((CoordinatorLayout) binding.iconView).removeOnLayoutChangeListener(layoutChangeListener);
        // The receiver and both listeners registered in setupViews are removed before the base
        // class tears down.
        unregisterReceiver(providersChangedReceiver);
        ((ParkedLocationBinding) binding.progressBar).addressView.getViewTreeObserver().removeOnGlobalLayoutListener(textLayoutListener);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Every pause puts the BeepFlashButton into its error display after the base pause runs.
        super.onPause();
        ((ParkedLocationBinding) binding.progressBar).beepFlashButton.showError();
    }

    public final MapControls getMapFragment() {
        // Returns null both when the container holds no fragment yet and when it holds a fragment
        // that is not MapControls, so every caller checks for null.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.parkedLocation_map_fragment);
        return (MapControls) ((fragment instanceof MapControls) ? fragment : null);
    }

    @Override
    public final void showAddress(String address) {
        ((ParkedLocationBinding) binding.progressBar).addressView.setText(address);
    }

    @Override
    public final void showMessage(String nickname) {
        ((ParkedLocationBinding) binding.progressBar).nicknameView.setText(nickname);
    }

    @Override
    public final void showLocation(double latitude, double longitude) {
        // Opens the map navigation intent that navigationIntentProvider builds for these
        // coordinates.
        startActivity(navigationIntentProvider.createMapNavigationIntent(this, latitude, longitude));
    }

    @Override
    public final void showMessage(int message) {
        // Forwarded as a resource id to the remote-control view taken from the BeepFlashButton.
        viewModel.showMessage(message);
    }

    /**
     * Shows or hides the top bar's climateSlot view according to enabled.
     */
    @Override
    public final void setFlashEnabled(boolean enabled) {
        ((TextView) ((FohClimateBinding) binding.statusText).climateSlot).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Visibility is the reverse of the flag: the headerView view is shown when enabled is false.
     */
    @Override
    public final void setLocateEnabled(boolean enabled) {
        ((TextView) ((FohClimateBinding) binding.statusText).headerView).setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void showVehicleList(List<RecommendationForView> recommendations) {
        View recommendationsLink = ((ParkedLocationBinding) binding.progressBar).recommendationsLink;

        // Each call builds a fresh dialog and drops the previous one, so showRecommendationsDialog
        // always shows the latest list.
        RecommendationsDialog recommendationsLayout = new RecommendationsDialog(this);
        recommendationsLayout.setRecommendations(recommendations);

        recommendationsDialog = new Dialog(this);
        recommendationsDialog.setContentView(recommendationsLayout);
        recommendationsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // An empty list leaves the link as it was; this method never hides it.
        if (!recommendations.isEmpty()) {
            recommendationsLink.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void showJourneys(List<AirQualityItem> airQualityItems) {
        // A non-empty list switches to the air-quality layout, full expansion to the top and the
        // larger half-expanded ratio; an empty list goes back to the main-actions layout.
        if (!airQualityItems.isEmpty()) {
            bottomSheet.setExpandedOffset(0);
            bottomSheet.setHalfExpandedRatio(expandedSlideOffset);
            // The sheet is moved to half-expanded only on the switch into this layout, and never
            // when the user has collapsed it.
            if (!this.hasRecommendations && bottomSheet.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
            // Uses the peek height of the new layout, because hasRecommendations is only updated
            // afterwards.
            int zoom = computePeekHeight(true);
            MapControls mapFragment = getMapFragment();
            if (mapFragment != null) {
                mapFragment.setZoom(zoom);
            }
            // Stored so later layout passes keep applying the air-quality geometry.
            this.hasRecommendations = true;
        } else {
            // Restores the geometry the layout listener uses when there is no air-quality list.
            bottomSheet.setExpandedOffset(collapsedOffset);
            bottomSheet.setHalfExpandedRatio(partialSlideOffset);
            int zoom = computePeekHeight(false);
            MapControls mapFragment = getMapFragment();
            if (mapFragment != null) {
                mapFragment.setZoom(zoom);
            }
            this.hasRecommendations = false;
        }
        // The adapter always receives the list, including an empty one.
        adapter.submitList(airQualityItems);
    }

    /**
     * Clicks on the recommendations link, which showVehicleList makes visible.
     */
    @Override
    public final ViewClickObservable vehicleStateStream() {
        return j_2.e(((ParkedLocationBinding) binding.progressBar).recommendationsLink);
    }

    /**
     * A denied permission closes the screen.
     */
    @Override
    public final void showPermissionDenied() {
        finish();
    }

    /**
     * Returns whether the permission is currently granted to the app, according to
     * checkSelfPermission.
     */
    @Override
    public final boolean isPermissionRequested(String permission) {
        return ContextCompatHolder.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void requestPermissions(String[] requestedPermissions) {
        // Results come back to onRequestPermissionsResult under PARKED_LOCATION_REQUEST.
        ActivityCompat.requestPermissions(this, requestedPermissions, PARKED_LOCATION_REQUEST);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Assumes grantResults has an entry for each permission at the same index.
            case PARKED_LOCATION_REQUEST:

                // All rationale flags are read before any result is delivered, so each Permission
                // carries the flag as it was when the results arrived.
                boolean[] retryRequest = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    retryRequest[i] = shouldShowRequestPermissionRationale(permissions[i]);
                }

                // Results go to permissionChecker one at a time, in the order the platform
                // returned them.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    boolean isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    permissionChecker.onPermissionResult(new Permission(isGranted, retryRequest[i], permissions[i]));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns whether a device policy has revoked the permission for this package.
     */
    @Override
    public final boolean shouldShowRationale(String permission) {
        return getPackageManager().isPermissionRevokedByPolicy(permission, getPackageName());
    }

    /**
     * True while a subject is stored for the permission, that is, after requestPermission and
     * before getPendingResult removes it.
     */
    @Override
    public final boolean isPermissionGranted(String permission) {
        return pendingPermissionRequests.containsKey(permission);
    }

    /**
     * Reads without removing, unlike getPendingResult.
     */
    @Override
    public final b_2<Permission> getPermissionSubject(String permission) {
        return pendingPermissionRequests.get(permission);
    }

    /**
     * Replaces any subject already stored under the same permission name.
     */
    @Override
    public final void requestPermission(String permission, b_2<Permission> resultSubject) {
        pendingPermissionRequests.put(permission, resultSubject);
    }

    /**
     * Requires showVehicleList to have run; before that recommendationsDialog is null.
     */
    public final void showRecommendationsDialog() {
        recommendationsDialog.show();
    }

    /**
     * Shows message 0 through the remote-control view.
     */
    @Override
    public final void showError() {
        viewModel.showMessage(0);
    }

    /**
     * Returns backClicks, so the presenter receives toolbar navigation clicks.
     */
    @Override
    public final b_2 viewSubject() {
        return backClicks;
    }

    /**
     * Remote button clicks come from the view model of the BeepFlashButton.
     */
    @Override
    public final io.reactivex.i<RemoteButtonInteraction> remoteButtonClicks() {
        return viewModel.remoteButtonClicks();
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * showLoading and showProgress, and likewise hideLoading and showIdle, reach the same view
     * model calls.
     */
    @Override
    public final void showLoading() {
        viewModel.showProgress();
    }

    @Override
    public final void hideLoading() {
        viewModel.showIdle();
    }

    @Override
    public final void showProgress() {
        viewModel.showProgress();
    }

    @Override
    public final void showIdle() {
        viewModel.showIdle();
    }

    @Override
    public final void showSucceeded() {
        viewModel.showSucceeded();
    }

    /**
     * Uses the same geometry as a non-empty air-quality list, but leaves hasRecommendations
     * unchanged and swaps the list for the system issue title and body.
     */
    public final void showSystemIssue() {
        bottomSheet.setExpandedOffset(0);
        bottomSheet.setHalfExpandedRatio(expandedSlideOffset);
        // A sheet the user has collapsed stays collapsed; otherwise it settles at the new
        // half-expanded ratio.
        if (bottomSheet.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        int zoom = computePeekHeight(true);
        MapControls mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.setZoom(zoom);
        }
        ((ParkedLocationBinding) binding.progressBar).airQualityList.setVisibility(View.GONE);
        ((ParkedLocationBinding) binding.progressBar).systemIssueTitle.setVisibility(View.VISIBLE);
        ((ParkedLocationBinding) binding.progressBar).systemIssueBody.setVisibility(View.VISIBLE);
    }

    public final void hideBeepFlashButton() {
        ((ParkedLocationBinding) binding.progressBar).beepFlashButton.setVisibility(View.GONE);
    }

    /**
     * The flag is passed to the map fragment's setEnabled, and the call is skipped when no map
     * fragment is attached.
     */
    @Override
    public final void setBeepEnabled(boolean enabled) {
        MapControls mapFragment = getMapFragment();
        if (mapFragment != null) {
            mapFragment.setEnabled(enabled);
        }
    }
}
