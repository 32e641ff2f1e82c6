/*
 * Applies a Boolean to the content view of a RenvaVexView: true hides it with GONE, false shows
 * it, and each real change starts a fade animation. The view and both animations are captured at
 * construction and reused for every value.
 */
package app.renvavex;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexView;

import io.reactivex.functions.Consumer;

public final class RenvaVexVisibilityConsumer implements Consumer {
    public final RenvaVexView view;
    public final AlphaAnimation fadeInAnimation;
    public final AlphaAnimation fadeOutAnimation;

    /**
     * The constructor takes the fade-out animation before the fade-in one, so swapping these
     * arguments runs the wrong animation on each change.
     */
    public RenvaVexVisibilityConsumer(RenvaVexView renvaVexView, AlphaAnimation fadeOutAnimation, AlphaAnimation fadeInAnimation) {
        this.view = renvaVexView;
        this.fadeInAnimation = fadeInAnimation;
        this.fadeOutAnimation = fadeOutAnimation;
    }

    @Override
    public void accept(Object obj) {
        RenvaVexView renvaVexView = this.view;
        AlphaAnimation fadeIn = this.fadeInAnimation;
        AlphaAnimation fadeOut = this.fadeOutAnimation;
        Boolean hidden = (Boolean) obj;
        int visibility;
        if (hidden) {
            // 8 is View.GONE and 0 is View.VISIBLE. For example, true while the content is visible
            // sets GONE and starts the fade-out, and a repeated true then does nothing.
            visibility = 8;
        } else {
            visibility = 0;
        }
        // Only animate when the visibility actually changes.
        if (visibility != ((View) renvaVexView.binding.content).getVisibility()) {
            ((View) renvaVexView.binding.content).setVisibility(visibility);
            ((View) renvaVexView.binding.content).startAnimation(!hidden.booleanValue() ? fadeIn : fadeOut);
        }
    }
}
