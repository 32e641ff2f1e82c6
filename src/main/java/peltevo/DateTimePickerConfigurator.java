/*
 * Fills a TimeRangeDialogBuilder for the guardian mode schedule picker when invoked with it as
 * receiver. It sets string resources for the title, subtitle and both buttons, a range bounded by
 * the settings' minimum and maximum alarm durations, a five-minute step, and four callbacks that
 * all hold the same toggle view. DateTimeSelectedLambda receives the pick, and the three label
 * formatters read the view's presenter.
 */
package peltevo;

import android.text.format.DateFormat;

import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;
import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.datechooser.Duration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.dispatch.TimeRangeDialog;

import java.util.concurrent.TimeUnit;

/**
 * Configures the date and time picker for the guardian mode schedule.
 */
public final class DateTimePickerConfigurator extends Lambda implements Function1 {
    public final PelteVoSystemSettings settings;
    public final PelteVoToggleView view;

    public DateTimePickerConfigurator(PelteVoSystemSettings settings, PelteVoToggleView view) {
        super(1);
        this.settings = settings;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        TimeRangeDialog.TimeRangeDialogBuilder builder = (TimeRangeDialog.TimeRangeDialogBuilder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$dateTimePicker");
        builder.title = R.string.guardian_mode_datepicker_title;
        builder.dateSubtitleResId = R.string.guardian_mode_cell_status;
        builder.footer = R.string.ok;
        builder.header = R.string.account_sign_out_cancel;
        // Alarm durations are taken as whole seconds, so a setting of 900 becomes a 900-second
        // offset.
        builder.startOffset = new Duration2(this.settings.getMinAlarmDuration(), TimeUnit.SECONDS);
        builder.endOffset = new Duration2(this.settings.getMaxAlarmDuration(), TimeUnit.SECONDS);
        builder.minuteInterval = 5;
        // Read from the view's context on each invoke, so the picker follows the device clock
        // setting current at that moment.
        builder.useSimpleMode = DateFormat.is24HourFormat(this.view.getContext());
        builder.onTimeSelected = new DateTimeSelectedLambda(this.view);
        builder.startLabelFormatter = new StatusTextFormatter(this.view);
        builder.dateLabelFormatter = new ScheduleTimeLambda(this.view);
        builder.intervalLabelFormatter = new DurationLambda(this.view);
        return Unit.INSTANCE;
    }
}
