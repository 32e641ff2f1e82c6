/*
 * Immutable value for the status bar (alert, stolen and asleep flags plus a time string), with
 * equals, hashCode and toString over all four fields.
 */
package app.statusbar;

import telberio.ToggleMappingFunctions;

import androidx.activity.e_2;

import rg.i;

public final class StatusBarState {
    public final boolean isAlert;

    public final boolean isAsleep;

    public final String time;

    @Override
    public final boolean equals(final Object o) {
        // The same reference returns true at once; otherwise the three flags and then time must
        // all match.
        if (this != o) {
            if (!(o instanceof StatusBarState)) {
                return false;
            }
            final StatusBarState statusBarState = (StatusBarState) o;
            if (this.isAlert != statusBarState.isAlert) {
                return false;
            }
            if (this.isStolen != statusBarState.isStolen) {
                return false;
            }
            if (this.isAsleep != statusBarState.isAsleep) {
                return false;
            }
            if (!i.a(this.time, (Object) statusBarState.time)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with factor 31. For isAlert=true, isStolen=false, isAsleep=true
        // this gives 31, then 31*(31+0)=961, then 31*(961+1)=29822, plus time.hashCode().
        final int n = 31 * (this.isAlert ? 1 : 0);
        final int n2 = 31 * (n + (this.isStolen ? 1 : 0));
        final int n3 = 31 * (n2 + (this.isAsleep ? 1 : 0));
        return n3 + this.time.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts as "StatusBar(isAlert=true, isStolen=false, isAsleep=true, time=" before
        // ToggleMappingFunctions.appendWithChar adds the time.
        final StringBuilder sb = e_2.b("StatusBar(isAlert=");
        sb.append(this.isAlert);
        sb.append(", isStolen=");
        sb.append(this.isStolen);
        sb.append(", isAsleep=");
        sb.append(this.isAsleep);
        sb.append(", time=");
        return ToggleMappingFunctions.appendWithChar(sb, this.time, ')');
    }

    public StatusBarState(final String time, final boolean isAlert, final boolean isStolen, final boolean isAsleep) {
        i.e(time, "time");
        this.isAlert = isAlert;
        this.isStolen = isStolen;
        this.isAsleep = isAsleep;
        this.time = time;
    }

    /**
     * Declared after the constructor, but assigned there like the other final fields.
     */
    public final boolean isStolen;
}
