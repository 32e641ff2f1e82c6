/*
 * Groups the inputs for a timer being built: the action it came from, a day code, the chosen time
 * and the timer type, with the three object inputs checked non-null at construction. It is a value
 * object, so equality, hash code and string form use all four fields.
 */
package departure;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class IxdaTorBuilder {

    public final IxdaTorAction ixdaTorAction;
    public final int days;
    public final DateTime dateTime;
    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction,
     * which also changes equality and the hash code.
     */
    public IxdaTor.Type type;

    public IxdaTorBuilder(IxdaTorAction ixdaTorAction, int codeOfDays, DateTime dateTime,
                                 IxdaTor.Type type) {
        Intrinsics.checkNotNullParameter(ixdaTorAction, "ixdaTorAction");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(type, "type");
        this.ixdaTorAction = ixdaTorAction;
        // Stored as given with no range check; toString labels it codeOfDays rather than days.
        this.days = codeOfDays;
        this.dateTime = dateTime;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxdaTorBuilder)) return false;

        IxdaTorBuilder otherBuilder = (IxdaTorBuilder) other;

        if (!Intrinsics.areEqual(this.ixdaTorAction, otherBuilder.ixdaTorAction)) return false;
        if (this.days != otherBuilder.days) return false;
        if (!Intrinsics.areEqual(this.dateTime, otherBuilder.dateTime)) return false;
        return this.type == otherBuilder.type;
    }

    @Override
    public final int hashCode() {
        int result = this.ixdaTorAction.hashCode();
        // Each step multiplies the running value by 31 before adding the next field, in the same
        // order equals compares them; int overflow simply wraps.
        result = 31 * result + this.days;
        result = 31 * result + this.dateTime.hashCode();
        result = 31 * result + this.type.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "IxdaTorBuilder(" +
                "ixdaTorAction=" + this.ixdaTorAction + ", " +
                "codeOfDays=" + this.days + ", " +
                "dateTime=" + this.dateTime + ", " +
                "type=" + this.type +
        ')';
    }
}
