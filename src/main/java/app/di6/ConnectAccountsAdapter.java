/*
 * Shows header rows and account rows in a RecyclerView, with each item's getType() layout id
 * serving as the view type. onCreateViewHolder inflates one of two layouts and builds a binding
 * from the child views it looks up, and onBindViewHolder hands the item at a position to that
 * holder's bind. Account row holders get this adapter as their listener and, once attached, become
 * their swipe layout's position listener. resetLatchedItems rebuilds the list without latched
 * swipe states and pushes the difference through DiffUtil with AccountsDiffCallback. The items
 * list is the state that every callback reads by position.
 */
package app.di6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsHeaderListItem;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;
import app.list.holders.BaseHolder;
import app.list.holders.ConnectAccountItem;
import app.list.holders.ConnectAccountsHeaderHolder;
import app.list.holders.ListItem;
import app.list.holders.SwipeItemHolder;
import app.ui.Resettable;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.JourneyDetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter passes itself to each SwipeItemHolder it creates as that holder's Listener;
 * resetLatchedItems swaps items for a new list instead of editing the old one.
 */
public final class ConnectAccountsAdapter extends RecyclerView.Adapter implements SwipeItemHolder.Listener, Resettable {
    public io.reactivex.subjects.b_2<ConnectAccountItem> accountItemSubject;
    public io.reactivex.subjects.b_2<String> textSubject;
    public final io.reactivex.subjects.b_2<Boolean> flagSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Backing list read by position in every adapter callback; each item's getType() is a layout
     * resource id that also serves as the view type.
     */
    public List<ListItem> items = new ArrayList();

    /**
     * Compares the adapter's current list with a rebuilt one for DiffUtil; both lists are only
     * read, so the positions DiffUtil passes index straight into them.
     */
    public final class AccountsDiffCallback extends DiffUtil.Callback {

        public List<ListItem> oldItems;

        public List<ListItem> newItems;

        public AccountsDiffCallback(List<ListItem> oldList, ArrayList<ListItem> newList) {
            this.oldItems = oldList;
            this.newItems = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem listItem = this.oldItems.get(oldItemPosition);
            ListItem listItem2 = this.newItems.get(newItemPosition);
            // Items of different types are never the same item, so DiffUtil treats a type change
            // at a position as a removal plus an insertion.
            if (listItem.getType() != listItem2.getType()) {
                return false;
            }
            // Account rows are the same item when their account keys are equal, whatever their swipe
            // state.
            if (listItem.getType() == R.layout.connect_accounts_list_item) {
                return ((ConnectAccountItem) listItem).key.equals(((ConnectAccountItem) listItem2).key);
            }
            if (listItem.getType() == R.layout.connect_accounts_list_item_header && ((ConnectAccountsHeaderListItem) listItem).getHeaderText() == ((ConnectAccountsHeaderListItem) listItem2).getHeaderText()) {
                return true;
            }
            // Any other pair falls through to false, so only account rows and matching header rows
            // can be paired.
            return false;
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted; false makes it report
         * the position as changed, so that row rebinds.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem listItem = this.oldItems.get(oldItemPosition);
            ListItem listItem2 = this.newItems.get(newItemPosition);
            if (listItem.getType() != listItem2.getType()) {
                return false;
            }
            // The item's own equals decides, so the fields it compares are the ones whose change
            // makes a row rebind.
            return listItem.equals(listItem2);
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }

    public ConnectAccountsAdapter(io.reactivex.subjects.b_2<ConnectAccountItem> accountItemSubject, io.reactivex.subjects.b_2<String> textSubject) {
        this.accountItemSubject = accountItemSubject;
        this.textSubject = textSubject;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the item's layout id, which onCreateViewHolder compares against the header layout to
     * pick the row to build.
     */
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getType();
    }

    /**
     * The holder is cast to BaseHolder and given the item at this position; binding reads items at
     * call time, so the list must match what the adapter last reported.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(this.items.get(position));
    }

    /**
     * Each time an account row holder is attached, it is set as the position listener of its own
     * swipe layout; other holders are left alone.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BaseHolder baseHolder = (BaseHolder) holder;
        if (baseHolder instanceof SwipeItemHolder) {
            SwipeItemHolder swipeItemHolder = (SwipeItemHolder) baseHolder;
            swipeItemHolder.binding.swipeLayout.setPositionListener(swipeItemHolder);
        }
    }

    /**
     * True only for an account row at a position from 1 to getItemCount() - 1; position 0 is
     * excluded even when it holds an account row. Example: with items [header, account], 0 gives
     * false, 1 gives true and 2, being out of range, gives false.
     */
    public boolean isSwipeable(int position) {
        boolean swipeable = false;
        if (position < getItemCount() && position > 0) {
            if (getItemViewType(position) == R.layout.connect_accounts_list_item) {
                swipeable = true;
            }
            return swipeable;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than the header layout builds an account row, so an unknown type
        // still gets the account layout.
        if (viewType != R.layout.connect_accounts_list_item_header) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.connect_accounts_list_item, viewGroup, false);
            // Each required child is looked up in turn; missingId holds the one that was not found
            int missingId = R.id.connect_account_connected_check;
            AppCompatImageView connectedCheck = (AppCompatImageView) ViewFinder.findChildView(itemView, R.id.connect_account_connected_check);
            if (connectedCheck != null) {
                missingId = R.id.connect_account_icon;
                AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildView(itemView, R.id.connect_account_icon);
                if (icon != null) {
                    missingId = R.id.connect_account_link;
                    AppCompatImageView link = (AppCompatImageView) ViewFinder.findChildView(itemView, R.id.connect_account_link);
                    if (link != null) {
                        missingId = R.id.connect_account_list_item_delete_icon;
                        AppCompatImageView deleteIcon = (AppCompatImageView) ViewFinder.findChildView(itemView,
                                R.id.connect_account_list_item_delete_icon);
                        if (deleteIcon != null) {
                            missingId = R.id.connect_account_list_item_guideline;
                            // The guideline, like the progress bar below, is only checked for
                            // presence and is not passed to the binding.
                            if ((Guideline) ViewFinder.findChildView(itemView, R.id.connect_account_list_item_guideline) != null) {
                                missingId = R.id.connect_account_list_item_layout;
                                ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findChildView(itemView,
                                        R.id.connect_account_list_item_layout);
                                if (itemLayout != null) {
                                    // The inflated root is taken as the SwipeToDeleteLayout; it
                                    // goes into the binding twice, once as the root and once as
                                    // the swipe layout.
                                    SwipeToDeleteLayout swipeLayout = (SwipeToDeleteLayout) itemView;
                                    missingId = R.id.connect_account_list_item_progress;
                                    if ((ProgressBar) ViewFinder.findChildView(itemView, R.id.connect_account_list_item_progress) != null) {
                                        missingId = R.id.connect_account_list_item_progress_layout;
                                        LinearLayout progressLayout = (LinearLayout) ViewFinder.findChildView(itemView,
                                                R.id.connect_account_list_item_progress_layout);
                                        if (progressLayout != null) {
                                            missingId = R.id.connect_account_textView_category;
                                            TextView categoryText = (TextView) ViewFinder.findChildView(itemView,
                                                    R.id.connect_account_textView_category);
                                            if (categoryText != null) {
                                                missingId = R.id.connect_account_textView_title;
                                                TextView titleText = (TextView) ViewFinder.findChildView(itemView,
                                                        R.id.connect_account_textView_title);
                                                if (titleText != null) {
                                                    JourneyDetailsBinding binding = new JourneyDetailsBinding(swipeLayout, connectedCheck,
                                                            icon, link, deleteIcon, itemLayout, swipeLayout, progressLayout,
                                                            categoryText, titleText);
                                                    // The adapter passes itself as the holder's
                                                    // SwipeItemHolder.Listener.
                                                    return new SwipeItemHolder(binding, this);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, and missingId names that view. Example: if
            // link is absent, missingId is connect_account_link and the message ends with that
            // id's resource name.
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View headerView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.connect_accounts_list_item_header, viewGroup, false);
        if (headerView == null) {
            throw new NullPointerException("rootView");
        }
        // The root of the header layout is itself the TextView, so it fills both view arguments of
        // the binding.
        TextView headerText = (TextView) headerView;
        ConstraintTextBinding binding = new ConstraintTextBinding(headerText, headerText, 0);
        return new ConnectAccountsHeaderHolder(binding);
    }

    /**
     * With an empty list, or one without latched rows, every item keeps its instance, so the diff
     * finds no change and nothing is redrawn.
     */
    public void resetLatchedItems() {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        // A latched row goes into the new list as a copy in state NONE, so the diff sees it
        // changed; the other items go in as they are. The order stays, so no rows are inserted,
        // removed or moved.
        for (ListItem listItem : this.items) {
            if (listItem instanceof ConnectAccountItem) {
                ConnectAccountItem connectAccountItem = (ConnectAccountItem) listItem;
                if (connectAccountItem.swipeState == JourneyDetailsItem.SwipeState.LATCHED) {
                    listItem = new ConnectAccountItem(connectAccountItem.key, connectAccountItem.title, connectAccountItem.subtitle, connectAccountItem.iconUrl, connectAccountItem.enabled);
                }
            }
            arrayList.add(listItem);
        }
        // The old list is still in items and goes straight to the callback; change notifications
        // reach this adapter through AdapterListUpdateCallback, and items takes the new list right
        // after.
        DiffUtil.calculateDiff(new AccountsDiffCallback(this.items, arrayList)).dispatchUpdatesTo(new AdapterListUpdateCallback(this));
        this.items = arrayList;
    }
}
