package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two layouts. Id 0 casts key to LinearLayout and every other id to
 * RelativeLayout, so key must match the id or getRoot throws ClassCastException.
 */
public final class ContainerBinding2 implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    @NonNull
    public final ViewGroup key;
    @NonNull
    public final View value;
    @NonNull
    public final Object subtitle;
    // The root under the name the home screen reads it by.
    public final ViewGroup container;
    // The how-to guides list and its toolbar under the names that screen reads them by.
    public final ToolbarBinding extra;
    public final View recyclerViewEntries;

    
    /**
     * Arguments come in the order id, value, key, which differs from the field order.
     */
    public ContainerBinding2(final int id, @NonNull final View value, @NonNull final ViewGroup key, @NonNull final Object subtitle) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.container = this.key;
        this.extra = this.subtitle instanceof ToolbarBinding ? (ToolbarBinding) this.subtitle : null;
        this.recyclerViewEntries = this.value;
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        switch (this.id) {
            case 0: {
                return (LinearLayout)this.key;
            }
            default: {
                return (RelativeLayout)this.key;
            }
        }
    }
}
