/*
 * One STOMP header as a key/value string pair. StompMessage.toFrame writes each header as a
 * key:value line.
 */
package app.utils;

import androidx.activity.e_2;

import telberio.ToggleMappingFunctions;

public final class StompHeader {

    public final String key;
    public final String value;

    public final int hashCode() {
        // Computes 31 * key hash + value hash, matching equals, which compares both fields.
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof StompHeader && rg.i.a(this.key, ((StompHeader) other).key) && rg.i.a(this.value, ((StompHeader) other).value);
    }

    public final String toString() {
        return ToggleMappingFunctions.j(e_2.b("StompHeader(key=").append(this.key).append(", value="), this.value, ')');
    }

    public StompHeader(String key, String value) {
        super();
        rg.i.e(key, "key");
        rg.i.e(value, "value");
        this.key = key;
        this.value = value;
    }
}
