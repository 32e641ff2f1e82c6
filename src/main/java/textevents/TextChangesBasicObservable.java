package textevents;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.HandOnObservable;

/**
 * After-text-change events of a text view (RxTextView.afterTextChangeEvents, as h4.b_2).
 */
public final class TextChangesBasicObservable extends HandOnObservable<h4.b_2> {
    public TextChangesBasicObservable(TextView view) {
        super(RxTextView.afterTextChangeEvents(view).map(event -> new h4.b_2(event.getView(), event.getEditable())));
    }
}
