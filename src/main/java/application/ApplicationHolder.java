package application;

import android.app.Application;

/**
 * Keeps the running Application for the objects the application component hands it to.
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
