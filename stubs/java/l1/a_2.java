// Stand-in: l1.a_2, the shrunk name of androidx.viewbinding.ViewBinding (a binding's root view).
package l1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
