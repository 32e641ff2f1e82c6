/*
 * Displays the account's contact details on a screen whose toolbar Up button closes it.
 * inflateViews builds the layout and a ProfileBinding, setupViews installs the toolbar from that
 * binding, and injectDependencies creates the ProfilePresenter returned by getPresenter plus an
 * AlertPresenter kept in viewBinder. The presenter reaches the screen only through the ProfileView
 * methods here, which fill or blank the contact fields and show or hide error, notice and warning
 * text. viewBinder follows the lifecycle: it is attached in onCreate, told of each resume and
 * pause, detached in onDestroy, and an alert from it closes the screen.
 */
package com.prireto.jaguar.feature.more.account.profile;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import account.requests.DependencyFactory;
import app.presenter.PresenterFactory;
import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent2;
import feature.update.ForcedUpdatePresenter;
import app.inappupdate.InAppUpdateService;
import app.more.ProviderSwitch;
import app.navigation.intents.NavigationIntentProvider;
import app.presenter.PresenterFactory;
import app.provider6.AccountProvider;
import app.provider6.ActivityTrackerProvider;
import app.provider6.AnalyticsProvider;
import app.provider6.DataTransferUseCaseProvider;
import app.provider6.LocalizationProvider;
import app.provider6.MainThreadSchedulerProvider;
import app.provider6.NetworkClientProvider;
import app.provider6.NetworkStatusProvider;
import app.provider6.PreferencesProvider;
import app.provider6.PrivacyPolicyProvider;
import app.provider6.ReactiveSchedulerProvider;
import app.provider6.RemoteConfigProvider;
import app.provider6.SchedulerSettingsProvider;
import app.provider6.SecureStorageProvider;
import app.provider6.SessionStateProvider;
import app.provider6.TokenStoreProvider;
import app.provider6.UserProfileProvider;
import app.provider6.VehicleRepositoryProvider;
import app.renvavex.RenvaVexComponentFactory;
import app.ui.base.AlertPresenter;
import app.ui.base.BaseActivity;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ToolbarBinding;
import app.user.UserInfoApiFactory;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class ProfileActivity extends BaseActivity implements ProfilePresenter.ProfileView {

    /**
     * Built by inflateViews; setupViews and every view callback dereference it, so none of them
     * may run before inflation has succeeded.
     */
    public ProfileBinding binding;

    /**
     * Created in injectDependencies and handed out by getPresenter, typed to this activity's
     * ProfileView contract.
     */
    public ProfilePresenter presenter;
    /**
     * Obtained from the application component in injectDependencies; its attach, resume, pause and
     * detach calls are spread over the lifecycle methods below.
     */
    public AlertPresenter viewBinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinder is used right after super.onCreate, so injectDependencies must already have
        // assigned it by this point or this call throws.
        viewBinder.attachView(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the attach made by this activity is undone when it
        // is destroyed.
        viewBinder.detachView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow arrives as android.R.id.home; it finishes this activity instead
        // of navigating to a parent, and returning true marks the item as handled, while any other
        // item falls through to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause is reported to the alert presenter as onStop and resume as onViewAttached, giving
        // it one attach and stop pair per foreground period.
        viewBinder.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewBinder.onViewAttached(this);
    }

    @Override
    public final BasePresenter<ProfilePresenter.ProfileView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        // The activity serves as its own view object for the base class.
        return this;
    }

    @Override
    public final void setupViews() {
        // The toolbar comes from the nested ToolbarBinding and is cast to JLRToolbar before it
        // becomes the support action bar, so binding must already exist.
        setSupportActionBar((JLRToolbar) binding.toolbarBinding.toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the Up arrow and the account title are
        // configured only when an action bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.account_cell_title);
        }
    }

    @Override
    public final void injectDependencies() {
        AppComponent2 component = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, component);
        // Argument order matches ProfilePresenter's constructor (repository, navigator, contact
        // formatter, resource provider, scheduler); the resource provider goes in twice, once
        // wrapped in the formatter and once directly.
        presenter = new ProfilePresenter(component.userInfoRepository(), component.screenNavigator(),
                new app.account.ui.AccountContactFormatter(component.resourceProvider()), component.resourceProvider(),
                component.uiScheduler());
        viewBinder = component.alertPresenter();
    }

    @Override
    public final void inflateViews() {
        // Inflated with no parent, so layout_* attributes on the root element are not applied;
        // setContentView supplies the parent afterwards.
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // Tracks the id of the view being looked up, for the error message if it is missing
        int missingId = R.id.account_scrollbar;
        // Each nested level sets missingId before the lookup it guards, so the first null result
        // leaves that id in missingId; for example, if the contact_tv_email lookup comes back
        // null, missingId holds R.id.contact_tv_email and the exception below names that resource.
        // The scroll view and contact card are only checked for presence and are not kept in the
        // binding.
        if ((ScrollView) cf.c_2.o(view, R.id.account_scrollbar) != null) {
            missingId = R.id.contact_card;
            if ((LinearLayout) cf.c_2.o(view, R.id.contact_card) != null) {
                missingId = R.id.contact_tv_address;
                TextView addressText = (TextView) cf.c_2.o(view, R.id.contact_tv_address);
                if (addressText != null) {
                    missingId = R.id.contact_tv_address_title;
                    TextView addressTitle = (TextView) cf.c_2.o(view, R.id.contact_tv_address_title);
                    if (addressTitle != null) {
                        missingId = R.id.contact_tv_alternative_phone;
                        TextView alternativePhoneText = (TextView) cf.c_2.o(view, R.id.contact_tv_alternative_phone);
                        if (alternativePhoneText != null) {
                            missingId = R.id.contact_tv_card_email;
                            TextView cardEmailText = (TextView) cf.c_2.o(view, R.id.contact_tv_card_email);
                            if (cardEmailText != null) {
                                missingId = R.id.contact_tv_card_full_name;
                                TextView cardFullNameText = (TextView) cf.c_2.o(view, R.id.contact_tv_card_full_name);
                                if (cardFullNameText != null) {
                                    missingId = R.id.contact_tv_email;
                                    TextView emailText = (TextView) cf.c_2.o(view, R.id.contact_tv_email);
                                    if (emailText != null) {
                                        missingId = R.id.contact_tv_mobile_phone;
                                        TextView mobilePhoneText = (TextView) cf.c_2.o(view, R.id.contact_tv_mobile_phone);
                                        if (mobilePhoneText != null) {
                                            missingId = R.id.contact_tv_name;
                                            TextView nameText = (TextView) cf.c_2.o(view, R.id.contact_tv_name);
                                            if (nameText != null) {
                                                missingId = R.id.contact_tv_phone;
                                                TextView phoneText = (TextView) cf.c_2.o(view, R.id.contact_tv_phone);
                                                if (phoneText != null) {
                                                    missingId = R.id.profile_toolbar;
                                                    View toolbarView = cf.c_2.o(view, R.id.profile_toolbar);
                                                    if (toolbarView != null) {
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        // The inflated root is cast to LinearLayout, so the
                                                        // layout's root element must be one or a
                                                        // ClassCastException is thrown before any content is
                                                        // set.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new ProfileBinding(root, addressText, addressTitle,
                                                                alternativePhoneText, cardEmailText, cardFullNameText,
                                                                emailText, mobilePhoneText, nameText, phoneText,
                                                                toolbarBinding);
                                                        // Content is set only after every required view is
                                                        // found, and the return skips the exception path
                                                        // below.
                                                        setContentView(root);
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
                }
            }
        }
        // Reached only when some lookup came back null; getResourceName turns the id into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void clearDetails() {
        // Only the five text fields that showDetails fills are blanked; the address and card texts
        // keep whatever they held.
        binding.nameText.setText("");
        binding.emailText.setText("");
        binding.phoneText.setText("");
        binding.alternativePhoneText.setText("");
        binding.mobilePhoneText.setText("");
    }

    @Override
    public final void showDetails(UserInfoApiFactory details) {
        // Each field is cast to String, so a non-String value throws ClassCastException; f1 goes
        // to the name, f2 to email, f3 to phone, f4 to mobile phone and f5 to alternative phone.
        binding.nameText.setText((String) details.f1);
        binding.emailText.setText((String) details.f2);
        binding.phoneText.setText((String) details.f3);
        binding.mobilePhoneText.setText((String) details.f4);
        binding.alternativePhoneText.setText((String) details.f5);
    }

    @Override
    public final void showError(String message) {
        // hideError uses GONE rather than INVISIBLE, so a hidden error frees its space in the
        // layout; the view is made visible here before its text is set.
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(message);
    }

    @Override
    public final void hideError() {
        binding.errorText.setVisibility(View.GONE);
    }

    @Override
    public final void showNotice(String message) {
        // The notice has a separate title view, so both are shown here and both are hidden again
        // in hideNotice.
        binding.noticeTitle.setVisibility(View.VISIBLE);
        binding.noticeText.setVisibility(View.VISIBLE);
        binding.noticeText.setText(message);
    }

    @Override
    public final void hideNotice() {
        binding.noticeTitle.setVisibility(View.GONE);
        binding.noticeText.setVisibility(View.GONE);
    }

    @Override
    public final void showWarning(String message) {
        binding.warningText.setVisibility(View.VISIBLE);
        binding.warningText.setText(message);
    }

    @Override
    public final void hideWarning() {
        binding.warningText.setVisibility(View.GONE);
    }

    @Override
    public final void onAlertTriggered() {
        // An alert from viewBinder ends the screen by finishing the activity.
        finish();
    }
}
