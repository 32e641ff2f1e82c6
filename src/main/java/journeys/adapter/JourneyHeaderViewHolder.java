package journeys.adapter;

import android.view.View;

import com.prireto.jaguar.feature.main.journeys.list.JourneyHeaderView;

import journey.JourneyHeaderItem;
import journey.JourneyListItem;

public final class JourneyHeaderViewHolder extends JourneyViewHolder {

  public JourneyHeaderViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * The item must be a JourneyHeaderItem, and itemView must be a JourneyHeaderView, or the casts throw.
   */
  @Override public void bind(JourneyListItem journeyListItem) {
    JourneyHeaderItem item = (JourneyHeaderItem) journeyListItem;
    ((JourneyHeaderView) this.itemView).setDate(item.itemId);
  }
}
