/*
 * Shows the account providers the user can connect, grouped under headers, and switches between
 * list, loading, empty and error states when the presenter asks. injectDependencies creates the
 * presenter, inflateViews builds the view binding, and setupViews wires the toolbar, the list
 * adapter and the swipe handler. setupViews reads the binding, so inflateViews must run first.
 * Taps and provider selections from the adapter go into two subjects that the presenter reads
 * through the getters. The presenter answers through the show methods and openProviderWebView.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;

import app.presenter.PresenterFactory;




import callbacks.ReauthDialogOnSubscribe;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvider;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.list.ConnectAccountsHeaderListItem;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Unit;

import app.compat.ViewFinder;


import app.ui.binding.BottomBarErrorBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.VinAndNicknameBinding;

import app.di2.AppComponent;


import inject.SingletonProvider;

import io.reactivex.i;
import io.reactivex.subjects.b_2;

import app.list.holders.ConnectAccountItem;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import app.navigation.intents.ScreenNavigator;


import app.presenter.PresenterFactory;

import provider.Provider;

import app.di6.AccountProvider;
import app.di6.AnalyticsProvider;
import app.di6.ApiProvider;
import app.di6.AuthProvider;
import app.di6.CacheProvider;
import app.di6.ConfigProvider;
import app.di6.ConnectAccountsAdapter;
import app.di6.DataTransferringUseCaseProvider;
import app.di6.DatabaseProvider;
import app.di6.ErrorMapperProvider;
import providers.IoSchedulerProvider;
import app.di6.LocationProvider;
import app.di6.PrivacyPolicyProvider;
import app.di6.RepositoryProvider;
import app.di6.RequestProvider;
import app.di6.SessionProvider;
import app.di6.SettingsProvider;
import app.di6.StreamProvider;
import app.di6.TransactionProvider;
import app.di6.VehicleProvider;

import app.reauth.ReauthDialogFragment;




import swipe.SwipeCallback;

import app.ui.base.BaseActivity;




public class ConnectAccountsActivity extends BaseActivity implements ConnectAccountsPresenter.ConnectAccountsView {

    /**
     * Created in setupViews, so getItemClickEvents and showAccounts throw NullPointerException if
     * they are called before it.
     */
    public ConnectAccountsAdapter adapter;

    /**
     * Receives account taps from the adapter and is handed to the presenter by
     * getAccountClickEvents. It exists from construction, before the adapter does.
     */
    public b_2<ConnectAccountItem> accountClickSubject = new b_2<>();
    /**
     * Receives provider selections from the adapter. The presenter reads it through
     * getProviderSelectionEvents and turns each selection into a request followed by a reload.
     */
    public b_2<String> providerSelectSubject = new b_2<>();

    public ConnectAccountsPresenter presenter;

    @Override
    public final BasePresenter<ConnectAccountsPresenter.ConnectAccountsView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * Set by inflateViews. The methods below read its fields, with firstExtra used as the toolbar
     * binding and secondExtra as the bottom error binding.
     */
    public VinAndNicknameBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Close a re-authentication dialog left over from a previous instance
        FragmentManager fragmentManager = m9();
        // findFragmentByTag gives null when no fragment has this tag, and the cast lets null
        // through, so a fresh start skips the dismissal.
        l_2 reauthDialog = (ReauthDialogFragment) fragmentManager.findFragmentByTag("CVP_REAUTH");
        if (reauthDialog != null) {
            reauthDialog.e1(true, false);
        }
    }

    @Override
    public final void setupViews() {
        setToolbar((com.prireto.jaguar.widget.JLRToolbar) ((ToolbarBinding) binding.firstExtra).toolbar);
        // The action bar can be null, so the up arrow and title are set only when it exists. A tap
        // on the up arrow reaches onOptionsItemSelected as android.R.id.home.
        androidx.appcompat.app.ActionBar actionBar = q9();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.more_connect_accounts_header);
        }

        // The adapter pushes item taps and provider selections into the two subjects, which is how
        // list events reach the presenter.
        adapter = new ConnectAccountsAdapter(accountClickSubject, providerSelectSubject);

        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.listView).setAdapter(adapter);

        // The swipe handler gets the adapter and this activity, and it is attached as a scroll
        // listener on the same list.
        SwipeCallback swipeHandler = new SwipeCallback(adapter, this);
        ((RecyclerView) binding.listView).addOnScrollListener(swipeHandler);

        ((TextView) ((BottomBarErrorBinding) binding.secondExtra).sendToCarItem).setTextAppearance(R.style.ConnectAccountsNotAvailableTitle);
        ((TextView) ((BottomBarErrorBinding) binding.secondExtra).journeyItem).setTextAppearance(R.style.ConnectAccountsNotAvailableContent);
    }

    @Override
    public final void inflateViews() {
        // Inflated without a parent; setContentView below attaches the root only after every child
        // view has been found.
        View mainLayout = getLayoutInflater().inflate(R.layout.connect_accounts_activity, null, false);

        // id always holds the ID being looked up, so when a lookup returns null the nested checks
        // fall through and the exception names that ID. For example, if the progress bar is
        // absent, id is R.id.connect_account_progress when the checks stop.
        int id;
        id = R.id.connect_account_content;
        FrameLayout content = (FrameLayout) ViewFinder.findChildViewById(mainLayout, id);
        if (content != null) {
            id = R.id.connect_account_error_description;
            TextView connectAccountErrorDescription = (TextView) ViewFinder.findChildViewById(mainLayout, id);
            if (connectAccountErrorDescription != null) {
                id = R.id.connect_account_error_icon;
                AppCompatImageView connectAccountErrorIcon = (AppCompatImageView) ViewFinder.findChildViewById(mainLayout, id);
                if (connectAccountErrorIcon != null) {
                    id = R.id.connect_account_error_title;
                    TextView connectAccountErrorTitle = (TextView) ViewFinder.findChildViewById(mainLayout, id);
                    if (connectAccountErrorTitle != null) {
                        id = R.id.connect_account_no_accounts_error;
                        LinearLayout connectAccountNoAccountsError = (LinearLayout) ViewFinder.findChildViewById(mainLayout, id);
                        if (connectAccountNoAccountsError != null) {
                            id = R.id.connect_account_progress;
                            ProgressBar connectAccountProgress = (ProgressBar) ViewFinder.findChildViewById(mainLayout, id);
                            if (connectAccountProgress != null) {
                                id = R.id.connect_account_recycler_view;
                                RecyclerView connectAccountRecyclerView = (RecyclerView) ViewFinder.findChildViewById(mainLayout, id);
                                if (connectAccountRecyclerView != null) {
                                    id = R.id.connect_account_toolbar;
                                    View toolbar = ViewFinder.findChildViewById(mainLayout, id);
                                    if (toolbar != null) {
                                        ToolbarBinding binding2 = ToolbarBinding.bindToolbar(toolbar);
                                        id = R.id.connect_account_view_error;
                                        View view = ViewFinder.findChildViewById(mainLayout, id);
                                        if (view != null) {
                                            BottomBarErrorBinding binding3 = BottomBarErrorBinding.bindErrorView(view);
                                            // The layout root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            LinearLayout rootLayout = (LinearLayout) mainLayout;
                                            // Reached only when all nine lookups succeed, so none
                                            // of the views passed to the binding is null.
                                            binding = new VinAndNicknameBinding(rootLayout, content, connectAccountErrorDescription, connectAccountErrorIcon, connectAccountErrorTitle, connectAccountNoAccountsError, connectAccountProgress, connectAccountRecyclerView, binding2, binding3);
                                            setContentView(rootLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = mainLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void injectDependencies() {
        AppComponent component = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, getAppComponent());
        // The presenter's analytics parameter receives the screen navigator, which records
        // Screen.CONNECT_ACCOUNTS each time a view attaches.
        presenter = new ConnectAccountsPresenter(component.getThirdPartyAccountWorkflow(),
                component.screenNavigator(), component.errorMapper(), component.uiScheduler(),
                component.uiScheduler());
    }

    @Override
    public final b_2<String> getProviderSelectionEvents() {
        // This is the same subject the adapter writes to, so the presenter sees every selection
        // made after setupViews.
        return providerSelectSubject;
    }

    @Override
    public final void showAccounts(List<ConnectedAccountProvider> availableAccounts) {
        // Group the accounts under their headers, in header order
        EnumMap<ConnectAccountsHeaderListItem, List<Object>> groups = new EnumMap<>(ConnectAccountsHeaderListItem.class);
        // Each provider goes under the header that getHeaderForItem picks from its connected flag,
        // and providers keep their input order within a header.
        for (ConnectedAccountProvider provider : availableAccounts) {
            ConnectAccountsHeaderListItem header = ConnectAccountsHeaderListItem.getHeaderForItem(provider.connected());
            List<Object> items = groups.get(header);
            // A header's list is created for the first provider that maps to it, so headers with
            // no providers get no entry.
            if (items == null) {
                items = new ArrayList<>();
                groups.put(header, items);
            }
            items.add(new ConnectAccountItem(provider.getAccountId(), provider.getAccountName(), provider.getAccountDescription(),
                    provider.getAccountIcon(), provider.connected()));
        }
        ArrayList listItems = new ArrayList<>();
        // Headers come out in enum declaration order, and empty ones are left out. For example,
        // with providers A and C under header H1, B under H2, and H2 declared first, the list
        // becomes H2, B, H1, A, C.
        for (ConnectAccountsHeaderListItem header : ConnectAccountsHeaderListItem.values()) {
            List<Object> items = groups.get(header);
            if (items != null) {
                listItems.add(header);
                listItems.addAll(items);
            }
        }
        // The diff is computed against the adapter's current items before they are replaced, so
        // the adapter is notified only for the rows that changed.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(adapter.new AccountsDiffCallback(adapter.items, listItems)).dispatchUpdatesTo(adapter);
        adapter.items = listItems;

        // Each of the four state methods makes exactly one of the list, progress, empty and error
        // views visible and hides the other three. This one also scrolls back to the first row.
        binding.listView.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.GONE);
        binding.vinRoot.setVisibility(View.GONE);
        ((BottomBarErrorBinding) binding.secondExtra).rootView.setVisibility(View.GONE);
        ((RecyclerView) binding.listView).scrollToPosition(0);
    }

    /**
     * Passing true stops the list from intercepting touch events, so when enabled is false a
     * swiped row keeps the gesture instead of the list scrolling. A null enabled throws
     * NullPointerException on unboxing.
     */
    @Override
    public final void setListScrollEnabled(Boolean enabled) {
        ((RecyclerView) binding.listView).requestDisallowInterceptTouchEvent(!enabled);
    }

    @Override
    public final b_2<Boolean> getItemClickEvents() {
        // Events come from the adapter's flagSubject, and the presenter feeds them to
        // setListScrollEnabled.
        return adapter.flagSubject;
    }

    @Override
    public final void openProviderWebView(String providerId, String providerName) {
        // The provider's ID and name travel to the web view screen as extras under these two keys.
        Intent intent = new Intent(this, ConnectAccountsWebViewActivity.class);
        intent.putExtra("PROVIDER_ID", providerId);
        intent.putExtra("PROVIDER_NAME", providerName);
        startActivity(intent);
    }

    @Override
    public final i<Unit> getRetryEvents() {
        // The error binding's root is cast to ErrorView, so the error layout's root must be one.
        // Its button clicks are the retry events.
        return i.of(((com.prireto.jaguar.feature.common.ErrorView) ((BottomBarErrorBinding) binding.secondExtra).rootView).observeButtonClicks());
    }

    @Override
    public final b_2<ConnectAccountItem> getAccountClickEvents() {
        return accountClickSubject;
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getAccountsSingle() {
        ReauthDialogOnSubscribe onSubscribe = new ReauthDialogOnSubscribe(9, this);
        return new io.reactivex.internal.operators.single.b_2<>(onSubscribe);
    }

    /**
     * The error details are bound to the same view whose button clicks getRetryEvents reads.
     */
    @Override
    public final void showError(ErrorInfo errorInfo) {
        binding.listView.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.GONE);
        binding.vinRoot.setVisibility(View.GONE);
        ((BottomBarErrorBinding) binding.secondExtra).rootView.setVisibility(View.VISIBLE);
        ((com.prireto.jaguar.feature.common.ErrorView) ((BottomBarErrorBinding) binding.secondExtra).rootView).bind(errorInfo);
    }

    @Override
    public final void showEmpty() {
        binding.listView.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.GONE);
        // The empty state is the view the binding holds as vinRoot.
        binding.vinRoot.setVisibility(View.VISIBLE);
        ((BottomBarErrorBinding) binding.secondExtra).rootView.setVisibility(View.GONE);
    }

    @Override
    public final void showLoading() {
        binding.listView.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.vinRoot.setVisibility(View.GONE);
        ((BottomBarErrorBinding) binding.secondExtra).rootView.setVisibility(View.GONE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow closes the screen and consumes the event; any other item goes to the
        // superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
