package androidx.appcompat.widget;

import android.view.View;

/**
 * Enables a view again; posted after a short delay so that taps in between are ignored. Kind 2 is
 * the only kind the code builds.
 */
public final class ViewEnableAction implements Runnable {
    public final int kind;
    public final View target;

    public ViewEnableAction(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.setEnabled(true);
    }
}
