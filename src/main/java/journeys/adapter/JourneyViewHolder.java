/*
 * Abstract base of the journey list's view holders: each wraps its item view and must implement
 * bind for one list item.
 */
package journeys.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import journey.JourneyListItem;

public abstract class JourneyViewHolder<T extends JourneyListItem> extends RecyclerView.ViewHolder {
  public JourneyViewHolder(View view) {
    super(view);
  }

  public abstract void bind(T journeyListItem);
}
