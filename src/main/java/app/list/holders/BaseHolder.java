/*
 * Base RecyclerView view holder whose subclasses draw one ListItem type through bind.
 */
package app.list.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T extends ListItem> extends RecyclerView.ViewHolder {
    public BaseHolder(View view) {
        super(view);
    }

    public abstract void bind(T t);
}
