/*
 * Immutable value object describing the date-time picker dialog: the preselected time, the lower
 * and upper limits, and the texts shown. equals, hashCode and toString cover all eight fields,
 * including the fixed minute interval, so two states with the same values compare equal and hash
 * alike.
 */
package app.peltevo.home;

import app.datechooser.Duration2;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import strings.ListUtils;

public final class DialogState {
    public final Duration2 maxLimit;
    public final Duration2 minLimit;
    public final String negativeButtonText;
    public final String positiveButtonText;
    public final DateTime selectedDateTime;
    /**
     * Used by DateLabelFormatter as a String.format pattern that receives the date and then the
     * time.
     */
    public final String subtitle;
    public final String title;
    /**
     * Holds the value 5 for every instance, since no constructor sets it. It still takes part in
     * equals, hashCode and toString.
     */
    public final int minutesInterval = 5;

    /**
     * Only the four strings are null-checked here. hashCode calls hashCode on dateTime, minLimit
     * and maxLimit, so those must also be non-null before the state is hashed.
     */
    public DialogState(DateTime dateTime, Duration2 minLimit, Duration2 maxLimit, String title, String subtitle, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        this.selectedDateTime = dateTime;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        this.title = title;
        this.subtitle = subtitle;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogState)) {
            return false;
        }
        DialogState dialogState = (DialogState) obj;
        // Fields are compared with null-tolerant equality, so two states that both hold null
        // limits are equal.
        if (!Intrinsics.areEqual(this.selectedDateTime, dialogState.selectedDateTime) || !Intrinsics.areEqual(this.minLimit, dialogState.minLimit) || !Intrinsics.areEqual(this.maxLimit, dialogState.maxLimit) || !Intrinsics.areEqual(this.title, dialogState.title) || !Intrinsics.areEqual(this.subtitle, dialogState.subtitle) || !Intrinsics.areEqual(this.positiveButtonText, dialogState.positiveButtonText) || !Intrinsics.areEqual(this.negativeButtonText, dialogState.negativeButtonText)) {
            return false;
        }
        if (this.minutesInterval == dialogState.minutesInterval) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The first three fields are folded with multiplier 31 in order: ((selectedDateTime*31 +
        // minLimit)*31 + maxLimit)*31. The strings are then folded in field order, and the
        // interval is added last.
        int hash = (this.maxLimit.hashCode() + ((this.minLimit.hashCode() + (this.selectedDateTime.hashCode() * 31)) * 31)) * 31;
        hash = HashCodes.combine(this.title, hash, 31);
        hash = HashCodes.combine(this.subtitle, hash, 31);
        hash = HashCodes.combine(this.positiveButtonText, hash, 31);
        hash = HashCodes.combine(this.negativeButtonText, hash, 31);
        return Integer.hashCode(this.minutesInterval) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sbAppend = androidx.activity.e_2.b("DialogState(selectedDateTime=").append(this.selectedDateTime).append(", minLimit=").append(this.minLimit).append(", maxLimit=").append(this.maxLimit).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", positiveButtonText=").append(this.positiveButtonText).append(", negativeButtonText=").append(this.negativeButtonText).append(", minutesInterval=");
        return ListUtils.appendWithInt(sbAppend, this.minutesInterval, ')');
    }

}
