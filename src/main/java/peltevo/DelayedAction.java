package peltevo;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;
import com.prireto.jaguar.feature.main.journeys.JourneysView;


/**
 * Runs one of two actions chosen by actionId. The target must have the type that branch casts
 * to, or run throws ClassCastException.
 */
public final class DelayedAction implements Runnable {
    public final int actionId;
    public final Object target;

    public DelayedAction(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                {
                    // Re-enables the toggle once the delay has passed
                    View button = (CompoundButton) this.target;
                    button.setEnabled(true);
                    return;
                }
            // Id 1 needs a JourneysView target.
            case 1:
                ((RecyclerView) ((JourneysView) this.target).binding.recyclerView).scrollToPosition(0);
                return;
        }
    }
}
