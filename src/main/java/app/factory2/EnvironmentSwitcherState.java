/*
 * Mutable holder for the environment switcher. It keeps the available environments and their
 * names, the current choice and its index, and a subject on which selections are emitted.
 */
package app.factory2;

import android.content.Context;

import com.prireto.jaguar.repository.environmentswitcher.Environment;

import java.util.List;

public final class EnvironmentSwitcherState {
    public final Context context;
    public List<Environment> environments;
    public String[] environmentNames;
    public final io.reactivex.subjects.b_2<Environment> selectionSubject = new io.reactivex.subjects.b_2<>();
    public Environment selected;
    public int selectedIndex = 0;

    public EnvironmentSwitcherState(Context context) {
        this.context = context;
    }
}
