/*
 * Supplies swipe handling and drawing for a ZenvoVioAdapter list. The constructor loads a delete
 * icon, a red ColorDrawable, the theme's surface colour and a corner radius, then gives the
 * adapter an ActionVisibilityController bound to this callback, which is the code that writes its
 * c value. i reports the swiped holder's adapter position through SwipeListener. g delegates to
 * super.g, then paints the red background and the icon on the side the item was dragged toward,
 * chosen by the sign of dX.
 */
package swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import compat.ContextCompatHolder;

import com.google.gson.internal.h_2;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import zenvovio.ui.ZenvoVioAdapter;

public final class SwipeToDeleteCallback extends v_2.g {
    public final SwipeListener adapterListener;
    /**
     * Null when the drawable loader returns null; g then draws only the background.
     */
    public Drawable deleteIcon;
    /**
     * Shared by all items. g rewrites its bounds on every call, so it never keeps a previous
     * item's rectangle.
     */
    public ColorDrawable background;
    public int surfaceColor;
    public float cornerRadius;

    public SwipeToDeleteCallback(Context context, ZenvoVioAdapter zenvoVioAdapter) {
        rg.i.e(zenvoVioAdapter, "adapter");
        this.adapterListener = zenvoVioAdapter;
        Object lock = ContextCompatHolder.lock;
        Drawable deleteDrawable = ContextCompatHolder.DrawableLoader.getDrawable(context, R.drawable.ic_baseline_delete_24dp);
        if (deleteDrawable != null) {
            h_2.q(android.R.color.white, context, deleteDrawable);
        }
        this.deleteIcon = deleteDrawable;
        this.background = new ColorDrawable(context.getColor(R.color.red));
        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.themeSurface, typedValue, true);
        this.surfaceColor = typedValue.data;
        this.cornerRadius = context.getResources().getDimension(R.dimen.grid_2x);

        zenvoVioAdapter.itemHelper = new ActionVisibilityController(this);
    }

    /**
     * Apart from the two rg.i.e calls this override has no body, so it changes neither the list
     * nor any field.
     */
    @Override public void h(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        rg.i.e(recyclerView, "recyclerView");
        rg.i.e(viewHolder, "viewHolder");
    }

    @Override public void i(RecyclerView.ViewHolder viewHolder, int direction) {
        rg.i.e(viewHolder, "viewHolder");

        // The position is read when the swipe completes. getAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) when the position cannot be resolved, and that value is
        // forwarded as it is.
        final int position = viewHolder.getAdapterPosition();
        adapterListener.onItemSwiped(position);
    }

    @Override public void g(
            Canvas c,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        rg.i.e(c, "c");
        rg.i.e(recyclerView, "recyclerView");
        rg.i.e(viewHolder, "viewHolder");
        // super.g runs before any drawing here, so whatever it draws on c lies beneath the red
        // background and the icon.
        super.g(c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive);

        final View itemView = viewHolder.itemView;
        final GradientDrawable action;
        final int iconMargin;
        final int iconTop;
        final int iconBottom;
        // dX > 0 is a drag to the right and dX < 0 a drag to the left. dX == 0 matches neither
        // branch.
        final boolean isLeftAction = dX > 0;
        // For an item spanning x 0 to 1080, dX = 300 gives a red rectangle from 0 to 320, and dX =
        // -300 gives one from 760 to 1080; the extra 20 px reach past the dragged edge.
        final boolean isRightAction = dX < 0;

        // Swiped right, draw the left action
        if (isLeftAction) {

            // Draw action bg
            background.setBounds(
                    itemView.getLeft(),
                    itemView.getTop(),
                    itemView.getLeft() + (int) dX + 20,
                    itemView.getBottom());

            // Round the corners
            action = new GradientDrawable();
            action.setColor(surfaceColor);
            action.setCornerRadius(cornerRadius);
        } else {

            // Swiped left, draw the right action
            if (isRightAction) {

                // Draw action bg
                background.setBounds(
                        itemView.getRight() + (int) dX - 20,
                        itemView.getTop(),
                        itemView.getRight(),
                        itemView.getBottom());

                // Round the corners
                action = new GradientDrawable();
                action.setColor(surfaceColor);
                action.setCornerRadius(cornerRadius);
            } else {
                // With no displacement, action stays null, so setBackground(null) below removes
                // the item background, and the zero bounds make background draw nothing.
                action = null;
                background.setBounds(0, 0, 0, 0);
            }
        }

        // Apply the item background and draw the swipe background
        itemView.setBackground(action);
        background.draw(c);

        // Draw action icon
        if (deleteIcon != null) {
            // The horizontal inset equals the margin that centres the icon vertically. A 168 px
            // tall item with a 72 px icon gives a margin of 48, so the icon spans top + 48 to top
            // + 120.
            iconMargin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            iconBottom = iconTop + deleteIcon.getIntrinsicHeight();

            if (isLeftAction) {
                deleteIcon.setBounds(
                        itemView.getLeft() + iconMargin,
                        iconTop,
                        itemView.getLeft() + iconMargin + deleteIcon.getIntrinsicWidth(),
                        iconBottom
                );
            } else if (isRightAction) {
                deleteIcon.setBounds(
                        itemView.getRight() - iconMargin - deleteIcon.getIntrinsicWidth(),
                        iconTop,
                        itemView.getRight() - iconMargin,
                        iconBottom
                );
            } else {
                // At dX == 0 the icon collapses to empty bounds, matching the cleared background.
                deleteIcon.setBounds(0, 0, 0, 0);
            }

            deleteIcon.draw(c);
        }
    }
}
