/*
 * On every scroll change of the screen's web view, pushes onto pageScrolledToBottom whether the
 * page can scroll no further down.
 */
package app.rules;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final WebViewScreen screen;

    public ScrollListener(WebViewScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebViewScreen screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        WebView webView = (WebView) screen.getBinding().webView;
        // Direction 1 checks downward scrolling, so a negated false means the bottom has been
        // reached.
        boolean atBottom = !webView.canScrollVertically(1);
        screen.pageScrolledToBottom.onNext(atBottom);
    }
}
