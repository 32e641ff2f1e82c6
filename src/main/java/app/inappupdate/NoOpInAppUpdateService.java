/*
 * Implementation of InAppUpdateService that does no update work. Its lifecycle and Activity
 * methods perform no update work, and its two query methods return fixed values with every
 * availability and status set to UNKNOWN.
 */
package app.inappupdate;

import android.app.Activity;
import android.content.Context;

import com.prireto.jaguar.api.inappupdate.data.AppInstallState;
import com.prireto.jaguar.api.inappupdate.data.AppInstallStatus;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateAvailability;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;

import cg.b_2;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.single.o;

@b_2
public final class NoOpInAppUpdateService implements InAppUpdateService {

  public NoOpInAppUpdateService(final Context context) {}

  @Override
  public void initialize() {}

  @Override
  public o getAppUpdateDetails() {
    // Each call builds a fresh details object with UNKNOWN availability and install status, null
    // as the third argument and false for both boolean flags.
    return io.reactivex.o.g(new AppUpdateDetails(AppUpdateAvailability.UNKNOWN, AppInstallStatus.UNKNOWN, null, false, false));
  }

  @Override
  public p0_2 getAppInstallState() {
    // The install state is UNKNOWN, and both numeric values are zero.
    return i.x(new AppInstallState(AppInstallStatus.UNKNOWN, 0L, 0L));
  }

  @Override
  public void registerActivity(final Activity activity) {
    rg.i.e(activity, "activity");
  }

  @Override
  public void unregisterActivity(final Activity activity) {
    rg.i.e(activity, "activity");
  }

  @Override
  public void dispose() {}

  @Override
  public void completeUpdate() {}
}
