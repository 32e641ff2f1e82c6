/*
 * Binds one health alert row in the non-info layout. The constructor looks up the row's views once
 * and wraps them in an AdtsWebviewBinding, and bind fills them from a HealthAlertDetails plus the
 * shared AlertDisplayContext. bind first sets the icon, level color, title, subtitle and
 * description, then branches on the vehicle health alert to fill or hide the extra text views. It
 * calls bindVolume for the refill line, and hideViews when a battery or charge alert has nothing
 * to show. A reused holder keeps state from its previous row, so many steps reset text and
 * visibility.
 */
package app.feature;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.feature.health.HealthAlertDetails;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel;
import com.prireto.jaguar.utils.ParagraphBreakTextView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.text.DateFormat;

import org.joda.time.LocalDateTime;

import app.ui.binding.AdtsWebviewBinding;
import compat.ContextCompatHolder;
import app.compat.ViewFinder;

public final class HealthAlertViewHolder2 extends HealthAlertAdapter.BaseViewHolder {
    public AdtsWebviewBinding binding;

    public HealthAlertViewHolder2(View view) {
        super(view);
        // i holds the ID about to be looked up and is updated before each lookup, so when a view
        // is missing the exception names the first ID not found. The seven views are wrapped only
        // once all of them are present.
        int i = R.id.healthAlert_imageView_icon;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.healthAlert_imageView_icon);
        if (imageView != null) {
            i = R.id.healthAlert_textView_description;
            ParagraphBreakTextView paragraphBreakTextView = (ParagraphBreakTextView) ViewFinder.findView(view, R.id.healthAlert_textView_description);
            if (paragraphBreakTextView != null) {
                i = R.id.healthAlert_textView_distance;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.healthAlert_textView_distance);
                if (textView != null) {
                    i = R.id.healthAlert_textView_subtitle;
                    TextView textView2 = (TextView) ViewFinder.findView(view, R.id.healthAlert_textView_subtitle);
                    if (textView2 != null) {
                        i = R.id.healthAlert_textView_time;
                        TextView textView3 = (TextView) ViewFinder.findView(view, R.id.healthAlert_textView_time);
                        if (textView3 != null) {
                            i = R.id.healthAlert_textView_title;
                            TextView textView4 = (TextView) ViewFinder.findView(view, R.id.healthAlert_textView_title);
                            if (textView4 != null) {
                                i = R.id.healthAlert_textView_volume;
                                TextView textView5 = (TextView) ViewFinder.findView(view, R.id.healthAlert_textView_volume);
                                if (textView5 != null) {
                                    this.binding = new AdtsWebviewBinding((ConstraintLayout) view, imageView, paragraphBreakTextView, textView, textView2, textView3, textView4, textView5);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the full resource name for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void bind(HealthAlertDetails healthAlertDetails, AlertDisplayContext displayContext) {
        String string = null;
        String string2;
        int speed;
        Integer integer;
        String str = null;
        // Colors and strings are resolved from the icon view's context. The level color is applied
        // with SRC_IN, so the icon keeps its shape but takes that color, and the same color goes
        // on the noInternetTitle text.
        Context context = ((ImageView) this.binding.value).getContext();
        int color = ContextCompatHolder.ColorResolver.resolveColor(context, healthAlertDetails.getAlertLevel().getColor());
        ((ImageView) this.binding.value).setImageResource(displayContext.iconResource(healthAlertDetails));
        ((ImageView) this.binding.value).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.binding.noInternetTitle.setTextColor(color);
        this.binding.tryAgainButton.setText(healthAlertDetails.getTitleId());
        TextView textView = this.binding.noInternetTitle;
        // noInternetTitle receives the level subtitle and is made visible (0 is View.VISIBLE) on
        // every bind. This matters because the service branch below may have hidden it (8 is
        // View.GONE) for an earlier row in this reused holder.
        textView.setText(textView.getContext().getString(healthAlertDetails.getSubtitleId()));
        textView.setVisibility(0);
        ParagraphBreakTextView paragraphBreakTextView = (ParagraphBreakTextView) this.binding.noInternetGroup;
        Context context2 = paragraphBreakTextView.getContext();
        // DEF alerts pick their description by level. CRITICAL, WARNING and NORMAL show only the
        // first description string, and INFO joins all of them with newlines. Any other level
        // leaves string null, so the generic path below runs.
        if (healthAlertDetails.getVehicleHealthAlert().isDEF()) {
            int[] descriptionIds = healthAlertDetails.getDescriptionIds();
            switch ( healthAlertDetails.getAlertLevel()) {
                case CRITICAL:
                case WARNING:
                case NORMAL:
                    string = context2.getString(descriptionIds[0]);
                    break;
                case INFO:
                    // For example, ids for "A", "B", "C" give "A\nB\nC". A newline goes between
                    // entries but not after the last one, and an empty array gives an empty
                    // string.
                    int[] infoIds = (int[]) descriptionIds.clone();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < infoIds.length; i++) {
                        sb.append(context2.getString(infoIds[i]));
                        if (i != infoIds.length - 1) {
                            sb.append("\n");
                        }
                    }
                    string = String.valueOf(sb);
                    break;
                default:
                    break;
            }
        }
        // Alerts not described above get the generic description
        if (string == null) {
            // A blocked particulate filter formats its first description string with a speed and a
            // unit, passed in that order as format arguments. With Distance.KM that is 60 and the
            // kph label; with any other unit it is 40 and the mph label.
            if ( healthAlertDetails == HealthAlertDetails.PARTICULATE_FILTER_BLOCKED) {
                Distance distance = displayContext.distanceUnit;
                Distance distance2 = Distance.KM;
                if (distance == distance2) {
                    string2 = context2.getString(R.string.units_kph);
                } else {
                    string2 = context2.getString(R.string.units_mph);
                }
                // Speed shown in the description, in the user's unit
                if (displayContext.distanceUnit == distance2) {
                    speed = 60;
                } else {
                    speed = 40;
                }
                string = String.format(context2.getString(healthAlertDetails.getDescriptionIds()[0]), Integer.valueOf(speed), string2);
            } else {
                // Other alerts join all description strings with single spaces, so "A" and "B"
                // become "A B".
                int[] iArr = (int[]) healthAlertDetails.getDescriptionIds().clone();
                StringBuilder sb2 = new StringBuilder();
                for (int i3 = 0; i3 < iArr.length; i3++) {
                    sb2.append(context2.getString(iArr[i3]));
                    if (i3 != iArr.length - 1) {
                        sb2.append(" ");
                    }
                }
                string = String.valueOf(sb2);
            }
        }
        paragraphBreakTextView.setParagraphText(string);
        // The rest depends on the alert. Battery and charge alerts fill noInternetDescription or
        // fall through to hideViews, service and exhaust fluid alerts put the buildSubtitle text
        // in the subtitle, and the default path puts it in noInternetDescription.
        switch ( healthAlertDetails.getVehicleHealthAlert()) {
            case BATTERY_LOW_BEV:
            case BATTERY_LOW_PHEV:
                Context context3 = ((ParagraphBreakTextView) this.binding.noInternetGroup).getContext();
                // Range is always read for VehicleType.BEV: in kilometres when the user's unit is
                // Distance.KM and in miles otherwise, each with the matching unit label.
                boolean z2 = displayContext.distanceUnit == Distance.KM;
                VehicleHealthAlert vehicleHealthAlert = healthAlertDetails.getVehicleHealthAlert();
                if (VehicleHealthAlert.BATTERY_LOW_BEV.equals(vehicleHealthAlert) || VehicleHealthAlert.BATTERY_LOW_PHEV.equals(vehicleHealthAlert)) {
                    if (z2) {
                        integer = displayContext.range.getMetricValue(VehicleType.BEV);
                    } else {
                        integer = displayContext.range.getImperialValue(VehicleType.BEV);
                    }
                    String string4 = context3.getResources().getString(z2 ? R.string.units_km : R.string.units_mi);
                    if (integer != null) {
                        // Only BEV and PHEV vehicles produce text, so any other type, or a null
                        // range value, leaves str null.
                        switch (displayContext.vehicleType) {
                            case BEV:
                                str = context3.getString(R.string.health_battery_charge_level_low_ev_range, String.valueOf(integer), string4);
                                break;
                            case PHEV:
                                str = context3.getString(R.string.health_battery_charge_level_low_phev_range, String.valueOf(integer), string4);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // With a message, noInternetDescription shows it and the other two extra views are
                // hidden. Without one, break leads to hideViews after the switch.
                if (str != null) {
                    this.binding.noInternetDescription.setText(str);
                    this.binding.noInternetDescription.setVisibility(0);
                    ((TextView) this.binding.secondaryContent).setVisibility(8);
                    ((TextView) this.binding.noInternetBackground).setVisibility(8);
                    return;
                }
                break;
            case EV_CANNOT_REACH_MAX_SOC:
                Context context4 = ((ParagraphBreakTextView) this.binding.noInternetGroup).getContext();
                if (VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC.equals(healthAlertDetails.getVehicleHealthAlert())) {
                    // A null minutes-to-full value gives no message, and the row then goes through
                    // hideViews.
                    Integer minutesToFullyCharged = displayContext.charge.getMinutesToFullyCharged();
                    LocalDateTime localDateTime = new LocalDateTime();
                    if (minutesToFullyCharged != null) {
                        // The completion time is the current local time plus the minutes to full
                        // charge, formatted in the default locale's short time style (3 is
                        // DateFormat.SHORT) and lowercased. For example, 14:10 plus 50 minutes in
                        // a US English locale gives "3:00 pm".
                        str = context4.getString(R.string.health_battery_charge_level_unable_time_complete, DateFormat.getTimeInstance(3).format(localDateTime.plusMinutes(minutesToFullyCharged.intValue()).toDate()).toLowerCase());
                    }
                }
                if (str != null) {
                    this.binding.noInternetDescription.setText(str);
                    this.binding.noInternetDescription.setVisibility(0);
                    ((TextView) this.binding.secondaryContent).setVisibility(8);
                    ((TextView) this.binding.noInternetBackground).setVisibility(8);
                    return;
                }
                break;
            case DIST_TO_SERVICE_KM_NORMAL:
            case EXHAUST_FLUID_NORMAL:
                // Service and exhaust fluid rows never use noInternetDescription; their distance
                // text, if any, replaces the level subtitle instead.
                this.binding.noInternetDescription.setVisibility(8);
                Context context5 = ((ParagraphBreakTextView) this.binding.noInternetGroup).getContext();
                String serviceSubtitle = displayContext.buildSubtitle(context5, healthAlertDetails);
                // No subtitle means there is no valid distance, or buildSubtitle does not format
                // this level. In that case the subtitle is hidden, the icon tint switches to the
                // unknown-alert color, and the description switches to the no-issues text.
                if (serviceSubtitle == null) {
                    this.binding.noInternetTitle.setVisibility(8);
                    AdtsWebviewBinding adtsWebviewBinding = this.binding;
                    ((ImageView) adtsWebviewBinding.value).setColorFilter(ContextCompatHolder.ColorResolver.resolveColor(adtsWebviewBinding.noInternetTitle.getContext(), R.color.ic_alert_unknown));
                    ((ParagraphBreakTextView) this.binding.noInternetGroup).setText(R.string.health_service_no_issues_description);
                    bindVolume(healthAlertDetails, displayContext);
                    ((TextView) this.binding.noInternetBackground).setVisibility(8);
                    return;
                }
                // A subtitle replaces the level subtitle text and is restyled with
                // VehicleHealthInfoSubtitle.
                this.binding.noInternetTitle.setVisibility(0);
                this.binding.noInternetTitle.setText(serviceSubtitle);
                this.binding.noInternetTitle.setTextAppearance(R.style.VehicleHealthInfoSubtitle);
                bindVolume(healthAlertDetails, displayContext);
                ((TextView) this.binding.noInternetBackground).setVisibility(8);
                return;
            case PARTICULATE_FILTER_NORMAL:
                // A normal particulate filter keeps the level subtitle, only restyled, and hides
                // noInternetDescription and the volume view.
                this.binding.noInternetTitle.setTextAppearance(R.style.VehicleHealthInfoSubtitle);
                this.binding.noInternetDescription.setVisibility(8);
                ((TextView) this.binding.secondaryContent).setVisibility(8);
                return;
            default:
                // Any other alert shows the buildSubtitle text, when there is one, in
                // noInternetDescription, then binds the volume line and hides
                // noInternetBackground.
                String subtitle = displayContext.buildSubtitle(((ParagraphBreakTextView) this.binding.noInternetGroup).getContext(), healthAlertDetails);
                if (subtitle != null) {
                    this.binding.noInternetDescription.setText(subtitle);
                    this.binding.noInternetDescription.setVisibility(0);
                    bindVolume(healthAlertDetails, displayContext);
                    ((TextView) this.binding.noInternetBackground).setVisibility(8);
                    return;
                }
                this.binding.noInternetDescription.setVisibility(8);
                bindVolume(healthAlertDetails, displayContext);
                ((TextView) this.binding.noInternetBackground).setVisibility(8);
                return;
        }
        // Only the battery-low and charge-limit cases reach here, and only when they built no
        // message.
        hideViews();
    }

    /**
     * Hides the three extra text views used by the battery and charge cases.
     */
    public final void hideViews() {
        this.binding.noInternetDescription.setVisibility(8);
        ((TextView) this.binding.secondaryContent).setVisibility(8);
        ((TextView) this.binding.noInternetBackground).setVisibility(8);
    }

    /**
     * Shows the refill volume in secondaryContent only for a DEF alert with a valid volume at
     * NORMAL, CRITICAL or WARNING level. Any other case, including INFO, hides it.
     */
    public final void bindVolume(HealthAlertDetails healthAlertDetails, AlertDisplayContext displayContext) {
        String string;
        Context context = ((TextView) this.binding.secondaryContent).getContext();
        if (healthAlertDetails.getVehicleHealthAlert().isDEF() && displayContext.exhaustFluid.isVolumeValid()) {
            // The refill litres are converted to the user's volume unit and formatted, and the
            // unit label is chosen for the same litre amount.
            String asString = Volume.asString(displayContext.volumeUnit.getVolumeValue(displayContext.exhaustFluid.getVolumeRefillLitres()));
            String volumeUnit = displayContext.volumeUnit.getVolumeUnit(context, displayContext.exhaustFluid.getVolumeRefillLitres());
            HealthAlertLevel alertLevel = healthAlertDetails.getAlertLevel();
            switch (alertLevel) {
                case NORMAL:
                case CRITICAL:
                case WARNING:
                    string = context.getString(R.string.def_volume, asString, volumeUnit);
                    break;
                default:
                    string = null;
                    break;
            }
        } else {
            string = null;
        }
        if (string != null) {
            ((TextView) this.binding.secondaryContent).setText(string);
            ((TextView) this.binding.secondaryContent).setVisibility(0);
            return;
        }
        ((TextView) this.binding.secondaryContent).setVisibility(8);
    }
}
