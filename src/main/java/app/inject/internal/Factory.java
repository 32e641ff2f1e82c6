package app.inject.internal;

/**
 * A factory that builds its product on each get(); it is a cg.a_2, so it passes as any provider.
 */
public interface Factory<T> extends cg.a_2<T> {
}
