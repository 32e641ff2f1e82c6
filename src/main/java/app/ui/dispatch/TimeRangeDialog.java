/*
 * Builds and configures a date-time chooser dialog fragment from optional settings. The builder
 * gathers them, build passes them all to the constructor, and the constructor picks the dialog
 * type, stores the opening arguments in a bundle and attaches titles, labels and callbacks through
 * setters. After construction, setDateTime moves the active time and show displays the dialog for
 * an activity.
 */
package app.ui.dispatch;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.datechooser.AbstractDateTimeDialog;
import app.datechooser.DateTimeChooserDialog;
import app.datechooser.Duration2;
import app.datechooser.TwelveHourDateTimeDialog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class TimeRangeDialog {
    /**
     * These fields only record what was passed in. The dialog received the function objects once
     * in the constructor, so assigning a field later does not change the dialog.
     */
    public Function1<? super DateTime, String> dateLabelFormatter;
    public final AbstractDateTimeDialog dialogFragment;
    public Function1<? super Integer, String> intervalLabelFormatter;
    public Function0<Unit> onDismiss;
    public Function1<? super DateTime, Unit> onTimeSelected;
    public Function1<? super DateTime, String> startLabelFormatter;

    /**
     * Every field starts null except the three formatters, which default to shared singletons that
     * return empty labels; build itself checks nothing.
     */
    public static final class TimeRangeDialogBuilder {
        public Boolean activeTimeFirstItemIfNull;
        public String dateSubtitleText;
        public Integer dateSubtitleResId;
        public String headerText;
        public Integer footer;
        public Integer title;
        public Integer minuteInterval;
        public Function0<Unit> onDismiss;
        public Function1<? super DateTime, Unit> onTimeSelected;
        public Duration2 startOffset;
        public String footerText;
        public String title2;
        public Integer header;
        public Function1<? super DateTime, String> startLabelFormatter = EmptyDateTimeLabelFormatter.INSTANCE;
        public Function1<? super Integer, String> intervalLabelFormatter = DefaultIntLabelFormatter.INSTANCE;
        public Function1<? super DateTime, String> dateLabelFormatter = DefaultDateTimeLabelFormatter.INSTANCE;
        public Duration2 endOffset;
        public Boolean useSimpleMode;

        public final TimeRangeDialog build() {
            Integer num = this.title;
            String str = this.title2;
            Integer num2 = this.dateSubtitleResId;
            String str2 = this.dateSubtitleText;
            Integer num3 = this.header;
            String str3 = this.headerText;
            Integer num4 = this.footer;
            String str4 = this.footerText;
            Duration2 duration2 = this.startOffset;
            Duration2 duration22 = this.endOffset;
            Integer num5 = this.minuteInterval;
            Boolean bool = this.useSimpleMode;
            Boolean bool2 = this.activeTimeFirstItemIfNull;
            Function1<? super DateTime, String> function1 = this.startLabelFormatter;
            Function1<? super DateTime, Unit> function12 = this.onTimeSelected;
            // Names shift here: header and headerText feed the dialog's title setters and footer
            // and footerText its subtitle setters. Meanwhile title, title2 and the two date
            // subtitle fields go into the argument bundle.
            return new TimeRangeDialog(num, str, num2, str2, duration2, duration22, num5, bool, bool2, num3, str3, num4, str4, function1, function12, this.onDismiss, this.dateLabelFormatter, this.intervalLabelFormatter);
        }
    }

    public TimeRangeDialog(Integer num, String str, Integer num2, String str2, Duration2 duration2, Duration2 duration22, Integer num3, Boolean bool, Boolean bool2, Integer num4, String str3, Integer num5, String str4, Function1<? super DateTime, String> function1, Function1<? super DateTime, Unit> function12, Function0<Unit> function0, Function1<? super DateTime, String> function13, Function1<? super Integer, String> function14) {
        AbstractDateTimeDialog abstractDateTimeDialog;
        this.startLabelFormatter = function1;
        this.onTimeSelected = function12;
        this.onDismiss = function0;
        this.dateLabelFormatter = function13;
        this.intervalLabelFormatter = function14;
        // Rejects a null start, date or interval formatter; onTimeSelected and onDismiss are not
        // checked here.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        Function1<? super DateTime, Unit> function15 = this.onTimeSelected;
        Function0<Unit> function02 = this.onDismiss;
        Function1<? super DateTime, String> function16 = this.dateLabelFormatter;
        Intrinsics.checkNotNullParameter(function16, "<set-?>");
        Function1<? super Integer, String> function17 = this.intervalLabelFormatter;
        Intrinsics.checkNotNullParameter(function17, "<set-?>");
        // Only an explicit TRUE chooses DateTimeChooserDialog; both FALSE and null give
        // TwelveHourDateTimeDialog.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            abstractDateTimeDialog = new DateTimeChooserDialog();
        } else {
            abstractDateTimeDialog = new TwelveHourDateTimeDialog();
        }
        // Arguments are only set once, when the dialog has none yet
        if (abstractDateTimeDialog.getArguments() == null) {
            // These four entries go in as pairs even when their values are null. The title and
            // subtitle entries below are added only when given, so absent ones leave no key.
            Pair[] pairArr = new Pair[4];
            pairArr[0] = new Pair("KEY_START_OFFSET", duration2);
            pairArr[1] = new Pair("KEY_END_OFFSET", duration22);
            pairArr[2] = new Pair("KEY_MINUTE_INTERVAL", num3);
            pairArr[3] = new Pair("KEY_ACTIVE_TIME_FIRST_ITEM_IF_NULL", bool2);
            Bundle h = aj.d_2.h(pairArr);
            if (num != null) {
                h.putInt("KEY_TITLE_RES_ID", num.intValue());
            }
            if (str != null) {
                h.putString("KEY_TITLE_TEXT", str);
            }
            if (num2 != null) {
                h.putInt("KEY_DATE_SUBTITLE_RES_ID", num2.intValue());
            }
            if (str2 != null) {
                h.putString("KEY_DATE_SUBTITLE_TEXT", str2);
            }
            // The finished bundle is handed to c1 on the dialog.
            abstractDateTimeDialog.c1(h);
        }
        // These setters run on every construction, whichever way the bundle branch went.
        abstractDateTimeDialog.setTitleResId(num4);
        abstractDateTimeDialog.setTitleText(str3);
        abstractDateTimeDialog.setSubtitleResId(num5);
        abstractDateTimeDialog.setSubtitleText(str4);
        // The start label formatter is installed as the dialog-drew hook, and the interval
        // formatter, below, as the displayed-time formatter.
        abstractDateTimeDialog.setOnDialogDrew(function1);
        abstractDateTimeDialog.setOnActiveTimeChanged(function15);
        abstractDateTimeDialog.setOnDismissCallback(function02);
        abstractDateTimeDialog.setFormatDisplayedDay(function16);
        abstractDateTimeDialog.setFormatDisplayedTime(function17);
        this.dialogFragment = abstractDateTimeDialog;
    }

    public final void setDateTime(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        AbstractDateTimeDialog abstractDateTimeDialog = this.dialogFragment;
        abstractDateTimeDialog.getClass();
        // Rejects null, then sets the active time on the dialog made in the constructor.
        abstractDateTimeDialog.setActiveTime(dateTime);
    }

    public final boolean show(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // Returns whatever the dialog's own show reports for this activity.
        return this.dialogFragment.show(fragmentActivity);
    }
}
