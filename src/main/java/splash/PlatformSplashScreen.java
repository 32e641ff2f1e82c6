package splash;

import android.app.Activity;
import android.os.Build;
import android.window.SplashScreen;

/**
 * The system splash screen of API 31 and later: once the first frame is ready, the splash view is
 * removed at once, so the launch screen's own progress shows.
 */
public final class PlatformSplashScreen extends SplashScreenInstaller {

    public PlatformSplashScreen(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        SplashScreen splashScreen = activity.getSplashScreen();
        splashScreen.setOnExitAnimationListener(splashScreenView -> splashScreenView.remove());
    }
}
