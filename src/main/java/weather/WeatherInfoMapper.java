/*
 * Has no fields or methods, so every instance behaves the same.
 */
package weather;

@cg.b_2
public final class WeatherInfoMapper {
}
