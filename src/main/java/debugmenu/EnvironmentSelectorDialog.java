package debugmenu;

import android.content.Context;

import com.prireto.jaguar.repository.environmentswitcher.Environment;

import java.util.Collections;
import java.util.List;

/**
 * State of the debug menu's environment chooser: the environments offered, their names as shown,
 * the checked one, and the stream that gets the environment confirmed with OK.
 */
public final class EnvironmentSelectorDialog {
    public final Context context;
    public List<Environment> environments = Collections.emptyList();
    public String[] environmentNames = new String[0];
    // -1 opens the dialog with no item checked.
    public int selectedIndex = -1;
    public Environment selectedEnvironment;
    public final io.reactivex.subjects.b_2<Environment> environmentSelected = new io.reactivex.subjects.b_2<>();

    public EnvironmentSelectorDialog(Context context) {
        this.context = context;
    }

    public final io.reactivex.subjects.b_2<Environment> onEnvironmentSelected() {
        return environmentSelected;
    }
}
