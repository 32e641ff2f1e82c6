package analytics;

import com.prireto.jaguar.router.Screen;

/**
 * A screen together with the name the server knows it by (for example MAIN and "home").
 */
public final class SvtPresenter {
    public final Screen screen;
    public final String serverValue;

    public SvtPresenter(Screen screen, String serverValue) {
        this.screen = screen;
        this.serverValue = serverValue;
    }
}
