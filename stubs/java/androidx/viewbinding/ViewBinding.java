// Stand-in: androidx.viewbinding (the Android Gradle plugin's view-binding runtime), which no
// registry here serves. A generated binding hands out its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
