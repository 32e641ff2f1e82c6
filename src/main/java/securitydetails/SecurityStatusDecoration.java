package securitydetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.Resettable;

/**
 * Draws the list divider of the security status rows: a thin line in the divider colour below
 * every row the adapter marks as enabled, except the last row.
 */
public final class SecurityStatusDecoration extends RecyclerView.ItemDecoration {

    public final Resettable adapter;
    public final Paint paint = new Paint();
    public final int height;

    public SecurityStatusDecoration(Resettable adapter, Context context) {
        this.adapter = adapter;
        this.paint.setColor(ContextCompat.getColor(context, R.color.securityListItemDivider));
        this.height = context.getResources().getDimensionPixelSize(R.dimen.divider_height_1x);
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter listAdapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && listAdapter != null
                && position < listAdapter.getItemCount() - 1 && adapter.isEnabled(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, parent.getChildAdapterPosition(child))) {
                int top = child.getBottom();
                canvas.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
            }
        }
    }
}
