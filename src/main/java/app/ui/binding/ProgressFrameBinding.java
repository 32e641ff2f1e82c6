/*
 * Holds a root, a body LinearLayout, a ProgressBar and three more views in two shapes. Kind 0 has
 * a FrameLayout root with container, content, error and webview slots, and kind 1 has a title, a
 * restart text and an icon. Both constructors fill all seven fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressFrameBinding implements l1.a_2 {
    public final int kind;

    public final View root;

      public final LinearLayout bodyLayout;

    public final View contentB;

    public final View contentC;
    public final View contentA;

    public final ProgressBar progressBar;

    public ProgressFrameBinding(View rootView, LinearLayout content, ProgressBar progressBar,
                                 TextView tileTitle, TextView restartText, ImageView tileIcon) {
        this.kind = 1;
        this.root = rootView;
        this.bodyLayout = content;
        this.progressBar = progressBar;
        this.contentA = tileTitle;
        this.contentB = restartText;
        this.contentC = tileIcon;
    }

    public ProgressFrameBinding(FrameLayout rootView, LinearLayout progressContainer,
                                 LinearLayout progressContent, LinearLayout progressError,
                                 FrameLayout webviewContainer, ProgressBar progressBar) {
        this.kind = 0;
        this.root = rootView;
        this.bodyLayout = progressContainer;
        this.contentB = progressContent;
        this.contentC = progressError;
        // The webview container goes into contentA, so the letters do not follow argument order.
        this.contentA = webviewContainer;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        switch (kind) {
            // Kind 0 casts root to FrameLayout; kind 1 returns it as a plain View.
            case 0 -> {return (FrameLayout) root;}
            default -> {return root;}
        }
    }
}
