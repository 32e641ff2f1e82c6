/*
 * Supplies change streams for the device's date and time formatting. One stream starts from the
 * application's visibility events, keeps those that RemoteStreamFunctions(20) lets through and
 * maps them with MappingFunction(16, this). The other starts from the system's TIME_SET and
 * TIMEZONE_CHANGED broadcasts and maps each one with LambdaDispatcher(20, this). Each stream is
 * built by the f method of a local class held in an eg.j_2 field. DateFormatInformation is the
 * value pair of 24-hour flag and time zone, compared by value.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;

import app.callbacks.RemoteStreamFunctions;
import app.di.providers3.MappingFunction;
import app.expiry.LambdaDispatcher;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import org.joda.time.DateTimeZone;

@cg.b_2
public final class DateFormatMonitor {
    public final Context context;
    public final LifecycleTracker applicationMonitor;
    /**
     * Holds the builder for the visibility-driven stream; getDateFormatChanges reads it through
     * getValue.
     */
    public final eg.j_2 dateFormatChanged;
    /**
     * Holds the builder for the broadcast-driven stream, registered through BroadcastOnSubscribe
     * with this monitor's context.
     */
    public final eg.j_2 timeZoneChanged;

    public DateFormatMonitor(Context context, LifecycleTracker applicationMonitor) {
        rg.i.e(context, "context");
        rg.i.e(applicationMonitor, "applicationMonitor");
        this.context = context;
        this.applicationMonitor = applicationMonitor;
        final class DateFormatChangedStream extends rg.k_2 implements qg.a_2 {
            public DateFormatChangedStream() {
                super(0);
            }

            @Override
            public final Object f() {
                // The stream starts from the application's visibility changes, not from a system
                // broadcast, so settings altered while the app was away get picked up when it is
                // shown again.
                io.reactivex.internal.operators.observable.m_2 visibility = DateFormatMonitor.this.applicationMonitor
                        .visibilityStream();
                RemoteStreamFunctions filter = new RemoteStreamFunctions(20);
                io.reactivex.internal.operators.observable.w_2 filtered = new io.reactivex.internal.operators.observable.w_2<>(
                        visibility, filter);
                MappingFunction toInformation = new MappingFunction(16, DateFormatMonitor.this);
                return new q0_2<>(filtered, toInformation).p();
            }
        }
        dateFormatChanged = new eg.j_2<>(new DateFormatChangedStream());
        final class TimeZoneChangedStream extends rg.k_2 implements qg.a_2 {
            public TimeZoneChangedStream() {
                super(0);
            }

            @Override
            public final Object f() {
                IntentFilter filter = new IntentFilter();
                // Manual clock changes and time zone changes share one filter, so both lead to the
                // same mapping step.
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                Context broadcastContext = DateFormatMonitor.this.context;
                io.reactivex.internal.operators.observable.h_2 broadcasts = io.reactivex.i
                        .m(new BroadcastOnSubscribe(broadcastContext, filter));
                LambdaDispatcher toInformation = new LambdaDispatcher(20, DateFormatMonitor.this);
                return new q0_2<>(broadcasts, toInformation).p();
            }
        }
        timeZoneChanged = new eg.j_2<>(new TimeZoneChangedStream());
    }

    /**
     * Each call wraps the same stored stream in a new h0_2, leaving the stored stream itself
     * unchanged.
     */
    public final io.reactivex.internal.operators.observable.h0_2 getDateFormatChanges() {
        Object value = dateFormatChanged.getValue();
        rg.i.d(value, "<get-onDateFormatChanged>(...)");
        Observable observable = (Observable) value;
        return new io.reactivex.internal.operators.observable.h0_2<>(observable);
    }

    /**
     * Equality and hashing use both fields, so two readings with the same flag and zone count as
     * equal.
     */
    public static final class DateFormatInformation {
        public final boolean is24HourTimeFormat;
        public final DateTimeZone timeZone;

        public DateFormatInformation(boolean is24HourTimeFormat, DateTimeZone timeZone) {
            super();
            rg.i.e(timeZone, "timeZone");
            this.is24HourTimeFormat = is24HourTimeFormat;
            this.timeZone = timeZone;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateFormatInformation)) {
                return false;
            } else if (this.is24HourTimeFormat != ((DateFormatInformation) other).is24HourTimeFormat) {
                return false;
            } else if (!rg.i.a(this.timeZone, ((DateFormatInformation) other).timeZone)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Worked case: a true flag gives 31 + zone hash and a false flag gives 0 + zone hash,
            // so only the flag and the zone can make two hashes differ.
            int result = this.is24HourTimeFormat ? 1 : 0;
            int temp = (result != 0) ? 1 : 0;
            result = (temp * 31) + this.timeZone.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Produces text such as "DateFormatInformation(is24HourTimeFormat=true,
            // timeZone=Europe/London)", since a joda DateTimeZone prints as its ID.
            StringBuilder builder = androidx.activity.e_2.b("DateFormatInformation(is24HourTimeFormat=")
                    .append(this.is24HourTimeFormat)
                    .append(", timeZone=");
            return builder.append(this.timeZone).append(')').toString();
        }
    }
}
