/*
 * Tells the owning view holder that the collapse is finished by calling its onCollapsed when the
 * animation ends; start and repeat events do nothing.
 */
package app.schedule.ui;

import android.view.animation.Animation;

public final class CollapseAnimationListener implements Animation.AnimationListener {

    public final IxdaTorViewHolder owner;

    public CollapseAnimationListener(IxdaTorViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        owner.onCollapsed();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
