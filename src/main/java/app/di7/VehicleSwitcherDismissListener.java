/*
 * When the vehicle switcher's dialog is dismissed, pushes kotlin's Unit into the activity's
 * vehicleSelectionSubject, so subscribers to that subject learn of the dismissal.
 */
package app.di7;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity;

public final class VehicleSwitcherDismissListener implements DialogInterface.OnDismissListener {

  public final VehicleSwitcherActivity activity;

  public VehicleSwitcherDismissListener(final VehicleSwitcherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // Unit carries no data; the emission itself is the signal.
    this.activity.vehicleSelectionSubject.onNext(kotlin.Unit.INSTANCE);
  }
}
