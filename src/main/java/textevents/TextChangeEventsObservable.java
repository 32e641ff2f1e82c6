package textevents;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.HandOnObservable;

import pinentry.PinEntryEvent;

/**
 * Text changes of a text view (RxTextView.beforeTextChangeEvents), each given as a PinEntryEvent
 * holding the view's text just before the change; the change-PIN screen pairs it with the text
 * after the change and goes on only when the two differ.
 */
public final class TextChangeEventsObservable extends HandOnObservable<PinEntryEvent> {
    public TextChangeEventsObservable(TextView view) {
        super(RxTextView.beforeTextChangeEvents(view).map(event -> new PinEntryEvent(event.getText())));
    }
}
