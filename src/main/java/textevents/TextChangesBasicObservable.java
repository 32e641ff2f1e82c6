package textevents;

import android.widget.TextView;

import io.reactivex.HandOnObservable;

/**
 * After-text-change events of a text view (RxTextView.afterTextChangeEvents, as h4.b_2).
 */
public final class TextChangesBasicObservable extends HandOnObservable<h4.b_2> {
    public TextChangesBasicObservable(TextView view) {
        super(new h4.g(view).hide());
    }
}
