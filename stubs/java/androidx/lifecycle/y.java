// Stand-in: androidx.lifecycle.y, the shrunk name of androidx.lifecycle.ViewModel that the app's
// view models extend.
package androidx.lifecycle;

public abstract class y extends ViewModel {
}
