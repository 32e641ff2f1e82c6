package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

/**
 * View binding of the subscriptions list screen.
 */
public final class SubscriptionsBinding implements l1.a_2 {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbarBinding;

    public SubscriptionsBinding(LinearLayout root, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
