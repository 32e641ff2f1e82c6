package app.predicate;

/**
 * Predicate that ignores its input and always answers true.
 */
public final class AlwaysTrue implements qg.a_2, qg.l_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public Boolean f() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean s(Object ignored) {
        rg.i.f(ignored, "ignored");
        return Boolean.TRUE;
    }
}
