/*
 * Maps each VIN to its list of RemoteWarning records, and the map field carries a JsonFieldName
 * annotation.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonFieldName;

@Keep
public class RenvaVex {

	@JsonFieldName("renvaVexMap")
	private Map<String, List<RemoteWarning>> renvaVexMap;

	public RenvaVex() {
		renvaVexMap = new HashMap<>();
	}

	/**
	 * Never returns null. A VIN with no entry gets a new empty list that is stored in the map, so
	 * changes to the returned list remain in this object.
	 */
	public List<RemoteWarning> get(String vin) {

		if (!renvaVexMap.containsKey(vin)) {
			renvaVexMap.put(vin, new ArrayList<RemoteWarning>());
		}

		return renvaVexMap.get(vin);
	}

	/**
	 * Replaces the whole list for the VIN.
	 */
	public void put(String vin, List<RemoteWarning> renvaVex) {
		renvaVexMap.put(vin, renvaVex);
	}
}
