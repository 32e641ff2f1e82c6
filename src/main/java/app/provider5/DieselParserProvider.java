package app.provider5;

/**
 * The DieselParser provider under the name VehicleStatusFactory uses; SingletonProvider builds
 * the parsers.
 */
public final class DieselParserProvider {
    public static final class Holder {
        public static final SingletonProvider instance = SingletonProvider.Holder.instance;
    }
}
