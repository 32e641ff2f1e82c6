/*
 * Shows a time as separate hour and minute text fields under a title, formatting each number with
 * a formatter taken from the app's service graph. The constructor inflates the layout into this
 * view and fetches the formatter. onFinishInflate then looks up each child and builds the binding.
 * setTimeText, setTime and setTitle all read that binding, so they work only after inflation has
 * finished.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewFinder;
import app.di2.AppComponent2;
import app.ui.binding.JourneysBinding;
import app.di.ServiceGraph;
import app.ui.DateTimeFormatter2;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import schedule.HourMinute;

public class EcoChargeTimeView extends ConstraintLayout {

    /**
     * Formats each hour and minute number before it is shown; it is set once in the constructor.
     */
    @NonNull
    public DateTimeFormatter2 timeFormatter;

    /**
     * Stays null until onFinishInflate finds every child; each setter reads its text fields from
     * here.
     */
    public JourneysBinding binding;

    public EcoChargeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the parent, so the children are attached directly to it and
        // onFinishInflate can search them.
        LayoutInflater.from(context).inflate(R.layout.eco_charge_time_view, this);
        AppComponent2 component2 = JLRApplication.fromContext(context).appComponent;
        ServiceGraph serviceGraph = new ServiceGraph(component2);
        this.timeFormatter = serviceGraph.getSession();
    }

    /**
     * Formats the hour and the minute separately with formatAmount and writes each to its own
     * field, with no range check on either value.
     */
    public final void setTimeText(int hour, int min) {
        ((TextView) binding.hoursText).setText(timeFormatter.formatAmount(hour));
        ((TextView) binding.minutesText).setText(timeFormatter.formatAmount(min));
    }

    @Override
    public final void onFinishInflate() {
        // The super call runs first. Each lookup must succeed before the next id is tried, so when
        // the chain stops, missingId holds the id that was not found.
        super.onFinishInflate();
        // Look up every child view; the id of the first missing one is reported.
        int missingId = R.id.eco_charge_time_container;
        ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(this, R.id.eco_charge_time_container);
        if (container != null) {
            missingId = R.id.eco_charge_time_divider_bottom;
            View dividerBottom = ViewFinder.findChildViewById(this, R.id.eco_charge_time_divider_bottom);
            if (dividerBottom != null) {
                missingId = R.id.eco_charge_time_divider_top;
                View dividerTop = ViewFinder.findChildViewById(this, R.id.eco_charge_time_divider_top);
                if (dividerTop != null) {
                    missingId = R.id.eco_charge_time_hours;
                    TextView hoursView = (TextView) ViewFinder.findChildViewById(this, R.id.eco_charge_time_hours);
                    if (hoursView != null) {
                        missingId = R.id.eco_charge_time_minutes;
                        TextView minutesView = (TextView) ViewFinder.findChildViewById(this, R.id.eco_charge_time_minutes);
                        if (minutesView != null) {
                            missingId = R.id.eco_charge_time_title;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(this, R.id.eco_charge_time_title);
                            if (titleView != null) {
                                missingId = R.id.eco_period_time_divider;
                                TextView periodDivider = (TextView) ViewFinder.findChildViewById(this, R.id.eco_period_time_divider);
                                if (periodDivider != null) {
                                    // Every child has been found by this point, so the binding
                                    // holds no null views.
                                    this.binding = new JourneysBinding(this, container, dividerBottom, dividerTop, hoursView, minutesView, titleView, periodDivider, 0);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId makes the
        // exception say which view the layout lacks.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Works like setTimeText but takes the hour and minute fields of a HourMinute; a null argument
     * throws.
     */
    public void setTime(HourMinute hourMinute) {
        ((TextView) binding.hoursText).setText(timeFormatter.formatAmount(hourMinute.hour));
        ((TextView) binding.minutesText).setText(timeFormatter.formatAmount(hourMinute.minute));
    }

    /**
     * Sets the title from a string resource id rather than from literal text.
     */
    public void setTitle(@StringRes int resid) {
        ((TextView) binding.titleText).setText(resid);
    }
}
