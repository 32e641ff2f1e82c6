/*
 * List adapter whose items are RemoteFunctionViewType enum constants. Each constant's ordinal is
 * used as the view type, and onCreateViewHolder maps that number back to the constant to inflate
 * its layout.
 */
package app.remote3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionViewType;

public final class RemoteFunctionAdapter extends ListAdapter<RemoteFunctionViewType, RemoteFunctionViewHolder> {

    public RemoteFunctionAdapter(RemoteFunctionDiffCallback diffCallback) {
        super(diffCallback);

    }

    @Override
    public int getItemViewType(int position) {
        RemoteFunctionViewType viewType = getItem(position);
        return viewType.ordinal();
    }

    @NonNull @Override
    public RemoteFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rg.i.e(parent, "parent");
        // The viewType number is the ordinal returned by getItemViewType, so indexing values()
        // with it gives back the same constant.
        RemoteFunctionViewType type = RemoteFunctionViewType.values()[viewType];
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed so the layout params resolve against it.
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(type.getLayoutId(), parent, false);
        rg.i.d(itemView, "itemView");

        return new RemoteFunctionViewHolder(itemView);
    }



    @Override public void onBindViewHolder(@NonNull RemoteFunctionViewHolder holder, int position) {

    }

}
