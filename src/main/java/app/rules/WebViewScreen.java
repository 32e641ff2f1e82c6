/*
 * Activity base for a web page shown with an accept button, which implements the view contract
 * RulesPresenter drives. It inflates the AcceptRulesBinding layout and turns button clicks into
 * reactive streams. It also switches visibility among the web view, progress overlay, accept
 * button and load error view. The four subjects created in the constructor are the event sources
 * for close, load failure, scroll to bottom and load completion, and ScrollListener feeds the
 * scroll one. Any method that reads the binding throws until inflateViews has assigned it. On
 * destroy, the web view cache and all WebStorage data are cleared.
 */
package app.rules;

import android.view.View;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ReactiveCallback;
import app.peltevo.demo.OnboardingClickListener;
import app.ui.base.BaseActivity;
import app.ui.binding.AcceptRulesBinding;
import app.ui.binding.RESClimateBinding;
import app.ui.binding.TransportModeToggleBinding;
import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewScreen extends BaseActivity implements RulesPresenter.RulesView {
    /**
     * Assigned in inflateViews and read in this code only through getBinding, which throws while
     * it is null.
     */
    public AcceptRulesBinding binding;
    /**
     * Never assigned in this class; getPresenter throws until it is set from outside.
     */
    public RulesPresenter presenter;
    public final io.reactivex.subjects.b_2<kotlin.Unit> closeClicks;
    public final io.reactivex.subjects.b_2<kotlin.Unit> loadingFailed;
    /**
     * ScrollListener pushes true when the web view is at the bottom and false otherwise, on every
     * scroll change.
     */
    public final io.reactivex.subjects.b_2<Boolean> pageScrolledToBottom;
    public final io.reactivex.subjects.b_2<String> webPageLoadingCompleted;

    /**
     * The subjects exist from construction, so the presenter can subscribe to them before any
     * layout is inflated.
     */
    public WebViewScreen() {
        this.closeClicks = new io.reactivex.subjects.b_2<>();
        this.loadingFailed = new io.reactivex.subjects.b_2<>();
        this.pageScrolledToBottom = new io.reactivex.subjects.b_2<>();
        this.webPageLoadingCompleted = new io.reactivex.subjects.b_2<>();
    }

    public static final int NO_FLAGS = 0;

    /**
     * Reading before inflateViews throws the uninitialized-property exception; throw null only
     * satisfies the compiler, because that call always throws.
     */
    public final AcceptRulesBinding getBinding() {
        AcceptRulesBinding binding = this.binding;
        if (binding != null) return binding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Uses the same uninitialized check as getBinding: it fails until presenter has been set.
     */
    @Override
    public final BasePresenter<RulesPresenter.RulesView> getPresenter() {
        RulesPresenter presenter = this.presenter;
        if (presenter != null) return presenter;
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * Reads the accept_url string extra from the launching intent. A missing extra throws
     * IllegalStateException, which reaches the caller of the presenter's bindView.
     */
    @Override
    public final String getAcceptUrl() {
        String url = getIntent().getStringExtra("accept_url");
        if (url != null) {
            return url;
        }
        throw new IllegalStateException("Url is null".toString());
    }

    /**
     * Clicks come from the reload button inside the load error view, so they can only happen while
     * showLoadError has made that view visible.
     */
    @Override
    public final ViewClickObservable reloadClicks() {
        Button reloadPageButton = (Button) ((RESClimateBinding) this.getBinding().loadErrorView).reloadButton;
        Intrinsics.checkNotNullExpressionValue(reloadPageButton, "binding.webviewLoadErrorView.reloadPageButton");
        return androidx.activity.j_2.e(reloadPageButton);
    }

    /**
     * Each subject accessor returns the same field instance, so all subscribers share one stream
     * per event.
     */
    @Override
    public final io.reactivex.subjects.b_2 closeClicks() {
        return this.closeClicks;
    }

    @Override
    public final io.reactivex.subjects.b_2 loadingFailed() {
        return this.loadingFailed;
    }

    @Override
    public final io.reactivex.subjects.b_2 pageScrolledToBottom() {
        return this.pageScrolledToBottom;
    }

    @Override
    public final io.reactivex.subjects.b_2 webPageLoadingCompleted() {
        return this.webPageLoadingCompleted;
    }

    /**
     * Each call builds a new p_2 over the accept button's clicks, with a ReactiveCallback bound to
     * this activity and two a_2 members as the other arguments.
     */
    @Override
    public final io.reactivex.internal.operators.observable.p_2 acceptClicks() {
        Button acceptButton = (Button) this.getBinding().acceptButton;
        Intrinsics.checkNotNullExpressionValue(acceptButton, "binding.acceptButton");
        ViewClickObservable acceptButtonClicks = androidx.activity.j_2.e(acceptButton);
        return new io.reactivex.internal.operators.observable.p_2<>(acceptButtonClicks,
                new ReactiveCallback(16, this),
                io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.c);
    }

    @Override
    public final void closeScreen() {
        this.finish();
    }

    /**
     * Changes only the enabled state; visibility of the button is switched by showLoadError and
     * showWebView.
     */
    @Override
    public final void disableAcceptButton() {
        ((Button) this.getBinding().acceptButton).setEnabled(false);
    }

    @Override
    public final void enableAcceptButton() {
        ((Button) this.getBinding().acceptButton).setEnabled(true);
    }

    /**
     * The progress overlay is the root of the rulesProgress binding. Switching between VISIBLE and
     * GONE means hidden progress takes no layout space.
     */
    @Override
    public final void showProgress() {
        FrameLayout ruleViewGroupProgress = (FrameLayout) ((TransportModeToggleBinding) this.getBinding().rulesProgress).root;
        Intrinsics.checkNotNullExpressionValue(ruleViewGroupProgress, "binding.ruleViewGroupProgress.root");
        ruleViewGroupProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        FrameLayout ruleViewGroupProgress = (FrameLayout) ((TransportModeToggleBinding) this.getBinding().rulesProgress).root;
        Intrinsics.checkNotNullExpressionValue(ruleViewGroupProgress, "binding.ruleViewGroupProgress.root");
        ruleViewGroupProgress.setVisibility(View.GONE);
    }

    /**
     * Hides the web view, progress and accept button, then shows the error view. showWebView
     * reverses all of these except progress, which is left to hideProgress.
     */
    @Override
    public final void showLoadError() {
        WebView webView = (WebView) this.getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        webView.setVisibility(View.GONE);
        FrameLayout ruleViewGroupProgress = (FrameLayout) ((TransportModeToggleBinding) this.getBinding().rulesProgress).root;
        Intrinsics.checkNotNullExpressionValue(ruleViewGroupProgress, "binding.ruleViewGroupProgress.root");
        ruleViewGroupProgress.setVisibility(View.GONE);
        Button acceptButton = (Button) this.getBinding().acceptButton;
        Intrinsics.checkNotNullExpressionValue(acceptButton, "binding.acceptButton");
        acceptButton.setVisibility(View.GONE);
        ConstraintLayout webviewLoadErrorView = (ConstraintLayout) ((RESClimateBinding) this.getBinding().loadErrorView).root;
        Intrinsics.checkNotNullExpressionValue(webviewLoadErrorView, "binding.webviewLoadErrorView.root");
        webviewLoadErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showWebView() {
        ConstraintLayout webviewLoadErrorView = (ConstraintLayout) ((RESClimateBinding) this.getBinding().loadErrorView).root;
        Intrinsics.checkNotNullExpressionValue(webviewLoadErrorView, "binding.webviewLoadErrorView.root");
        webviewLoadErrorView.setVisibility(View.GONE);
        WebView webView = (WebView) this.getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
        webView.setVisibility(View.VISIBLE);
        Button acceptButton = (Button) this.getBinding().acceptButton;
        Intrinsics.checkNotNullExpressionValue(acceptButton, "binding.acceptButton");
        acceptButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the binding and sets its root as the content view; every other view method depends on
     * this having run.
     */
    @Override
    public final void inflateViews() {
        this.binding = AcceptRulesBinding.inflate(getLayoutInflater());
        this.setContentView((ConstraintLayout) this.getBinding().rootView);
    }

    /**
     * Runs setupToolbar first, then enables JavaScript and attaches ScrollListener, so scroll
     * changes start feeding pageScrolledToBottom.
     */
    @Override
    public void setupViews() {
        this.setupToolbar();
        ((WebView) this.getBinding().webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.getBinding().webView).setOnScrollChangeListener(new ScrollListener(this));
    }

    /**
     * Not final, so subclasses can replace it. It gives the toolbar a close icon and an
     * OnboardingClickListener bound to this activity.
     */
    public void setupToolbar() {
        ((JLRToolbar) this.getBinding().toolbar.toolbarView).setNavigationIcon(R.drawable.ic_close_assistance);
        ((JLRToolbar) this.getBinding().toolbar.toolbarView).setNavigationOnClickListener(new OnboardingClickListener(1, this));
    }

    /**
     * The binding is still set after the superclass teardown. clearCache(true) also removes disk
     * files, and WebStorage.getInstance().deleteAllData() applies to every WebView in the app, not
     * just this one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((WebView) this.getBinding().webView).clearCache(true);
        WebStorage.getInstance().deleteAllData();
    }
}
