// Stand-in: androidx.recyclerview.widget.v_2, the shrunk name of ItemTouchHelper, for its two
// callback types the app extends: d_2 = ItemTouchHelper.Callback, g = a swipe-only callback whose
// swipe directions are the field c. Members go under the shrunk names the app overrides: c
// movement flags, b absolute direction, d swipe escape velocity, f item swipe enabled, h move
// (never moves), i swiped, g child draw.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public final class v_2 {
    private v_2() {
    }

    public abstract static class d_2 extends ItemTouchHelper.Callback {
        public abstract int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        @Override
        public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return c(recyclerView, viewHolder);
        }

        public int b(int flags, int layoutDirection) {
            return super.convertToAbsoluteDirection(flags, layoutDirection);
        }

        @Override
        public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
            return b(flags, layoutDirection);
        }

        public float d(float defaultValue) {
            return super.getSwipeEscapeVelocity(defaultValue);
        }

        @Override
        public final float getSwipeEscapeVelocity(float defaultValue) {
            return d(defaultValue);
        }

        public boolean f() {
            return super.isItemViewSwipeEnabled();
        }

        @Override
        public final boolean isItemViewSwipeEnabled() {
            return f();
        }

        public abstract void h(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            h(recyclerView, viewHolder, target);
            return false;
        }

        public abstract void i(RecyclerView.ViewHolder viewHolder, int direction);

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            i(viewHolder, direction);
        }

        public void g(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                      int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                                      float dY, int actionState, boolean isCurrentlyActive) {
            g(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public abstract static class g extends d_2 {
        public int c;

        @Override
        public final int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(0, c);
        }
    }
}
