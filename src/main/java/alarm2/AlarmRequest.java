/*
 * Immutable holder of one endTime string whose equality, hash and text form all depend on that
 * single field.
 */
package alarm2;

import rg.i;

public final class AlarmRequest {

    @k3.b_2("endTime")
    private final String endTime;

    public AlarmRequest(final String endTime) {
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmRequest)) {
            return false;
        }
        final AlarmRequest that = (AlarmRequest) other;
        if (!i.a(this.endTime, that.endTime)) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {
        final int iconResId;
        // Requests that are equal share one endTime, so its hash alone keeps hashCode consistent
        // with equals. endTime must be non-null here because hashCode is called on it directly.
        iconResId = this.endTime.hashCode();
        return iconResId;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // For endTime "X" this yields AlarmRequest(endTime=X). A null endTime prints as null.
        stringBuilder.append("AlarmRequest(endTime=").append(this.endTime).append(')');
        return stringBuilder.toString();
    }
}
