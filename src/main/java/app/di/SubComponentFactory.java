/*
 * Creates a new SubComponent bound to the stored ViewModelComponent on every build() call, so two
 * calls never return the same instance.
 */
package app.di;

public final class SubComponentFactory implements SubComponentBuilder {
    public final ViewModelComponent parent;

    public SubComponentFactory(ViewModelComponent parent) {
        this.parent = parent;
    }

    @Override
    public final SubComponent build() {
        return new SubComponent(this.parent);
    }
}
