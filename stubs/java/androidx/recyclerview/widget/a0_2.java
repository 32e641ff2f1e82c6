// Stand-in: androidx.recyclerview.widget.a0_2, the shrunk name of ListAdapter: the app overrides its
// members under shrunk names (g item view type, k bind, l create, m/n attached/detached) and reads
// the current list as d.f; p = submitList, o = getItem.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class a0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Differ d = new Differ();

    protected a0_2(r_2.e_2 diffCallback) {
        super(diffCallback);
    }

    public static final class Differ {
        public List<Object> f = Collections.emptyList();
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        d.f = currentList;
    }

    /** getItem. */
    public Object o(int position) {
        return getItem(position);
    }

    /** submitList. */
    @SuppressWarnings("unchecked")
    public void p(List<?> list) {
        submitList((List<Object>) list);
    }

    public int g(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return g(position);
    }

    public abstract void k(RecyclerView.ViewHolder holder, int position);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        k(holder, position);
    }

    public abstract RecyclerView.ViewHolder l(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return l((RecyclerView) parent, viewType);
    }

    public void m(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        m(holder);
    }

    public void n(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        n(holder);
    }
}
