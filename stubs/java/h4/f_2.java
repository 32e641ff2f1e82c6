// Stand-in: RxBinding3's TextViewEditorActionObservable (RxTextView.editorActions) under its
// shrunk name h4.f_2; hands on to the real one.
package h4;

import android.widget.TextView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.HandOnObservable;
import kotlin.jvm.functions.Function1;

public final class f_2 extends HandOnObservable<Integer> {
    public f_2(TextView view, Function1<? super Integer, Boolean> handled) {
        super(RxTextView.editorActions(view, handled));
    }
}
