package app.ui;

import static com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert.*;
import static org.junit.Assert.assertEquals;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelType;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** The rule behind the health list (job 14): which reported alerts apply to which drive and fuel. */
public class HealthAlertFilterTest {
    private static Set<VehicleHealthAlert> filter(VehicleType type, FuelType fuel, VehicleHealthAlert... alerts) {
        return HealthAlertFilter.filterHealthAlerts(new HashSet<>(EnumSet.of(alerts[0], alerts)), type, fuel);
    }

    @Test
    public void combustionVehicleDropsElectricAlertsAndPetrolDropsExhaustFluid() {
        assertEquals(EnumSet.of(OIL_LEVEL_LOW, WASHER_FLUID_LEVEL),
                filter(VehicleType.ICE, FuelType.PETROL, OIL_LEVEL_LOW, EV_CHARGE_FAULT, EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW, WASHER_FLUID_LEVEL));
        assertEquals(EnumSet.of(OIL_LEVEL_LOW, EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW),
                filter(VehicleType.ICE, FuelType.DIESEL, OIL_LEVEL_LOW, EV_CHARGE_FAULT, EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW));
    }

    @Test
    public void electrifiedVehiclesGetTheirOwnLowBatteryAlert() {
        assertEquals(EnumSet.of(BATTERY_LOW_BEV, TYRE_PRESSURE),
                filter(VehicleType.BEV, FuelType.EV, BATTERY_LOW, OIL_LEVEL_LOW, TYRE_PRESSURE));
        assertEquals(EnumSet.of(BATTERY_LOW_PHEV, OIL_LEVEL_LOW),
                filter(VehicleType.PHEV, FuelType.PHEV, BATTERY_LOW, OIL_LEVEL_LOW));
    }
}
