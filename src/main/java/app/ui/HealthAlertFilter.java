package app.ui;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Filters the vehicle health alerts on the basis of fuel type and vehicle type.
 *
 * For FuelType `Petrol` & `EV`, it removes DEF & DPF alerts from vehicle health list.
 *
 * For vehicle types `ICE`, `PHEV` and `BEV`, alerts that are not valid for the vehicle type are removed.
 *
 * For vehicle types other than `ICE`, BATTERY_LOW is replaced by the vehicle type specific alert.
 */
public final class HealthAlertFilter {

    /**
     * This method will filter health status alert on the basis of vehicle type & fuel type.
     *
     * @param healthStatus : HealthAlerts
     * @param vehicleType : ICE, PHEV, BEV
     * @param fuelType : Petrol, EV
     * @return HashSet<VehicleHealthAlert>
     */

    public static HashSet<VehicleHealthAlert> filterHealthAlerts(Set<VehicleHealthAlert> healthStatus, VehicleType vehicleType, FuelType fuelType) {
        rg.i.e(healthStatus, "healthStatus");
        rg.i.e(vehicleType, "vehicleType");
        rg.i.e(fuelType, "fuelType");

        // All filtering works on this copy, so the caller's set is never changed. An empty input
        // gives an empty result.
        HashSet<VehicleHealthAlert> filteredList = (HashSet<VehicleHealthAlert>) new HashSet(healthStatus);

        // DEF and DPF alerts are dropped for PETROL and EV whatever the vehicle type, before the
        // vehicle-type filter runs.
        if(fuelType == FuelType.PETROL || fuelType == FuelType.EV){
            Iterator iterator = filteredList.iterator();
            while(iterator.hasNext()){
                VehicleHealthAlert status = (VehicleHealthAlert) iterator.next();
                if(status.isDEF() || status.isDPF()) {
                    iterator.remove();
                }
            }
        }

        // Vehicle types other than ICE, PHEV and BEV keep every alert at this step.
        switch(vehicleType){
            case ICE -> {
                Iterator iterator = filteredList.iterator();
                while(iterator.hasNext()){
                    VehicleHealthAlert status = (VehicleHealthAlert) iterator.next();
                    if(!status.isAlertValidForICE())
                        iterator.remove();
                }
            }
            case PHEV -> {
                Iterator iterator = filteredList.iterator();
                while(iterator.hasNext()){
                    VehicleHealthAlert status = (VehicleHealthAlert) iterator.next();
                    if(!status.isAlertValidForPHEV())
                        iterator.remove();
                }
            }
            case BEV -> {
                Iterator iterator = filteredList.iterator();
                while(iterator.hasNext()){
                    VehicleHealthAlert status = (VehicleHealthAlert) iterator.next();
                    if(!status.isAlertValidForBEV())
                        iterator.remove();
                }
            }
            default -> {
            }
        }

        // Replace the generic low battery alert with the one for the vehicle type
        if(vehicleType != VehicleType.ICE) {
            filteredList = new HashSet(filteredList);
            // BATTERY_LOW is swapped only if it survived the validity filter above. Non-ICE types
            // other than PHEV and BEV lose it with nothing added in its place.
            if (filteredList.contains(VehicleHealthAlert.BATTERY_LOW)) {
                filteredList.remove(VehicleHealthAlert.BATTERY_LOW);
                switch (vehicleType) {
                    case PHEV -> {
                        filteredList.add(VehicleHealthAlert.BATTERY_LOW_PHEV);
                    }
                    case BEV -> {
                        filteredList.add(VehicleHealthAlert.BATTERY_LOW_BEV);
                    }
                }
            }
        }

        return filteredList;
    }
}
