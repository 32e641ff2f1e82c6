/*
 * Draws a divider drawable under every list item except the last one. getItemOffsets reserves
 * space below each such item equal to the drawable's intrinsic height, and onDraw paints the
 * drawable into that gap using the child's bottom edge and measured width. Both methods do nothing
 * when the list has no adapter, and both ignore children whose adapter position is -1.
 */
package app.sellerel;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

public final class FeatureDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public FeatureDividerDecoration(Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION, as for a view that is being removed; the offsets are
            // then left exactly as passed in.
            if (position == -1) {
                return;
            }
            // No divider below the last item
            if (position == adapter.getItemCount() - 1) {
                rect.set(0, 0, 0, 0);
            } else {
                // Only the bottom inset is set, so a drawable 2 px high pushes the next item down
                // by 2 px and leaves the sides untouched.
                rect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != null) {
                    int position = recyclerView.getChildAdapterPosition(childAt);
                    if (position != -1 && position != adapter.getItemCount() - 1) {
                        int measuredWidth = childAt.getMeasuredWidth();
                        int bottom = childAt.getBottom();
                        // The bounds run from the child's bottom down by the intrinsic height,
                        // matching the gap reserved in getItemOffsets; the left edge is fixed at
                        // 0.
                        this.divider.setBounds(0, bottom, measuredWidth, divider.getIntrinsicHeight() + bottom);
                        this.divider.draw(canvas);
                    }
                } else {
                    // A null child inside the counted range is reported as an index error rather
                    // than skipped.
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }
}
