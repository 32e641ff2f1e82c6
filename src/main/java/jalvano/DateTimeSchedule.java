package jalvano;

/**
 * The guardian mode activation success consumer of this package under the name its callers here use; every case is jalvano.ActivationStatusHandler's.
 */
public final class DateTimeSchedule extends jalvano.ActivationStatusHandler {
    public DateTimeSchedule(PelteVoRepository controller, long timestamp) {
        super(controller, timestamp);
    }
}
