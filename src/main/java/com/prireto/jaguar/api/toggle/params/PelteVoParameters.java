/*
 * Decides whether a remotely configured feature applies to a given vehicle, using a restricted
 * flag, a list of market labels and a list of model-year entries that each pair years with vehicle
 * type codes. isActive reads all three together with the vehicle's label, code and model vehicle
 * code. The constructor stores the lists exactly as given.
 */
package com.prireto.jaguar.api.toggle.params;

import androidx.annotation.Keep;

import json.JsonFieldName;
import app.toggle.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PelteVoParameters {

    /**
     * One model-year entry matches when its year list is empty or holds the vehicle's code, and
     * its type-code list is empty or holds the vehicle's type code, ignoring case.
     */
    @Keep
    public class ModelYears  {

        @JsonFieldName("year")
        public List<Integer> year;
        @JsonFieldName("vehicleTypeCodes")
        public List<String> vehicleTypeCodes;

        public ModelYears(List<Integer> year, List<String> vehicleTypeCodes) {
            this.year = year;
            this.vehicleTypeCodes = vehicleTypeCodes;
        }

        /**
         * Returns a new upper-cased list so the comparison in isActive ignores case, e.g. ["ab1"]
         * becomes ["AB1"]; a null list yields an empty list.
         */
        public List<String> getFormattedVehicleTypeCodes() {
            List<String> output = new ArrayList<>();
            if (vehicleTypeCodes != null) {
                for (String code : vehicleTypeCodes) {
                    output.add(code.toUpperCase());
                }
            }
            return output;
        }

        /**
         * An entry with either list null can never match in isActive, which checks the same two
         * fields itself.
         */
        public boolean hasNullFields() {
            return year == null || vehicleTypeCodes == null;
        }
    }

    @JsonFieldName("restricted")
    private final boolean restricted;

    @JsonFieldName("markets")
    private final List<String> markets;

    @JsonFieldName("modelYears")
    private final List<ModelYears> modelYears;

    public PelteVoParameters(boolean isRestricted, List<String> markets, List<ModelYears> modelYears) {
        restricted = isRestricted;
        this.markets = markets;
        this.modelYears = modelYears;
    }

    public List<String> getMarkets() {
        return markets;
    }

    public List<ModelYears> getModelYears() {
        return modelYears;
    }

    /**
     * Unrestricted parameters are active for every vehicle, even with null lists; restricted
     * parameters with either list null are inactive for every vehicle.
     */
    public boolean isActive(VehicleInfo vehicle) {

        // Restricted parameters apply only to the listed markets and to vehicles
        // matching at least one model year entry; empty lists match everything.

        if (restricted && (markets == null || modelYears == null)) {
            return false;
        }
        if (!restricted) {
            return true;
        }

        // The market check runs first: a vehicle whose label is missing from a non-empty markets
        // list is rejected before any model year is examined.
        if (!markets.isEmpty()) {
            if (!markets.contains(vehicle.getLabel())) {
                return false;
            }
        }
        if (modelYears.isEmpty()) {
            return true;
        }
        for (ModelYears remoteModelYear : modelYears) {

            // Entries are tried in order and the first full match wins; e.g. year [] with codes
            // ["X1"] matches any year for a vehicle code of x1 or X1.
            if (remoteModelYear.year != null
                    && (remoteModelYear.year.isEmpty() || remoteModelYear.year.contains(vehicle.getCode()))) {
                if (remoteModelYear.vehicleTypeCodes != null
                        && (remoteModelYear.vehicleTypeCodes.isEmpty()
                        || remoteModelYear.getFormattedVehicleTypeCodes().contains(vehicle.getModel().getVehicleCode().toUpperCase()))) {
                    return true;
                }
            }

        }
        // Reached when no entry matched, which includes the case where every entry has a null
        // list.
        return false;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
