/*
 * Creates a SubComponent. SubComponentFactory implements this and SubComponentProvider hands it
 * out.
 */
package app.di;

public interface SubComponentBuilder {
    SubComponent build();
}
