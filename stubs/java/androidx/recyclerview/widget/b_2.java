// Stand-in: androidx.recyclerview.widget.b_2, the shrunk name of AdapterListUpdateCallback (tells an
// adapter about inserted, removed, moved and changed items).
package androidx.recyclerview.widget;

public class b_2 implements ListUpdateCallback {
    private final AdapterListUpdateCallback callback;

    public b_2(RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
