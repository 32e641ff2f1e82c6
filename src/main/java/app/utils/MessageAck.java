/*
 * Immutable holder of one message id; equality and hash code depend on that id alone.
 */
package app.utils;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;

public final class MessageAck {

    public final String messageId;

    public final int hashCode() {
        return this.messageId.hashCode();
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof MessageAck && rg.i.a(this.messageId, ((MessageAck) other).messageId);
    }

    public final String toString() {
        return ToggleMappingFunctions.j(e_2.b("NewStompMessageAck(messageId="), this.messageId, ')');
    }

    public MessageAck(String messageId) {
        super();
        // hashCode() calls messageId.hashCode() directly, so the id has to be non-null.
        rg.i.e(messageId, "messageId");
        this.messageId = messageId;
    }
}
