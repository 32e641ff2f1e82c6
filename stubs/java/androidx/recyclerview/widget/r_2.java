// Stand-in: androidx.recyclerview.widget.r_2, the shrunk name of DiffUtil: a(callback) is
// calculateDiff, whose result's a(callback) is dispatchUpdatesTo; b_2 is DiffUtil.Callback (e/d old
// and new sizes, b items the same, a contents the same), e_2 is DiffUtil.ItemCallback (b items the
// same, a contents the same).
package androidx.recyclerview.widget;

public final class r_2 {
    private r_2() {
    }

    public static Result a(b_2 callback) {
        return new Result(DiffUtil.calculateDiff(callback));
    }

    public static final class Result {
        private final DiffUtil.DiffResult result;

        Result(DiffUtil.DiffResult result) {
            this.result = result;
        }

        public void a(ListUpdateCallback callback) {
            result.dispatchUpdatesTo(callback);
        }
    }

    public abstract static class b_2 extends DiffUtil.Callback {
        public abstract int e();

        public abstract int d();

        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public abstract boolean a(int oldItemPosition, int newItemPosition);

        @Override
        public final int getOldListSize() {
            return e();
        }

        @Override
        public final int getNewListSize() {
            return d();
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return b(oldItemPosition, newItemPosition);
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return a(oldItemPosition, newItemPosition);
        }
    }

    public abstract static class e_2 extends DiffUtil.ItemCallback<Object> {
        public abstract boolean b(Object oldItem, Object newItem);

        public abstract boolean a(Object oldItem, Object newItem);

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a(oldItem, newItem);
        }
    }
}
