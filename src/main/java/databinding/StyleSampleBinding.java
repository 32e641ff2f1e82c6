package databinding;

import android.view.View;
import android.widget.ScrollView;


/**
 * View binding of R.layout.activity_style_sample (the style sample screen).
 */
public final class StyleSampleBinding implements l1.a_2 {
    public final ScrollView root;

    public StyleSampleBinding(ScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
