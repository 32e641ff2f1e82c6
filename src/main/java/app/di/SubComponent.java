/*
 * Keeps the ViewModelComponent it was built from; SubComponentFactory creates one on each build()
 * call.
 */
package app.di;

public final class SubComponent {
    public final ViewModelComponent parent;

    public SubComponent(ViewModelComponent parent) {
        this.parent = parent;
    }
}
