/*
 * Drives the button's shadow through a platform StateListAnimator: h builds one animator per view
 * state and installs it on r, each setting elevation at once and moving translationZ over 100 ms.
 * Several overrides are empty, so the k call that FabPreDrawListener makes after a rotation change
 * does nothing here. d computes shadow padding, and h re-runs l only when shouldSkipPadding holds.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;
import java.util.List;

public final class LollipopFabImpl extends d_2 {

    public LollipopFabImpl(FloatingActionButton view, FloatingActionButton.b_2 shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final float c() {
        // Reports the live elevation of r rather than a stored value.
        return r.getElevation();
    }

    @Override
    public final void e() {
        // no-op
    }

    @Override
    public final void f() {
        // Delegates straight to l.
        l();
    }

    @Override
    public final void g(int[] from) {
        // no-op
    }

    @Override
    public final void j() {
        // no-op
    }

    /**
     * Empty, so rotation changes detected before a draw trigger no work in this implementation.
     */
    @Override
    public final void k() {
        // no-op
    }

    /**
     * StateListAnimator plays the first added state that matches the view's state, so the order
     * below sets priority: x takes pressedTranslationZ, y, z and A the hovered/focused value, B
     * returns translationZ to 0, and C zeroes both.
     */
    @Override
    public final void h(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        StateListAnimator stateListAnimator = new StateListAnimator();

        stateListAnimator.addState(x,
                createAnimator(elevation, pressedTranslationZ));

        stateListAnimator
                .addState(y, createAnimator(elevation, hoveredFocusedTranslationZ));

        stateListAnimator
                .addState(z, createAnimator(elevation, hoveredFocusedTranslationZ));

        stateListAnimator
                .addState(A, createAnimator(elevation, hoveredFocusedTranslationZ));

        // Set the elevation at once, then animate translationZ to 0 over 100 ms
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0));
        Animator translationAnimator = ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, 0)
                .setDuration(100L);
        animators.add(translationAnimator);
        // Played in sequence so elevation is already set before translationZ eases back, e.g.
        // elevation 6 applies at once, then translationZ falls to 0 over 100 ms.
        set.playSequentially(animators.toArray(new Animator[animators.size()]));
        set.setInterpolator(w);

        stateListAnimator.addState(B, set);

        // Elevation and translationZ of 0
        stateListAnimator
                .addState(C, createAnimator(0, 0));

        r.setStateListAnimator(stateListAnimator);

        // Refreshes l only in the cases where d does not return zero padding.
        if (shouldSkipPadding()) {
            l();
        }
    }

    public final AnimatorSet createAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        // play().with() starts both together; for (6, 8) elevation jumps to 6 while translationZ
        // animates to 8 over 100 ms.
        set.play(ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, translationZ)
                        .setDuration(100L));
        set.setInterpolator(w);
        return set;
    }

    @Override
    public final void d(Rect padding) {
        if (((FloatingActionButton.b_2) s).this$0.i) {
            super.d(padding);
        } else if (!b || r.getSizeDimension() >= 0) {
            padding.set(0, 0, 0, 0);
        } else {
            // A negative size dimension is spread as an inset on every side.
            final int inset = (0 - r.getSizeDimension()) / 2;
            // Integer division halves the overflow, e.g. a size dimension of -40 gives 20 on every
            // side and -41 also gives 20.
            padding.set(inset, inset, inset, inset);
        }
    }

    public final boolean shouldSkipPadding() {
        // True exactly when d does not take the zero-padding branch, keeping h's refresh check in
        // step with d.
        return ((FloatingActionButton.b_2) s).this$0.i || (b && r.getSizeDimension() < 0);
    }
}
