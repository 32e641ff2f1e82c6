/*
 * Predicate that tests a candidate AlarmEntity against the alarm captured at construction.
 */
package alarm;

import alarm3.AlarmEntity;

import java.util.function.Predicate;

public final class AlarmMatcher implements Predicate {

    public final AlarmEntity alarm;

    public AlarmMatcher(AlarmEntity alarm) {
        this.alarm = alarm;
    }

    @Override public final boolean test(Object o) {
        AlarmEntity alarm = this.alarm;
        AlarmEntity it = (AlarmEntity) o;
        rg.i.e(alarm, "$alarm");
        rg.i.e(it, "it");
        // Ids are compared first, and end times only when that fails, so entities with different
        // ids still match on end time.
        return rg.i.a(it.id, alarm.id) || rg.i.a(it.endTime, alarm.endTime);
    }
}
