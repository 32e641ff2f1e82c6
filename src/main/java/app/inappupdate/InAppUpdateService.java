/*
 * Contract for in-app updates: initialize the service, attach and detach Activities, query update
 * details and install state, install a downloaded update, and tear down with dispose.
 */
package app.inappupdate;

import android.app.Activity;

import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.single.o;

public interface InAppUpdateService {

  void initialize();

  o getAppUpdateDetails();

  p0_2 getAppInstallState();

  void registerActivity(Activity activity);

  void unregisterActivity(Activity activity);

  void dispose();

  /**
   * Installs an update that has finished downloading.
   */
  void completeUpdate();
}
