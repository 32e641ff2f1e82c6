package analytics;

import com.prireto.jaguar.router.Screen;

import io.reactivex.functions.Function;

import java.util.Locale;

/**
 * Function selected by kind. 0: a shown screen as the event analytics tracks, named by the screen
 * in lower case with underscores (the tracker derives a class name from those parts).
 */
public final class AnalyticsFunction implements Function<Object, Object> {
    public final int kind;

    public AnalyticsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                Screen screen = (Screen) value;
                return new ScreenDisplayedEvent(screen, screen.name().toLowerCase(Locale.ROOT));
            }
            default:
                throw new IllegalStateException("AnalyticsFunction: no case " + kind);
        }
    }
}
