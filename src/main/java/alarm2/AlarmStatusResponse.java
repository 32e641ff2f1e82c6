/*
 * Holds two strings, status and endTime, exposed through getters, with equality, hash and text
 * form over both.
 */
package alarm2;

import rg.i;

public final class AlarmStatusResponse {

    @k3.b_2("status")
    private String status;

    @k3.b_2("endTime")
    private String endTime;

    public final String getEndTime() { return endTime; }

    public final String getStatus() {
        return status;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmStatusResponse)) {
            return false;
        }
        final AlarmStatusResponse that = (AlarmStatusResponse) other;
        // status is compared first and endTime only if the statuses match, both through i.a.
        if (!i.a(this.status, that.status)) {
            return false;
        }
        if (!i.a(this.endTime, that.endTime)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String thumbnailUrl = this.status;
        // A null field counts as 0, so an instance with both fields null hashes to 0. Otherwise
        // the result is status hash × 31 + endTime hash; for example, status "A" (hash 65) with a
        // null endTime gives 2015.
        int result = thumbnailUrl == null ? 0 : thumbnailUrl.hashCode();
        result = result * 31;
        thumbnailUrl = this.endTime;
        result += (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // Null fields print as null, for example AlarmStatusResponse(status=null, endTime=null).
        stringBuilder.append("AlarmStatusResponse(status=").append(this.status).append(", endTime=").append(this.endTime).append(')');
        return stringBuilder.toString();
    }
}
