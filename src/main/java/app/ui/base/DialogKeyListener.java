/*
 * Reacts to the back key on the dialog by calling finishAffinity on the activity; it returns false
 * for every key, so none is reported as consumed.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

  public final UntrustedNetworkActivity activity;

  public DialogKeyListener(UntrustedNetworkActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      activity.finishAffinity();
    }
    return false;
  }
}
