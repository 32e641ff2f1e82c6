package swipe;

import androidx.recyclerview.widget.RecyclerView;

import app.di6.ConnectAccountsAdapter;

/**
 * Scroll listener of the connected-accounts list: when the user starts dragging the list, every
 * row left open by a swipe is closed again.
 */
public final class SwipeCallback extends RecyclerView.OnScrollListener {
    public final ConnectAccountsAdapter adapter;
    public final Object host;

    public SwipeCallback(ConnectAccountsAdapter adapter, Object host) {
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            adapter.resetLatchedItems();
        }
    }
}
