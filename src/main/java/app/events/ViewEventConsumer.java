package app.events;

import android.view.View;

import app.reauth.ReauthDialogFragment;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer of view events; the case number picks the body. Case 1: a password submit of the
 * re-authentication dialog hides the soft keyboard from its password field.
 */
public final class ViewEventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1: {
                ReauthDialogFragment fragment = (ReauthDialogFragment) target;
                com.google.gson.internal.d_2.j(fragment.k0(), (View) fragment.binding.passwordInput);
                return;
            }
            default:
                throw new IllegalStateException("ViewEventConsumer kind " + kind);
        }
    }
}
