/*
 * Value type read from JSON that names one PM2.5 band by a label and integer min and max bounds.
 * Equality and hashing cover all three fields.
 */
package com.prireto.jaguar.api.remote.cac;

import androidx.activity.e_2;
import app.datechooser.HashUtils;
import intrinsics.Intrinsics;
import json.JsonFieldName;
import text.StringBuilderHelper;

public final class RawOffBoardPm25Range {
    @JsonFieldName("label")
    private final String label;
    @JsonFieldName("min")
    private final int min;
    @JsonFieldName("max")
    private final int max;

    /**
     * These are the values an instance has unless deserialization overwrites them: an empty label,
     * min 0 and max Integer.MAX_VALUE.
     */
    public RawOffBoardPm25Range() {
        this.label = "";
        this.min = 0;
        this.max = Integer.MAX_VALUE;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RawOffBoardPm25Range)) return false;
        RawOffBoardPm25Range other = (RawOffBoardPm25Range)object;
        // Two ranges are equal only when label, min and max all match; the label is checked first,
        // then min, then max.
        return !Intrinsics.areEqual(this.label, other.label) ? false : (this.min != other.min ? false : this.max == other.max);
    }

    @Override
    public final int hashCode() {
        // Starts from the label's hash times 31, folds in min through HashUtils.combine, then adds
        // the hash of max. It relies on label being non-null.
        int result = this.label.hashCode() * 31;
        result = HashUtils.combine(this.min, result, 31);
        return Integer.hashCode(this.max) + result;
    }

    @Override
    public final String toString() {
        // For label Good, min 0 and max 12, this builds RawOffBoardPM25Range(label=Good, min=0,
        // max=12).
        return StringBuilderHelper.appendAndBuild(e_2.b("RawOffBoardPM25Range(label=").append(this.label).append(", min=")
                .append(this.min).append(", max="), this.max, ')');
    }
}
