/*
 * One object serving two roles. test picks a condition by caseId and casts the item to the type
 * that case expects: boolean flags, negations, enum comparisons and status checks. accept ignores
 * caseId and logs any throwable through AppLogger.
 */
package app.remote2;

import animation.TouchEventData;
import app.di7.VehicleClickedInfo;
import com.prireto.jaguar.animation.TouchEvent;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.update.AppVersionStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logger.AppLogger;

public final class ResultFilter implements io.reactivex.functions.n_2, io.reactivex.functions.Consumer {
    public final int caseId;

    public ResultFilter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object obj) {
        // accept behaves the same for every caseId; a null argument fails the check before
        // anything is logged.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AppLogger.INSTANCE.error(throwable);
    }

    @Override
    public final boolean test(Object obj) {
        // z stays false unless case 8 or case 11 sets it.
        boolean z = false;
        switch (this.caseId) {
            case 0:
                // Passes only statuses that are not unlocked.
                return !((VehicleStatus) obj).getSecurityStatus().isUnlocked();
            case 1:
                // Passes any RemoteFunction whose state is anything other than IN_PROGRESS.
                return ((RemoteFunction) obj).state != RemoteFunction.State.IN_PROGRESS;
            case 2:
                return !((Boolean) obj).booleanValue();
            case 3:
                return ((Boolean) obj).booleanValue();
            case 4:
                return ((Boolean) obj).booleanValue();
            case 5: {
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return !value.booleanValue();
            }
            case 6: {
                String pin = (String) obj;
                Intrinsics.checkNotNullParameter(pin, "pin");
                // Passes only a non-empty PIN; null is already rejected by the check above.
                return !Intrinsics.areEqual("", pin);
            }
            case 8: {
                PelteVoFeature feature = (PelteVoFeature) obj;
                Intrinsics.checkNotNullParameter(feature, "pelteVoFeature");
                if (feature == PelteVoFeature.SCHEDULE) {
                    z = true;
                }
                return z;
            }
            case 9:
                return !((Boolean) obj).booleanValue();
            case 10:
                return ((Boolean) obj).booleanValue();
            case 11: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                if (((CacButtonPresenter.ViewState) pair.getSecond()) == CacButtonPresenter.ViewState.IDLE) {
                    z = true;
                }
                return z;
            }
            case 12:
                return ((TouchEventData) obj).event == TouchEvent.RELEASED;
            case 13:
                return ((Boolean) obj).booleanValue();
            case 14:
                // Passes messages for either of the two service names and drops all others.
                return ((ServiceMessage) obj).getServiceName() == ServiceName.ICEDT || ((ServiceMessage) obj).getServiceName() == ServiceName.CP;
            case 15:
                return ((AppVersionStatus) obj) == AppVersionStatus.NOT_ALLOWED;
            case 16:
                return !((VehicleClickedInfo) obj).isProvisioning;
            // There is no case 7, so id 7, every id above 16 and any negative id reach this
            // default and cast the item to Auth.
            default:
                return ((Auth) obj).isValid();
        }
    }
}
