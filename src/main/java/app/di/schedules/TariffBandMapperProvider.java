/*
 * Creates a new TariffBandMapper on each get(); SingletonHolder keeps a single provider, built
 * when that nested class is initialized.
 */
package app.di.schedules;

public final class TariffBandMapperProvider implements bg.b_2 {

    @Override
    public final Object get() {
        TariffBandMapper result = new TariffBandMapper();
        return result;
    }

    public static final class SingletonHolder {
        public static final TariffBandMapperProvider instance;

        static {
            instance = new TariffBandMapperProvider();
        }
    }
}
