/*
 * Closes the dialog on any button click, whatever the which index is.
 */
package app.di7;

import android.content.DialogInterface;

public final class VehicleSwitcherDismissClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
