package animation;

/**
 * Lets AnimationBuilder.fromProvider build a builder from any implementing type.
 */
public interface HasResId {
    int getResId(); //returns the string resource id holding the animation asset name

    /** Logs a failure to load or play this animation, naming the animation. */
    default void logError(Throwable throwable) {
        jl.a_2.a.f(throwable, "Animation " + this + " loaded with error", new Object[0]);
    }
}
