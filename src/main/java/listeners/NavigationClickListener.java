package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Grouped click listener for toolbar navigation. Case 2: the up arrow closes the screen it was
 * built with.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public NavigationClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
