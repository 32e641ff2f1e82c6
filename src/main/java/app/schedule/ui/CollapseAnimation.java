/*
 * Animates the owner's selection value down from one grid unit to zero without ever raising it,
 * and resets the value to zero on cancel.
 */
package app.schedule.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {

    public final IxdaTorViewHolder owner;

    public CollapseAnimation(IxdaTorViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, at interpolatedTime 0.25 with a grid unit of 8, offset is 6.
        int offset = (int) ((1.0F - interpolatedTime) * owner.resourceProvider.getGridUnit());
        owner.setSelection(Math.min(owner.getSelection(), offset));
    }

    @Override
    public final void cancel() {
        super.cancel();
        owner.setSelection(0);
    }
}
