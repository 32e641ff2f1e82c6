// Stand-in: androidx.savedstate.c_2, the shrunk name of androidx.savedstate.SavedStateRegistryOwner.
package androidx.savedstate;

public interface c_2 extends SavedStateRegistryOwner {
}
