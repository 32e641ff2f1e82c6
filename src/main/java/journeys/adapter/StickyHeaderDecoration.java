package journeys.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.main.journeys.list.JourneyHeaderView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Decoration to draw a sticky header over the recyclerview
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
  /**
   * Held as the marker interface, but the draw code casts it to JourneysAdapter, so only a
   * JourneysAdapter can be passed in, which the constructor enforces.
   */
  public final StickyHeaderAdapter adapter;
  /**
   * Recomputed on every draw and read by d() as the touch area. Until the first draw it is 0, so
   * only touches at y <= 0 match.
   */
  public int stickyHeaderHeight;
  public int dividerHeight;

  public StickyHeaderDecoration(JourneysAdapter adapter, Context context) {
    this.adapter = adapter;
    this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.divider_height_1x);
  }

  /**
   * A new header view is inflated, measured and laid out on every call. Nothing is drawn when
   * there are no children or the top child has no position.
   */
  @Override public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    View topView = recyclerView.getChildAt(0);
    if (topView == null) {
      return;
    }

    int topChildPosition = recyclerView.getChildAdapterPosition(topView);
    if (topChildPosition == RecyclerView.NO_POSITION) {
      return;
    }

    // Take the topmost item and create a sticky header showing its date
    View stickyHeader = LayoutInflater.from(recyclerView.getContext())
        .inflate(R.layout.journey_item_header, recyclerView, false);
    JourneyHeaderView journeyHeaderView = (JourneyHeaderView) stickyHeader;
    // The top child's position must be a valid index into items, because the header date is that
    // item's id.
    journeyHeaderView.setDate(((JourneysAdapter) adapter).items.get(topChildPosition).getItemId());

    // Measure and layout the sticky header so that we can work out where
    // to draw the actual header that is part of the recyclerview
    int width = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
    // The width is exactly the list width. The height is unspecified, so the header takes the
    // height its layout asks for.
    int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
    int contentWidth = recyclerView.getPaddingLeft() + recyclerView.getPaddingRight();
    // The list padding is passed as used space, so the header's width excludes the left and right
    // padding.
    int childWidth =  ViewGroup.getChildMeasureSpec(width, contentWidth, stickyHeader.getLayoutParams().width);
    int contentHeight = recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
    int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, contentHeight, stickyHeader.getLayoutParams().height);

    stickyHeader.measure(childWidth, childHeight);
    stickyHeaderHeight = stickyHeader.getMeasuredHeight();
    // Laid out at the origin, so getBottom() below equals the measured height.
    stickyHeader.layout(0, 0, stickyHeader.getMeasuredWidth(), stickyHeaderHeight);

    int headerBottomOnScreen = stickyHeader.getBottom();

    // Find the next item that needs to be pushed out of the way
    // This is done by looking for the first item whose bounds
    // intersect the bottom of the header bounds
    View childInContact = null;
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      View child = recyclerView.getChildAt(i);
      // Adding dividerHeight counts a child that ends within one divider of the header bottom.
      // Example: header 48, divider 2, child bottom 47 gives 47 + 2 = 49 > 48, so it touches.
      if (child.getBottom() + dividerHeight > headerBottomOnScreen && child.getTop() <= headerBottomOnScreen) {
        // This child overlaps the bottom of the sticky header
        childInContact = child;
        break;
      }
    }

    // Nothing is drawn when no child crosses the header bottom.
    if (childInContact == null) {
        return;
    }

    int nextPosition = recyclerView.getChildAdapterPosition(childInContact);
    // Check if the item touching the sticky header is the header of the next section
    boolean isBelowHeader = ((JourneysAdapter) adapter).getItemViewType(nextPosition) == R.layout.journey_item_header;
    if (isBelowHeader) {
      // push the sticky header up above the next section header
      canvas.save();
      // Puts the sticky header's bottom on the next header's top. Example: next header top 30 and
      // height 48 draw it from -18.
      canvas.translate(0, childInContact.getTop() - stickyHeader.getHeight());
      stickyHeader.draw(canvas);
      canvas.restore();
    } else {
      // otherwise the sticky header stays at the top
      canvas.save();
      canvas.translate(0, 0);
      stickyHeader.draw(canvas);
      canvas.restore();
    }
  }

  // Touch interceptor handling - once we have handled a touch don't give anything else a chance
  // otherwise touches meant for the sticky header might go through to the items beneath it!

  @Override public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    // Currently not required
  }

  @Override public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    // Claims any touch at or above the sticky header's bottom edge, using the height from the last
    // draw.
    return motionEvent.getY() <= stickyHeaderHeight;
  }

  @Override public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    // Currently not required
  }

  public interface StickyHeaderAdapter {
  }
}
