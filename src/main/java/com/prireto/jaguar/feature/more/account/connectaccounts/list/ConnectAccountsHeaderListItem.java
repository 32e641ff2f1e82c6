/*
 * Two section headers for the connect-accounts list, each holding the string resource of its
 * title; both report the same header layout as their list item type, so one view type renders
 * either.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.list;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.list.holders.ListItem;

public enum ConnectAccountsHeaderListItem implements ListItem {
    CONNECTED(R.string.more_connect_accounts_connected),
    AVAILABLE(R.string.more_connect_accounts_available);

    private int headerTextResId;

    ConnectAccountsHeaderListItem(int headerText) {
        this.headerTextResId = headerText;
    }

    /**
     * Maps a connected flag to its header: true gives CONNECTED, false gives AVAILABLE.
     */
    public static ConnectAccountsHeaderListItem getHeaderForItem(boolean isConnected) {
        if (isConnected) {
            return CONNECTED;
        }
        return AVAILABLE;
    }

    public int getHeaderText() {
        return headerTextResId;
    }

    @Override
    public int getType() {
        return R.layout.connect_accounts_list_item_header;
    }
}
