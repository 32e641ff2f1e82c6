/*
 * Plain RecyclerView view holder that keeps the inflated item view and adds no fields or binding.
 */
package app.remote3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RemoteFunctionViewHolder extends RecyclerView.ViewHolder {
    public RemoteFunctionViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
