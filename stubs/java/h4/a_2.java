// Stand-in: RxBinding3's CompoundButtonCheckedChangeObservable (RxCompoundButton.checkedChanges)
// under its shrunk name h4.a_2 (also lifecycle.LifecycleProvider); hands on to the real one. The
// button holds one checked-change listener, so the subscribers of one instance share it, a later
// one getting the latest state first.
package h4;

import android.widget.CompoundButton;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import io.reactivex.HandOnObservable;

public final class a_2 extends HandOnObservable<Boolean> implements lifecycle.LifecycleProvider {
    public a_2(CompoundButton view) {
        super(RxCompoundButton.checkedChanges(view).replay(1).refCount());
    }
}
