package app.snackbar;

import android.view.LayoutInflater;

import com.google.android.material.snackbar.Snackbar;

/**
 * Posted to a view's message queue after a snackbar was made; kind 1 shows it there unless it is
 * already shown.
 */
public final class SnackbarPoster implements Runnable {
    public final int kind;
    public final Snackbar snackbar;
    public final LayoutInflater layoutInflater;

    public SnackbarPoster(int kind, Snackbar snackbar, LayoutInflater layoutInflater) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.layoutInflater = layoutInflater;
    }

    @Override
    public void run() {
        if (kind == 1 && !snackbar.isShown()) {
            snackbar.show();
        }
    }
}
