/*
 * Shows a WebView screen for connecting the account of one provider, named by the PROVIDER_ID and
 * PROVIDER_NAME intent extras. handleIntent stores the extras, injectDependencies builds a
 * ConnectAccountsWebViewPresenter for the provider id, inflateViews binds the layout and
 * setupViews sets up the toolbar and WebView. As the presenter's view, the activity offers
 * loadUrl, loading, content and error states, and retry clicks from the error view. It also offers
 * two subjects that its WebViewClient feeds with each started and finished page URL. When
 * destroyed it clears the WebView cache, web storage and cookies.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.guardian.schedule.ViewClickHandler;

import com.google.android.material.appbar.MaterialToolbar;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Unit;


import app.di2.AppComponent;

import io.reactivex.Observable;
import io.reactivex.subjects.b_2;

import app.ui.base.BaseActivity;

import app.ui.binding.RenvaVexBinding;
import app.ui.binding.BottomBarErrorBinding;


import providers.AnalyticsProvider;
import providers.IoSchedulerProvider;
import providers.VehicleRepositoryProvider;

import app.di.feature.PrivacyPolicyPresenter;






import app.presenter.PresenterFactory;


import app.presenter.PresenterFactory;


import app.navigation.intents.ScreenNavigator;

import app.shake.ShakePresenter;

import app.inappupdate.InAppUpdateService;

import java.util.Objects;

public class ConnectAccountsWebViewActivity extends BaseActivity implements ConnectAccountsWebViewPresenter.ConnectAccountsWebView {

    public static final int DEFAULT_INT = 0;

    public RenvaVexBinding binding;

    public ConnectAccountsWebViewPresenter presenter;

    public String providerId;
    public String providerName;

    /**
     * Fed by onPageFinished in setupViews; getPageFinishedSubject returns this same instance, as
     * getPageStartedSubject does for the started subject below.
     */
    public final b_2<String> pageFinishedSubject = new b_2<>();

    public final b_2<String> pageStartedSubject = new b_2<>();

    @Override
    public final void inflateViews() {
        // Inflated without a parent so the root can go straight to setContentView; the cast below
        // needs the layout root to be a LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.connect_accounts_webview_activity, null, false);
        // missingId moves forward before each lookup, so a null result falls through to the throw
        // naming the first absent view; a missing toolbar, for example, leaves it at
        // connect_account_webview_toolbar.
        int missingId = R.id.connect_account_web_view;
        WebView webView = (WebView) cf.c_2.o(view, R.id.connect_account_web_view);
        if (webView != null) {
            missingId = R.id.connect_account_web_view_error;
            View errorView = cf.c_2.o(view, R.id.connect_account_web_view_error);
            if (errorView != null) {
                BottomBarErrorBinding errorBinding = BottomBarErrorBinding.bind(errorView);
                missingId = R.id.connect_account_web_view_loading;
                ProgressBar progressBar = (ProgressBar) cf.c_2.o(view, R.id.connect_account_web_view_loading);
                if (progressBar != null) {
                    missingId = R.id.connect_account_webview_toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) cf.c_2.o(view, R.id.connect_account_webview_toolbar);
                    if (toolbar != null) {
                        missingId = R.id.connect_account_webview_toolbar_subtitle;
                        TextView subtitleView = (TextView) cf.c_2.o(view, R.id.connect_account_webview_toolbar_subtitle);
                        if (subtitleView != null) {
                            missingId = R.id.connect_account_webview_toolbar_title;
                            TextView titleView = (TextView) cf.c_2.o(view, R.id.connect_account_webview_toolbar_title);
                            if (titleView != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new RenvaVexBinding(root, webView, errorBinding, progressBar, toolbar, subtitleView, titleView, 0);
                                setContentView(root);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full package:type/name form for the exception
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * JavaScript is turned on, and the fixed desktop browser string replaces the WebView's own
     * user agent for every page it loads; providerName goes to the progressBinding TextView and
     * may be null if the extra was absent.
     */
    @Override
    public final void setupViews() {
        ((TextView) binding.progressBinding).setText(providerName);

        ((MaterialToolbar) binding.recyclerView).setNavigationIcon(R.drawable.ic_close_assistance);
        ((MaterialToolbar) binding.recyclerView)
                .setNavigationOnClickListener(
                        new ViewClickHandler(2, this)
                );
        ((WebView) binding.warningImage).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.warningImage).getSettings().setUserAgentString(
                "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

        // On finish the scrollView TextView shows only the host of the loaded URL, without scheme
        // or path; a URL with no host gives getHost null.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinishedSubject.onNext(url);
                ((TextView) binding.scrollView).setText(Uri.parse(url).getHost());
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageStartedSubject.onNext(url);
            }
        };
        ((WebView) binding.warningImage).setWebViewClient(webViewClient);
        ((TextView) ((BottomBarErrorBinding) binding.animatedPanel).sendToCarItem).
                setTextAppearance(R.style.ConnectAccountsNotAvailableTitle);
        ((TextView) ((BottomBarErrorBinding) binding.animatedPanel).journeyItem).
                setTextAppearance(R.style.ConnectAccountsNotAvailableContent);
    }

    @Override
    public final BasePresenter<ConnectAccountsWebViewPresenter.ConnectAccountsWebView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    // Builds this screen's dependencies from the application component.
    @Override
    public final void injectDependencies() {
        // handleIntent must have set providerId first; without a PROVIDER_ID extra, requireNonNull
        // throws a NullPointerException and no presenter is built.
        String id = providerId;
        Objects.requireNonNull(id);
        AppComponent appComponent = getAppComponent();
        Objects.requireNonNull(appComponent);
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, getAppComponent());
        // The presenter's ioScheduler parameter receives the component's uiScheduler; the
        // third-party account workflow serves as its AccountDependencies.
        presenter = new ConnectAccountsWebViewPresenter(appComponent.getThirdPartyAccountWorkflow(),
                appComponent.errorMapper(), appComponent.uiScheduler(), appComponent.computationScheduler(), id);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // getStringExtra returns null for a missing extra, so both fields may be null; only
        // providerId is checked, in injectDependencies.
        providerId = intent.getStringExtra("PROVIDER_ID");
        providerName = intent.getStringExtra("PROVIDER_NAME");
    }

    /**
     * Loading and error hide the WebView with INVISIBLE, keeping its place in the layout, while
     * the progress bar and error view are switched with GONE.
     */
    @Override
    public final void showLoading() {
        ((ProgressBar) binding.acceptButton).setVisibility(View.VISIBLE);
        ((WebView) binding.warningImage).setVisibility(View.INVISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.animatedPanel).rootView).setVisibility(View.GONE);
    }

    @Override
    public final void showContent() {
        ((ProgressBar) binding.acceptButton).setVisibility(View.GONE);
        ((WebView) binding.warningImage).setVisibility(View.VISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.animatedPanel).rootView).setVisibility(View.GONE);
    }

    /**
     * The presenter builds its retry chain from this click stream of the error view's button.
     */
    @Override
    public final Observable<Unit> errorRetryEvents() {
        return ((ErrorView) ((BottomBarErrorBinding) binding.animatedPanel).rootView).observeButtonClicks();
    }

    @Override
    public final void showError(ErrorInfo errorInfo) {
        ((ProgressBar) binding.acceptButton).setVisibility(View.GONE);
        ((WebView) binding.warningImage).setVisibility(View.INVISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.animatedPanel).rootView).setVisibility(View.VISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.animatedPanel).rootView).bind(errorInfo);
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    /**
     * Pages loaded here report their start and finish URLs to the two subjects through the client
     * set in setupViews.
     */
    @Override
    public final void loadUrl(String url) {
        ((WebView) binding.warningImage).loadUrl(url);
    }

    @Override
    public final b_2<String> getPageFinishedSubject() {
        return pageFinishedSubject;
    }

    @Override
    public final b_2<String> getPageStartedSubject() {
        return pageStartedSubject;
    }

    /**
     * clearCache(true) also deletes disk cache files; WebStorage and CookieManager are shared by
     * the whole process, so every WebView in the app loses stored data and cookies, and the null
     * callback leaves cookie removal to finish with no notice.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((WebView) binding.warningImage).clearCache(true);
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
    }

}
