/*
 * Supplies SubComponentBuilder objects for one ViewModelComponent. Each get() makes a new
 * SubComponentFactory, so the builders are not shared between callers.
 */
package app.di;

import inject.Provider;

public final class SubComponentProvider implements provider.InstanceProvider<SubComponentBuilder> {
    public final ViewModelComponent parent;

    public SubComponentProvider(ViewModelComponent parent) {
        this.parent = parent;
    }

    @Override
    public final SubComponentBuilder get() {
        // parent.self is set to the component itself by a field initialiser, so this passes the
        // same object as parent.
        SubComponentFactory subComponentFactory = new SubComponentFactory(this.parent.self);
        return subComponentFactory;
    }
}
