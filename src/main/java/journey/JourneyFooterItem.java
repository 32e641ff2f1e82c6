/*
 * Footer row of a journey list: it reports the footer layout as its type and compares by both item
 * id and loading state, so two footers with the same id but different states count as different
 * items.
 */
package journey;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Objects;

public final class JourneyFooterItem implements JourneyListItem {
    public final long itemId;
    /**
     * Not final and read by equals and hashCode, so changing it while the item is in a hash-based
     * collection leaves the item filed under its old hash.
     */
    public JourneysPresenter.LoadingState loadingState;

    public JourneyFooterItem(JourneysPresenter.LoadingState loadingState, long itemId) {
        this.loadingState = loadingState;
        this.itemId = itemId;
    }

    @Override // journey.JourneyListItem
    public final int getType() {
        return R.layout.journey_item_footer;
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
        if (obj == null || JourneyFooterItem.class != obj.getClass()) {
            return false;
        }
        JourneyFooterItem journeyFooterItem = (JourneyFooterItem) obj;
        return this.itemId == journeyFooterItem.itemId && this.loadingState == journeyFooterItem.loadingState;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal footers get equal hashes;
        // Objects.hash also accepts a null loadingState.
        return Objects.hash(this.loadingState, Long.valueOf(this.itemId));
    }
}
