/*
 * Value type holding a standard's name and label, with equality, hashing and text built from both
 * fields; getType reports the name field.
 */
package com.prireto.jaguar.api.airquality;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;
import json.JsonFieldName;
import rg.Intrinsics;

public final class RawStandardData implements AirQualityStandard {
    @JsonFieldName("name")
    private final String name = null;
    @JsonFieldName("label")
    private final String label = null;

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the same field as getName, so the two always agree.
     */
    @Override
    public final String getType() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawStandardData)) {
            return false;
        }
        RawStandardData rawStandardData = (RawStandardData) obj;
        return Intrinsics.areEqual(this.name, rawStandardData.name) && Intrinsics.areEqual(this.label, rawStandardData.label);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so name "a" (hash 97) with a null label gives 97 * 31 = 3007.
        String str = this.name;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder b = e_2.b("RawStandardData(name=");
        b.append(this.name);
        b.append(", label=");
        return ToggleMappingFunctions.appendWithChar(b, this.label, ')');
    }
}
