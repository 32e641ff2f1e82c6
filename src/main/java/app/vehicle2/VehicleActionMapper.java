/*
 * Maps one input to a reactive chain in one of two ways, chosen by kind. Kind 0 takes a UserInfo
 * and loads the attributes for the captured VIN from the VehicleRepository. It passes the result
 * to an AuthorizedRequestMapper holding the repository, pin, service type and user info. Any other
 * kind takes a PinVinId and sends a settings update with the new time through the presenter's
 * PelteVo repository. That branch then attaches a PelteVoActionConsumer built with the new time
 * and a PelteVoRollbackConsumer built with the old time.
 */
package app.vehicle2;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import peltevo.PelteVoActionConsumer;
import peltevo.PelteVoPresenter;
import peltevo.PelteVoRollbackConsumer;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public final class VehicleActionMapper implements io.reactivex.functions.m_2 {
    /**
     * 0 selects the vehicle-request branch; every other value selects the PelteVo branch, whose
     * four slots must then hold the presenter, new time, view and old time.
     */
    public final int kind;
    /**
     * Kept as Object so one class serves both branches; the casts in apply throw
     * ClassCastException if the slots do not match the kind.
     */
    public final Object target;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    public VehicleActionMapper(Object target, Object argument1, Object argument2, Object argument3, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                {
                    VehicleRepository this$0 = (VehicleRepository) this.target;
                    String $vin = (String) this.argument1;
                    String $pin = (String) this.argument2;
                    ServiceType $serviceType = (ServiceType) this.argument3;
                    UserInfo userInfo = (UserInfo) input;
                    rg.i.e(this$0, "this$0");
                    rg.i.e($vin, "$vin");
                    rg.i.e(userInfo, "userInfo");
                    // The attributes stream for the VIN is wrapped by io.reactivex.i.of and r(),
                    // and the resulting chain feeds AuthorizedRequestMapper through j_2 below.
                    io.reactivex.o it = io.reactivex.i.of(this$0.observeVehicleAttributesForVin($vin)).r();
                    AuthorizedRequestMapper result = new AuthorizedRequestMapper(this$0, $pin, $serviceType, userInfo);
                    return new io.reactivex.internal.operators.single.j_2<>(it, result);
                }
            default:
                {
                    PelteVoPresenter this$02 = (PelteVoPresenter) this.target;
                    BaseDateTime $newTime = (DateTime) this.argument1;
                    PelteVoPresenter.PelteVoView $view = (PelteVoPresenter.PelteVoView) this.argument2;
                    DateTime $oldTime = (DateTime) this.argument3;
                    PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) input;
                    rg.i.e(this$02, "this$0");
                    rg.i.e($newTime, "$newTime");
                    rg.i.e($view, "$view");
                    rg.i.e($oldTime, "$oldTime");
                    rg.i.e(pinVinId, "pinVinId");
                    // id, pin and VIN come from pinVinId, and newTime is sent as epoch
                    // milliseconds from Joda-Time's getMillis; uiScheduler is then passed to h.
                    io.reactivex.internal.operators.single.q it2 = this$02.pelteVoRepository.updateSettings(pinVinId.id, pinVinId.pin, pinVinId.vin, $newTime.getMillis()).h(this$02.uiScheduler);
                    PelteVoActionConsumer feature = new PelteVoActionConsumer($view, this$02, $newTime, 1);
                    // h_2 wraps the update with the newTime consumer, and f_2 then wraps that with
                    // the oldTime consumer; this last wrapper is what apply returns.
                    io.reactivex.internal.operators.single.h_2 function = new io.reactivex.internal.operators.single.h_2<>(it2, feature);
                    PelteVoRollbackConsumer onError = new PelteVoRollbackConsumer($view, this$02, $oldTime, 0);
                    return new io.reactivex.internal.operators.single.f_2<>(function, onError);
                }
        }
    }
}
