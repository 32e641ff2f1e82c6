/*
 * Hosts a screen of unit pickers for distance, fuel volume, temperature, regenerated energy,
 * energy consumption and charge rate, which a PreferencePresenter drives through the
 * PreferenceView methods. inflateViews builds the binding that every other view method reads,
 * setupViews then fills each picker with its options, and injectDependencies creates the presenter
 * from the application component. User choices flow out as q0_2 streams built over each picker's
 * selectionSubject, and taps on the done menu item flow out through doneSubject. The presenter's
 * calls flow back in to toggle picker, progress and success visibility, relabel options with the
 * chosen distance unit, and show a reusable error dialog.
 */
package com.prireto.jaguar.feature.more.preference;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.presenter.PresenterFactory;

import animation.SwitchFunction;

import androidx.appcompat.app.ActionBar;

import app.ui.binding.CoordinatorBinding;
import binding.LazyToggleSupplier;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;


import app.callbacks.ResultDispatcher;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.EnergyConsumption;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.units.RawEnergyConsumption;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.jaguar.widget.UnitPreferencesView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import compat.ContextCompatHolder;



import app.di2.AppComponent2;

import app.factory2.DialogDismissListener;

import inject.SingletonProvider;

import io.reactivex.internal.operators.observable.q0_2;


import app.units.UnitsOfMeasurement;




import app.di.providers5.AnalyticsProvider;
import providers.ConfigProvider;
import providers.NetworkProvider;
import app.di.providers5.PreferencesProvider;
import app.di.providers5.SessionProvider;
import providers.SettingsProvider;

import provision.DependencySource;


import app.remote2.MultiFunctionAdapter;
import app.remote2.RxDispatcher;

import account.requests.FunctionMapper;



import text.TextFormatter;


import app.ui.base.BaseActivity;



import app.compat.ViewFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnClickListener for the success screen's OK button, which inflateViews registers as
 * the only view using this listener.
 */
public class UnitPreferenceActivity extends BaseActivity implements PreferencePresenter.PreferenceView,
        View.OnClickListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Created in injectDependencies and handed back by getPresenter; null before injection.
     */
    public PreferencePresenter presenter;
    /**
     * Set only by inflateViews, after every required child view has been found; until then it is
     * null, and each view method below dereferences it without a check.
     */
    public LazyToggleSupplier binding;
    /**
     * Receives the menu subscription made in onCreateOptionsMenu; onDestroy calls a() on it before
     * the dialog and the superclass are torn down.
     */
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    /**
     * Receives Boolean.TRUE each time the done menu item is picked; observeClicks hands out this
     * same subject.
     */
    public final io.reactivex.subjects.b_2<Object> doneSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Created from Boolean.FALSE, takes each value passed to setSwitchEnabled, and feeds the done
     * menu item through the ResultDispatcher subscribed in onCreateOptionsMenu.
     */
    public final io.reactivex.subjects.a_2<Boolean> loadingSubject = io.reactivex.subjects.a_2.Y(Boolean.FALSE);
    /**
     * Built lazily by navigateBack and reused on later calls; onDestroy dismisses it and clears
     * the field.
     */
    public AlertDialog errorDialog = null;

    /**
     * Builds the energy-consumption label by choosing one of three format strings (distance per
     * kWh, kWh per 100 distance, Wh per distance) and filling it with the miles or kilometres
     * word. For example, KWH_PER_100_MILES uses the kwh_100dist format with the miles word. Any
     * constant not listed falls back to the kilometres-per-kWh label.
     */
    public final String formatDistanceUnit(EnergyConsumption energyConsumption) {
        switch(energyConsumption) {
            case MILES_PER_KWH: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_dist_kwh, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_miles)});
            }
            case KILOMETERS_PER_KWH: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_dist_kwh, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres)});
            }
            case KWH_PER_100_MILES: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_kwh_100dist, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_miles)});
            }
            case KWH_PER_100_KILOMETERS: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_kwh_100dist, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres)});
            }
            case WH_PER_MILE: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_wh_dist, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_miles)});
            }
            case WH_PER_KILOMETER: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_wh_dist, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres)});
            }
            default: {
                return this.getString(R.string.unit_preferences_energy_consumption_option_dist_kwh, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres)});
            }
        }
    }

    /**
     * Hides the progress view, shows the success coordinator and tints the status bar with
     * colorPrimaryDark; the visibility values 8 and 0 are View.GONE and View.VISIBLE.
     */
    @Override
    public final void showLoading() {
        ((ProgressBinding) this.binding.progressBinding).root.setVisibility(8);
        ((ConstraintLayout) ((CoordinatorBinding) this.binding.successBinding).coordinator).setVisibility(0);
        Window window = this.getWindow();
        // reading the field makes sure the compat class is loaded
        Object lock = ContextCompatHolder.LOCK;
        window.setStatusBarColor(ContextCompatHolder.Api23Impl.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Pushes the flag into loadingSubject, whose subscriber from onCreateOptionsMenu applies it to
     * the done menu item.
     */
    @Override
    public final void setSwitchEnabled(boolean enabled) {
        this.loadingSubject.onNext(Boolean.valueOf(enabled));
    }

    /**
     * Relabels only the distance-per-hour option of the charge-rate picker from the item's
     * distance unit; MILES gives the dist_hr format filled with the miles word.
     */
    @Override
    public final void showItem(UnitsOfMeasurement item) {
        ((UnitPreferencesView) this.binding.chargeRateView).setLabel(RawChargeRateUnit.DISTANCE_PER_HOUR, this.formatChargeRateUnit(item.distanceUnit));
    }

    /**
     * Each observe method wraps one picker's selectionSubject with its own mapper; this one is
     * backed by the fuel picker and SwitchFunction(19).
     */
    @Override
    public final q0_2 observeItems() {
        return new q0_2<>(((UnitPreferencesView) this.binding.fuelView).selectionSubject, new SwitchFunction(19));
    }

    /**
     * Backed by the charge-rate picker's selections, mapped through MultiFunctionAdapter(15).
     */
    @Override
    public final q0_2 observeLocale() {
        return new q0_2<>(((UnitPreferencesView) this.binding.chargeRateView).selectionSubject, new MultiFunctionAdapter(15));
    }

    /**
     * Backed by the distance picker's selections, mapped through FunctionMapper(22).
     */
    @Override
    public final q0_2 observeUnits() {
        return new q0_2<>(((UnitPreferencesView) this.binding.distanceView).selectionSubject, new FunctionMapper(22));
    }

    /**
     * Backed by the temperature picker's selections, mapped through JourneyMapper(18).
     */
    @Override
    public final q0_2 observeNotifications() {
        return new q0_2<>(((UnitPreferencesView) this.binding.temperatureView).selectionSubject, new JourneyMapper(18));
    }

    /**
     * Shows the regenerated-energy picker when true and sets it to GONE otherwise, so it takes no
     * layout space while hidden.
     */
    @Override
    public final void setToggle(boolean visible) {
        ((UnitPreferencesView) this.binding.energyRegeneratedView).setVisibility((visible ? 0 : 8));
    }

    /**
     * Relabels each consumption option in turn with formatDistanceUnit; an empty list leaves the
     * labels added in setupViews untouched.
     */
    @Override
    public final void showOptions(List<UnitsOfMeasurement.ConsumptionPair> items) {
        for (UnitsOfMeasurement.ConsumptionPair pair : items) {
            ((UnitPreferencesView) this.binding.energyConsumptionView).setLabel(pair.rawConsumption, this.formatDistanceUnit(pair.consumption));
        }
    }

    /**
     * Controls the charge-rate picker's visibility: true shows it, false sets it to GONE.
     */
    @Override
    public final void setSwitchChecked(boolean enabled) {
        ((UnitPreferencesView) this.binding.chargeRateView).setVisibility((enabled ? 0 : 8));
    }

    /**
     * Backed by the regenerated-energy picker's selections, mapped through SwitchMapper(23).
     */
    @Override
    public final q0_2 observeRegion() {
        return new q0_2<>(((UnitPreferencesView) this.binding.energyRegeneratedView).selectionSubject, new SwitchMapper(23));
    }

    /**
     * Makes the progress view visible; showLoading and navigateBack are the calls that hide it
     * again.
     */
    @Override
    public final void dismiss3() {
        ((ProgressBinding) this.binding.progressBinding).root.setVisibility(0);
    }

    /**
     * Shows the fuel picker when true and sets it to GONE otherwise.
     */
    @Override
    public final void setBusy(boolean busy) {
        ((UnitPreferencesView) this.binding.fuelView).setVisibility((busy ? 0 : 8));
    }

    /**
     * Only reveals the temperature picker; nothing here hides it again.
     */
    @Override
    public final void showError() {
        ((UnitPreferencesView) this.binding.temperatureView).setVisibility(0);
    }

    /**
     * Applies a full selection by checking the saved unit in each of the six pickers. The
     * charge-rate distance label is refreshed before that picker's check is set, and the
     * consumption labels are refreshed last from the pair list. The list is cast unchecked to
     * ConsumptionPair elements, so any other element type fails with ClassCastException inside the
     * loop.
     */
    @Override
    public final void updateItem(UnitsOfMeasurement item, ArrayList items) {
        ((UnitPreferencesView) this.binding.distanceView).setChecked(item.distanceUnit);
        ((UnitPreferencesView) this.binding.fuelView).setChecked(item.volumeUnit);
        ((UnitPreferencesView) this.binding.temperatureView).setChecked(item.temperatureUnit);
        ((UnitPreferencesView) this.binding.energyRegeneratedView).setChecked(item.energyRegeneratedUnit);
        ((UnitPreferencesView) this.binding.energyConsumptionView).setChecked(item.energyConsumptionUnit);
        ((UnitPreferencesView) this.binding.chargeRateView).setLabel(RawChargeRateUnit.DISTANCE_PER_HOUR, this.formatChargeRateUnit(item.distanceUnit));
        ((UnitPreferencesView) this.binding.chargeRateView).setChecked(item.chargeRateUnit);
        for (UnitsOfMeasurement.ConsumptionPair pair : (ArrayList<UnitsOfMeasurement.ConsumptionPair>) items) {
            ((UnitPreferencesView) this.binding.energyConsumptionView).setLabel(pair.rawConsumption, this.formatDistanceUnit(pair.consumption));
        }
    }

    /**
     * Only the success screen's OK button closes the activity; clicks with any other view id are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if(R.id.unitPreferences_button_ok == v.getId()) {
            this.finish();
        }
    }

    /**
     * Inflates the done item and subscribes a ResultDispatcher holding that item to
     * loadingSubject, passing the subscription to disposables.c so it is tied to this activity's
     * lifetime.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_done, menu);
        MenuItem done = menu.findItem(R.id.action_done);
        this.disposables.c(this.loadingSubject.p().subscribe(new ResultDispatcher(17, this, done)));
        // Returning true regardless of the superclass result keeps the menu displayed.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        this.disposables.a();
        // The dialog is dismissed before the activity goes away so it does not outlive its window,
        // and the field is cleared so a destroyed dialog is never reused.
        AlertDialog dialog = this.errorDialog;
        if(dialog != null) {
            dialog.dismiss();
        }
        this.errorDialog = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up navigation closes the screen directly, while done does not close it; instead it emits
        // TRUE for the presenter through observeClicks.
        switch(menuItem.getItemId()) {
            case android.R.id.home: {
                this.finish();
                return true;
            }
            case R.id.action_done: {
                this.doneSubject.onNext(Boolean.TRUE);
                return true;
            }
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
        }
    }

    /**
     * Hides the progress view and shows the update-error dialog, building it on the first call and
     * reusing the same instance afterwards.
     */
    @Override
    public final void navigateBack() {
        ((ProgressBinding) this.binding.progressBinding).root.setVisibility(8);
        if(this.errorDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.unit_preferences_update_error_title);
            builder.setMessage(R.string.unit_preferences_update_error_body);
            builder.setPositiveButton(R.string.unit_preferences_update_error_cta, new DialogDismissListener(1));
            this.errorDialog = builder.create();
        }

        // The isShowing check means a repeated failure leaves an already visible dialog as it is
        // rather than calling show again.
        if(!this.errorDialog.isShowing()) {
            this.errorDialog.show();
        }
    }

    @Override
    public final BasePresenter<PreferencePresenter.PreferenceView> getPresenter() {
        return this.presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * Returns doneSubject itself, so each done-item tap arrives as Boolean.TRUE.
     */
    @Override
    public final io.reactivex.i<Object> observeClicks() {
        return this.doneSubject;
    }

    /**
     * Shows the energy-consumption picker when true and sets it to GONE otherwise.
     */
    @Override
    public final void setEnabled(boolean visible) {
        ((UnitPreferencesView) this.binding.energyConsumptionView).setVisibility((visible ? 0 : 8));
    }

    /**
     * Reads binding, so inflateViews must have succeeded first. Making the progress and success
     * views clickable and focusable lets them consume touches instead of passing them to the
     * pickers behind them. The pickers receive 2, 3, 2, 2, 3 and 2 options in turn.
     */
    @Override
    public final void setupViews() {
        this.setToolbar((JLRToolbar) ((ToolbarBinding) this.binding.toolbarBinding).toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        // getSupportActionBar can return null, in which case the up arrow and header title are
        // skipped and only the toolbar is set.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.unit_preferences_header);
        }

        ((ProgressBinding) this.binding.progressBinding).root.setClickable(true);
        ((ProgressBinding) this.binding.progressBinding).root.setFocusable(true);
        ((ConstraintLayout) ((CoordinatorBinding) this.binding.successBinding).coordinator).setClickable(true);
        ((ConstraintLayout) ((CoordinatorBinding) this.binding.successBinding).coordinator).setFocusable(true);
        ((UnitPreferencesView) this.binding.distanceView).addOptions(Arrays.asList(new UnitPreferencesView.LabeledItem[]{new UnitPreferencesView.LabeledItem(Distance.KM, this.getString(R.string.unit_preferences_distance_option_km)), new UnitPreferencesView.LabeledItem(Distance.MILES, this.getString(R.string.unit_preferences_distance_option_mi))}));
        ((UnitPreferencesView) this.binding.fuelView).addOptions(Arrays.asList(new UnitPreferencesView.LabeledItem[]{new UnitPreferencesView.LabeledItem(Volume.LITRES, this.getString(R.string.unit_preferences_fuel_option_l)), new UnitPreferencesView.LabeledItem(Volume.UK_GALLONS, this.getString(R.string.unit_preferences_fuel_option_g)), new UnitPreferencesView.LabeledItem(Volume.US_GALLONS, this.getString(R.string.unit_preferences_fuel_option_usg))}));
        ((UnitPreferencesView) this.binding.temperatureView).addOptions(Arrays.asList(new UnitPreferencesView.LabeledItem[]{new UnitPreferencesView.LabeledItem(Temperature.CELSIUS, this.getString(R.string.unit_preferences_temperature_option_c)), new UnitPreferencesView.LabeledItem(Temperature.FAHRENHEIT, this.getString(R.string.unit_preferences_temperature_option_f))}));
        ((UnitPreferencesView) this.binding.energyRegeneratedView).addOptions(Arrays.asList(new UnitPreferencesView.LabeledItem[]{new UnitPreferencesView.LabeledItem(EnergyRegenerated.WH, this.getString(R.string.unit_preferences_regenerated_option_wh)), new UnitPreferencesView.LabeledItem(EnergyRegenerated.KWH, this.getString(R.string.unit_preferences_regenerated_option_kwh))}));
        ((UnitPreferencesView) this.binding.energyConsumptionView).addOptions(Arrays.asList(new UnitPreferencesView.LabeledItem[]{new UnitPreferencesView.LabeledItem(RawEnergyConsumption.DISTANCE_PER_KWH, this.getString(R.string.unit_preferences_energy_consumption_option_dist_kwh)), new UnitPreferencesView.LabeledItem(RawEnergyConsumption.KWH_PER_100_DISTANCE, this.getString(R.string.unit_preferences_energy_consumption_option_kwh_100dist)), new UnitPreferencesView.LabeledItem(RawEnergyConsumption.WH_PER_DISTANCE, this.getString(R.string.unit_preferences_energy_consumption_option_wh_dist))}));
        // The percentage label is the only one passed through TextFormatter.format. The
        // distance-based consumption and charge-rate labels are added here as unformatted strings;
        // showItem, showOptions and updateItem later replace them with text that names the chosen
        // distance unit.
        String percentageLabel = this.getString(R.string.unit_preferences_charge_option_percentage_hr);
        ((UnitPreferencesView) this.binding.chargeRateView).addOptions(Arrays.asList(new UnitPreferencesView.LabeledItem[]{new UnitPreferencesView.LabeledItem(RawChargeRateUnit.PERCENT_PER_HOUR, TextFormatter.format(percentageLabel)), new UnitPreferencesView.LabeledItem(RawChargeRateUnit.DISTANCE_PER_HOUR, this.getString(R.string.unit_preferences_charge_option_dist_hr))}));
    }

    @Override
    public final void injectDependencies() {
        // The component is fetched once and used both for the base injection and for all six
        // presenter dependencies.
        AppComponent2 component = this.getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, component);
        // The presenter receives the user info repository, navigator, analytics tracker, UI and IO
        // schedulers and vehicle types view model, and it is held only in the presenter field.
        this.presenter = new PreferencePresenter(component.userInfoRepository(), component.screenNavigator(),
                component.analyticsTracker(), component.uiScheduler(), component.ioScheduler(),
                component.vehicleTypesViewModel());
    }

    /**
     * Only makes the distance picker visible.
     */
    @Override
    public final void refreshUi() {
        ((UnitPreferencesView) this.binding.distanceView).setVisibility(0);
    }

    /**
     * Backed by the energy-consumption picker's selections, mapped through RxDispatcher(17).
     */
    @Override
    public final q0_2 observeState() {
        return new q0_2<>(((UnitPreferencesView) this.binding.energyConsumptionView).selectionSubject, new RxDispatcher(17));
    }

    /**
     * Inflates the layout without a parent and looks up each required view in a fixed order:
     * toolbar, charge rate, distance, energy consumption, energy regenerated, fuel, progress, the
     * success coordinator with its four children, then temperature. It must run before any method
     * that reads binding.
     */
    @Override
    public final void inflateViews() {
        View inflated_view = this.getLayoutInflater().inflate(R.layout.unit_preference_activity, null, false);
        // id always names the view currently being looked up, so the final exception names the
        // first one missing; if the distance picker is absent, id holds
        // unitPreferences_distanceView when the lookup falls through.
        int id = R.id.unit_preference_toolbar;
        View preferencesToolbar = ViewFinder.findChildViewById(inflated_view, R.id.unit_preference_toolbar);
        lookup: {
            if(preferencesToolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(preferencesToolbar);
                id = R.id.unitPreferences_chargeRateView;
                UnitPreferencesView chargeRateView = (UnitPreferencesView) ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_chargeRateView);
                if(chargeRateView != null) {
                    id = R.id.unitPreferences_distanceView;
                    UnitPreferencesView distanceView = (UnitPreferencesView) ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_distanceView);
                    if(distanceView != null) {
                        id = R.id.unitPreferences_energyConsumptionView;
                        UnitPreferencesView energyConsumptionView = (UnitPreferencesView) ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_energyConsumptionView);
                        if(energyConsumptionView != null) {
                            id = R.id.unitPreferences_energyRegeneratedView;
                            UnitPreferencesView energyRegeneratedView = (UnitPreferencesView) ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_energyRegeneratedView);
                            if(energyRegeneratedView != null) {
                                id = R.id.unitPreferences_fueleView;
                                UnitPreferencesView fuelView = (UnitPreferencesView) ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_fueleView);
                                if(fuelView != null) {
                                    id = R.id.unitPreferences_progressView;
                                    View progressView = ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_progressView);
                                    if(progressView != null) {
                                        ProgressBinding progressBinding = ProgressBinding.bind(progressView);
                                        id = R.id.unitPreferences_successView;
                                        View coordinator = ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_successView);
                                        if(coordinator != null) {
                                            // childId does the same job for the success
                                            // coordinator's own children; a missing child throws
                                            // with its name resolved through the coordinator's
                                            // resources.
                                            int childId = R.id.textView;
                                            TextView successTitle = (TextView) ViewFinder.findChildViewById(coordinator, R.id.textView);
                                            if(successTitle != null) {
                                                childId = R.id.unitPreferences_button_ok;
                                                Button successButton = (Button) ViewFinder.findChildViewById(coordinator, R.id.unitPreferences_button_ok);
                                                if(successButton != null) {
                                                    childId = R.id.unitPreferences_success_ic;
                                                    ImageView successIcon = (ImageView) ViewFinder.findChildViewById(coordinator, R.id.unitPreferences_success_ic);
                                                    if(successIcon != null) {
                                                        childId = R.id.unitPreferences_success_image;
                                                        ImageView successImage = (ImageView) ViewFinder.findChildViewById(coordinator, R.id.unitPreferences_success_image);
                                                        if(successImage != null) {
                                                            CoordinatorBinding successBinding = new CoordinatorBinding(((ConstraintLayout) coordinator), successTitle, successButton, successIcon, successImage, 1);
                                                            UnitPreferencesView temperatureView = (UnitPreferencesView) ViewFinder.findChildViewById(inflated_view, R.id.unitPreferences_temperatureView);
                                                            if(temperatureView != null) {
                                                                FrameLayout root = (FrameLayout) inflated_view;
                                                                // The binding is assigned only after every lookup
                                                                // has succeeded, so a failed lookup throws and
                                                                // leaves it null.
                                                                this.binding = new LazyToggleSupplier(root, toolbarBinding, chargeRateView, distanceView, energyConsumptionView, energyRegeneratedView, fuelView, progressBinding, successBinding, temperatureView);
                                                                // The content view is set before the OK button,
                                                                // reached through successBinding, is given this
                                                                // activity as its click listener.
                                                                this.setContentView(root);
                                                                ((Button) ((CoordinatorBinding) this.binding.successBinding).secondChild).setOnClickListener(this);
                                                                // Returning here skips both throws below.
                                                                return;
                                                            }
                                                            // The temperature picker is the only view looked up
                                                            // after the coordinator, so its failure sets id and
                                                            // breaks to the outer throw instead of the
                                                            // coordinator one.
                                                            id = R.id.unitPreferences_temperatureView;
                                                            break lookup;
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when any of the coordinator's four children
                                            // is missing; childId then names that child.
                                            throw new NullPointerException("Missing required view with ID: ".concat(coordinator.getResources().getResourceName(childId)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from every failed top-level lookup, including the temperature picker's, with id
        // naming the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated_view.getResources().getResourceName(id)));
    }

    /**
     * Fills the distance-per-hour charge-rate format with the miles or kilometres word; KM and any
     * unlisted constant both give the kilometres label.
     */
    public final String formatChargeRateUnit(Distance distanceUnit) {
        switch(distanceUnit) {
            case KM: {
                return this.getString(R.string.unit_preferences_charge_option_dist_hr, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres)});
            }
            case MILES: {
                return this.getString(R.string.unit_preferences_charge_option_dist_hr, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_miles)});
            }
            default: {
                return this.getString(R.string.unit_preferences_charge_option_dist_hr, new Object[]{this.getString(R.string.unit_preferences_distance_unit_energy_consumption_kilometres)});
            }
        }
    }
}
