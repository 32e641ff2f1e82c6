/*
 * Builds what the range detail screen shows. On attach it navigates to the charge detail screen,
 * then ties two streams keyed on the active vehicle to a NortaTiaView. The builder methods turn
 * numbers and units into styled SpannableStringBuilder texts. Each builder follows one pattern: a
 * value part and a unit part with their own spans, and the mdash string with Unknown styles in
 * place of a null value. VehicleInfo holds one vehicle's type, model, status, user info, charge
 * rate unit, charge setting and electric-only flag.
 */
package com.prireto.jaguar.feature.main.nortatia;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.auth.tokens.DispatchHandler;
import app.callbacks.SwitchingCallback;
import app.carimage.CarImageAndMaskImageMapper;
import app.main2.ChargeProfileState;
import app.navigation.intents.ScreenNavigator;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.MultiFunctionAdapter;
import app.resources.ResourceProvider;
import app.sync.ChargeRateSetting;
import app.toggle.VehicleStreams;
import app.ui.base.AlertPresenter;
import app.user.UserInfoRepository;
import app.vehicle2.VehicleTypeProvider;
import app.vehicle3.VehicleRunningStatus;

import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import util.Strings;

import text.StringFormatter;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.n_2;

/**
 * Presenter for the range detail screen. It forwards vehicle streams to a NortaTiaView and
 * builds the styled value-and-unit texts the view shows.
 */
public final class NortaTiaPresenter extends BasePresenter {

    /**
     * These fields are constructor-injected and public final, so any object handed this presenter,
     * as DispatchHandler and SwitchingCallback are, can reach them. Some names do not match their
     * types: statusMapper holds a VehicleTypeProvider, formatter a VehicleRunningStatus,
     * settingsStore a CarImageAndMaskImageMapper and remoteRepository a UserInfoRepository.
     */
    public final ChargeProfileState dataStore;
    public final VehicleRepository vehicleRepository;
    public final VehicleStreams chargeDataSource;
    public final ResourceProvider resources;
    public final n_2 scheduler;
    public final ScreenNavigator navigator;
    public final VehicleTypeProvider statusMapper;
    public final UserInfoRepository remoteRepository;
    public final VehicleRunningStatus formatter;
    public final CarImageAndMaskImageMapper settingsStore;

    /**
     * Callers must follow this parameter order, with vehicleRepository first and resources last;
     * it does not match the field declaration order.
     */
    public NortaTiaPresenter(VehicleRepository vehicleRepository,
                                UserInfoRepository remoteRepository,
                                ScreenNavigator navigator,
                                ChargeProfileState dataStore,
                                VehicleStreams chargeDataSource,
                                CarImageAndMaskImageMapper settingsStore,
                                VehicleTypeProvider statusMapper,
                                VehicleRunningStatus formatter,
                                n_2 scheduler,
                                ResourceProvider resources) {
        this.vehicleRepository = vehicleRepository;
        this.remoteRepository = remoteRepository;
        this.navigator = navigator;
        this.dataStore = dataStore;
        this.chargeDataSource = chargeDataSource;
        this.settingsStore = settingsStore;
        this.scheduler = scheduler;
        this.statusMapper = statusMapper;
        this.formatter = formatter;
        this.resources = resources;
    }

    @Override
    public final void onViewAttached(Object rawView) {
        // The attached view must implement NortaTiaView. Any other type throws
        // ClassCastException here.
        NortaTiaView view = (NortaTiaView) rawView;

        // Navigation runs before either subscription is made, and it runs on every attach because
        // nothing here guards it.
        navigator.navigateTo(Screen.CHARGE_DETAIL_SCREEN);

        // The active vehicle's battery level (app.remote2.RxDispatcher 26) is observed on the injected scheduler and passed straight to
        // setBatteryPercent. The subscription is registered with addDetachDisposable.
        addDetachDisposable(
                new p_2<>(new io.reactivex.internal.operators.observable.q0_2<>(vehicleRepository.observeActiveVinChanged().K(vehicleRepository::observeVehicleStatus), new app.remote2.RxDispatcher(26)).C(scheduler),
                        view::setBatteryPercent,
                        io.reactivex.internal.functions.a_2.d,
                        io.reactivex.internal.functions.a_2.c)
                        .subscribe());

        // Every active VIN change is mapped through DispatchHandler(27, this), moved onto the
        // injected scheduler and wrapped with MultiFunctionAdapter(10). Items go to
        // SwitchingCallback(8, this, view), which holds both presenter and view, and errors go to
        // ConnectivityErrorHandler(19). This subscription is registered with addDetachDisposable,
        // like the battery stream.
        addDetachDisposable(
                new io.reactivex.internal.operators.observable.m_2<>(
                        vehicleRepository.observeActiveVinChanged()
                                .K(new DispatchHandler(27, this))
                                .C(scheduler),
                        new MultiFunctionAdapter(10))
                        .subscribe(new SwitchingCallback(8, this, view), new ConnectivityErrorHandler(19)));
    }

    /**
     * This is the contract that onViewAttached casts the attached view to. Within this class only
     * setBatteryPercent is called directly; the rest of the view is reached through
     * SwitchingCallback. Some parameter names differ from their setters (setChargingText takes
     * odometerText, setBatteryLevelText takes fuelText, setHeaderText takes chargeSoonText), so go
     * by the method name.
     */
    public interface NortaTiaView extends AlertPresenter.AlertView2 {

        void setVehicle(VehicleModel vehicleModel);

        void setBatteryPercent(Integer chargePercent);

        void setTimeToCharge(SpannableStringBuilder timeToCharge);

        void setChargingText(SpannableStringBuilder odometerText);

        void setRangeText(SpannableStringBuilder rangeText);

        void setBatteryLevelText(SpannableStringBuilder fuelText);

        void setFooterText(SpannableStringBuilder footerText);

        /**
         * Takes a drawable resource id, not a Drawable.
         */
        void setIcon(@DrawableRes int id);

        void setStatusText(SpannableStringBuilder statusText);

        /**
         * Takes a colour resource id, not a packed ARGB value.
         */
        void setColor(@ColorRes int colorId);

        void showUnplugged();

        void setFooterNote(SpannableStringBuilder footerNoteText);

        void setNoteText(SpannableStringBuilder noteText);

        void showPending();

        void showChargingFault();

        void showError();

        void showChargeComplete();

        void hideWarning();

        void showRetry();

        void hideRetry();

        void hideError();

        void hideCharging();

        void showSpinner();

        void showPluggedIn();

        void showChargeDetail();

        void hideChargeStatus();

        void dismissDialog();

        void setEnabled(boolean enabled);

        void navigateBack();

        void setSecondaryText(SpannableStringBuilder secondaryText);

        void hideStatusText();

        void setEvRange(SpannableStringBuilder evRange);

        void clearFields();

        void showLoading();

        void hideUnits();

        void setUnitsText(SpannableStringBuilder unitsText);

        void showUnits();

        void hideRange();

        void setHeaderText(SpannableStringBuilder chargeSoonText);
    }

    /**
     * Returns "<number> <unit>", with the number and the space-prefixed unit in separate spans.
     * For example, ("240", "km") gives "240 km", styled ChargeDetailRangeValue and then
     * ChargeDetailRangeUnits. A null number puts the mdash string in its place and switches both
     * parts to the Unknown styles; the unit is still shown.
     */
    public final SpannableStringBuilder buildRangeText(String number, String unit) {

        SpannableStringBuilder valuesSpan;

        if (number == null) {
            // Each append creates its own span, because attaching one span object twice to the
            // same Spannable moves it rather than copying it, which would leave the first part
            // unstyled. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at a span's edge out of
            // that span.
            valuesSpan = new SpannableStringBuilder()
                    .append(resources.getString(R.string.mdash),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(StringFormatter.concat(" ", unit),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            valuesSpan = new SpannableStringBuilder()
                    .append(number,
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeValue),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(StringFormatter.concat(" ", unit),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return valuesSpan;
    }

    /**
     * Formats a percentage as "<number> %", and uses the mdash string when number is null. A
     * non-null number must be a plain integer string, because it is parsed.
     */
    public final SpannableStringBuilder buildFuelText(String number) {

        SpannableStringBuilder valuesSpan;

        if (number == null) {
            valuesSpan = new SpannableStringBuilder()
                    .append(resources.getString(R.string.mdash) + " ",
                            resources.createTextAppearanceSpan(R.style.ChargeDetailUnknown),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append("%",
                            resources.createTextAppearanceSpan(R.style.ChargeDetailUnknownUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // resId holds the parsed percentage, not a resource id. Text such as "45.5" or ""
            // throws NumberFormatException. The parsed value only picks the style; the original
            // string is what is shown, so "07" displays as "07 " in the low style.
            int resId = Integer.parseInt(number);
            // Values of 20 or less take the low styles. "20" uses ChargeDetailFuelLow and
            // ChargeDetailFuelLowUnits, while "21" uses ChargeDetailEvValue and
            // ChargeDetailFuelUnits. Negative numbers also land in the low branch.
            valuesSpan = new SpannableStringBuilder()
                    .append(StringFormatter.concat(number, " "),
                            resources.createTextAppearanceSpan(resId <= 20 ?
                                    R.style.ChargeDetailFuelLow :
                                    R.style.ChargeDetailEvValue),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append("%",
                            resources.createTextAppearanceSpan(resId <= 20 ?
                                    R.style.ChargeDetailFuelLowUnits :
                                    R.style.ChargeDetailFuelUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return valuesSpan;
    }

    /**
     * Produces "<range> <unit>, <charge> %", and each half falls back to the mdash string with
     * Unknown styles on its own. With a miles unit, (150, 80) gives "150 mi, 80 %", and (null, 80)
     * gives "<mdash> mi, 80 %".
     */
    public final SpannableStringBuilder buildRangeAndChargeText(Integer range, Integer charge, Distance unitType) {

        SpannableStringBuilder result = new SpannableStringBuilder();
        // The unit is looked up before any null check, so unitType must be non-null even when both
        // values are null. The singular unit name is used for any count, 150 included.
        String unit = resources.getString(unitType.getSingularDistanceUnitId());

        // This branch yields exactly the text and styles the two inner fallbacks would build
        // together, so a style change has to be made in both places to keep them matching.
        if (range == null && charge == null) {
            result.append(resources.getString(R.string.mdash),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(Strings.concat(" ", unit, ", "),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(resources.getString(R.string.mdash),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(" %",
                            resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {

            if (range != null) {
                result.append(String.valueOf(range),
                        resources.createTextAppearanceSpan(R.style.ChargeDetailRangeValue),
                        SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(Strings.concat(" ", unit, ", "),
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnits),
                                SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                result.append(resources.getString(R.string.mdash),
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue),
                                SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(Strings.concat(" ", unit, ", "),
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits),
                                SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The range part always comes first, and its unit suffix already ends in ", ", so no
            // separator is added before the charge.
            if (charge != null) {
                result.append(String.valueOf(charge),
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeValue),
                                SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(" %",
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnits),
                                SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                result.append(resources.getString(R.string.mdash),
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue),
                                SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(" %",
                                resources.createTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits),
                                SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return result;
    }

    /**
     * Builds number-plus-unit text for a distance. A null number shows the mdash string with the
     * Unknown styles. Otherwise only sizes are set, through AbsoluteSizeSpan with pixel sizes from
     * font_21 and font_18, so colour and typeface come from the target view.
     */
    public final SpannableStringBuilder buildDistanceText(Integer number, Distance unit) {

        SpannableStringBuilder valuesSpan;

        if (number == null) {
            valuesSpan = new SpannableStringBuilder()
                    .append(resources.getString(R.string.mdash) + " ",
                            resources.createTextAppearanceSpan(R.style.ChargeDetailUnknown),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(resources.getString(unit.getSingularDistanceUnitId()),
                            resources.createTextAppearanceSpan(R.style.ChargeDetailUnknownUnits),
                            SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // number + " " relies on the Integer's string conversion. For example, 12 with
            // kilometres gives "12 " at the font_21 size, followed by the unit at the font_18
            // size.
            valuesSpan = new SpannableStringBuilder()
                    .append(number + " ",
                            new AbsoluteSizeSpan(resources.getDimensionPixelSize2(R.dimen.font_21)),
                            SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(resources.getString(unit.getSingularDistanceUnitId()),
                            new AbsoluteSizeSpan(resources.getDimensionPixelSize2(R.dimen.font_18)),
                            SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return valuesSpan;
    }

    public final SpannableStringBuilder buildChargeSoonText(String text) {
        // A single span covers all of text.
        return new SpannableStringBuilder().append(text,
                resources.createTextAppearanceSpan(R.style.ChargeStatusChargeSoon),
                SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Static, so NortaTiaCombiner can build it without a presenter instance. chargeSettings
     * is the only reassignable field. The constructor stores measurementUnit as userInfo and
     * preference as chargeSettings.
     */
    public static final class VehicleInfo {
        public final VehicleType vehicleType;
        public final VehicleModel vehicleModel;
        public ChargeRateSetting chargeSettings;
        public final VehicleStatus status;
        public final UserInfo userInfo;
        public final RawChargeRateUnit chargeRateUnit;
        /**
         * Boxed, so it can hold null as well as true and false; unboxing it without a check would
         * throw.
         */
        public final Boolean electricOnly;

        /**
         * The parameters put status before measurementUnit and preference after chargeRateUnit.
         * Each parameter has a different type, so a swapped non-null argument fails to compile.
         */
        public VehicleInfo(VehicleType vehicleType,
                    VehicleModel vehicleModel,
                    VehicleStatus status,
                    UserInfo measurementUnit,
                    RawChargeRateUnit chargeRateUnit,
                    ChargeRateSetting preference,
                    Boolean electricOnly) {
            this.vehicleType = vehicleType;
            this.vehicleModel = vehicleModel;
            this.chargeSettings = preference;
            this.status = status;
            this.userInfo = measurementUnit;
            this.chargeRateUnit = chargeRateUnit;
            this.electricOnly = electricOnly;
        }
    }

}
