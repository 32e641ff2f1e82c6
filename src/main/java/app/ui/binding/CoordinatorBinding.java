/*
 * Holds a root group and four child views shared by several layouts. ecoTimerView, schedulesView
 * and setDepartureView are aliases for the first three children. getRoot casts the root to
 * CoordinatorLayout for variant 0 and to ConstraintLayout otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup coordinator;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;
    public final View fourthChild;
    // The schedules content children under the names the range screen reads them by.
    public final View ecoTimerView;
    public final View schedulesView;
    public final View setDepartureView;

    public CoordinatorBinding(ViewGroup coordinator, View firstChild, View secondChild, View thirdChild, View fourthChild, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        // The aliases copy the references once, in the constructor, and fourthChild has no alias.
        this.ecoTimerView = this.firstChild;
        this.schedulesView = this.secondChild;
        this.setDepartureView = this.thirdChild;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The root passed in must match the variant's layout class. For example, variant 2 with a
        // CoordinatorLayout root throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.coordinator;
            default:
                return (ConstraintLayout) this.coordinator;
        }
    }
}
