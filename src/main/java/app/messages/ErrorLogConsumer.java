/*
 * One RxJava Consumer class serves many call sites, and each one chooses its behaviour through the
 * integer given to the constructor. accept switches on that fixed kind and casts the received
 * value to the type its branch expects. Depending on the kind, it then logs a Throwable with or
 * without a fixed message, logs a fixed progress line or a feature toggle's parameters, or only
 * casts and returns. An instance keeps its kind for life, so it performs the same action every
 * time. MessageService.sendMessage builds a kind-0 instance for the single it returns.
 */
package app.messages;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import logging.AppLogger;

public final class ErrorLogConsumer implements Consumer {
    // Selects which logging action this shared consumer performs.
    public final int kind;

    /**
     * Any int is accepted. A value outside 0 to 28, negative ones included, selects the default
     * branch rather than failing here.
     */
    public ErrorLogConsumer(int i2) {
        this.kind = i2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                AppLogger.logger.error(it);
                return;
            case 1:
                // The RemoteFunction is cast but not otherwise used, so the logged line is the
                // same for every value. The RemoteFunctionResponse in kind 2 is treated the same
                // way.
                RemoteFunction it2 = (RemoteFunction) obj;
                Object[] args = new Object[0];
                AppLogger.logger.log("onStopEvCharging In Progress", args);
                return;
            case 2:
                RemoteFunctionResponse it3 = (RemoteFunctionResponse) obj;
                Object[] args2 = new Object[0];
                AppLogger.logger.log("Wait for socket confirmation", args2);
                return;
            case 3:
                AppLogger.logger.error((Throwable) obj);
                return;
            case 4:
                // Kinds 4 to 6, 9, 11 to 18, 20, 22, 23 and 28 go through AppLogger.logError. The
                // other Throwable kinds call AppLogger.logger.error directly.
                AppLogger.logError((Throwable) obj);
                return;
            case 5:
                AppLogger.logError((Throwable) obj);
                return;
            case 6:
                AppLogger.logError((Throwable) obj);
                return;
            case 7:
                SwitchVersionToggleParameters switchVersionToggleParameters = (SwitchVersionToggleParameters) obj;
                // The format "[%s] %s" gets the REMOVE_VEHICLE toggle key, then the parameters'
                // toString. A null parameters value throws NullPointerException here.
                AppLogger.logger.log("[%s] %s", FeatureToggle.REMOVE_VEHICLE.getKey(), switchVersionToggleParameters.toString());
                return;
            case 8:
                AppLogger.logger.error((Throwable) obj, "Failed to fetch adts vehicle parameters");
                return;
            case 9:
                AppLogger.logError((Throwable) obj);
                return;
            case 10:
                // Only the cast happens and nothing is logged, yet a non-Boolean value still
                // throws ClassCastException. Kind 24 does the same with Unit.
                Boolean bool = (Boolean) obj;
                return;
            case 11:
                AppLogger.logError((Throwable) obj);
                return;
            case 12:
                AppLogger.logError((Throwable) obj);
                return;
            case 13:
                AppLogger.logError((Throwable) obj);
                return;
            case 14:
                AppLogger.logError((Throwable) obj);
                return;
            case 15:
                AppLogger.logError((Throwable) obj);
                return;
            case 16:
                AppLogger.logError((Throwable) obj);
                return;
            case 17:
                AppLogger.logError((Throwable) obj);
                return;
            case 18:
                AppLogger.logError((Throwable) obj);
                return;
            case 19:
                AppLogger.logger.error((Throwable) obj, "Ev climate stop state changed");
                return;
            case 20:
                AppLogger.logError((Throwable) obj);
                return;
            case 21:
                AppLogger.logger.error((Throwable) obj);
                return;
            case 22:
                AppLogger.logError((Throwable) obj);
                return;
            case 23:
                AppLogger.logError((Throwable) obj);
                return;
            case 24:
                Unit it4 = (Unit) obj;
                return;
            case 25:
                AppLogger.logger.error((Throwable) obj);
                return;
            case 26:
                AppLogger.logger.error((Throwable) obj, "Error getting core data");
                return;
            case 27:
                Object[] args3 = new Object[0];
                // An empty argument array goes with the fixed message, so no placeholders are
                // filled.
                AppLogger.logger.error((Throwable) obj, "Error showing vehicles", args3);
                return;
            case 28:
                AppLogger.logError((Throwable) obj);
                return;
            default:
                // Reached for every kind not listed above, for example 29 or -1.
                Throwable it5 = (Throwable) obj;
                AppLogger.logger.error(it5, "Problem loading remote warnings");
                return;
        }
    }
}
