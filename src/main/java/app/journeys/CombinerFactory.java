/*
 * Combines three values into one object, with the constructor's index choosing the result type.
 * Index 0 builds JourneysPresenter.JourneysData from a user info, a list and vehicle attributes.
 * Any other index builds ActivateServicesUseCase.Params from a token, a service list and a vin.
 */
package app.journeys;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;

import io.reactivex.functions.g;

import java.util.List;

import rg.i;

import app.main2.ActivateServicesUseCase;

public final class CombinerFactory implements g {
    public final int index;

    public CombinerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Every index other than 0 takes the default branch, so 1 and 7 behave alike.
        switch (this.index) {
            case 0:
                return new JourneysPresenter.JourneysData((UserInfo) obj, (List) obj2, (VehicleAttributes) obj3);
            default:
                String token = (String) obj;
                List services = (List) obj2;
                String vin = (String) obj3;
                i.e(token, "token");
                i.e(services, "services");
                i.e(vin, "vin");
                // The arguments arrive as token, services, vin, but Params takes vin first, then
                // token, then services.
                return new ActivateServicesUseCase.Params(vin, token, services);
        }
    }
}
