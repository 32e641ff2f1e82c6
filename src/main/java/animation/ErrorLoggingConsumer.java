/*
 * Routes each value from an RxJava stream to a logging action chosen by an integer code fixed at
 * construction. accept switches on that code and does one of five things: log the received
 * Throwable with a fixed message, hand it to AppLogger.logThrowable, write a debug line, ignore
 * the value, or throw. Most branches cast the argument to Throwable, so each code must be paired
 * with a stream that emits what its branch expects. Case 7 expects toggle parameters instead, and
 * the debug-only and silent branches never read the argument.
 */
package animation;

import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;
import logging.AppLogger;

public class ErrorLoggingConsumer implements Consumer {
    /**
     * Chooses the branch in accept. It is assigned once in the constructor and never changed, so
     * an instance behaves the same way on every call.
     */
    public final int action;

    public ErrorLoggingConsumer(int i) {
        this.action = i;
    }

    @Override
    public final void accept(Object obj) {
        // Codes 12, 19 and 28 drop the value without logging. Code 20, negative codes and codes
        // above 28 have no case of their own and fall through to the default message.
        switch (this.action) {
            case 0:
                AppLogger.tree.error((Throwable) obj, "Touch consumer was terminated");
                return;
            case 1:
                AppLogger.tree.error((Throwable) obj, "Failed to show notification");
                return;
            case 2:
                AppLogger.tree.error((Throwable) obj, "Error setting GM settings");
                return;
            case 3:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 4:
                AppLogger.tree.debug("RemoteConfig: fetchData triggered [App]");
                return;
            case 5:
                AppLogger.tree.error((Throwable) obj, "Failed to fetch Delete Account parameters");
                return;
            case 6:
                AppLogger.tree.error((Throwable) obj, "Failed to fetch waua vehicle parameters");
                return;
            case 7:
                {
                    // Here the argument is the parameters object rather than a Throwable, and its
                    // toString is logged under the feature toggle's key.
                    SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) obj;
                    AppLogger.tree.debug("[%s]: %s", FeatureToggle.ADTS_ADD_VEHICLE.getKey(), parameters.toString());
                    return;
                }
            case 8:
                AppLogger.tree.error((Throwable) obj, "Failed to fetch aqi parameters");
                return;
            case 9:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 10:
                // This branch throws instead of logging, so the exception leaves accept and
                // reaches whatever stream invoked this consumer.
                throw new RuntimeException("Test crash from debug menu");
            case 11:
                AppLogger.tree.error((Throwable) obj, "Error reading vehicle status value ");
                return;
            case 12:
                return;
            case 13:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 14:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 15:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 16:
                AppLogger.tree.error((Throwable) obj);
                return;
            case 17:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 18:
                AppLogger.tree.debug("onViewModelChanged()");
                return;
            case 19:
                return;
            case 21:
                AppLogger.tree.error((Throwable) obj, "Climate Service State Changed ");
                return;
            case 22:
                AppLogger.tree.error((Throwable) obj, "Error resetting remote warnings");
                return;
            case 23:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 24:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 25:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 26:
                AppLogger.tree.error((Throwable) obj);
                return;
            case 27:
                AppLogger.logThrowable((Throwable) obj);
                return;
            case 28:
                return;
            default:
                // Every unlisted code ends here and still casts the argument to Throwable, so a
                // stream paired with such a code must emit throwables.
                AppLogger.tree.error((Throwable) obj, "Fetch min data failed");
                return;
        }
    }
}
