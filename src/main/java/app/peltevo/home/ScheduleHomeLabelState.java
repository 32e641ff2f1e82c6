/*
 * Holds the six fixed texts of the schedule home screen, resolved once through
 * PelteVoMessageFormatter at construction. After that the object is an immutable value: equals,
 * hashCode and toString use all six strings, so two instances built from formatters that give the
 * same texts are equal.
 */
package app.peltevo.home;

import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import telberio.ToggleMappingFunctions;

public final class ScheduleHomeLabelState {
    public final String keepUntilTitle;
    public final String newScheduleButton;
    public final String schedulesTitle;
    public final String statusTitle;
    public final String toggleButton;
    public final String toolbarTitle;

    public ScheduleHomeLabelState(PelteVoMessageFormatter resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Each label is formatted from its singleton PelteVoEvent key in a fixed order. If a
        // formatter changes its output later, existing instances keep the old texts.
        String strFormat = resources.format(PelteVoEvent.PelteVoToolbarTitle.INSTANCE);
        String strFormat2 = resources.format(PelteVoEvent.PelteVoStatusTitle.INSTANCE);
        String s = resources.format(PelteVoEvent.PelteVoToggleButton.INSTANCE);
        String strFormat3 = resources.format(PelteVoEvent.PelteVoKeepUntilTitle.INSTANCE);
        String strFormat4 = resources.format(PelteVoEvent.PelteVoSchedulesTitle.INSTANCE);
        String strFormat5 = resources.format(PelteVoEvent.PelteVoNewScheduleButton.INSTANCE);
        // These checks reject a null from the formatter before any field is assigned, so a
        // constructed instance never holds a null label.
        Intrinsics.checkNotNullParameter(strFormat, "toolbarTitle");
        Intrinsics.checkNotNullParameter(strFormat2, "statusTitle");
        Intrinsics.checkNotNullParameter(s, "toggleButton");
        Intrinsics.checkNotNullParameter(strFormat3, "keepUntilTitle");
        Intrinsics.checkNotNullParameter(strFormat4, "schedulesTitle");
        Intrinsics.checkNotNullParameter(strFormat5, "newScheduleButton");
        this.toolbarTitle = strFormat;
        this.statusTitle = strFormat2;
        this.toggleButton = s;
        this.keepUntilTitle = strFormat3;
        this.schedulesTitle = strFormat4;
        this.newScheduleButton = strFormat5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleHomeLabelState)) {
            return false;
        }
        ScheduleHomeLabelState scheduleHomeLabelState = (ScheduleHomeLabelState) obj;
        // Any single differing label makes the states unequal. areEqual also tolerates nulls,
        // though the constructor never stores one.
        if (!Intrinsics.areEqual(this.toolbarTitle, scheduleHomeLabelState.toolbarTitle) || !Intrinsics.areEqual(this.statusTitle, scheduleHomeLabelState.statusTitle) || !Intrinsics.areEqual(this.toggleButton, scheduleHomeLabelState.toggleButton) || !Intrinsics.areEqual(this.keepUntilTitle, scheduleHomeLabelState.keepUntilTitle) || !Intrinsics.areEqual(this.schedulesTitle, scheduleHomeLabelState.schedulesTitle) || !Intrinsics.areEqual(this.newScheduleButton, scheduleHomeLabelState.newScheduleButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // toolbarTitle seeds the hash times 31, and the next four strings are folded in
        // declaration order. newScheduleButton is added last without another multiply.
        int hash = this.toolbarTitle.hashCode() * 31;
        hash = HashCodes.combine(this.statusTitle, hash, 31);
        hash = HashCodes.combine(this.toggleButton, hash, 31);
        hash = HashCodes.combine(this.keepUntilTitle, hash, 31);
        hash = HashCodes.combine(this.schedulesTitle, hash, 31);
        return this.newScheduleButton.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The last field and the closing parenthesis are appended through a helper, giving text
        // like ScheduleHomeLabelState(toolbarTitle=..., newScheduleButton=...).
        return ToggleMappingFunctions.appendWithChar(androidx.activity.e_2.b("ScheduleHomeLabelState(toolbarTitle=").append(this.toolbarTitle).append(", statusTitle=").append(this.statusTitle).append(", toggleButton=").append(this.toggleButton).append(", keepUntilTitle=").append(this.keepUntilTitle).append(", schedulesTitle=").append(this.schedulesTitle).append(", newScheduleButton="), this.newScheduleButton, ')');
    }

}
