/*
 * Applies a loaded LottieComposition to the holder's animation view. If the view already holds an
 * equal composition and sits on its minimum frame, only the holder's completion listener is
 * notified. Otherwise the composition is installed, the speed given at construction is applied,
 * progress is set to 1.0 and playback starts.
 */
package animation;

import com.airbnb.lottie.LottieComposition;

public final class LottieCompositionConsumer implements io.reactivex.functions.Consumer {
    public final TouchAnimationView lottieAnimationHolder;
    public final float speed;
    public final AnimationHolder animationHolder;

    public LottieCompositionConsumer(TouchAnimationView lottieAnimationHolder, AnimationHolder animationHolder, float speed) {
        this.lottieAnimationHolder = lottieAnimationHolder;
        this.animationHolder = animationHolder;
        this.speed = speed;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TouchAnimationView lottieAnimationHolder = this.lottieAnimationHolder;
        AnimationHolder animationHolder = this.animationHolder;
        float speed = this.speed;
        // The cast expects every emitted value to be a LottieComposition; any other type throws
        // ClassCastException.
        LottieComposition lottieComposition = (LottieComposition) value;
        // the same composition already resting on its first frame only reports completion
        if (lottieComposition.equals(lottieAnimationHolder.animationView.getComposition()) && lottieAnimationHolder.animationView.getMinFrame() == lottieAnimationHolder.animationView.getFrame()) {
            AnimationHolder.CompletionListener completionListener = animationHolder.completionListener;
            // A null listener makes the matching case a silent no-op, because the return still
            // skips installing and replaying the composition.
            if (completionListener != null) {
                completionListener.onCompletion();
            }
            return;
        }
        lottieAnimationHolder.animationView.setComposition(lottieComposition);
        lottieAnimationHolder.animationView.setSpeed(speed);
        lottieAnimationHolder.animationView.setProgress(1.0f);
        lottieAnimationHolder.animationView.playAnimation();
    }
}
