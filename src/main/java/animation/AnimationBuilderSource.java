package animation;

/**
 * An animation step that names its asset through a string resource, so it can be played or
 * turned into an AnimationHolder.AnimationBuilder.
 */
public interface AnimationBuilderSource extends HasResId {
}
