// Stand-in: f.d_2, the shrunk name of androidx.appcompat.app.AppCompatActivity that the app's base
// activities extend; it hands on the two members the app calls under shrunk names.
package f;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class d_2 extends AppCompatActivity {

    // getSupportActionBar
    public ActionBar q9() {
        return getSupportActionBar();
    }

    // getSupportFragmentManager
    public FragmentManager m9() {
        return getSupportFragmentManager();
    }
}
