/*
 * An RxJava Consumer whose type, fixed at construction, selects one branch of accept. Cases 0 to
 * 25 and a default each cast the item to the class that branch expects (Throwable for most,
 * otherwise RemoteFunction, SwitchVersionToggleParameters or UnitsOfMeasurement) and make one
 * logging call through jl.a_2. One instance serves one purpose, so a stream needs its own instance
 * built with the matching type.
 */
package animation;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

import app.units.UnitsOfMeasurement;

/* Shared consumer; the type passed in picks what is logged. */
public final class LoggingConsumer implements Consumer {
    /**
     * Never changes after construction; any value outside 0 to 25 falls to the default branch,
     * which treats the item as a Throwable.
     */
    public final int type;

    public LoggingConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object t) {
        // Each case casts t without a check, so an item of a different class than the chosen case
        // expects throws ClassCastException inside accept.
        switch (type) {
            case 0:
                jl.a_2.a.f((Throwable) t, "Move consumer was terminated", new Object[0]);
                return;
            case 1: {
                RemoteFunction function = (RemoteFunction) t;
                jl.a_2.a.a("onStartEvCharging Not In Progress", new Object[0]);
                return;
            }
            case 2:
                jl.a_2.a((Throwable) t);
                return;
            case 3:
                jl.a_2.a((Throwable) t);
                return;
            case 4:
                jl.a_2.a((Throwable) t);
                return;
            case 5: {
                SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) t;
                // The appended pieces put the DELETE_ACCOUNT toggle key between '[' and "]: ",
                // then the parameters through their toString.
                jl.a_2.a.a(e.a_2.c('[').append(FeatureToggle.DELETE_ACCOUNT.getKey()).append("]: ")
                        .append(parameters).toString());
                return;
            }
            case 6:
                // Uses the same [key]: value layout as case 5, built here with a %s format and the
                // WAUA toggle key.
                jl.a_2.a.a("[%s]: %s", FeatureToggle.WAUA.getKey(), ((SwitchVersionToggleParameters) t).toString());
                return;
            case 7:
                jl.a_2.a.f((Throwable) t, "Failed to fetch Handle stale data parameters");
                return;
            case 8: {
                SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) t;
                // Uses the same layout as case 5 with the AQI toggle key.
                jl.a_2.a.a(e.a_2.c('[').append(FeatureToggle.AQI.getKey()).append("]: ").append(parameters)
                        .toString());
                return;
            }
            case 9:
                jl.a_2.a((Throwable) t);
                return;
            case 10:
                jl.a_2.a.e((Throwable) t);
                return;
            case 11:
                jl.a_2.a((Throwable) t);
                return;
            case 12: {
                Throwable th = (Throwable) t;
                // Only the throwable's message is logged, without its stack trace; a null message
                // is appended as the text null.
                String s = androidx.activity.e_2.b("Toggling Service Mode error ").append(th.getMessage())
                        .toString();
                jl.a_2.a.d(s, new Object[0]);
                return;
            }
            case 13:
                jl.a_2.a((Throwable) t);
                return;
            case 14:
                jl.a_2.a((Throwable) t);
                return;
            case 15:
                jl.a_2.a((Throwable) t);
                return;
            case 16:
                jl.a_2.a((Throwable) t);
                return;
            case 17:
                jl.a_2.a((Throwable) t);
                return;
            case 18:
                jl.a_2.a.f((Throwable) t, "Climate off user interaction");
                return;
            case 19:
                jl.a_2.a((Throwable) t);
                return;
            case 20:
                jl.a_2.a((Throwable) t);
                return;
            case 21:
                jl.a_2.a((Throwable) t);
                return;
            case 22:
                jl.a_2.a.f((Throwable) t, "Error getting vehicle attributes");
                return;
            case 23:
                jl.a_2.a((Throwable) t);
                return;
            case 24:
                // Concatenation uses the units value's toString; a null item prints as null.
                jl.a_2.a.a("New value emitted: " + ((UnitsOfMeasurement) t), new Object[0]);
                return;
            case 25:
                jl.a_2.a((Throwable) t);
                return;
            default:
                // Types without a case of their own, and types 2 to 4 and other bare cases, all
                // end in this same single-argument call.
                jl.a_2.a((Throwable) t);
                return;
        }
    }
}
