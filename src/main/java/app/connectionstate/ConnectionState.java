/*
 * An immutable value pairing a connectivity flag with the ServiceSubscriptionBase it was loaded
 * with. Its equals and hashCode compare both parts.
 */
package app.connectionstate;

import androidx.activity.e_2;

import rg.i;

import app.syteno.ServiceSubscriptionBase;

public final class ConnectionState {
    public final boolean hasConnection;
    public final ServiceSubscriptionBase dataLoaded;

    public ConnectionState(boolean hasConnection, ServiceSubscriptionBase dataLoaded) {
        i.e(dataLoaded, "dataLoaded");
        this.hasConnection = hasConnection;
        this.dataLoaded = dataLoaded;
    }

    public String toString() {
        StringBuilder sb = e_2.b("HasConnectionAndDataLoaded(hasConnection=");
        sb.append(this.hasConnection);
        sb.append(", dataLoaded=");
        sb.append(this.dataLoaded);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The flag maps to 1 or 0, so the prefix is 31 when connected and 0 otherwise, and the
     * dataLoaded hash is added to it. An object whose dataLoaded hashes to 5 therefore gives 36
     * when connected and 5 when not.
     */
    public int hashCode() {
        int connectionHash = this.hasConnection ? 1 : 0;
        int result = (connectionHash != 0 ? 1 : connectionHash) * 31;
        return this.dataLoaded.hashCode() + result;
    }

    /**
     * The cheap boolean comparison runs first, so dataLoaded is compared through i.a only when
     * both flags match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionState)) {
            return false;
        }
        ConnectionState connectionState = (ConnectionState) other;
        if (this.hasConnection != connectionState.hasConnection) {
            return false;
        }
        return i.a(this.dataLoaded, connectionState.dataLoaded);
    }
}
