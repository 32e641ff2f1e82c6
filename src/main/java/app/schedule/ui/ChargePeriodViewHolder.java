/*
 * Displays one charge period in a schedule list. The constructor finds the row's child views and
 * keeps the ones it needs in a ChargePeriodBinding, and bind fills them from a
 * ChargePeriodListItem. bind writes the start and end times and works out the period's length in
 * whole hours and leftover minutes, treating an end before the start as the next day. It then
 * switches the row between a normal look and an updating look that shows a spinner and a tinted
 * background and disables the root.
 */
package app.schedule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewFinder;
import app.resources.ResourceProvider;
import app.schedule.list.ChargePeriodListItem;
import app.schedule.list.ScheduleListItem;
import app.ui.DateTimeFormatter2;
import app.ui.binding.ChargePeriodBinding;

import com.prireto.jaguar.utils.TimeUtils;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;

import schedule.HourMinute;

/**
 * Charge period item for Scheduled Charge.
 */
public final class ChargePeriodViewHolder extends ScheduleItemViewHolder<ScheduleListItem> {

    /**
     * Supplies the format strings, plain strings and colours used in bind; it is assigned only
     * after every required view has been found.
     */
    public ResourceProvider strings;
    /**
     * Turns each HourMinute into text, using the item's 24-hour flag.
     */
    public DateTimeFormatter2 timeFormatter;

    /**
     * Keeps the root, background, progress bar, chevron and the three text views. The barrier,
     * icon and both dividers are checked for presence but not kept.
     */
    public ChargePeriodBinding binding;

    public ChargePeriodViewHolder(View itemView, ResourceProvider resourceProvider, DateTimeFormatter2 timeFormatter) {
        super(itemView);
        View view = itemView;
        View background;
        ProgressBar progress;
        ImageView chevron;
        TextView primaryText;
        TextView secondaryText;
        TextView secondaryTextUpdating;
        int number;
        // Each lookup runs only if the one before it succeeded. So number ends up as the ID of the
        // first missing view in this order, and no field is assigned unless all ten views are
        // present.
        if ((Barrier) ViewFinder.find(view, R.id.barrier) != null) {
            if ((background = (View) ViewFinder.find(view, R.id.charge_period_item_background)) != null) {
                if ((progress = (ProgressBar) ViewFinder.find(view, R.id.eco_charge_deleting_progress)) != null) {
                    if ((View) ViewFinder.find(view, R.id.list_item_bottom_divider) != null) {
                        if ((chevron = (ImageView) ViewFinder.find(view, R.id.list_item_chevron_icon)) != null) {
                            if ((ImageView) ViewFinder.find(view, R.id.list_item_icon) != null) {
                                if ((View) ViewFinder.find(view, R.id.list_item_vertical_divider) != null) {
                                    if ((primaryText = (TextView) ViewFinder.find(view, R.id.primary_text)) != null) {
                                        if ((secondaryText = (TextView) ViewFinder.find(view, R.id.secondary_text)) != null) {
                                            if ((secondaryTextUpdating = (TextView) ViewFinder.find(view, R.id.secondary_text_updating)) != null) {
                                                // The root is cast to ConstraintLayout, so an item
                                                // view of another type fails here with
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                ChargePeriodBinding chargePeriodBind = new ChargePeriodBinding((ConstraintLayout) view, background,
                                                        progress,
                                                        chevron,
                                                        primaryText,
                                                        secondaryText,
                                                        secondaryTextUpdating);
                                                binding = chargePeriodBind;
                                                strings = resourceProvider;
                                                this.timeFormatter = timeFormatter;
                                                return;
                                            } else {
                                                number = R.id.secondary_text_updating;
                                            }
                                        } else {
                                            number = R.id.secondary_text;
                                        }
                                    } else {
                                        number = R.id.primary_text;
                                    }
                                } else {
                                    number = R.id.list_item_vertical_divider;
                                }
                            } else {
                                number = R.id.list_item_icon;
                            }
                        } else {
                            number = R.id.list_item_chevron_icon;
                        }
                    } else {
                        number = R.id.list_item_bottom_divider;
                    }
                } else {
                    number = R.id.eco_charge_deleting_progress;
                }
            } else {
                number = R.id.charge_period_item_background;
            }
        } else {
            number = R.id.barrier;
        }
        // Reached only after a lookup failed. getResourceName turns the recorded ID into its
        // resource name, so the message names the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(this.itemView.getResources().getResourceName(number)));
    }

    @Override
    public final void bind(ScheduleListItem scheduleListItem) {
        // Any ScheduleListItem that is not a ChargePeriodListItem throws ClassCastException here.
        ChargePeriodListItem chargePeriodListItem = (ChargePeriodListItem) scheduleListItem;
        HourMinute startTime = chargePeriodListItem.startTime;
        HourMinute endTime = chargePeriodListItem.endTime;
        // This flag is unboxed with booleanValue below, so a null value throws
        // NullPointerException.
        Boolean is24HourFormat = chargePeriodListItem.is24HourTimeFormat;
        TextView primaryText = binding.primaryText;
        // Both formatted times go into one format string, and the whole result is lowercased with
        // the default locale, including any letters the formatter or the string resource add.
        primaryText.setText(this.strings
                .getFormattedString(R.string.schedule_overlay_charge_period_time, new Object[]{this.timeFormatter.formatHourMinute(startTime.hour, startTime.minute, is24HourFormat.booleanValue()), this.timeFormatter.formatHourMinute(endTime.hour, endTime.minute, is24HourFormat.booleanValue())}).toLowerCase());
        TextView durationView = binding.secondaryText;
        // Both ends start on today's date; the end is moved to the next day further down when
        // needed.
        DateTime startTimeToday = TimeUtils.todayAt(startTime.hour, startTime.minute);
        DateTime endTimeAt = TimeUtils.todayAt(endTime.hour, endTime.minute);
        int start = startTime.hour;
        // Equal start and end times are not moved forward. So 10:00 to 10:00 gives a zero-length
        // period, which is shown as 0 minutes.
        int end = endTime.hour;
        // A period ending before it starts runs past midnight.
        DateTime endTimeToday = start > end || start == end && startTime.minute > endTime.minute
                ? endTimeAt.plusDays(1)
                : endTimeAt;

        // Counts whole hours only. For 22:30 to 06:15, the end moves to tomorrow, the span is 7
        // hours 45 minutes, and this yields 7.
        int durationHourFormattedInt = Hours.hoursBetween(startTimeToday, endTimeToday).getHours();

        // Taking the whole hours off the end leaves the remainder, which is always below 60. For
        // 22:30 to 06:15, the end minus 7 hours is 23:15, which is 45 minutes after 22:30.
        int durationMinuteFormattedInt=
                Minutes.minutesBetween(startTimeToday, endTimeToday.minusHours(durationHourFormattedInt)).getMinutes();
        String durationText;
        // With zero hours only minutes are shown: 10:00 to 10:45 gives 45 plus the minutes label,
        // and the zero-length case lands here too. Whole hours alone show only hours: 23:00 to
        // 01:00 gives 2 plus the hour label. Anything else shows both.
        if (durationHourFormattedInt == 0) {
            durationText = (new StringBuilder()).append("").append(durationMinuteFormattedInt).toString() + " "
                    + this.strings.getString(R.string.schedule_overlay_charge_period_mins);
        } else if (durationMinuteFormattedInt == 0) {
            durationText = (new StringBuilder()).append("").append(durationHourFormattedInt).toString() + " "
                    + this.strings.getString(R.string.schedule_overlay_charge_period_hour);
        } else {
            durationText = (new StringBuilder()).append("").append(durationHourFormattedInt).toString() + " "
                    + this.strings.getString(R.string.schedule_overlay_charge_period_hour) + " "
                    + durationMinuteFormattedInt + " "
                    + this.strings.getString(R.string.schedule_overlay_charge_period_mins);
        }
        // The duration text is set in both states, even though secondaryText is hidden while the
        // item is updating.
        durationView.setText(this.strings.getFormattedString(R.string.schedule_overlay_charge_period_duration, new Object[]{durationText}));
        // Both branches set all six properties. RecyclerView reuses holders, and without this a
        // row would carry the previous item's updating or normal look into the next bind.
        if (chargePeriodListItem.isUpdating) {
            binding.progress.setVisibility(View.VISIBLE);
            binding.chevron.setVisibility(View.GONE);
            binding.background.setBackgroundColor(this.strings.getColor(R.color.schedules_departure_timer_deleting_bg_color));
            binding.secondaryTextUpdating.setVisibility(View.VISIBLE);
            binding.secondaryText.setVisibility(View.GONE);
            // The root stays disabled until the holder is bound again with an item that is not
            // updating.
            binding.root.setEnabled(false);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.chevron.setVisibility(View.VISIBLE);
            binding.background.setBackgroundColor(this.strings.getColor(R.color.white));
            binding.secondaryTextUpdating.setVisibility(View.GONE);
            binding.secondaryText.setVisibility(View.VISIBLE);
            binding.root.setEnabled(true);
        }
    }
}
