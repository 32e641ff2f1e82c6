package app.rules2;

import android.view.View;
import android.webkit.WebView;

import com.prireto.jaguar.feature.more.rules.RulesActivity;

/**
 * Emits whether the rules web view can no longer scroll down, i.e. whether it has been scrolled
 * to the end.
 */
public final class RulesScrollListener
    implements View.OnScrollChangeListener {

  public final RulesActivity rulesActivity;

  public RulesScrollListener(RulesActivity rulesActivity) {
    this.rulesActivity = rulesActivity;
  }

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // A positive direction checks downward scrolling. It turns false at the bottom, so true is
    // emitted there, again on every later scroll event.
    rulesActivity.getScrollSubject().onNext(!((WebView) rulesActivity.activityAcceptRulesBinding.webView).canScrollVertically(1));
  }
}
