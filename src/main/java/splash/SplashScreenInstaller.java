package splash;

import android.app.Activity;

/**
 * Installs the launch splash screen on an activity before its content view is inflated. The
 * platform form serves API 31 and later, the compat form earlier versions.
 */
public abstract class SplashScreenInstaller {
    public final Activity activity;

    protected SplashScreenInstaller(Activity activity) {
        this.activity = activity;
    }

    public abstract void install();
}
