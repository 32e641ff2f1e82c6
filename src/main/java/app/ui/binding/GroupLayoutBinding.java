/*
 * Holds a container group and three untyped slots for several layouts; toolbarBinding is an alias
 * for the third slot, used by the assistance screen. getRoot casts the container to LinearLayout
 * for variant 0 and to ConstraintLayout otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GroupLayoutBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup container;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    // The assistance screen toolbar under the name the screen reads it by.
    public final Object toolbarBinding;

    /**
     * c, d and e are stored as Object, and readers cast them to the binding or view their layout
     * provides.
     */
    public GroupLayoutBinding(int variant, ViewGroup container, Object c, Object d, Object e) {
        this.variant = variant;
        this.container = container;
        this.slotC = c;
        this.slotD = d;
        this.slotE = e;
        this.toolbarBinding = this.slotE;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // A container whose class does not match the variant makes this cast throw
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }
}
