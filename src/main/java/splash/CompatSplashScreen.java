package splash;

import android.app.Activity;

/**
 * Before API 31 there is no system splash screen: the window background of the activity's theme
 * shows until the content view is drawn over it, so installing needs no further step.
 */
public final class CompatSplashScreen extends SplashScreenInstaller {

    public CompatSplashScreen(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
    }
}
