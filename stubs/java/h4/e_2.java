// Stand-in: RxBinding3's TextViewTextChangesObservable (RxTextView.textChanges) under its shrunk
// name h4.e_2; hands on to the real one.
package h4;

import android.widget.TextView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.HandOnObservable;

public final class e_2 extends HandOnObservable<CharSequence> {
    public e_2(TextView view) {
        super(RxTextView.textChanges(view));
    }
}
