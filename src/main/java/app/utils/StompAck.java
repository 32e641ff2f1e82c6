/*
 * Value pairing a device id with a list of message ids; equality and hash code use both fields.
 */
package app.utils;

import androidx.activity.e_2;
import androidx.fragment.app.t0_2;

import java.util.ArrayList;
import java.util.List;

public final class StompAck {

    public final String deviceId;
    public final List<String> messageIds;

    public final int hashCode() {
        // The list hash follows List.hashCode and so depends on order: the same ids in another
        // order hash differently.
        return (this.deviceId.hashCode() * 31 + this.messageIds.hashCode());
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof StompAck && rg.i.a(this.deviceId, ((StompAck) other).deviceId) && rg.i.a(this.messageIds, ((StompAck) other).messageIds);
    }

    public final String toString() {
        return t0_2.b(e_2.b("Ack(deviceId=").append(this.deviceId).append(", messageIds="), this.messageIds, ')');
    }

    public StompAck(String deviceId, ArrayList messageIds) {
        super();
        rg.i.e(deviceId, "deviceId");
        this.deviceId = deviceId;
        // The list passed in becomes the field as is, so later changes to it show through this
        // object.
        this.messageIds = messageIds;
    }
}
