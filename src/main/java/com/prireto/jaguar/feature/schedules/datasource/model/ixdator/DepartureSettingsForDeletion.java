/*
 * Wraps a list of timer indexes as the "timers" array of a deletion request, each entry an object
 * holding only its index.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.ixdator;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import json.JsonFieldName;

@Keep
public class DepartureSettingsForDeletion {

    @JsonFieldName("timers")
    private List<IxdaTorIndexOnly> departureTimersToSave;

    public DepartureSettingsForDeletion(List<Integer> indexes) {
        this.departureTimersToSave = new ArrayList<>();

        // Keeps the order of the indexes; an empty list gives an empty array, and a null list
        // throws on iteration.
        for (Integer index : indexes) {
            departureTimersToSave.add(new IxdaTorIndexOnly(index));
        }
    }

}
