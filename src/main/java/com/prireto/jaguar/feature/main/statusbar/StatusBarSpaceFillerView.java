/*
 * Empty view whose height follows the top system window inset, reserving the space under the
 * system status bar. The inset is stored when insets are applied and is then used as the measured
 * height.
 */
package com.prireto.jaguar.feature.main.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

public class StatusBarSpaceFillerView extends View {

    public int topInset;

    public StatusBarSpaceFillerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        topInset = insets.getSystemWindowInsetTop();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until insets have been applied topInset is 0, so the view measures to zero height. The
        // width spec is passed through as given.
        setMeasuredDimension(widthMeasureSpec, topInset);
    }

}
