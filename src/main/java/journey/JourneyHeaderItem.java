/*
 * Header row of a journey list: its type is the header layout id, and equality and hash depend
 * only on itemId, so any two headers with the same id are equal.
 */
package journey;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Objects;

public final class JourneyHeaderItem implements JourneyListItem {
    public final long itemId;

    public JourneyHeaderItem(long itemId) {
        this.itemId = itemId;
    }

    @Override // journey.JourneyListItem
    public final int getType() {
        return R.layout.journey_item_header;
    }

    @Override // journey.JourneyListItem
    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && JourneyHeaderItem.class == obj.getClass() && this.itemId == ((JourneyHeaderItem) obj).itemId;
    }

    @Override
    public final int hashCode() {
        // Objects.hash wraps the id in a one-element array, giving 31 + Long.hashCode(itemId); for
        // itemId 5 that is 36.
        return Objects.hash(Long.valueOf(this.itemId));
    }
}
