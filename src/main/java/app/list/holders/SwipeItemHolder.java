/*
 * Binds a ConnectAccountItem into a swipe-to-delete row and turns clicks and swipes into events on
 * a ConnectAccountsAdapter. The listener passed in is always cast to that adapter, whose subjects
 * receive the results. Clicks and swipes emit keys on textSubject, disabled items clicked go to
 * accountItemSubject, and drag state goes to flagSubject. The holder writes swipeState on the item
 * and then has the adapter redraw that row. bind reads the state back to lock the row while it is
 * being deleted.
 */
package app.list.holders;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.di6.ConnectAccountsAdapter;

import app.ui.binding.JourneyDetailsBinding;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.squareup.picasso.PicassoProvider;



public final class SwipeItemHolder extends BaseHolder implements SwipeToDeleteLayout.SwipePositionListener {
    public JourneyDetailsBinding binding;
    /**
     * Set by bind and used by onItemClicked, so a click before any bind would read null.
     */
    public ConnectAccountItem item;
    public Listener listener;

    public interface Listener {
    }

    public SwipeItemHolder(JourneyDetailsBinding journeyDetailsBinding, Listener listener) {
        super(journeyDetailsBinding.root);
        this.listener = listener;
        this.binding = journeyDetailsBinding;
    }

    /**
     * Forwards whether a swipe is in progress to the adapter's flagSubject.
     */
    @Override
    public final void onDragStateChanged(boolean swiping) {
        ((ConnectAccountsAdapter) this.listener).flagSubject.onNext(swiping);
    }

    @Override
    public final void onItemClicked(View view) {
        if (view == this.binding.contentView) {
            ConnectAccountItem connectAccountItem = this.item;
            ConnectAccountsAdapter adapter = (ConnectAccountsAdapter) this.listener;
            if (!connectAccountItem.enabled) {
                adapter.accountItemSubject.onNext(connectAccountItem);
            }
        } else if (view == this.binding.deleteIcon) {
            ConnectAccountItem connectAccountItem = this.item;
            ConnectAccountsAdapter adapter = (ConnectAccountsAdapter) this.listener;
            if (connectAccountItem.enabled) {
                connectAccountItem.swipeState = JourneyDetailsItem.SwipeState.DELETING;
                int indexOf = adapter.items.indexOf(connectAccountItem);
                // The index is taken now, and the notifyItemChanged call is posted to the main looper
                // rather than run inside the click.
                new Handler(Looper.getMainLooper()).post(() -> adapter.notifyItemChanged(indexOf));
                // The item's key is sent after the state change and the posted redraw, on the same
                // textSubject as a swipe delete.
                adapter.textSubject.onNext(connectAccountItem.key);
            }
        }
    }

    @Override
    public final void onSwipeStateChanged(boolean fromUser, JourneyDetailsItem.SwipeState swipeState) {
        if (fromUser) {
            ConnectAccountsAdapter adapter = (ConnectAccountsAdapter) this.listener;
            // Reads the item from adapter.items at the adapter position rather than using this.item.
            ListItem listItem = adapter.items.get(getAdapterPosition());
            switch (swipeState) {
                case NONE:
                    break;
                case LATCHED:
                    // resetLatchedItems runs before this item's state is set to LATCHED at the end
                    // of the method.
                    adapter.resetLatchedItems();
                    break;
                case DELETING: {
                    // The cast happens before the instanceof check below, so an item of another
                    // type throws here.
                    ConnectAccountItem connectAccountItem = (ConnectAccountItem) listItem;
                    adapter.textSubject.onNext(connectAccountItem.key);
                    if (listItem instanceof ConnectAccountItem) {
                        connectAccountItem.swipeState = swipeState;
                    }
                    int indexOf = adapter.items.indexOf(listItem);
                    new Handler(Looper.getMainLooper()).post(() -> adapter.notifyItemChanged(indexOf));
                    adapter.resetLatchedItems();
                    return;
                }
                default:
                    return;
            }
            // Only NONE and LATCHED reach this line; DELETING returns above.
            if (listItem instanceof ConnectAccountItem) {
                ((ConnectAccountItem) listItem).swipeState = swipeState;
            }
        }
    }

    @Override
    public final void bind(ListItem listItem) {
        // The item must be a ConnectAccountItem; it is kept for onItemClicked.
        ConnectAccountItem connectAccountItem = (ConnectAccountItem) listItem;
        this.item = connectAccountItem;
        this.binding.swipeLayout.setSwipeableView(this.binding.contentView);
        this.binding.swipeLayout.setDeleteIcon(this.binding.deleteIcon);
        this.binding.swipeLayout.setDeletingProgressView(this.binding.deletingProgress);
        this.binding.titleView.setText(this.item.title);
        this.binding.subtitleView.setText(this.item.subtitle);
        // The shared image loader instance is created on first use.
        com.squareup.picasso.Picasso picasso = com.squareup.picasso.Picasso.get();
        String iconUrl = this.item.iconUrl;
        if (iconUrl != null && iconUrl.trim().isEmpty()) {
            iconUrl = null;
        }
        // A null iconUrl still builds a request; a blank or whitespace-only one is treated as null
        // so the placeholder is shown.
        com.squareup.picasso.RequestCreator request = picasso.load(iconUrl);
        request.placeholder(R.color.dark_gray);
        request.error(R.color.dark_gray);
        request.into(this.binding.iconView, null);
        if (this.item.enabled) {
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the enabled and disabled
            // views shows.
            this.binding.enabledView.setVisibility(0);
            this.binding.disabledView.setVisibility(8);
        } else {
            this.binding.enabledView.setVisibility(8);
            this.binding.disabledView.setVisibility(0);
        }
        JourneyDetailsItem.SwipeState swipeState = connectAccountItem.swipeState;
        this.binding.swipeLayout.setSwipeState(swipeState);
        // While deleting, swiping and clicks are turned off and the progress view is shown; in any
        // other state they are turned back on, because rows can be reused.
        boolean deleting = swipeState == JourneyDetailsItem.SwipeState.DELETING;
        this.binding.swipeLayout.setSwipingEnabled(!deleting);
        SwipeToDeleteLayout swipeToDeleteLayout = this.binding.swipeLayout;
        swipeToDeleteLayout.clickEnabled = !deleting;
        View view = swipeToDeleteLayout.deletingProgressView;
        if (view != null) {
            view.setVisibility(deleting ? 0 : 8);
        }
        if (!connectAccountItem.enabled) {
            // This runs after the deleting check, so a disabled item can never be swiped, whatever
            // its state.
            this.binding.swipeLayout.setSwipingEnabled(false);
        }
    }
}
