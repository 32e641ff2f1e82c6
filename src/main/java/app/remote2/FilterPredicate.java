/*
 * Collects RxJava filter predicates in one class, with the constructor's kind choosing which test
 * runs on each emitted value. Each case casts the value to its expected type, so a kind paired
 * with the wrong stream fails with a ClassCastException. Any kind outside 0 to 17 uses the
 * default, which tests a VehicleViewState.
 */
package app.remote2;

import android.graphics.RectF;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.ServiceState;
import com.prireto.jaguar.api.socket.ServiceMessage;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.service.ServiceToggleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.usecase.remote.VehicleViewState;

import java.lang.reflect.Type;

/* Stream filter predicates, chosen by kind. */
public final class FilterPredicate implements io.reactivex.functions.Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Several kinds share a test. Kinds 3, 5, 14, 15 and 17 pass true values, and kinds 4, 12
        // and 13 pass false ones.
        switch (this.kind) {
            case 0:
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                // Kind 0 asks the function whether it is in progress, while kind 1 compares its
                // state to IN_PROGRESS directly.
                return remoteFunction.isInProgress();
            case 1:
                return ((RemoteFunction) obj).state == RemoteFunction.State.IN_PROGRESS;
            case 2:
                ServiceMessage serviceMessage = (ServiceMessage) obj;
                ServiceMessage.Attachment attachment = serviceMessage.getAttachment();
                // A message without an attachment passes null as the content type to rg.i.a,
                // together with the fixed media type string.
                return rg.i.a("application/wirelesscar.CabinAirCleaning-v1+json", attachment != null ? attachment.getContentType(): null);
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Type type = VehicleRepository.vehicleAttributesListType;
                return booleanValue;
            case 4:
                return !((Boolean) obj).booleanValue();
            case 5:
                return ((Boolean) obj).booleanValue();
            case 6:
                return ((ServiceToggleStatus) obj) == ServiceToggleStatus.NONE;
            case 7:
                // A request whose time is exactly 0 ms, the epoch, is rejected. Any other time,
                // even a negative one, passes.
                return ((ServiceTogglePresenter.ToggleRequest) obj).request.getTime().getMillis() != 0;
            case 8:
                return ((ServiceState) obj) == ServiceState.IDLE;
            case 9:
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) obj;
                return functionState.function.serviceAction instanceof ServiceAction.ServiceActionHonk;
            case 10:
                Temperature temperature = (Temperature) obj;
                return !temperature.isChanged();
            case 11:
                LockUnlockButtonPresenter.WidgetState widgetState = (LockUnlockButtonPresenter.WidgetState) obj;
                RectF rectF = LockUnlockButtonPresenter.lockedBounds;
                // Only widget states whose view state is idle pass.
                return widgetState.viewState.isIdle();
            case 12:
                return !((Boolean) obj).booleanValue();
            case 13:
                return !((Boolean) obj).booleanValue();
            case 14:
                Boolean bool = (Boolean) obj;
                return bool.booleanValue();
            case 15:
                return ((Boolean) obj).booleanValue();
            case 16:
                return !((Auth) obj).isValid();
            case 17:
                Boolean bool2 = (Boolean) obj;
                return bool2;
            default:
                VehicleViewState vehicleViewState = (VehicleViewState) obj;
                // Every view state except IGNORE passes.
                return vehicleViewState != VehicleViewState.IGNORE;
        }
    }
}
