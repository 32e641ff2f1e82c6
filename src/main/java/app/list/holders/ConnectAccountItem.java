/*
 * One account row in a connect-accounts list, carrying key, title, subtitle, icon URL, an enabled
 * flag and a swipe state. SwipeItemHolder reads these fields and changes swipeState in place.
 */
package app.list.holders;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Objects;

public final class ConnectAccountItem implements ListItem {
    public boolean enabled;
    public String iconUrl;
    public String key;
    public String subtitle;
    /**
     * New items start in NONE; SwipeItemHolder later sets LATCHED or DELETING here.
     */
    public JourneyDetailsItem.SwipeState swipeState = JourneyDetailsItem.SwipeState.NONE;
    public String title;

    public ConnectAccountItem(String key, String title, String subtitle, String iconUrl, boolean enabled) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConnectAccountItem.class != obj.getClass()) {
            return false;
        }
        ConnectAccountItem connectAccountItem = (ConnectAccountItem) obj;
        if (!Objects.equals(this.key, connectAccountItem.key) || !Objects.equals(this.title, connectAccountItem.title) || !Objects.equals(this.subtitle, connectAccountItem.subtitle) || !Objects.equals(this.iconUrl, connectAccountItem.iconUrl) || !Objects.equals(Boolean.valueOf(this.enabled), Boolean.valueOf(connectAccountItem.enabled)) || !Objects.equals(this.swipeState, connectAccountItem.swipeState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getType() {
        return R.layout.connect_accounts_list_item;
    }
}
