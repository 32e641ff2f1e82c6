package text;

import app.utils.MiscUtils;

/**
 * Redacts the details of logged storage events the same way as logged socket destinations.
 */
public final class DetailsFormatter {

    private DetailsFormatter() {
    }

    public static String redactSensitive(int kind, String details) {
        return MiscUtils.redactSensitive(kind, details);
    }
}
