package peltevo;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;
import com.prireto.jaguar.feature.main.journeys.JourneysView;

import completion.CompletionListener;

/**
 * Runs one of three actions chosen by actionId. The target must have the type that branch casts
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
                    int classId = PelteVoToggleView.CLASS_ID;
                    button.setEnabled(true);
                    return;
                }
            // Id 1 needs a JourneysView target.
            case 1:
                ((RecyclerView) ((JourneysView) this.target).binding.recyclerView).h0(0);
                return;
            // Any id other than 0 and 1 treats the target as a CompletionListener.
            default:
                ((CompletionListener) this.target).onComplete();
                return;
        }
    }
}
