package app.loader;

/**
 * The use-case base under the name some use cases extend; all behaviour is in LoaderManager.
 */
public abstract class ObservableUseCase<T> extends LoaderManager<T> {

    /** True when the units preference names kilometres as its distance unit. */
    public static boolean isMetricUnit(String unitsOfMeasurement) {
        return com.prireto.jaguar.api.units.Distance.fromString(unitsOfMeasurement) == com.prireto.jaguar.api.units.Distance.KM;
    }
}
