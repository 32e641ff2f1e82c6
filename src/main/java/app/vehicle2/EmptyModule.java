/*
 * Declares a final, annotated class with no fields, methods or state.
 */
package app.vehicle2;

@cg.b_2
public final class EmptyModule {
}
