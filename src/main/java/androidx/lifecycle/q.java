package androidx.lifecycle;

import app.resources.ResourceProvider;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * App code under a library package name: the CAC screen's failure texts. It is built on the
 * resource provider (the state texts) or on a date formatter (kept, no text is read from it). A
 * failed start shows the error title, a failure while running the error body.
 */
public final class q {
    public final Object source;

    public q(Object source) {
        this.source = source;
    }

    /** The text for a failed start request. */
    public final String getErrorTitle(Throwable throwable) {
        return ((ResourceProvider) source).getString(R.string.generic_error_title);
    }

    /** The text for a failed stop request while CAC runs. */
    public final String map(Throwable throwable) {
        return ((ResourceProvider) source).getString(R.string.generic_error_body);
    }
}
