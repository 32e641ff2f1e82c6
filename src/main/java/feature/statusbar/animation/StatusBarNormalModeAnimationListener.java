/*
 * When the preceding animation ends, schedules the status bar to slide out and the content view to
 * slide in together, three seconds later.
 */
package feature.statusbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import app.ui.AnimationUtils2;
import app.ui.binding.StatusBarBinding;

import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarNormalModeView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;

public final class StatusBarNormalModeAnimationListener extends AnimatorListenerAdapter {
    public final StatusBarNormalModeView view;

    public StatusBarNormalModeAnimationListener(StatusBarNormalModeView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Animator slideOut = AnimationUtils2.slideOut(((StatusBarBinding) this.view.binding.statusBar).layout, 200.0f);
        Animator slideIn = AnimationUtils2.slideIn((StatusBarContentView) this.view.binding.content, -200.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{slideOut, slideIn});
        // The set starts 3000 ms after this callback; setDuration on an AnimatorSet overrides the
        // durations of both child animators, so each runs for 600 ms.
        animatorSet.setStartDelay(3000);
        animatorSet.setDuration(600);
        animatorSet.addListener(new SetAnimationEndListener());
        animatorSet.start();
        // Adding the set to view.animators keeps a reference the view can reach after this
        // listener returns.
        this.view.animators.add(animatorSet);
    }
}
