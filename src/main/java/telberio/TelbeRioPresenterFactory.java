package telberio;

public final class TelbeRioPresenterFactory implements bg.b_2 {

    public static final class SingletonHolder {
        public static final TelbeRioPresenterFactory INSTANCE = new TelbeRioPresenterFactory();
    }

    /**
     * Each get builds a new TelbeRioEvents, so callers that must share events need the same
     * result.
     */
    @Override
    public final Object get() {
        return new TelbeRioEvents();
    }
}
