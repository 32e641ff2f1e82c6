package textevents;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.HandOnObservable;

import kotlin.jvm.functions.Function1;

/**
 * Editor actions (IME action ids) of a text view (RxTextView.editorActions); handled decides
 * which actions are consumed.
 */
public final class EditorActionsObservable extends HandOnObservable<Integer> {
    public EditorActionsObservable(TextView view, Function1<? super Integer, Boolean> handled) {
        super(RxTextView.editorActions(view, handled));
    }
}
