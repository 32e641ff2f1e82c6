package textevents;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.HandOnObservable;

import pinentry.PinEntryEvent;

/**
 * Text changes of a text view (RxTextView.textChangeEvents), each given as a PinEntryEvent
 * holding the view's text at that moment.
 */
public final class TextChangeEventsObservable extends HandOnObservable<PinEntryEvent> {
    public TextChangeEventsObservable(TextView view) {
        super(RxTextView.textChangeEvents(view).map(event -> new PinEntryEvent(event.getText())));
    }
}
