package animation;

/**
 * Lets AnimationBuilder.fromProvider build a builder from any implementing type.
 */
public interface HasResId {
    int getResId(); //returns the string resource id holding the animation asset name
}
