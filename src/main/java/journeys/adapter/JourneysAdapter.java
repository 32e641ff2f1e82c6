package journeys.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Resettable;

import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.ArrayList;

import journey.JourneyFooterItem;
import journey.JourneyListItem;

/**
 * {@link RecyclerView.Adapter} of the journeys list; also serves as the
 * {@link StickyHeaderDecoration.StickyHeaderAdapter} of {@link StickyHeaderDecoration}.
 */
public final class JourneysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements StickyHeaderDecoration.StickyHeaderAdapter, JourneyItemViewHolder.SwipeAdapter, Resettable, common.DividerDecoration.DividerAdapter {
  /**
   * List positions match adapter positions. When a footer is present, it is the last entry.
   */
  public final ArrayList<JourneyListItem> items = new ArrayList<>();

  // provider for the journey item that is being deleted
  public final DeletingJourneyProvider deletingProvider;
  public io.reactivex.subjects.b_2<JourneyDetailsItem> itemClicks = new io.reactivex.subjects.b_2<>();
  public final io.reactivex.subjects.b_2<JourneyDetailsItem> deleteRequests = new io.reactivex.subjects.b_2<>();
  public final io.reactivex.subjects.b_2<Boolean> swipingEvents = new io.reactivex.subjects.b_2<>();

  public RecyclerView recyclerView;

  /*
   * Tells whether this adapter's recycler view currently supports swiping.
   * Default state is set to false.
   */
  public boolean swipingEnabled = false;

  public JourneysAdapter(DeletingJourneyProvider deletingProvider) {
    this.deletingProvider = deletingProvider;
  }

  /**
   * Until this is set, notifyItemChangedLater does nothing.
   */
  @Override public final void onAttachedToRecyclerView(RecyclerView r) {
    this.recyclerView = r;
  }

  /**
   * The view type is a layout resource id and is inflated directly. A view that already carries a
   * tag returns that tag as its holder.
   */
  @Override public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    if (view.getTag() != null) {
      // reuse the view holder kept in the view's tag
      return (JourneyViewHolder) view.getTag();
    }
    if (viewType == R.layout.journey_item_header) {
      return new JourneyHeaderViewHolder(view);
    }
    if (viewType == R.layout.journey_item_footer) {
      return new JourneyFooterViewHolder(view);
    }
    // Every layout other than the header and the footer gets a journey item holder.
    return new JourneyItemViewHolder(view, this);
  }

  @Override public final int getItemViewType(int adapterPosition) {
    return items.get(adapterPosition).getType();
  }

  /**
   * The item is taken at the holder's j(), not at the position argument.
   */
  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    JourneyViewHolder journeyViewHolder = (JourneyViewHolder) holder;
    int adapterPosition = journeyViewHolder.getAdapterPosition();
    journeyViewHolder.bind(items.get(adapterPosition));
  }

  /**
   * Position 0 never counts as a journey item.
   */
  @Override public final boolean isJourneyItemAt(int adapterPosition) {
    return adapterPosition > 0 &&
        getItemViewType(adapterPosition) == R.layout.journey_item;
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  /**
   * Remove the last item (the journey footer) from the list to be displayed to the user, if the
   * list is not empty, and refresh the list
   */
  public final void removeLoadingFooter() {
    // Removes whatever is last, so the caller must only call this while the footer is last.
    if (!items.isEmpty()) {
      int lastPosition = items.size() - 1;
      items.remove(lastPosition);
      notifyItemRangeRemoved(lastPosition, 1);
    }
  }

  /**
   * Show the journey footer to inform the user that a loading is happening and the list is
   * being updated only if the footer is not present on the list
   *
   * @param loadingState Journey loading state progress, error or complete.
   */
  public final void showLoadingFooter(JourneysPresenter.LoadingState loadingState) {
    // we only add the footer to the end the list
    if (items.isEmpty()) {
      return;
    }
    JourneyListItem journeyListItem = items.get(items.size() - 1);
    if (!(journeyListItem instanceof JourneyFooterItem)) {
      // only add a footer if we haven't one
      items.add(new JourneyFooterItem(loadingState, items.get(items.size() - 1).getItemId()));
      int index = items.size() - 1;
      notifyItemRangeInserted(index, 1);
    }
  }

  /**
   * Resets the swipe state of all journey items from the list that are not deleting,
   * except for the item at the except position.
   *
   * @param except position of the item to be ignored for updating.
   */
  public final void resetSwipeStates(int except) {
    // set other swiped states back to default
    for (int i = 0; i < items.size(); i++) {
      JourneyListItem item = items.get(i);
      if (item instanceof JourneyDetailsItem) {
        JourneyDetailsItem journeyDetailsItem = (JourneyDetailsItem) item;
        // DELETING items and the item at except are left alone. An except of -1 leaves out
        // nothing.
        if (journeyDetailsItem.swipeState != JourneyDetailsItem.SwipeState.DELETING && i != except) {
          journeyDetailsItem.swipeState = JourneyDetailsItem.SwipeState.NONE;
          notifyItemChangedLater(i);
        }
      }
    }
  }

  /**
   * Posts the change notification of the item at index to the recycler view,
   * if the adapter is attached to one.
   */
  public final void notifyItemChangedLater(int index) {
    if (recyclerView != null) {
      // Posting sends the change notification on a later turn of the main thread, outside the
      // touch or layout callback in progress.
      recyclerView.post(() -> {
        this.notifyItemChanged(index);
      });
    }
  }

  public interface DeletingJourneyProvider {
    JourneyDetailsItem getDeletingJourney();
  }
}
