package services;

import android.content.Context;

/**
 * The application context as the app module hands it out (Schedule12h in its provider role builds
 * one per call). Nothing in the code reads more of it than the context it holds.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
