/*
 * Holds a fixed pair of a connectivity status and a refresh status, with value equality, a hash
 * combining both and a labelled text form.
 */
package app.status;

import androidx.activity.e_2;

import app.main2.RefreshStatusUseCase;
import com.prireto.jaguar.usecase.ApplicationConnectivityStatus;

import rg.i;

public final class StolenStatusHolder {
    public final ApplicationConnectivityStatus connectionStatus;
    public final RefreshStatusUseCase.RefreshStatus refreshStatus;

    public StolenStatusHolder(ApplicationConnectivityStatus connectionStatus, RefreshStatusUseCase.RefreshStatus refreshStatus) {
        i.e(connectionStatus, "connectionStatus");
        i.e(refreshStatus, "refreshStatus");
        this.connectionStatus = connectionStatus;
        this.refreshStatus = refreshStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StolenStatusHolder)) {
            return false;
        }
        StolenStatusHolder stolenStatusHolder = (StolenStatusHolder) other;
        // Connectivity statuses are compared by identity, so two holders match only when they
        // share the same status instance; the refresh status is then checked through i.a.
        if (this.connectionStatus != stolenStatusHolder.connectionStatus) {
            return false;
        }
        return i.a(this.refreshStatus, stolenStatusHolder.refreshStatus);
    }

    @Override
    public final int hashCode() {
        // 31 times the connectivity hash plus the refresh hash, wrapping on int overflow; e.g.
        // hashes 1 and 4 give 35.
        return this.refreshStatus.hashCode() + (this.connectionStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = e_2.b("StolenStatusHolder(connectionStatus=");
        // Fields follow in constructor order, each after its label, and a ')' closes the text.
        builder.append(this.connectionStatus);
        builder.append(", refreshStatus=");
        builder.append(this.refreshStatus);
        builder.append(')');
        return builder.toString();
    }
}
