/*
 * Value pair of a remote warning message and whether that warning has been seen. Equality, hash
 * and text form are all built from these two fields.
 */
package app.renvavex;

import androidx.activity.e_2;
import androidx.appcompat.widget.y0_2;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningMessage;

public final class RemoteWarningItem {
    public final RemoteWarningMessage message;
    public final boolean seen;

    public RemoteWarningItem(RemoteWarningMessage remoteWarningMessage, boolean seen) {
        this.message = remoteWarningMessage;
        this.seen = seen;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = this == obj;
        if (!same) {
            if (!(obj instanceof RemoteWarningItem)) {
                return false;
            }
            RemoteWarningItem remoteWarningItem = (RemoteWarningItem) obj;
            // The message is compared by reference, not by equals, so two distinct but equal
            // message objects make the items unequal even when seen matches.
            if (this.message != remoteWarningItem.message || this.seen != remoteWarningItem.seen) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a message hash of 5 with seen true gives 5 * 31 + 1 = 156. The message must
        // not be null, or this call throws.
        return (this.message.hashCode() * 31) + (this.seen ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = e_2.b("RemoteWarningItem(message=");
        builder.append(this.message);
        builder.append(", isSeen=");
        return y0_2.a(builder, this.seen, ')');
    }
}
