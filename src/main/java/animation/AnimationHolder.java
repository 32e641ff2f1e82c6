/*
 * Starts loading one Lottie animation and keeps the settings copied from an AnimationBuilder. The
 * constructor resolves the builder's string resource to an asset name, starts the load, and
 * forwards the loaded composition or the failure to compositionSubject. Callers read the outcome
 * from compositionSubject. resetCompositionCache acts on Lottie's shared cache for the stored
 * context, not just on this holder.
 */
package animation;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

public final class AnimationHolder {
    /**
     * Filled only by the listeners registered in the constructor: onNext with the composition, or
     * onError with the load failure.
     */
    public final io.reactivex.subjects.a_2<LottieComposition> compositionSubject = new io.reactivex.subjects.a_2<>();
    public final boolean enabled;
    public final ClickListener clickListener;
    public final CompletionListener completionListener;

    public final Context context;

    public AnimationHolder(final Context ctx, final AnimationBuilder builder) {
        this.context = ctx;
        // The resource string is used as the asset path; fromAsset returns a task, and its
        // listeners feed the subject whenever the load completes.
        LottieCompositionFactory.fromAsset(ctx, ctx.getString(builder.resId))
            .addListener(compositionSubject::onNext)
            .addFailureListener(compositionSubject::onError);
        this.enabled = builder.enabled;
        this.clickListener = builder.clickListener;
        this.completionListener = builder.completionListener;
    }

    /** Drops Lottie's cached compositions, so the next load of an animation reads its asset again. */
    public final void resetCompositionCache() {
        LottieCompositionFactory.clearCache(this.context);
    }

    public static final class AnimationBuilder {
        public final int resId;
        public ClickListener clickListener;
        public CompletionListener completionListener;
        /**
         * Defaults to false, and the listeners default to null; the holder copies all of these
         * once at construction, so later builder changes never reach an existing holder.
         */
        public boolean enabled = false;

        public AnimationBuilder(final int resId) {
            this.resId = resId;
        }

        public static AnimationBuilder fromProvider(final HasResId provider) {
            return new AnimationBuilder(provider.getResId());
        }
    }

    public interface ClickListener {
        void onClick();
    }

    public interface CompletionListener {
        void onCompletion();
    }
}
