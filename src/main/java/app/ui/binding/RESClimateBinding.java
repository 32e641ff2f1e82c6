/*
 * Holds an error text view, a reload item and a root for a climate error state. The first
 * constructor sets kind to 0, and the second takes kind from the caller. bind checks for the error
 * description and then the reload button, requires a ConstraintLayout root and always passes 2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.main.remotefunction.climate.resClimate.RESClimateView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class RESClimateBinding implements l1.a_2 {
  public final int kind;

  public final View errorText;

  /**
   * Typed Object because the first constructor stores a ProactiveCommunicationBinding here, while
   * the second stores a View.
   */
  public final Object reloadButton;
    public final View root;

    /**
     * In this shape errorText holds a RESClimateView, the same type as the root.
     */
    public RESClimateBinding(RESClimateView rootView, ProactiveCommunicationBinding reloadButton, RESClimateView errorDescription) {
        this.kind = 0;
        this.root = rootView;
        this.reloadButton = reloadButton;
        this.errorText = errorDescription;
    }

    public RESClimateBinding(View rootView, View errorDescription,
                              View reloadButton, int sizeX) {
        this.kind = sizeX;
        this.root = rootView;
        this.errorText = errorDescription;
        this.reloadButton = reloadButton;
    }

    public static RESClimateBinding bind(View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            TextView errorDescription = (TextView) cf.c_2.o(rootView, R.id.error_description_text);
            if (errorDescription == null) {
                id = R.id.error_description_text;
                break missingId;
            }

            Button reloadButton = (Button) cf.c_2.o(rootView, R.id.reload_page_button);
            if (reloadButton == null) {
                id = R.id.reload_page_button;
                break missingId;
            }

            // The literal 2 sends getRoot to its default branch, which casts root to
            // ConstraintLayout; the cast here has already required that type.
            return new RESClimateBinding((ConstraintLayout) rootView, errorDescription, reloadButton, 2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        switch (kind) {
            // Kind 0 casts to RESClimateView, kind 1 returns root unchanged, and every other value
            // casts to ConstraintLayout.
            case 0 -> {return (RESClimateView) root;}
            case 1 -> {return root;}
            default -> {return (ConstraintLayout) root;}
        }
    }
}
