/*
 * Base presenter that passes the subclass's animation builders to a view and then attaches that
 * view through BasePresenter.
 */
package animation;

import com.prireto.jaguar.base.BasePresenter;

import java.util.List;

public abstract class AnimationPresenter<T extends TouchAnimationContract> extends BasePresenter<T> {
    public final void bindView(final T view) {
        final List<AnimationHolder.AnimationBuilder> builders = getAnimations();
        // An empty list never calls setAnimations, but the view is still attached.
        if (builders.size() > 0) {
            view.setAnimations(builders.toArray(new AnimationHolder.AnimationBuilder[0]));
        }
        super.attachView(view);
    }

    public abstract List<AnimationHolder.AnimationBuilder> getAnimations();

    public static final class Pair<T, V> {
        public final T first;
        public final V second;

        public Pair(final T first, final V second) {
            this.first = first;
            this.second = second;
        }
    }
}
