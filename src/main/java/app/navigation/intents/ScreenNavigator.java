/*
 * Broadcasts requested screens: navigateTo logs each Screen and pushes it into one shared subject,
 * and observeScreens exposes that same subject as a stream for listeners.
 */
package app.navigation.intents;

import com.prireto.jaguar.router.Screen;

import di.Injectable;
import io.reactivex.internal.operators.observable.m_2;
import logging.AppLogger;

@Injectable
public final class ScreenNavigator {
    public final io.reactivex.subjects.a_2<Screen> screens = new io.reactivex.subjects.a_2<>();

    public final void navigateTo(Screen screen) {
        AppLogger.INSTANCE.log("navigateTo: %s", new Object[]{screen});
        this.screens.onNext(screen);
    }

    public final m_2<Screen> observeScreens() {
        return this.screens.p();
    }
}
