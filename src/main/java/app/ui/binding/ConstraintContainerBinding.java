/*
 * Holds a ConstraintLayout root with two child views and an untyped fourth slot, tagged with an id
 * that the caller chooses. Both root accessors return key for every id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintContainerBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound
    public final int id;
    @NonNull
    public final ConstraintLayout key;
    @NonNull
    public final View value;
    @NonNull
    public final View subtitle;
    /**
     * Typed Object, so it may hold a view or a nested binding; nothing in this class reads it.
     */
    @NonNull
    public final Object title;
    
    /**
     * The id is stored without any check, and no branch in this class behaves differently for it,
     * since getRootLayout returns key on both paths.
     */
    public ConstraintContainerBinding(@NonNull final ConstraintLayout key, @NonNull final View value, @NonNull final View subtitle, @NonNull final Object title, final int id) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
    }
    
    @NonNull
    public final ConstraintLayout getRootLayout() {
        switch (this.id) {
            case 0: {
                return this.key;
            }
            default: {
                return this.key;
            }
        }
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        switch (this.id) {
            case 0: {
                return this.getRootLayout();
            }
            default: {
                return this.getRootLayout();
            }
        }
    }
}
