/*
 * Shows the details of one recorded journey: a map area with a draggable bottom sheet listing
 * dates, locations, duration, distance, speed and type-specific energy figures. The steps depend
 * on each other in order. handleIntent stores the JourneyDetailsItem, injectDependencies builds
 * the presenter and helpers from the application component, inflateViews creates the binding, and
 * setupViews sizes the sheet and hands off to the subclass hook. showVehicleType then reads the
 * stored item and binding to fill the sheet, choosing which rows appear by VehicleType. Permission
 * requests go through a map of per-permission subjects, and each result is forwarded to a
 * PermissionManager.
 */
package app.sheet;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.m_2;

import app.compat.ContextCompatHolder;
import androidx.core.app.ActivityCompat;
import app.compat.ViewFinder;
import app.vehicle2.VehicleTypeProvider;
import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent2;
import app.di5.ProviderFactory;
import app.peltevo.demo.OnboardingClickListener;
import app.journeys.AnalyticsProvider;
import app.journeys.AndroidSchedulerProvider;
import app.journeys.CcDataProvider;
import app.journeys.ConfigProvider;
import app.journeys.ConnectionProvider;
import app.journeys.DataSourceProvider;
import app.journeys.DataTransferProvider;
import app.journeys.DeviceProvider;
import app.journeys.ObservableProvider;
import app.journeys.PreferencesProvider;
import app.journeys.PrivacyPolicyProvider;
import app.journeys.ReadingStatusProvider;
import app.journeys.RouteProvider;
import app.journeys.RouteProvider2;
import app.journeys.TelemetryProvider;
import app.journeys.TripCacheProvider;
import app.journeys.VehicleDataProvider;
import app.lifecycle2.Lifecycle;
import app.more.ProviderSwitch;
import app.navigation.intents.NavigationIntentProvider;
import app.navigation.intents.ScreenNavigator;
import app.inappupdate.InAppUpdateService;
import app.adts.PresenterProvider;
import app.presenter.PresenterFactory;
import app.renvavex.RenvaVexComponentFactory;
import app.shake.ShakePresenter;
import app.ui.LocaleProvider;
import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;
import app.ui.binding.AcceptRulesBinding;
import app.ui.binding.JourneyDetailsContentBinding;
import app.ui.binding.ToolbarBinding;
import app.cac3.CacFactory;
import app.main2.ServiceProvider;
import app.vehicle2.VehicleTypeProvider;
import app.view.rx.ViewClickObservable;
import app.websocket.ApiServiceFactory;
import app.logging.AppLogger;
import feature.update.ForcedUpdatePresenter;
import inject.Provider;
import permission.Permission;
import permission.PermissionActivity;
import permission.PermissionManager;
import inject.SingletonProvider;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsPropertyView;
import com.prireto.jaguar.utils.maps.MapBottomSheetBehavior;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.subjects.b_2;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Abstract base for the journey details screen; subclasses supply setupContentView, and every
 * lifecycle and view method here is final, so subclasses cannot override them.
 */
public abstract class JourneyDetailsActivity extends BaseActivity implements JourneyDetailsPresenter.JourneyDetailsView, PermissionActivity {

    /**
     * Sentinel meaning no peek height has been computed yet; peekHeight keeps this value until
     * setupViews runs.
     */
    public static final int NONE = 0;

    /**
     * Root view binding built by inflateViews; rulesProgress holds the bottom sheet's content
     * binding and webView the coordinator that is resized in setupViews; both are cast at each
     * use.
     */
    public AcceptRulesBinding binding;

    /**
     * Built in injectDependencies and returned by getPresenter; it is null before that call.
     */
    public JourneyDetailsPresenter presenter;

    /**
     * Set only by handleIntent; injectDependencies and showVehicleType dereference it, so it must
     * be set before either runs.
     */
    public JourneyDetailsItem journeyItem;
    /**
     * Holds one pending subject per permission name; a second request for the same name replaces
     * the first entry.
     */
    public final HashMap<String, b_2<Permission>> resultSubjects = new HashMap<>();

    /**
     * Receives every permission result from onRequestPermissionsResult; created in
     * injectDependencies with this activity.
     */
    public PermissionManager permissionRelay;
    /**
     * Supplies the locale used to format the journey's dates in showVehicleType.
     */
    public LocaleProvider sessionStore;

    /**
     * Taken from the bottom sheet's layout params in setupViews; hideProgress and showContent call
     * setState on it, so they fail if it is still null.
     */
    public MapBottomSheetBehavior bottomSheetBehavior;
    /**
     * Set in setupViews to the sheet height minus the action bar height.
     */
    public int peekHeight = NONE;

    /**
     * Subclass hook called as the last step of setupViews, after the binding, sheet height and
     * bottom sheet state are in place.
     */
    public abstract void setupContentView();

    /**
     * Alert presenter from the application component; it follows the activity lifecycle through
     * onCreate, onResume, onPause and onDestroy.
     */
    public AlertPresenter lifecycleDelegate;

    @Override
    public final void onAlertTriggered() {
        // An alert ends this screen by closing the activity.
        finish();
    }

    @Override
    public final BasePresenter<JourneyDetailsPresenter.JourneyDetailsView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * lifecycleDelegate is assigned in injectDependencies, so that must have run by the time
     * super.onCreate returns, or the next line throws NullPointerException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached only after super.onCreate, so the base activity's own setup finishes before the
        // alert presenter sees the view.
        lifecycleDelegate.attachView(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, the reverse of the order used in onCreate.
        lifecycleDelegate.detachView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; any other
        // item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onPause: the alert presenter gets onViewAttached on every resume and onStop
        // on every pause.
        lifecycleDelegate.onViewAttached(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleDelegate.onStop();
    }

    @Override
    public final void injectDependencies() {
        // Reads journeyItem, so handleIntent must have stored a non-null item first, or this
        // throws NullPointerException.
        AppComponent2 appComponent = getAppComponent();
        long journeyId = journeyItem.journeyId;
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, appComponent);
        // The repository, navigator and vehicle type provider are each fetched and passed to a
        // helper before being handed to the presenter.
        VehicleRepository repository = appComponent.vehicleRepository();
        com.google.gson.internal.c_2.c(repository);
        ScreenNavigator screenNavigator = appComponent.screenNavigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        VehicleTypeProvider journeyDataSource = appComponent.vehicleTypeProvider();
        com.google.gson.internal.c_2.c(journeyDataSource);
        io.reactivex.android.schedulers.b_2 mainScheduler = appComponent.mainScheduler();
        // The presenter receives its four collaborators here; getPresenter returns null until this
        // line has run.
        this.presenter = new JourneyDetailsPresenter(repository, screenNavigator, journeyDataSource, mainScheduler);
        // The manager is tied to this activity, and onRequestPermissionsResult forwards each
        // permission result to it.
        permissionRelay = new PermissionManager(this);

        LocaleProvider localeProvider = appComponent.localeProvider();
        com.google.gson.internal.c_2.c(localeProvider);
        // Kept so showVehicleType can format dates in this locale instead of the system default.
        sessionStore = localeProvider;
        // Assigned last; onCreate, onResume, onPause and onDestroy all use this value.
        lifecycleDelegate = appComponent.alertPresenter();
    }

    @Override
    public final void setupViews() {
        // Needs binding from inflateViews; the toolbar view is cast to JLRToolbar before it
        // becomes the support action bar.
        setSupportActionBar((JLRToolbar) binding.toolbar.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = q9();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ((JLRToolbar) binding.toolbar.toolbar).setNavigationOnClickListener(new OnboardingClickListener(2, this));
            q9().setTitle(R.string.journey_detail_title);
        }

        // The sheet's root must be a direct child of a CoordinatorLayout whose behavior is a
        // MapBottomSheetBehavior; either mismatch throws IllegalArgumentException below, and the
        // screen cannot be built.
        ViewGroup.LayoutParams layoutParams = ((JourneyDetailsContentBinding) binding.rulesProgress).root.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof MapBottomSheetBehavior) {
                bottomSheetBehavior = (MapBottomSheetBehavior) behavior;
                // Sheet callbacks go to a BottomSheetHandler bound to this activity.
                bottomSheetBehavior.callback = new BottomSheetHandler(this);

            } else {
                // Thrown when the parent is a CoordinatorLayout but the behavior set in the layout
                // is some other type or none.
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        // getRealMetrics measures the full display, system bars included, so the height does not
        // depend on which bars are shown.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);
        int windowRealHeight = displaymetrics.heightPixels;
        // two toolbars of 68dp each are subtracted before taking two thirds of the height
        int fixedBottomSheetHeightWithToolbars = (windowRealHeight - (int) com.google.gson.internal.d_2.g(this, 68 * 2));
        // Integer division comes before the multiply, so the remainder is dropped. Example: a real
        // height of 2400 minus a subtracted amount of 400 gives 2000; 2000 / 3 is 666, times 2 is
        // 1332 pixels.
        int maxHeight = (fixedBottomSheetHeightWithToolbars / 3) * 2;
        // The coordinator held in binding.webView takes the computed height, which limits how tall
        // the map area and sheet can be.
        ViewGroup.LayoutParams layoutParams1 = ((CoordinatorLayout) binding.webView).getLayoutParams();
        layoutParams1.height = maxHeight;
        ((CoordinatorLayout) binding.webView).setLayoutParams(layoutParams1);

        // If the lookup fails, the action bar height stays 0 and peekHeight equals maxHeight.
        TypedArray styledAttributes = null;
        int actionBarHeight = 0;
        try {
            styledAttributes = obtainStyledAttributes(new int[]{com.airbnb.lottie.R.attr.actionBarSize});
            actionBarHeight = styledAttributes.getDimensionPixelSize(0, 0);
        } catch (Exception ex) {
            // The failure is logged and not rethrown, so setup goes on with a zero action bar
            // height.
            AppLogger.logger.warning(ex, "Unable to retrieve toolbar_view height");
        } finally {
            if (styledAttributes != null) {
                // Recycled in finally so the TypedArray is released even when the lookup throws.
                styledAttributes.recycle();
            }
        }
        // Example: with maxHeight 1332 and an action bar of 168 pixels, peekHeight is 1164.
        peekHeight = maxHeight - actionBarHeight;
        // Needs bottomSheetBehavior, which was assigned above; calling it before the behavior
        // check would throw NullPointerException.
        showContent();
        // Runs last, so the subclass sees a finished binding, sheet behavior and peek height.
        setupContentView();
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Absent extras give null, which later makes injectDependencies and showVehicleType fail;
        // an extra of another type throws ClassCastException here.
        this.journeyItem = (JourneyDetailsItem) intent.getSerializableExtra("journeyDetailsExtra");
    }

    @Override
    public final void inflateViews() {
        // Inflated with no parent and not attached; the root is set as the content view only after
        // every required child is found.
        View inflate = getLayoutInflater().inflate(R.layout.journey_details, null, false);
        // i tracks the ID currently being looked up in the root layout, and j does the same inside
        // the bottom sheet, so each error message names the first view found missing.
        int i = R.id.coordiator;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findView(inflate, R.id.coordiator);
        if (coordinatorLayout != null) {
            // Every bottom-sheet child below is looked up inside bottomSheetView, not the root, so
            // they must be its descendants.
            i = R.id.journeyDetails_bottomSheet_view;
            View bottomSheetView = ViewFinder.findView(inflate, R.id.journeyDetails_bottomSheet_view);
            if (bottomSheetView != null) {
                // Each lookup is required: a null at any level skips the remaining checks and ends
                // in a NullPointerException naming the ID in j.
                int j = R.id.journeyDetails_chevron_imageView;
                ImageView imageView = (ImageView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_chevron_imageView);
                if (imageView != null) {
                    j = R.id.journeyDetails_distance;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_distance);
                    if (frameLayout != null) {
                        j = R.id.journeyDetails_drag_view;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_drag_view);
                        if (linearLayout != null) {
                            j = R.id.journeyDetails_duration;
                            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_duration);
                            if (frameLayout2 != null) {
                                j = R.id.journeyDetails_efficiency;
                                FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_efficiency);
                                if (frameLayout3 != null) {
                                    j = R.id.journeyDetails_energy_consumption;
                                    FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_energy_consumption);
                                    if (frameLayout4 != null) {
                                        j = R.id.journeyDetails_energy_regeneration;
                                        FrameLayout frameLayout5 = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_energy_regeneration);
                                        if (frameLayout5 != null) {
                                            j = R.id.journeyDetails_ev_distance;
                                            FrameLayout frameLayout6 = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_ev_distance);
                                            if (frameLayout6 != null) {
                                                j = R.id.journeyDetails_imageView_icon;
                                                ImageView imageView2 = (ImageView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_imageView_icon);
                                                if (imageView2 != null) {
                                                    j = R.id.journeyDetails_journeyDetailsPropertyView_distance;
                                                    JourneyDetailsPropertyView journeyDetailsPropertyView = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_distance);
                                                    if (journeyDetailsPropertyView != null) {
                                                        j = R.id.journeyDetails_journeyDetailsPropertyView_duration;
                                                        JourneyDetailsPropertyView journeyDetailsPropertyView2 = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_duration);
                                                        if (journeyDetailsPropertyView2 != null) {
                                                            j = R.id.journeyDetails_journeyDetailsPropertyView_efficiency;
                                                            JourneyDetailsPropertyView journeyDetailsPropertyView3 = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_efficiency);
                                                            if (journeyDetailsPropertyView3 != null) {
                                                                j = R.id.journeyDetails_journeyDetailsPropertyView_energy_consumption;
                                                                JourneyDetailsPropertyView journeyDetailsPropertyView4 = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_energy_consumption);
                                                                if (journeyDetailsPropertyView4 != null) {
                                                                    j = R.id.journeyDetails_journeyDetailsPropertyView_energy_regeneration;
                                                                    JourneyDetailsPropertyView journeyDetailsPropertyView5 = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_energy_regeneration);
                                                                    if (journeyDetailsPropertyView5 != null) {
                                                                        j = R.id.journeyDetails_journeyDetailsPropertyView_ev_distance;
                                                                        JourneyDetailsPropertyView journeyDetailsPropertyView6 = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_ev_distance);
                                                                        if (journeyDetailsPropertyView6 != null) {
                                                                            j = R.id.journeyDetails_journeyDetailsPropertyView_speed;
                                                                            JourneyDetailsPropertyView journeyDetailsPropertyView7 = (JourneyDetailsPropertyView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_journeyDetailsPropertyView_speed);
                                                                            if (journeyDetailsPropertyView7 != null) {
                                                                                j = R.id.journeyDetails_speed;
                                                                                FrameLayout frameLayout7 = (FrameLayout) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_speed);
                                                                                if (frameLayout7 != null) {
                                                                                    j = R.id.journeyDetails_textView_endDate;
                                                                                    TextView textView = (TextView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_textView_endDate);
                                                                                    if (textView != null) {
                                                                                        j = R.id.journeyDetails_textView_locationEnd;
                                                                                        TextView textView2 = (TextView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_textView_locationEnd);
                                                                                        if (textView2 != null) {
                                                                                            j = R.id.journeyDetails_textView_locationStart;
                                                                                            TextView textView3 = (TextView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_textView_locationStart);
                                                                                            if (textView3 != null) {
                                                                                                j = R.id.journeyDetails_textView_startDate;
                                                                                                TextView textView4 = (TextView) ViewFinder.findView(bottomSheetView, R.id.journeyDetails_textView_startDate);
                                                                                                if (textView4 != null) {
                                                                                                    // The bottom sheet view is cast to LinearLayout as
                                                                                                    // the content root; its children are passed in the
                                                                                                    // order the constructor takes them.
                                                                                                    JourneyDetailsContentBinding journeyDetailsContentBinding = new JourneyDetailsContentBinding((LinearLayout) bottomSheetView, imageView, linearLayout, frameLayout3, frameLayout4, frameLayout5, frameLayout6, journeyDetailsPropertyView, journeyDetailsPropertyView2, journeyDetailsPropertyView3, journeyDetailsPropertyView4, journeyDetailsPropertyView5, journeyDetailsPropertyView6, journeyDetailsPropertyView7, textView, textView2, textView3, textView4);
                                                                                                    // After the sheet's children, the checks return to
                                                                                                    // the root layout, so i is used again for the
                                                                                                    // message.
                                                                                                    i = R.id.journeyDetails_coordinator;
                                                                                                    CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewFinder.findView(inflate, R.id.journeyDetails_coordinator);
                                                                                                    if (coordinatorLayout2 != null) {
                                                                                                        i = R.id.journeyDetails_toolbar;
                                                                                                        View toolbarView = ViewFinder.findView(inflate, R.id.journeyDetails_toolbar);
                                                                                                        if (toolbarView != null) {
                                                                                                            ToolbarBinding bindToolbar = ToolbarBinding.bindToolbar(toolbarView);
                                                                                                            i = R.id.map_fragment;
                                                                                                            FrameLayout frameLayout8 = (FrameLayout) ViewFinder.findView(inflate, R.id.map_fragment);
                                                                                                            if (frameLayout8 != null) {
                                                                                                                // The root binding joins the first coordinator, the
                                                                                                                // sheet content, the second coordinator, the toolbar
                                                                                                                // binding and the map container.
                                                                                                                this.binding = new AcceptRulesBinding((LinearLayout) inflate, coordinatorLayout, journeyDetailsContentBinding, coordinatorLayout2, bindToolbar, frameLayout8);
                                                                                                                // This is the only successful exit; every other path
                                                                                                                // throws.
                                                                                                                setContentView((LinearLayout) inflate);
                                                                                                                return;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when the sheet's children all exist but
                                                                                                    // the second coordinator, the toolbar or the map
                                                                                                    // container is missing; i holds that ID.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                            }
                        }
                    }
                }
                // Reached when any child of the bottom sheet is missing; j names the first missing
                // one.
                throw new NullPointerException("Missing required view with ID: ".concat(bottomSheetView.getResources().getResourceName(j)));
            }
        }
        // Reached when the first coordinator or the bottom sheet view itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final q0_2 getJourneyStream() {
        // The stream starts from the sheet's drag view, so it needs binding from inflateViews.
        ViewClickObservable observable = androidx.activity.j_2.e(((JourneyDetailsContentBinding) binding.rulesProgress).dragView);
        DispatchingCallback DispatchingCallback = new DispatchingCallback(23, this);
        // The view observable and a DispatchingCallback bound to this activity are combined into
        // the returned q0_2.
        return new q0_2<>(observable, DispatchingCallback);
    }

    @Override
    public final void hideProgress() {
        // Sets the sheet to state 4, then starts the map fragment; showContent does the opposite
        // with state 3 and a stop.
        bottomSheetBehavior.setState(4);
        // The fragment is looked up by the map container's ID; if it is absent or does not
        // implement Lifecycle, only the sheet state changes.
        androidx.fragment.app.Fragment mapFragment = m9().findFragmentById(R.id.map_fragment);
        Lifecycle lifecycle = null;
        if (mapFragment instanceof Lifecycle) {
            lifecycle = (Lifecycle) mapFragment;
        }
        if (lifecycle != null) {
            lifecycle.onStart();
        }
    }

    @Override
    public final void showContent() {
        // Called from setupViews right after bottomSheetBehavior is assigned, so the screen opens
        // in state 3.
        bottomSheetBehavior.setState(3);
        androidx.fragment.app.Fragment mapFragment = m9().findFragmentById(R.id.map_fragment);
        Lifecycle lifecycle = null;
        if (mapFragment instanceof Lifecycle) {
            lifecycle = (Lifecycle) mapFragment;
        }
        if (lifecycle != null) {
            // The map fragment is stopped whenever this state is applied, and started again only
            // by hideProgress.
            lifecycle.onStop();
        }
    }

    @Override
    public final void showVehicleType(VehicleType vehicleType, int vehicleMonitoredId) {
        // The locale comes from the LocaleProvider set in injectDependencies, so dates follow it
        // and not the system default.
        Locale localeFromModel = sessionStore.getLocale();
        TextView tvJourneyStartDate = ((JourneyDetailsContentBinding) binding.rulesProgress).startDateTextView;
        int i = R.string.journey_detail_dates_template;
        // The template gets a short time and a long date; a null start date turns both arguments
        // into empty strings while the template is still applied.
        Object[] objArr = new Object[]{journeyItem.startDate == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT, localeFromModel).format(journeyItem.startDate), this.journeyItem.startDate == null ? "" : DateFormat.getDateInstance(DateFormat.LONG, localeFromModel).format(journeyItem.startDate)};
        tvJourneyStartDate.setText(getString(i, objArr));
        TextView tvJourneyEndDate = ((JourneyDetailsContentBinding) this.binding.rulesProgress).endDateTextView;
        // End date handled the same way as the start date, with the same template and locale.
        Object[] objArr2 = new Object[]{journeyItem.endDate == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT, localeFromModel).format(journeyItem.endDate), journeyItem.endDate == null ? "" : DateFormat.getDateInstance(DateFormat.LONG, localeFromModel).format(journeyItem.endDate)};
        tvJourneyEndDate.setText(getString(i, objArr2));
        TextView tvJourneyStartLocation = ((JourneyDetailsContentBinding) this.binding.rulesProgress).locationStartTextView;
        String startLocation = this.journeyItem.startLocation;
        // TextUtils.isEmpty treats null and "" alike, so both show the unknown-location string.
        tvJourneyStartLocation.setText(TextUtils.isEmpty(startLocation) ? getString(R.string.journey_detail_unknown_location) : startLocation);
        TextView tvJourneyEndLocation = ((JourneyDetailsContentBinding) this.binding.rulesProgress).locationEndTextView;
        String endLocation = this.journeyItem.endLocation;
        tvJourneyEndLocation.setText(TextUtils.isEmpty(endLocation) ? getString(R.string.journey_detail_unknown_location) : endLocation);
        String str = null;
        try {
            JourneyDetailsItem journeyDetailsItem = this.journeyItem;
            Period period = journeyDetailsItem.duration;
            // Only the hours field of the Period is printed, with at least one digit; when the
            // period is null or its hours field is 0 or less, printHours stays null and the
            // minutes-only branch is used. Example: 2 hours 15 minutes prints "2".
            String printHours = (period == null || period.getHours() <= 0) ? null : new PeriodFormatterBuilder().appendHours().printZeroAlways().minimumPrintedDigits(1).toFormatter().print(journeyDetailsItem.duration);
            // With hours, the view gets two values and two units (hours, then the duration text
            // with minutes); otherwise one value with the minutes unit.
            if (printHours != null) {
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).durationView.setValuesWithUnits(new String[]{printHours, this.journeyItem.getDurationText()}, new String[]{getString(R.string.journey_detail_hours_abbreviation), getString(R.string.journey_detail_minutes_abbreviation)});
            } else {
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).durationView.setValuesWithUnits(new String[]{this.journeyItem.getDurationText()}, new String[]{getString(R.string.journey_detail_minutes_abbreviation)});
            }
        } catch (Exception e) {
            // Any exception while building the duration is logged and shown as "-", and the
            // remaining fields are still filled.
            AppLogger.logger.error(e);
            ((JourneyDetailsContentBinding) this.binding.rulesProgress).durationView.setValue("-");
        }
        JourneyDetailsPropertyView journeyDistance = ((JourneyDetailsContentBinding) this.binding.rulesProgress).distanceView;
        int singularDistanceUnitId = this.journeyItem.distance.getSingularDistanceUnitId();
        // The distance row shows averageConsumption formatted by formatDistance, with the singular
        // distance unit from the item's distance.
        String averageConsumption = this.journeyItem.formatDistance(this.journeyItem.averageConsumption);
        journeyDistance.setValueWithUnit(singularDistanceUnitId, averageConsumption);
        JourneyDetailsPropertyView journeySpeed = ((JourneyDetailsContentBinding) this.binding.rulesProgress).speedView;
        int speedUnitId = this.journeyItem.averageSpeed.getSpeedUnitId();
        // str stays null unless this value exists, parses as a number and lies in range, so the
        // speed row gets a null value in every other case.
        if (this.journeyItem.batteryConsumption != null) {
            String formatAverageSpeed = this.journeyItem.averageSpeed.format(this.journeyItem.batteryConsumption);
            Number speed = null;
            try {
                // Parsed with the device's default locale; a ParseException is logged and leaves
                // speed null. Example: "87.5" parses to 87.5 and is kept.
                Number number = NumberFormat.getInstance(Locale.getDefault()).parse(formatAverageSpeed);
                if (number != null) {
                    speed = Double.valueOf(number.doubleValue());
                }
            } catch (ParseException e2) {
                AppLogger.log(e2);
            }
            if (speed != null) {
                double d = speed.doubleValue();
                // Both ends are inclusive: 0 and 999 are kept, and -1 or 1000 give a null value.
                if (d >= 0.0d && d <= 999.0d) {
                    str = formatAverageSpeed;
                }
            }
        }
        // The unit is set even when the value is null.
        journeySpeed.setValueWithUnit(speedUnitId, str);
        // Vehicle type decides which rows are shown; 8 is View.GONE, which hides a container and
        // takes it out of the layout.
        switch (vehicleType) {
            // Battery electric shows energy consumption and regeneration and hides EV distance and
            // efficiency.
            case BEV:
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).evDistanceContainer.setVisibility(8);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).efficiencyContainer.setVisibility(8);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyRegenerationContainer.setVisibility(View.VISIBLE);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyConsumptionContainer.setVisibility(View.VISIBLE);
                JourneyDetailsPropertyView journeyEnergyConsumption = ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyConsumptionView;
                int energyConsumptionUnitId = this.journeyItem.energyConsumption.getEnergyConsumptionUnitId();
                String chargeValue = this.journeyItem.energyConsumption.format(this.journeyItem.chargeValue);
                journeyEnergyConsumption.setValueWithUnit(energyConsumptionUnitId, chargeValue);
                JourneyDetailsPropertyView journeyEnergyRegeneration = ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyRegenerationView;
                int energyRegeneratedUnitId = this.journeyItem.energyRegenerated.getEnergyRegeneratedUnitId();
                String regenValue = this.journeyItem.energyRegenerated.format(this.journeyItem.regenValue);
                journeyEnergyRegeneration.setValueWithUnit(energyRegeneratedUnitId, regenValue);
                // Returns early, so the efficiency row below is not filled for this type.
                return;
            // Plug-in hybrid shows EV distance and efficiency; the EV distance row takes idleValue
            // formatted as a distance.
            case PHEV:
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).evDistanceContainer.setVisibility(View.VISIBLE);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).efficiencyContainer.setVisibility(View.VISIBLE);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyRegenerationContainer.setVisibility(8);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyConsumptionContainer.setVisibility(8);
                JourneyDetailsPropertyView journeyEvDistance = ((JourneyDetailsContentBinding) this.binding.rulesProgress).evDistanceView;
                int singularDistanceUnitId2 = this.journeyItem.distance.getSingularDistanceUnitId();
                String idleValue = this.journeyItem.formatDistance(this.journeyItem.idleValue);
                journeyEvDistance.setValueWithUnit(singularDistanceUnitId2, idleValue);
                // Falls through to the efficiency row after the switch.
                break;
            // Combustion shows only the efficiency row among the type-specific ones, and then goes
            // on to fill it.
            case ICE:
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).evDistanceContainer.setVisibility(8);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).efficiencyContainer.setVisibility(View.VISIBLE);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyRegenerationContainer.setVisibility(8);
                ((JourneyDetailsContentBinding) this.binding.rulesProgress).energyConsumptionContainer.setVisibility(8);
                break;
            // Any other type is logged and returns without touching the type-specific containers,
            // so they keep their layout visibility.
            default:
                AppLogger.logger.debug("Unknown vehicle type: %s", vehicleType);
                return;
        }
        // Reached only for PHEV and ICE.
        JourneyDetailsPropertyView journeyEfficiency = ((JourneyDetailsContentBinding) this.binding.rulesProgress).efficiencyView;
        int efficiencyUnitId = this.journeyItem.getEfficiencyUnitId();
        // The consumption text depends on both the vehicle type and the monitored id passed in by
        // the caller.
        String formatConsumption = this.journeyItem.formatConsumption(vehicleType, vehicleMonitoredId);
        journeyEfficiency.setValueWithUnit(efficiencyUnitId, formatConsumption);
    }

    @Override
    public final void requestPermission(String permissionName, b_2<Permission> subject) {
        // Stores the subject under the permission name, replacing any earlier subject for that
        // name.
        resultSubjects.put(permissionName, subject);
    }

    @Override
    public final b_2<Permission> getPermissionSubject(String permissionName) {
        // Reads without removing; returns null when no subject is stored for that name.
        return resultSubjects.get(permissionName);
    }

    @Override
    public final b_2<Permission> getPendingResult(String permissionName) {
        // Removes while reading, so a second call for the same name returns null.
        return resultSubjects.remove(permissionName);
    }

    @Override
    public final boolean isPermissionGranted(String permissionName) {
        // True exactly while a subject is stored under that name, that is, after requestPermission
        // and before getPendingResult removes it.
        return resultSubjects.containsKey(permissionName);
    }

    @Override
    public final void requestPermissions(String[] permissions) {
        // Uses request code 2017; onRequestPermissionsResult ignores results with any other code.
        ActivityCompat.requestPermissions(this, permissions, 2017);
    }

    @Override
    public final boolean shouldShowRationale(String permissionName) {
        // Answers with the package manager's revoked-by-policy check for this app's package.
        return getPackageManager().isPermissionRevokedByPolicy(permissionName, getPackageName());
    }

    @Override
    public final boolean isPermissionRequested(String permissionName) {
        // True only when the permission is currently granted to this app.
        return PackageManager.PERMISSION_GRANTED == ContextCompatHolder.checkSelfPermission(this, permissionName);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the base class call above.
        if (requestCode != 2017) {
            return;
        }

        // Rationale flags are all read before any result is forwarded, so they reflect the state
        // at the time of the callback. Empty arrays forward nothing.
        boolean[] rationales = new boolean[permissions.length];
        for (int j = 0; j < permissions.length; j++) {
            rationales[j] = shouldShowRequestPermissionRationale(permissions[j]);
        }

        // grantResults is indexed by the same position as permissions, so it must be at least as
        // long.
        for (int i = 0, length = permissions.length; i < length; i++) {
            // Each result is sent as one Permission with its granted flag, rationale flag and
            // name. Example: a denied permission with a rationale flag of true is sent as (false,
            // true, name).
            boolean isPermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            permissionRelay.onPermissionResult(new Permission(isPermissionGranted, rationales[i], permissions[i]));
        }
    }
}
