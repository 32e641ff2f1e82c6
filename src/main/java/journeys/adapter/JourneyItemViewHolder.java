/*
 * Shows one journey row that can be swiped to reveal a delete action. The constructor finds the
 * row's child views and fails fast if any is absent. bind copies a JourneyDetailsItem's
 * consumption, times and locations into those views and configures the SwipeToDeleteLayout root.
 * Swipe, drag and click callbacks go back to the owning JourneysAdapter: they publish item clicks,
 * delete requests and swipe activity through its subjects, change swipe states on its items and
 * schedule rebinds with notifyItemChangedLater. A delete is requested only while the adapter's
 * deletingProvider reports no journey deleting; otherwise the touched item goes back to NONE.
 */
package journeys.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewFinder;
import app.di2.AppComponent;
import app.logging.AppLogger;
import app.ui.LocaleProvider;
import app.ui.binding.ChargingSettingsBinding;
import app.ui.dialog.FeedbackDialogBinding;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import journey.JourneyListItem;

public final class JourneyItemViewHolder extends JourneyViewHolder
    implements SwipeToDeleteLayout.SwipePositionListener, View.OnClickListener {

  /**
   * Assigned in the constructor once every required view is found; bind and the callbacks read the
   * swipe layout, the inner details views, the delete icon and the progress frame from it.
   */
  public ChargingSettingsBinding binding;
  /**
   * Every callback casts this to JourneysAdapter, so any other SwipeAdapter implementation makes
   * them throw ClassCastException.
   */
  public final SwipeAdapter adapter;
  /**
   * The item most recently passed to bind, null until the first bind; the click and delete
   * handlers act on it.
   */
  public JourneyDetailsItem journeyItem;
  public LocaleProvider localeProvider;

  public JourneyItemViewHolder(View itemView, SwipeAdapter adapter) {
    super(itemView);
    this.adapter = adapter;

    // details_layout must be found first because the eight row views are searched only inside it.
    View detailsLayout = ViewFinder.findChildViewById(itemView, R.id.details_layout);
    if (detailsLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + itemView.getResources().getResourceName(R.id.details_layout));
    }

    // Inside the labelled block, each failed lookup under details_layout records its id and breaks
    // out to the last throw, which names it through detailsLayout's resources. A failed lookup of
    // the item-level views after the inner binding falls through to the earlier throw instead.
    int id;
    missingId:
    {
      ImageView journeyItemChevron =
          (ImageView) ViewFinder.findChildViewById(detailsLayout, R.id.journey_item_chevron);
      if (journeyItemChevron == null) {
        id = R.id.journey_item_chevron;
        break missingId;
      }

      ImageView journeyViewItemImageViewIcon =
          (ImageView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_imageView_icon);
      if (journeyViewItemImageViewIcon == null) {
        id = R.id.journeyViewItem_imageView_icon;
        break missingId;
      }

      TextView journeyViewItemTextViewDistance =
          (TextView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_textView_distance);
      if (journeyViewItemTextViewDistance == null) {
        id = R.id.journeyViewItem_textView_distance;
        break missingId;
      }

      TextView journeyViewItemTextViewDistanceUnit =
          (TextView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_textView_distanceUnit);
      if (journeyViewItemTextViewDistanceUnit == null) {
        id = R.id.journeyViewItem_textView_distanceUnit;
        break missingId;
      }

      TextView journeyViewItemTextViewEndDate =
          (TextView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_textView_endDate);
      if (journeyViewItemTextViewEndDate == null) {
        id = R.id.journeyViewItem_textView_endDate;
        break missingId;
      }

      TextView journeyViewItemTextViewLocationEnd =
          (TextView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_textView_locationEnd);
      if (journeyViewItemTextViewLocationEnd == null) {
        id = R.id.journeyViewItem_textView_locationEnd;
        break missingId;
      }

      TextView journeyViewItemTextViewLocationStart =
          (TextView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_textView_locationStart);
      if (journeyViewItemTextViewLocationStart == null) {
        id = R.id.journeyViewItem_textView_locationStart;
        break missingId;
      }

      TextView journeyViewItemTextViewStartDate =
          (TextView) ViewFinder.findChildViewById(detailsLayout, R.id.journeyViewItem_textView_startDate);
      if (journeyViewItemTextViewStartDate == null) {
        id = R.id.journeyViewItem_textView_startDate;
        break missingId;
      }

      FeedbackDialogBinding feedbackDialogBinding =
          new FeedbackDialogBinding((ConstraintLayout) detailsLayout, journeyItemChevron,
              journeyViewItemImageViewIcon, journeyViewItemTextViewDistance,
              journeyViewItemTextViewDistanceUnit, journeyViewItemTextViewEndDate,
              journeyViewItemTextViewLocationEnd, journeyViewItemTextViewLocationStart,
              journeyViewItemTextViewStartDate);
      ImageView journeyItemDeleteIcon =
          (ImageView) ViewFinder.findChildViewById(itemView, R.id.journey_item_delete_icon);
      if (journeyItemDeleteIcon == null) {
        id = R.id.journey_item_delete_icon;
      } else {
        FrameLayout journeyItemDeletingProgressLayout =
            (FrameLayout) ViewFinder.findChildViewById(itemView, R.id.journey_item_deleting_progress_layout);
        if (journeyItemDeletingProgressLayout == null) {
          id = R.id.journey_item_deleting_progress_layout;
        } else {
          // The root itemView must itself be a SwipeToDeleteLayout, or this cast throws
          // ClassCastException.
          SwipeToDeleteLayout swipeToDeleteLayout = (SwipeToDeleteLayout) itemView;
          ProgressBar journeyItemProgress =
              (ProgressBar) ViewFinder.findChildViewById(itemView, R.id.journey_item_progress);
          if (journeyItemProgress == null) {
            id = R.id.journey_item_progress;
          } else {
            binding =
                new ChargingSettingsBinding(swipeToDeleteLayout, feedbackDialogBinding,
                    journeyItemDeleteIcon, journeyItemDeletingProgressLayout, swipeToDeleteLayout);
            // The application context must be a JLRApplication for this cast to work; the locale
            // provider taken from its component is what bind uses to format times.
            AppComponent component =
                ((JLRApplication) itemView.getContext().getApplicationContext()).appComponent;
            LocaleProvider provider = component.localeProvider();
            com.google.gson.internal.c_2.c(provider);
            localeProvider = provider;
            return;
          }
        }
      }

      throw new NullPointerException("Missing required view with ID: "
          + itemView.getResources().getResourceName(id));
    }

    throw new NullPointerException("Missing required view with ID: "
        + detailsLayout.getResources().getResourceName(id));
  }

  /**
   * Publishes isSwiping through the adapter's swipingEvents.
   */
  @Override public void onDragStateChanged(boolean isSwiping) {
    ((JourneysAdapter) adapter).swipingEvents.onNext(isSwiping);
  }

  /**
   * Views are matched by identity: the details root publishes a click, the delete icon starts a
   * delete, and any other view is ignored.
   */
  @Override public void onItemClicked(View v) {
    if (v == ((FeedbackDialogBinding) binding.feedbackBinding).getRoot()) {
      ((JourneysAdapter) adapter).itemClicks.onNext(journeyItem);
    } else if (v == (ImageView) binding.deleteIcon) {
      // tell the interested parties that we want to delete this journey
      JourneysAdapter journeysAdapter = (JourneysAdapter) adapter;
      // request delete only if we don't have already one deleting
      if (journeysAdapter.deletingProvider.getDeletingJourney() == null) {
        // The request is published, the item is marked DELETING so its next bind shows the
        // progress view and disables swiping, and its rebind is posted. resetSwipeStates(-1) then
        // returns every other non-deleting journey to NONE; -1 matches no position, and this item
        // is skipped because it is already DELETING.
        journeysAdapter.deleteRequests.onNext(journeyItem);
        journeyItem.swipeState = JourneyDetailsItem.SwipeState.DELETING;
        journeysAdapter.notifyItemChangedLater(journeysAdapter.items.indexOf(journeyItem));
        // remove the swiped states
        journeysAdapter.resetSwipeStates(-1);
      } else if (journeyItem instanceof JourneyDetailsItem) {
        // revert this item as another journey is already deleting
        journeyItem.swipeState = JourneyDetailsItem.SwipeState.NONE;
        // The posted rebind redraws the row in NONE. journeyItem is declared as
        // JourneyDetailsItem, so the instanceof test above fails only when it is null, before any
        // bind.
        journeysAdapter.notifyItemChangedLater(journeysAdapter.items.indexOf(journeyItem));
      }
    }
  }

  /**
   * Acts only on real changes at a position inside items. NONE is stored and rebound. LATCHED and
   * DELETING apply only while no journey is deleting; otherwise the switch breaks to the revert
   * step below. Any other state is ignored.
   */
  @Override public void onSwipeStateChanged(boolean hasChanged,
      JourneyDetailsItem.SwipeState SwipeState) {
    if (hasChanged) {
      JourneysAdapter journeysAdapter = (JourneysAdapter) adapter;
      int adapterPosition = getAdapterPosition();
      // ignore positions that are not in the list (e.g. RecyclerView.NO_POSITION)
      if (adapterPosition >= 0 && adapterPosition < journeysAdapter.items.size()) {
        JourneyListItem journeyListItem = journeysAdapter.items.get(adapterPosition);
        switch (SwipeState) {
          case NONE:
            if (journeyListItem instanceof JourneyDetailsItem) {
              ((JourneyDetailsItem) journeyListItem).swipeState = SwipeState;
              journeysAdapter.notifyItemChangedLater(adapterPosition);
            }
            return;
          case LATCHED:
            // With no journey deleting, every other item is reset, excluding this position, and
            // this item is latched; no rebind is posted for it.
            if (journeysAdapter.deletingProvider.getDeletingJourney() == null) {
              if (journeyListItem instanceof JourneyDetailsItem) {
                // revert state for all other items
                journeysAdapter.resetSwipeStates(adapterPosition);
                ((JourneyDetailsItem) journeyListItem).swipeState = SwipeState;
              }
              return;
            }
            break;
          case DELETING:
            if (journeysAdapter.deletingProvider.getDeletingJourney() == null) {
              // we want to delete this item - propagate the event further
              JourneyDetailsItem journeyDetailsItem = (JourneyDetailsItem) journeyListItem;
              // The cast above requires the swiped row to be a journey; a header or footer item
              // there would throw ClassCastException.
              journeysAdapter.deleteRequests.onNext(journeyDetailsItem);
              journeyDetailsItem.swipeState = SwipeState;
              journeysAdapter.notifyItemChangedLater(adapterPosition);
              // make sure we don't have any other swiped items
              journeysAdapter.resetSwipeStates(adapterPosition);
              return;
            }
            break;
          default:
            return;
        }
        // a journey is already deleting: revert this item
        if (journeyListItem instanceof JourneyDetailsItem) {
          ((JourneyDetailsItem) journeyListItem).swipeState = JourneyDetailsItem.SwipeState.NONE;
          // Reached only from LATCHED or DELETING while another journey is deleting: the item goes
          // back to NONE and its rebind redraws it unswiped.
          journeysAdapter.notifyItemChangedLater(journeysAdapter.items.indexOf(journeyListItem));
        }
      }
    }
  }

  @Override public void bind(JourneyListItem journeyListItem) {
    // The item must be a JourneyDetailsItem, or this cast throws.
    JourneyDetailsItem item = (JourneyDetailsItem) journeyListItem;
    ((SwipeToDeleteLayout) binding.swipeLayout).setPositionListener(this);

    this.journeyItem = item;

    // The item formats the value, and the string is parsed back with the default-locale
    // NumberFormat only to test its sign. A ParseException is logged and leaves the parsed value
    // null.
    Double averageConsumptionValue = null;
    String averageConsumption = item.formatDistance(item.averageConsumption);
    if (averageConsumption != null) {
      try {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        Number number = numberFormat.parse(averageConsumption);
        if (number != null) {
          averageConsumptionValue = number.doubleValue();
        }
      } catch (ParseException e) {
        AppLogger.error(e);
      }
    }
    // Because && binds tighter than ||, this is averageConsumption == null || (value != null &&
    // value < 0). A missing or negative value shows a dash, while a string that failed to parse is
    // still shown with its unit. Example: "-2" parses to -2 and shows a dash; "7" parses to 7 and
    // shows 7 with the unit.
    if (averageConsumption == null || averageConsumptionValue != null
        && averageConsumptionValue < 0) {
      // no valid value - show a dash and hide the unit
      ((FeedbackDialogBinding) binding.feedbackBinding).distanceView.setText("-");
      ((FeedbackDialogBinding) binding.feedbackBinding).distanceUnitView.setVisibility(View.GONE);
    } else {
      ((FeedbackDialogBinding) binding.feedbackBinding).distanceView.setText(averageConsumption);
      ((FeedbackDialogBinding) binding.feedbackBinding).distanceUnitView.setVisibility(View.VISIBLE);
      ((FeedbackDialogBinding) binding.feedbackBinding).distanceUnitView.setText(
          journeyItem.distance.getSingularDistanceUnitId());
    }

    // Both times use the provider's locale in short time format; a null date leaves the text
    // empty.
    Locale startLocale = localeProvider.getLocale();
    ((TextView) ((FeedbackDialogBinding) binding.feedbackBinding).startDateView).setText(
        journeyItem.startDate == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT,
            startLocale).format(journeyItem.startDate));
    Locale endLocale = localeProvider.getLocale();
    ((TextView) ((FeedbackDialogBinding) binding.feedbackBinding).endDateView).setText(
        journeyItem.endDate == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT,
            endLocale).format(journeyItem.endDate));

    // An empty or null location shows the unknown-location string instead.
    TextView textView = (TextView) ((FeedbackDialogBinding) binding.feedbackBinding).locationStartView;
    String s = journeyItem.startLocation;
    if (TextUtils.isEmpty(s)) {
      textView.setText(R.string.journey_list_unknown_location);
    } else {
      textView.setText(s);
    }

    TextView textView1 = (TextView) ((FeedbackDialogBinding) binding.feedbackBinding).locationEndView;
    String textView1TextViewLocationEnd = journeyItem.endLocation;
    if (TextUtils.isEmpty(textView1TextViewLocationEnd)) {
      textView1.setText(R.string.journey_list_unknown_location);
    } else {
      textView1.setText(textView1TextViewLocationEnd);
    }

    ((SwipeToDeleteLayout) binding.swipeLayout).setSwipeableView(
        ((FeedbackDialogBinding) binding.feedbackBinding).getRoot());
    ((SwipeToDeleteLayout) binding.swipeLayout).setDeleteIcon((ImageView) binding.deleteIcon);
    ((SwipeToDeleteLayout) binding.swipeLayout).setDeletingProgressView(
        (FrameLayout) binding.deletingProgressLayout);

    // enable the swipe only for non deleting items
    boolean notDeleting = item.swipeState != JourneyDetailsItem.SwipeState.DELETING
        && ((JourneysAdapter) adapter).swipingEnabled;
    ((SwipeToDeleteLayout) binding.swipeLayout).setSwipingEnabled(notDeleting);
    // if this item is marked for removal show the progress control and disable the swipeLayout
    JourneyDetailsItem.SwipeState swipeState = item.swipeState;
    // Swiping is allowed only when the item is not DELETING and the adapter has swiping enabled,
    // and the same flag is also written directly to the layout's swipingEnabled field. If the
    // layout has a progress view, it is visible exactly when the item is DELETING.
    SwipeToDeleteLayout swipeLayout = (SwipeToDeleteLayout) binding.swipeLayout;
    boolean isDeleting = swipeState == JourneyDetailsItem.SwipeState.DELETING;
    swipeLayout.swipingEnabled = notDeleting;
    View progressView = swipeLayout.deletingProgressView;
    if (progressView != null) {
      progressView.setVisibility(isDeleting ? View.VISIBLE : View.GONE);
    }

    // A DELETING item keeps whatever swipe state the layout holds. Otherwise the item's state is
    // applied, or NONE when the adapter has swiping disabled; that changes only the view, not
    // item.swipeState.
    if (swipeState != JourneyDetailsItem.SwipeState.DELETING) {
      // set the swipe states to the correct setup, for deleting states don't modify anything
      if (((JourneysAdapter) adapter).swipingEnabled) {
          ((SwipeToDeleteLayout) binding.swipeLayout).setSwipeState(swipeState);
      } else {
          ((SwipeToDeleteLayout) binding.swipeLayout).setSwipeState(JourneyDetailsItem.SwipeState.NONE);
      }
    }

    ((SwipeToDeleteLayout) binding.swipeLayout).setPositionListener(this);
  }

  /**
   * Publishes the last bound journey through the adapter's itemClicks; it is null before any bind.
   */
  @Override public void onClick(View v) {
    ((JourneysAdapter) adapter).itemClicks.onNext(journeyItem);
  }

  /**
   * Has no members; it only types the adapter field.
   */
  public interface SwipeAdapter {
  }
}
