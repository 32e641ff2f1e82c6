// Stand-in: RxBinding3's TextViewAfterTextChangeEventObservable
// (RxTextView.afterTextChangeEvents) under its shrunk name h4.g; emits the shrunk event h4.b_2.
package h4;

import android.widget.TextView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import io.reactivex.HandOnObservable;
import io.reactivex.functions.Function;

public final class g extends HandOnObservable<b_2> {
    public g(TextView view) {
        super(RxTextView.afterTextChangeEvents(view).map(new Function<TextViewAfterTextChangeEvent, b_2>() {
            @Override
            public b_2 apply(TextViewAfterTextChangeEvent event) {
                return new b_2(event.getView(), event.getEditable());
            }
        }));
    }
}
