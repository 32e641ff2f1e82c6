/*
 * Turns a dialog dismissal into a Unit event on the stored target, chosen by kind: the main
 * activity's click subject for kind 0, otherwise the journey logging toggle view's toggle changes
 * subject, after calling e1(false, false) on its confirm dialog fragment if one is set.
 */
package app.di3;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.toggle.JourneyLoggingToggleView;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  // Selects which dismiss action runs: 0 for the main activity, otherwise the journey logging toggle.
  public final int kind;

  /**
   * Typed as KeyEvent.Callback so both target types fit; onDismiss casts it back, so a target that
   * disagrees with kind throws ClassCastException.
   */
  public final KeyEvent.Callback target;

  public DialogDismissListener(KeyEvent.Callback target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    switch (this.kind) {

      case 0: {
        MainActivity activity = (MainActivity) this.target;
        activity.getClickSubject().onNext(kotlin.Unit.INSTANCE);
        break;
      }
      default: {
        JourneyLoggingToggleView toggleView = (JourneyLoggingToggleView) this.target;
        int flags = JourneyLoggingToggleView.DEFAULT_FLAGS;
        rg.i.e(toggleView, "this$0");
        androidx.fragment.app.l_2 dialog = toggleView.confirmDialogFragment;
        // With no confirm dialog set, the toggle subject is still notified.
        if (dialog != null) {
          dialog.e1(false, false);
        }

        toggleView.toggleChangesSubject.onNext(kotlin.Unit.INSTANCE);
        break;
      }
    }
  }
}
