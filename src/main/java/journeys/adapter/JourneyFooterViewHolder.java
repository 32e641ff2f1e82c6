/*
 * Builds the view holder for the journey list's last row. The constructor looks up four required
 * child views under a FrameLayout root and packs them into a ProgressFrameBinding, and a missing
 * view stops construction with a NullPointerException. bind hides every child of that frame, then
 * makes one view visible according to the footer item's loading state.
 */
package journeys.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.compat.ViewFinder;
import app.ui.binding.ProgressFrameBinding;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import journey.JourneyFooterItem;
import journey.JourneyListItem;

public final class JourneyFooterViewHolder extends JourneyViewHolder {
  public ProgressFrameBinding binding;

  public JourneyFooterViewHolder(View itemView) {
    super(itemView);

    // id is set to each view's resource id before that view is looked up, so the exception at the
    // end names the first one not found; for example, if the complete layout is found but the
    // error layout is not, id holds journeyFooter_error.
    int id = R.id.journeyFooter_complete;
    LinearLayout completeLayout =
        (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.journeyFooter_complete);
    if (completeLayout != null) {
      id = R.id.journeyFooter_error;
      LinearLayout errorLayout =
          (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.journeyFooter_error);
      if (errorLayout != null) {
        id = R.id.journeyFooter_filterComplete;
        LinearLayout filterCompleteLayout =
            (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.journeyFooter_filterComplete);
        if (filterCompleteLayout != null) {
          FrameLayout rootLayout = (FrameLayout) itemView;
          id = R.id.journeyFooter_progress;
          ProgressBar progressBar =
              (ProgressBar) ViewFinder.findChildViewById(itemView, R.id.journeyFooter_progress);
          if (progressBar != null) {
            binding =
                new ProgressFrameBinding(rootLayout, completeLayout, errorLayout,
                    filterCompleteLayout, rootLayout, progressBar);
            return;
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + itemView.getResources().getResourceName(id));
  }

  @Override public void bind(JourneyListItem journeyListItem) {
    JourneyFooterItem item = (JourneyFooterItem) journeyListItem;

    // ensure all other loading states are hidden
    for (int i=0;i<((FrameLayout) binding.contentA).getChildCount();i++){
      ((FrameLayout) binding.contentA).getChildAt(i).setVisibility(View.GONE);
    }

    // The progress bar is the fallback, shown for any loading state the switch does not list.
    View viewToShow = binding.progressBar;
    switch (item.loadingState) {
      case ERROR:
        viewToShow = (LinearLayout) binding.contentB;
        break;
      case COMPLETE:
        // end of list
        viewToShow = binding.bodyLayout;
        break;
      case COMPLETE_FILTER:
        // end of the filtered list
        viewToShow = (LinearLayout) binding.contentC;
        break;
    }

    viewToShow.setVisibility(View.VISIBLE);
  }
}
