package com.prireto.jaguar.api.remote;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Arrays;

/**
 * A known reason a remote function failed, found from the failure description the service sends,
 * with the text shown for it.
 */
public enum RemoteFunctionFailure {
    NOT_ALLOWED("notAllowed", R.string.generic_error_body),
    WINDOW_NOT_CLOSED("windowNotClosed", R.string.REON_FAIL_assistive_window_state),
    UNKNOWN_ERROR("unknownError", R.string.generic_error_body);

    /** Separates the failures of a description that holds more than one. */
    public static final String SEPARATOR = ",";

    public final String description;
    public final int displayStringRes;

    RemoteFunctionFailure(String description, int displayStringRes) {
        this.description = description;
        this.displayStringRes = displayStringRes;
    }

    /**
     * What else is known about the function when its text is chosen.
     */
    public enum Details {
        NO_DETAILS, WINDOWS_ARE_CLOSED, DISPLAY_OLD_COPY
    }

    /**
     * A window failure while every window is closed gets the general text, as the window advice
     * would not help.
     */
    public final int getDisplayStringRes(Details details) {
        if (this == WINDOW_NOT_CLOSED && details == Details.WINDOWS_ARE_CLOSED) {
            return R.string.generic_error_body;
        }
        return displayStringRes;
    }

    /**
     * The first known failure in the description, compared without case after sorting; null when
     * there is none.
     */
    public static RemoteFunctionFailure getFailureFromDescription(String description) {
        if (description == null) {
            return null;
        }
        for (String part : sortFailure(description).split(SEPARATOR)) {
            String name = part.trim();
            for (RemoteFunctionFailure failure : values()) {
                if (failure.description.equalsIgnoreCase(name)) {
                    return failure;
                }
            }
        }
        return null;
    }

    public static boolean isMultiple(String description) {
        return description != null && description.contains(SEPARATOR);
    }

    /**
     * The failures of the description in alphabetical order, so that the same set always reads the
     * same; for example "b, a" gives "a,b". Null stays null.
     */
    public static String sortFailure(String description) {
        if (description == null || !isMultiple(description)) {
            return description;
        }
        String[] parts = description.split(SEPARATOR);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        Arrays.sort(parts);
        return String.join(SEPARATOR, parts);
    }
}
