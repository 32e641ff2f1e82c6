package app.anr;

import android.view.View;

/**
 * 空的点击监听器，点击时不做任何处理。
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Registering it makes the view clickable, so taps stop here instead of reaching views behind
     * it.
     */
    @Override
    public final void onClick(View v) {
        // Intentionally empty
    }
}
