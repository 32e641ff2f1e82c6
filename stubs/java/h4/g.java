// Stand-in: RxBinding3's TextViewTextChangesObservable (RxTextView.textChanges) under its shrunk
// name h4.g; emits the view's text, the current text first.
package h4;

import android.widget.TextView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.HandOnObservable;

public final class g extends HandOnObservable<CharSequence> {
    public g(TextView view) {
        super(RxTextView.textChanges(view));
    }
}
