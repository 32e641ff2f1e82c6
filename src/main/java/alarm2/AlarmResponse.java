/*
 * Carries five strings (id, created, startTime, endTime and status), with getters for three of
 * them and equality, hash and text form over all five. Nothing in the class assigns the fields, so
 * values reach them only from outside its own code.
 */
package alarm2;

import rg.i;

public final class AlarmResponse {

    @k3.b_2("id")
    private String id;

    @k3.b_2("created")
    private String created;

    @k3.b_2("startTime")
    private String startTime;

    @k3.b_2("endTime")
    private String endTime;

    @k3.b_2("status")
    private String status;

    public final String getEndTime() { return endTime; }

    public final String getId() { return id;}

    public final String getStatus() { return status; }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmResponse)) {
            return false;
        }
        final AlarmResponse that = (AlarmResponse) other;
        // Fields are compared in declaration order through i.a, and the first mismatch returns
        // false without checking the rest.
        if (!i.a(this.id, that.id)) {
            return false;
        }
        if (!i.a(this.created, that.created)) {
            return false;
        }
        if (!i.a(this.startTime, that.startTime)) {
            return false;
        }
        if (!i.a(this.endTime, that.endTime)) {
            return false;
        }
        if (!i.a(this.status, that.status)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, giving id·31⁴ + created·31³ +
        // startTime·31² + endTime·31 + status, with int overflow wrapping. Every field must be
        // non-null, since each field's hashCode is called directly.
        int result = this.id.hashCode() * 31;
        result = (result + this.created.hashCode()) * 31;
        result = (result + this.startTime.hashCode()) * 31;
        result = (result + this.endTime.hashCode()) * 31;
        return this.status.hashCode() + result;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // Lists all five fields in declaration order, for example AlarmResponse(id=...,
        // created=..., startTime=..., endTime=..., status=...). Null fields print as null.
        stringBuilder.append("AlarmResponse(id=").append(this.id).append(", created=").append(this.created).append(", startTime=").append(this.startTime).append(", endTime=").append(this.endTime).append(", status=").append(this.status).append(')');
        return stringBuilder.toString();
    }
}
