package app.ui;

import java.io.IOException;

/**
 * An IOException specific for when a network connection is not available.
 */
public final class NetworkUnavailableException extends IOException {
    public NetworkUnavailableException() {
        super("Network not available");
    }

    /**
     * Creates the exception with an empty message.
     */
    public NetworkUnavailableException(int marker) {
        // marker is never read; only the message differs from the no-argument constructor.
        super("");
    }
}
