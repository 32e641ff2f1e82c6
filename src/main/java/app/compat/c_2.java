package app.compat;

import android.view.View;

/**
 * View look-up used by the hand-written view bindings: the view with the given id under the root
 * (not the root itself), or null.
 */
public final class c_2 {

    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T o(View rootView, int id) {
        return (T) ViewFinder.findChildViewById(rootView, id);
    }
}
