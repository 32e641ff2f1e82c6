/*
 * Hands out a new, stateless WeatherInfoMapper on each get(); InstanceHolder keeps one shared
 * provider.
 */
package weather;

public final class WeatherInfoMapperProvider implements bg.b_2 {
    @Override
    public final Object get() {
        return new WeatherInfoMapper();
    }

    public final static class InstanceHolder {
        public static final WeatherInfoMapperProvider INSTANCE = new WeatherInfoMapperProvider();
    }
}
