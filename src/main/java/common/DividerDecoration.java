package common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider above every row that the adapter reports as a journey item.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final DividerAdapter adapter;
    public final Drawable divider;

    public DividerDecoration(DividerAdapter adapter, Context context) {
        this.adapter = adapter;
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider != null && position != RecyclerView.NO_POSITION && adapter.isJourneyItemAt(position)) {
            outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !adapter.isJourneyItemAt(position)) {
                continue;
            }
            int bottom = child.getTop() + Math.round(child.getTranslationY());
            divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                    parent.getWidth() - parent.getPaddingRight(), bottom);
            divider.draw(canvas);
        }
    }

    /** Tells which adapter positions hold journey rows. */
    public interface DividerAdapter {
        boolean isJourneyItemAt(int adapterPosition);
    }
}
