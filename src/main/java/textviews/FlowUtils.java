package textviews;

import android.widget.TextView;

import textevents.TextChangeEventsObservable;
import textevents.TextChangesBasicObservable;

/**
 * Text-view event streams by the names ChangePinActivity calls.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static TextChangeEventsObservable textChangeEvents(TextView view) {
        return new TextChangeEventsObservable(view);
    }

    public static TextChangesBasicObservable textChanges(TextView view) {
        return new TextChangesBasicObservable(view);
    }
}
