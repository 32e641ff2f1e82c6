package app.main;

import app.navigation.intents.ScreenNavigator;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

/**
 * Presenter that navigates to the main screen once its view is attached.
 */
public final class MainPresenter extends BasePresenter {

    public interface MainView {
    }

    public final ScreenNavigator router;

    public MainPresenter(ScreenNavigator router) {
        this.router = router;
    }

    @Override
    public final void onViewAttached(Object v) {
        // The cast throws ClassCastException unless the view implements MainView, so navigation
        // only follows a matching view.
        MainView view = (MainView) v;
        router.navigateTo(Screen.MAIN);
    }
}
