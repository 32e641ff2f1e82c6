/*
 * Compares an old and a new journey list position by position. The constructor wraps both lists in
 * read-only views, e() and d() return the old and new sizes, a() tests two positions for equality
 * with equals, and b() tests whether they share a layout type and key.
 */
package journeys.adapter;

import androidx.recyclerview.widget.r_2;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import journey.JourneyListItem;

public final class JourneysDiffCallback extends r_2.b_2 {
  public final List<JourneyListItem> oldItems;
  public final List<JourneyListItem> newItems;

  public JourneysDiffCallback(
      ArrayList<JourneyListItem> oldItems,
      List<JourneyListItem> newItems) {
    this.oldItems = Collections.unmodifiableList(oldItems);
    this.newItems = Collections.unmodifiableList(newItems);
  }

  @Override
  public final int e() {
    return oldItems.size();
  }

  @Override
  public final int d() {
    return newItems.size();
  }

  @Override
  public final boolean a(int oldItemPosition, int newItemPosition) {
    // compare the items with equals()
    return java.util.Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
  }

  @Override
  public final boolean b(int oldItemPosition, int newItemPosition) {
    JourneyListItem oldItem = oldItems.get(oldItemPosition);
    JourneyListItem newItem = newItems.get(newItemPosition);

    if (oldItem.getType() != newItem.getType()) {
      return false;
    }

    // Journey rows match on journeyId, while header and footer rows match on getItemId. Any other
    // type never matches, so two footers with the same item id match even if their loading states
    // differ.
    switch (oldItem.getType()) {
      case R.layout.journey_item:
        return ((JourneyDetailsItem) oldItem).journeyId == ((JourneyDetailsItem) newItem).journeyId;
      case R.layout.journey_item_header:
      case R.layout.journey_item_footer:
        return oldItem.getItemId() == newItem.getItemId();
    }

    return false;
  }
}
