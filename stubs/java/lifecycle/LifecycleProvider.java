// Stand-in: RxBinding3's checked-change observable (InitialValueObservable<Boolean>) under the renamed
// name lifecycle.LifecycleProvider; h4.a_2 (the shrunk CompoundButtonCheckedChangeObservable) is one.
package lifecycle;

import io.reactivex.ObservableSource;

public interface LifecycleProvider extends ObservableSource<Boolean> {
}
