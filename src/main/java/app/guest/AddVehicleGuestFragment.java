package app.guest;

/**
 * Ends a description: appends the last value and the closing text.
 */
public final class AddVehicleGuestFragment {

    private AddVehicleGuestFragment() {
    }

    public static String concat(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
