/*
 * Declares climate commands and a stream of RemoteButtonInteraction values. Every command takes a
 * non-null ClimateType and a nullable VehicleType. setClimateTemperature and setClimateLevel also
 * take an int, and applyClimateFlags and queueClimateFlags take three booleans. The nested
 * ClimateActionDefaults offers static overloads for six of the commands; each forwards to the
 * receiver with a null vehicle type, so implementations must accept null there. No shared state or
 * call order is fixed here; that is left to implementers.
 */
package app.climate.button;

public abstract interface ClimateActions {
    
    /**
     * Non-null by annotation, so callers may subscribe without a null check.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Observable<com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction> getInteractions();
    
    /**
     * Neither this method nor setClimateLevel has a ClimateActionDefaults overload, so callers
     * always pass a vehicle type argument, null allowed, together with the int.
     */
    public abstract void setClimateTemperature(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType, int setTempOn);
    
    public abstract void setClimateMode(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType);
    
    /**
     * The three booleans are positional: temperature, air conditioning, then windscreen. All three
     * share one type, so a swapped pair still compiles; keep this order when calling or
     * forwarding.
     */
    public abstract void applyClimateFlags(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, boolean setTempOn, boolean setAirConditioningOn, boolean setWindscreenOn, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType);
    
    public abstract void setClimateLevel(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType, int setTempOn);
    
    public abstract void setClimateZone(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType);
    
    public abstract void startClimate(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType);
    
    public abstract void stopClimate(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType);
    
    /**
     * Takes the same parameters in the same order as applyClimateFlags; the only difference is
     * which implementation method runs.
     */
    public abstract void queueClimateFlags(@org.jetbrains.annotations.NotNull()
    com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, boolean setTempOn, boolean setAirConditioningOn, boolean setWindscreenOn, @org.jetbrains.annotations.Nullable()
    com.prireto.jaguar.api.vehicle.VehicleType vehicleType);
    
    // Overloads that call the interface methods without a vehicle type.
    public static final class ClimateActionDefaults {
        
        /**
         * $this is the receiver. Each helper only forwards, so all behaviour comes from the
         * implementation, and a null $this throws NullPointerException at the call.
         */
        public static void startClimate(@org.jetbrains.annotations.NotNull()
        app.climate.button.ClimateActions $this, @org.jetbrains.annotations.NotNull()
        com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType) {
            $this.startClimate(climateType, null);
        }
        
        public static void stopClimate(@org.jetbrains.annotations.NotNull()
        app.climate.button.ClimateActions $this, @org.jetbrains.annotations.NotNull()
        com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType) {
            $this.stopClimate(climateType, null);
        }
        
        public static void queueClimateFlags(@org.jetbrains.annotations.NotNull()
        app.climate.button.ClimateActions $this, @org.jetbrains.annotations.NotNull()
        com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, boolean setTempOn, boolean setAirConditioningOn, boolean setWindscreenOn) {
            // The flags pass through unchanged and in order; only vehicleType is replaced by null.
            $this.queueClimateFlags(climateType, setTempOn, setAirConditioningOn, setWindscreenOn, null);
        }
        
        public static void applyClimateFlags(@org.jetbrains.annotations.NotNull()
        app.climate.button.ClimateActions $this, @org.jetbrains.annotations.NotNull()
        com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType, boolean setTempOn, boolean setAirConditioningOn, boolean setWindscreenOn) {
            $this.applyClimateFlags(climateType, setTempOn, setAirConditioningOn, setWindscreenOn, null);
        }
        
        public static void setClimateMode(@org.jetbrains.annotations.NotNull()
        app.climate.button.ClimateActions $this, @org.jetbrains.annotations.NotNull()
        com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType) {
            $this.setClimateMode(climateType, null);
        }
        
        public static void setClimateZone(@org.jetbrains.annotations.NotNull()
        app.climate.button.ClimateActions $this, @org.jetbrains.annotations.NotNull()
        com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType climateType) {
            $this.setClimateZone(climateType, null);
        }
    }
}
