/*
 * Runs a change-password screen as the passive view of ChangePasswordPresenter. It builds the
 * layout by hand, assembles the presenter and the helper presenters from AppComponent providers,
 * and exposes RxJava streams the presenter subscribes to. Those streams are text plus focus of the
 * current, new and confirm fields, and submit events from the toolbar Done item or the confirm
 * field's editor action. The presenter answers by calling back to show errors, toggle loading,
 * enable the Done item, switch to the success page or close. Most methods read the binding, so
 * inflateViews must have run before them. One reused AlertDialog, a disposable container and three
 * subjects are the shared state.
 */
package com.prireto.jaguar.feature.changepassword;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.activity.j_2;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.SubmitActions;

import app.presenter.PresenterFactory;

import app.main2.ServiceProvider;

import app.ui.base.BaseActivity;

import callbacks.CurrentPasswordCallbacks;
import callbacks.NewPasswordCallbacks;

import combiners.Combiners;
import combiners.ConfirmPasswordCallbacks;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.api.cvp.CvpMappers;
import com.prireto.jaguar.api.journey.JourneyCombiners;
import com.prireto.jaguar.api.journey.JourneyConsumers;
import com.prireto.jaguar.api.journey.JourneyMappers;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import consumers.CurrentPasswordConsumers;

import databinding.ChangePasswordActivityBinding;
import databinding.ChangePasswordCurrentBinding;
import databinding.ChangePasswordNewConfirmBinding;
import databinding.ChangePasswordSuccessBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.ToolbarBinding;

import app.navigation.intents.NavigationIntentProvider;

import app.di2.AppComponent;

import filters.TextFilters;

import app.renvavex.RenvaVexComponentFactory;

import functions.CombineFunctions;
import functions.EditorActionFunctions;
import functions.FilterFunctions;
import functions.FocusFunctions;
import functions.ValidationFunctions;

import h4.e_2;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import mappers.FocusMappers;
import mappers.TextMappers;

import app.more.ProviderSwitch;

import operators.SubmitOperators;

import app.changepassword.di.AnalyticsTrackerProvider;
import app.changepassword.di.DisabledSubscriptionFlagProvider;
import app.changepassword.di.BackgroundSchedulerProvider;
import app.changepassword.di.PrivacyPolicyDueUseCaseProvider;
import app.changepassword.di.RouterUpdateUseCaseProvider;
import app.changepassword.di.PasswordResetRepositoryProvider;
import app.changepassword.di.ChangePasswordPresenterFactory;
import app.changepassword.di.ChangePasswordUseCaseProvider;
import app.changepassword.di.SensorGateProvider;
import app.changepassword.di.UserInfoRepositoryProvider;
import app.changepassword.di.ResourceProviderProvider;
import app.changepassword.di.ErrorDialogClickListener;
import app.changepassword.di.ConnectivitySchedulerProvider;
import app.changepassword.di.EnvironmentRepositoryProvider;
import app.changepassword.di.AlarmStateStreamProvider;
import app.changepassword.di.DataTransferringUseCaseProvider;
import app.changepassword.di.ConnectivityMonitorProvider;
import app.changepassword.di.PrivacyPolicyProvider;
import app.changepassword.di.FeatureToggleRepositoryProvider;
import app.changepassword.di.MainSchedulerProvider;
import app.changepassword.di.AppUpdateStateUseCaseProvider;
import app.changepassword.di.ScreenNavigatorProvider;
import app.changepassword.di.FeatureToggleUseCaseProvider;
import app.changepassword.di.UpdateInProgressUseCaseProvider;
import app.changepassword.di.PrivacyConsentUseCaseProvider;
import app.changepassword.di.FeatureToggleValueUseCaseProvider;
import app.changepassword.di.StolenStatusViewModelProvider;

import app.adts.PresenterProvider;

import app.vehicle.personalisation.ProviderFactory;

import app.di.feature.PrivacyPolicyPresenter;

import app.cac3.CacFactory;

import app.shake.ShakePresenter;


import app.inappupdate.InAppUpdateService;

import storage.PolicyStorageFactory;

import transforms.TextTransforms;

import feature.update.ForcedUpdatePresenter;

/**
 * Holds no validation logic itself: every input stream hands its values to mapper, filter and
 * callback objects built with this activity, and the presenter decides what the view shows.
 */
public final class ChangePasswordActivity extends BaseActivity implements ChangePasswordPresenter.ChangePasswordView {
    public static final int UNSET_FLAGS = 0;

    /**
     * Set as the last step of injectDependencies and returned by getPresenter, so it is null until
     * injection has run.
     */
    public ChangePasswordPresenter presenter;
    /**
     * Built only in inflateViews. It stays null if any required view is missing, because
     * inflateViews then throws before assigning it.
     */
    public ChangePasswordActivityBinding binding;
    /**
     * A single dialog shared by every error type. showErrorDialog creates it on first use and
     * reconfigures it on later calls, and onDestroy dismisses it and clears it.
     */
    public AlertDialog alertDialog = null;
    /**
     * Collects the menu-state subscription made in onCreateOptionsMenu through c(). onDestroy
     * calls a() on it first, before any other teardown.
     */
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    /**
     * The Done menu item pushes Boolean.TRUE here. submitClicks joins it with the confirm field's
     * editor actions, so both paths reach the same submit chain.
     */
    public final PublishSubject<Object> submitSubject = PublishSubject.create();
    /**
     * Handed to the presenter through dialogSubject so it can observe ErrorDialogType values tied
     * to the error dialogs.
     */
    public final PublishSubject<ChangePasswordPresenter.ErrorDialogType> errorDialogSubject = PublishSubject.create();
    /**
     * Cache for currentPasswordTextChanges. It is null until that method first runs and is reused
     * on every later call.
     */
    public io.reactivex.internal.operators.observable.p_2 currentPasswordChanges;
    /**
     * Starts at DISABLED and replays its latest value to each new subscriber. A state set before
     * the options menu exists is therefore applied as soon as onCreateOptionsMenu subscribes, and
     * the Done item starts disabled if no state was set.
     */
    public final BehaviorSubject<ChangePasswordPresenter.MenuState> menuStateSubject = BehaviorSubject.createDefault(ChangePasswordPresenter.MenuState.DISABLED);

    /**
     * Passes the colorPrimaryDark resource through c0.a_2.d_2.a to recolour the status bar and
     * hides the toolbar. It then advances the ViewSwitcher one child. ViewSwitcher wraps from its
     * last child back to the first, so a second call would return to the starting page.
     */
    @Override
    public final void showSuccessView() {
        Window window = getWindow();
        window.setStatusBarColor(c0.a_2.d_2.a(this, R.color.colorPrimaryDark));
        ((JLRToolbar) ((ToolbarBinding) this.binding.toolbarEx).toolbar).setVisibility(View.GONE);
        ((ViewSwitcher) this.binding.viewSwitcher).showNext();
    }

    /**
     * Uses the same errorTextview as showConfirmPasswordError, so whichever error is shown last
     * replaces the other's text.
     */
    @Override
    public final void showNewPasswordError(String errorMessage) {
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).errorTextview.setText(errorMessage);
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).errorTextview.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name, returns a ViewClickObservable built by j_2.e from the success page's OK
     * button. The presenter learns that the user acknowledged success from this stream.
     */
    @Override
    public final app.view.rx.ViewClickObservable observeAuthState() {
        return j_2.e((Button) ((ChangePasswordSuccessBinding) this.binding.successView).okButton);
    }

    /**
     * Writes into the new-password section's shared error label, the same view
     * showNewPasswordError and hideNewPasswordError use.
     */
    @Override
    public final void showConfirmPasswordError(String errorMessage) {
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).errorTextview.setText(errorMessage);
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).errorTextview.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is a string resource id, resolved with getString before display, not a literal
     * message.
     */
    @Override
    public final void setPasswordRequirements(int message) {
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).requirementsTextview.setText(getString(message));
    }

    /**
     * Builds a fresh chain on every call; unlike currentPasswordTextChanges it is not cached. Text
     * changes of the new-password input pass through TextMappers and focus changes through
     * FocusMappers. io.reactivex.i.V joins the two with CombineFunctions. TextFilters then drops
     * values and NewPasswordCallbacks, bound to this activity, maps the survivors.
     */
    @Override
    public final q0_2 newPasswordTextChanges() {
        e_2 newPasswordText = d0.b_2.e(((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).newPasswordInput);
        q0_2 newPasswordValues = new q0_2<>(newPasswordText, new TextMappers(6));
        h4.c_2 newPasswordFocus = d0.b_2.d(((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).newPasswordInput);
        Observable combined = io.reactivex.i.V(newPasswordValues, new q0_2<>(newPasswordFocus, new FocusMappers(11)),
                new CombineFunctions(4));
        w_2 filtered = new w_2<>(combined, new TextFilters(6));
        return new q0_2<>(filtered, new NewPasswordCallbacks(16, this));
    }

    @Override
    public final void highlightPasswordRequirements(boolean error) {
        TextView requirements = ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).requirementsTextview;
        // Picks alert_red when error is true and fontActiveColor otherwise.
        // highlightPasswordRequirements(false) therefore restores the normal colour after an
        // earlier error highlight.
        int colourId = error ? R.color.alert_red : R.color.fontActiveColor;
        requirements.setTextColor(c0.a_2.d_2.a(this, colourId));
    }

    /**
     * Shows the account email above the current-password field in the first section.
     */
    @Override
    public final void setEmail(String email) {
        ((ChangePasswordCurrentBinding) this.binding.currentPassword).emailTextview.setText(email);
    }

    /**
     * Goes through menuStateSubject instead of touching the menu directly, because the menu item
     * may not exist yet. The subject keeps the value until onCreateOptionsMenu subscribes.
     */
    @Override
    public final void setMenuState(ChangePasswordPresenter.MenuState menuState) {
        this.menuStateSubject.onNext(menuState);
    }

    /**
     * Only makes the progress layout inside the current-password section visible; no method shown
     * here hides it again.
     */
    @Override
    public final void showCurrentPasswordProgress() {
        ((ChangePasswordCurrentBinding) this.binding.currentPassword).progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * One of three failure dialogs sharing the fail title and CHANGE_PASSWORD_FAILURE. This one
     * differs from showError and showComplianceFailureError only in the body text, the
     * system-failure message.
     */
    @Override
    public final void showSystemFailureError() {
        this.showErrorDialog(R.string.change_password_change_error_fail_title,
                R.string.create_account_form_password_system_failure, ChangePasswordPresenter.ErrorDialogType.CHANGE_PASSWORD_FAILURE);
    }

    /**
     * The generic change-failure dialog, tagged CHANGE_PASSWORD_FAILURE like the compliance and
     * system-failure variants.
     */
    @Override
    public final void showError() {
        this.showErrorDialog(R.string.change_password_change_error_fail_title,
                R.string.change_password_change_error_fail_body, ChangePasswordPresenter.ErrorDialogType.CHANGE_PASSWORD_FAILURE);
    }

    /**
     * Hands the toolbar to the same helper hideKeyboard uses, then empties all three password
     * fields so no typed password stays in the views. The isFinishing check skips a second finish,
     * for example when onStop has already called finish.
     */
    @Override
    public final void close() {
        com.google.gson.internal.d_2.j(this, (JLRToolbar) ((ToolbarBinding) this.binding.toolbarEx).toolbar);
        ((TextInputEditText) ((ChangePasswordCurrentBinding) this.binding.currentPassword).passwordEditText).setText("");
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).newPasswordInput.setText("");
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).confirmPasswordInput.setText("");
        if (!this.isFinishing())
            finish();
    }

    /**
     * Same title and dialog type as showError, with the compliance-failure body.
     */
    @Override
    public final void showComplianceFailureError() {
        this.showErrorDialog(R.string.change_password_change_error_fail_title,
                R.string.create_account_form_password_compliance_failure, ChangePasswordPresenter.ErrorDialogType.CHANGE_PASSWORD_FAILURE);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden progress overlay takes no layout space.
     */
    @Override
    public final void setLoading(boolean loading) {
        ((ProgressBinding) this.binding.progressView).root.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the same subject instance on every call, so every subscriber sees the same dialog
     * events.
     */
    @Override
    public final PublishSubject dialogSubject() {
        return errorDialogSubject;
    }

    @Override
    public final io.reactivex.internal.operators.observable.p_2 currentPasswordTextChanges() {
        // The field's focus stream holds one listener, so both of the presenter's subscribers
        // share the one stream built on the first call.
        if (this.currentPasswordChanges != null) {
            // Returned unchanged on later calls, so the chain stays bound to the edit text from
            // the binding that existed on the first call; that first call must come after
            // inflateViews.
            return this.currentPasswordChanges;
        }
        // Text changes of the current-password edit text, mapped through JourneyMappers before
        // being joined with focus.
        e_2 currentPasswordText = d0.b_2.e((TextInputEditText) ((ChangePasswordCurrentBinding) this.binding.currentPassword).passwordEditText);
        q0_2 currentPasswordValues = new q0_2<>(currentPasswordText, new JourneyMappers(6));
        h4.c_2 currentPasswordFocus = d0.b_2.d((TextInputEditText) ((ChangePasswordCurrentBinding) this.binding.currentPassword).passwordEditText);
        // Pairs the mapped text with the field's focus changes through io.reactivex.i.V and
        // Combiners, so the presenter can react to both typing and focus.
        Observable combined = io.reactivex.i.V(currentPasswordValues, new q0_2<>(currentPasswordFocus, new FocusFunctions(9)),
                new Combiners(0));
        // FilterFunctions drops combined values, then CurrentPasswordCallbacks, bound to this
        // activity, maps the rest.
        w_2 filtered = new w_2<>(combined, new FilterFunctions(5));
        q0_2 mapped = new q0_2<>(filtered, new CurrentPasswordCallbacks(16, this));
        // share() lets the presenter's subscribers attach to one upstream subscription. The p_2
        // wrapper adds CurrentPasswordConsumers, built with this activity, to the shared stream.
        // The field is assigned and returned in one expression, so the first call's result is the
        // cached one.
        return this.currentPasswordChanges = new io.reactivex.internal.operators.observable.p_2<>(mapped.share(), new CurrentPasswordConsumers(14, this),
                io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
    }

    /**
     * Same shape as newPasswordTextChanges, for the confirm field, with its own mapper, combiner,
     * filter and callback.
     */
    @Override
    public final q0_2 confirmTextChanges() {
        // The confirm field's text stream, mapped through TextTransforms and built anew on each
        // call.
        e_2 confirmPasswordText = d0.b_2.e(((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).confirmPasswordInput);
        q0_2 confirmPasswordValues = new q0_2<>(confirmPasswordText, new TextTransforms(10));
        h4.c_2 confirmPasswordFocus = d0.b_2.d(((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).confirmPasswordInput);
        Observable combined = io.reactivex.i.V(confirmPasswordValues, new q0_2<>(confirmPasswordFocus, new CvpMappers(10)),
                new JourneyCombiners(4));
        w_2 filtered = new w_2<>(combined, new ValidationFunctions(6));
        // Chains ValidationFunctions as the filter and ConfirmPasswordCallbacks as the mapper,
        // both bound where needed to this activity.
        return new q0_2<>(filtered, new ConfirmPasswordCallbacks(12, this));
    }

    /**
     * Returning true tells Android to display the inflated menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_done, menu);
        MenuItem item = menu.findItem(R.id.action_done);
        // distinctUntilChanged skips repeated states, and the BehaviorSubject delivers the current
        // state at once. JourneyConsumers receives each change together with the Done item. The
        // subscription goes into disposables so onDestroy ends it.
        this.disposables.c(this.menuStateSubject.distinctUntilChanged().subscribe(new JourneyConsumers(5, this, item)));
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy so no late menu-state value reaches the menu item after
        // teardown starts.
        disposables.a();
        super.onDestroy();
        // Dismissing before the reference is dropped keeps the dialog window from outliving the
        // activity. Nulling it means any later showErrorDialog call builds a new dialog.
        if (alertDialog != null)
            alertDialog.dismiss();
        alertDialog = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupViews arrives as android.R.id.home and goes to close.
            // The fields are cleared and the screen finishes rather than navigating back.
            case android.R.id.home:
                this.close();
                return true;
            // Done only emits into submitSubject. Whether a submit happens is decided downstream
            // in the chain built by submitClicks.
            case R.id.action_done:
                this.submitSubject.onNext(Boolean.TRUE);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Finishes whenever the activity stops, so leaving the screen or covering it with another
     * activity ends it. Any entered passwords go with it, and returning means starting the screen
     * again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        finish();
    }

    @Override
    public final BasePresenter<ChangePasswordPresenter.ChangePasswordView> getPresenter() {
        // Null before injectDependencies has assigned the presenter.
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * Needs the binding, so it must run after inflateViews. getSupportActionBar can return null,
     * hence the guard; when present, the bar gets the up arrow handled in onOptionsItemSelected
     * and the change-password title.
     */
    @Override
    public final void setupViews() {
        this.setSupportActionBar((JLRToolbar) ((ToolbarBinding) this.binding.toolbarEx).toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setTitle(this.getString(R.string.change_password_title));
        }
    }

    @Override
    public final void showNetworkError() {
        // The only dialog tagged NETWORK_CONNECTION_ERROR, with its own connection title and body.
        // The three failure dialogs share another title.
        showErrorDialog(R.string.change_password_change_error_connection_title,
                R.string.change_password_change_error_connection_body, ChangePasswordPresenter.ErrorDialogType.NETWORK_CONNECTION_ERROR);
    }

    @Override
    public final void hideKeyboard() {
        // Calls the same helper, with the same toolbar view, that close runs as its first step.
        com.google.gson.internal.d_2.j(this, (JLRToolbar) ((ToolbarBinding) this.binding.toolbarEx).toolbar);
    }

    @Override
    public final void navigateBack() {
        // Unlike close, does not empty the password fields itself before leaving.
        onBackPressed();
    }

    /**
     * The label is shared, so this also hides an error set by showConfirmPasswordError.
     */
    @Override
    public final void hideNewPasswordError() {
        ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).errorTextview.setVisibility(View.GONE);
    }

    @Override
    public final void injectDependencies() {
        // Every provider below is built from this one component. Several are passed to more than
        // one factory: schedulerProvider to all five, stringProvider to three, errorMapperProvider
        // and environmentProvider to two each.
        AppComponent applicationComponent = getAppComponent();

        SensorGateProvider contextProvider = new SensorGateProvider(applicationComponent);
        FeatureToggleRepositoryProvider resourcesProvider = new FeatureToggleRepositoryProvider(applicationComponent);
        MainSchedulerProvider schedulerProvider = new MainSchedulerProvider(applicationComponent);
        // bg.a_2.a wraps each factory into a cg.a_2, and get() is called on each exactly once
        // further down. The result is cast to the concrete presenter type the field expects.
        cg.a_2 viewPresenterProvider = bg.a_2.a(
                ProviderFactory.create(contextProvider, resourcesProvider, schedulerProvider));

        ScreenNavigatorProvider stringProvider = new ScreenNavigatorProvider(applicationComponent);
        PrivacyPolicyProvider preferencesProvider = new PrivacyPolicyProvider(applicationComponent);
        PrivacyPolicyDueUseCaseProvider apiServiceProvider = new PrivacyPolicyDueUseCaseProvider(applicationComponent);
        PolicyStorageFactory policyStorageFactory = PolicyStorageFactory.create(preferencesProvider);
        PrivacyConsentUseCaseProvider userRepositoryProvider = new PrivacyConsentUseCaseProvider(applicationComponent);
        DataTransferringUseCaseProvider networkMonitorProvider = new DataTransferringUseCaseProvider(applicationComponent);
        EnvironmentRepositoryProvider httpClientProvider = new EnvironmentRepositoryProvider(applicationComponent);
        ResourceProviderProvider environmentProvider = new ResourceProviderProvider(applicationComponent);

        // The dialog presenter's factory nests several layers. PresenterProvider takes the
        // privacy-policy providers, the policy storage and a CacFactory. The CacFactory in turn
        // takes a ServiceProvider built from httpClientProvider and ProviderSwitch over
        // environmentProvider.
        cg.a_2 dialogPresenterProvider = bg.a_2.a(app.di5.ProviderFactory.create(
                stringProvider, PresenterProvider.create(preferencesProvider, apiServiceProvider,
                        policyStorageFactory, userRepositoryProvider, networkMonitorProvider,
                        CacFactory.create(preferencesProvider, ServiceProvider.create(httpClientProvider,
                                ProviderSwitch.of(environmentProvider))))
                , schedulerProvider));

        DisabledSubscriptionFlagProvider alertRepositoryProvider = new DisabledSubscriptionFlagProvider(applicationComponent);
        StolenStatusViewModelProvider vehicleRepositoryProvider = new StolenStatusViewModelProvider(applicationComponent);
        AlarmStateStreamProvider navigatorProvider = new AlarmStateStreamProvider(applicationComponent);
        ConnectivitySchedulerProvider errorMapperProvider = new ConnectivitySchedulerProvider(applicationComponent);
        // The alert host presenter shares stringProvider and schedulerProvider with the other
        // factories.
        cg.a_2 alertHostPresenterProvider = bg.a_2.a(PresenterFactory.create(alertRepositoryProvider,
                vehicleRepositoryProvider, navigatorProvider, stringProvider, schedulerProvider, errorMapperProvider));

        // The forced-update presenter is built from three update-related use-case providers plus
        // the shared scheduler and errorMapperProvider.
        cg.a_2 forcedUpdatePresenterProvider = bg.a_2.a(RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                new RouterUpdateUseCaseProvider(applicationComponent), new AppUpdateStateUseCaseProvider(applicationComponent),
                new UpdateInProgressUseCaseProvider(applicationComponent), schedulerProvider, errorMapperProvider));

        AnalyticsTrackerProvider accountRepositoryProvider = new AnalyticsTrackerProvider(applicationComponent);
        ConnectivityMonitorProvider passwordValidatorProvider = new ConnectivityMonitorProvider(applicationComponent);
        PasswordResetRepositoryProvider authServiceProvider = new PasswordResetRepositoryProvider(applicationComponent);
        FeatureToggleUseCaseProvider tokenRepositoryProvider = new FeatureToggleUseCaseProvider(applicationComponent);
        FeatureToggleValueUseCaseProvider userSessionProvider = new FeatureToggleValueUseCaseProvider(applicationComponent);
        ChangePasswordUseCaseProvider connectivityProvider = new ChangePasswordUseCaseProvider(applicationComponent);
        BackgroundSchedulerProvider analyticsProvider = new BackgroundSchedulerProvider(applicationComponent);
        UserInfoRepositoryProvider emailProvider = new UserInfoRepositoryProvider(applicationComponent);

        // The change-password presenter takes eleven providers, the last eight built just above
        // plus the shared stringProvider, schedulerProvider and environmentProvider.
        cg.a_2 presenterProvider = bg.a_2.a(new ChangePasswordPresenterFactory(accountRepositoryProvider,
                stringProvider, passwordValidatorProvider, authServiceProvider, tokenRepositoryProvider,
                userSessionProvider, connectivityProvider, schedulerProvider, analyticsProvider, environmentProvider,
                emailProvider));

        // viewPresenter, appUpdatePresenter, dialogPresenter, alertHostPresenter, deepLinkRouter,
        // lifecyclePresenter and sessionManager are not declared in this class and so come from
        // BaseActivity. Some are read straight from the component and some from the providers
        // above.
        this.viewPresenter = (ShakePresenter) viewPresenterProvider.get();

        this.appUpdatePresenter = applicationComponent.getAppUpdatePresenter();

        this.dialogPresenter = (PrivacyPolicyPresenter) dialogPresenterProvider.get();

        this.alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();

        NavigationIntentProvider deepLinkRouter = applicationComponent.navigationIntentProvider();
        com.google.gson.internal.c_2.c(deepLinkRouter);
        this.deepLinkRouter = deepLinkRouter;

        this.lifecyclePresenter = (ForcedUpdatePresenter) forcedUpdatePresenterProvider.get();

        InAppUpdateService sessionManager = applicationComponent.getSessionManager();
        com.google.gson.internal.c_2.c(sessionManager);
        this.sessionManager = sessionManager;
        // Assigned last, so getPresenter returns null until injection has fully run.
        this.presenter = (ChangePasswordPresenter) presenterProvider.get();
    }

    @Override
    public final q0_2 submitClicks() {
        // Done taps pushed by onOptionsItemSelected.
        PublishSubject<Object> submits = this.submitSubject;
        TextInputEditText confirmInput = ((ChangePasswordNewConfirmBinding) this.binding.newPasswordView).confirmPasswordInput;
        // Editor actions of the confirm field. Only those passing EditorActionFunctions join the
        // submit events.
        h4.f_2 editorActions = new h4.f_2(confirmInput, d4.a_2.a);
        // io.reactivex.i.y combines the Done-tap subject with the filtered editor actions. Either
        // source then flows through the same SubmitActions and SubmitOperators steps.
        Observable submitEvents = io.reactivex.i.y(submits, new w_2<>(editorActions, new EditorActionFunctions(3)));
        io.reactivex.internal.operators.observable.p_2 submitEffects = new io.reactivex.internal.operators.observable.p_2<>(
                submitEvents, new SubmitActions(13, this), io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.c);
        // SubmitOperators, bound to this activity, maps each submit event for the presenter.
        return new q0_2<>(submitEffects, new SubmitOperators(10, this));
    }

    // Binds each required view by hand and reports the first one missing from the layout.
    @Override
    public final void inflateViews() {
        View root = getLayoutInflater().inflate(R.layout.change_password_activity, null, false);
        // missingId names the top-level child currently being looked up. It starts at the
        // current-password section so a null lookup there is reported by the final throw.
        int missingId = R.id.changePassword_current;
        View currentView = cf.c_2.o(root, R.id.changePassword_current);
        // Each section keeps its own missing-id variable, set just before each lookup. A failed
        // child lookup falls out of that section's ifs to the section's own throw, while a missing
        // top-level view breaks out of this block to the last throw.
        missingView:
        {
            if (currentView != null) {
                int missingCurrentId = R.id.changePassword_current_password_error;
                TextView currentError = (TextView) cf.c_2.o(currentView, R.id.changePassword_current_password_error);
                if (currentError != null) {
                    missingCurrentId = R.id.changePassword_progress_password;
                    FrameLayout progressLayout = (FrameLayout) cf.c_2.o(currentView, R.id.changePassword_progress_password);
                    if (progressLayout != null) {
                        missingCurrentId = R.id.changePassword_progress_password_progressBar;
                        // This lookup and the TextInputLayout checks after it only prove the view
                        // exists; the result is not kept in the binding.
                        if ((ProgressBar) cf.c_2.o(currentView, R.id.changePassword_progress_password_progressBar) != null) {
                            missingCurrentId = R.id.changePassword_textInput_layout;
                            if ((TextInputLayout) cf.c_2.o(currentView, R.id.changePassword_textInput_layout) != null) {
                                missingCurrentId = R.id.changePassword_textInput_password;
                                TextInputEditText passwordInput = (TextInputEditText) cf.c_2.o(currentView,
                                        R.id.changePassword_textInput_password);
                                if (passwordInput != null) {
                                    missingCurrentId = R.id.changePassword_textView_email;
                                    TextView emailView = (TextView) cf.c_2.o(currentView, R.id.changePassword_textView_email);
                                    if (emailView != null) {
                                        ChangePasswordCurrentBinding currentBinding = new ChangePasswordCurrentBinding(
                                                (ConstraintLayout) currentView, currentError, progressLayout, passwordInput, emailView);
                                        missingId = R.id.changePassword_new_confirm;
                                        View newConfirmView = cf.c_2.o(root, R.id.changePassword_new_confirm);
                                        if (newConfirmView != null) {
                                            // For example, if changePassword_tv_new_password_req
                                            // is absent, missingNewConfirmId holds that id when
                                            // the lookup returns null. Control falls to the throw
                                            // after this section, whose message ends with that
                                            // id's resource name.
                                            int missingNewConfirmId = R.id.changePassword_et_confirm;
                                            TextInputEditText confirmInput = (TextInputEditText) cf.c_2.o(newConfirmView,
                                                    R.id.changePassword_et_confirm);
                                            if (confirmInput != null) {
                                                missingNewConfirmId = R.id.changePassword_et_new;
                                                TextInputEditText newInput = (TextInputEditText) cf.c_2.o(newConfirmView,
                                                        R.id.changePassword_et_new);
                                                if (newInput != null) {
                                                    missingNewConfirmId = R.id.changePassword_no_match_error;
                                                    TextView noMatchError = (TextView) cf.c_2.o(newConfirmView,
                                                            R.id.changePassword_no_match_error);
                                                    if (noMatchError != null) {
                                                        missingNewConfirmId = R.id.changePassword_til_confirm;
                                                        if ((TextInputLayout) cf.c_2.o(newConfirmView,
                                                                R.id.changePassword_til_confirm) != null) {
                                                            missingNewConfirmId = R.id.changePassword_til_new;
                                                            if ((TextInputLayout) cf.c_2.o(newConfirmView,
                                                                    R.id.changePassword_til_new) != null) {
                                                                missingNewConfirmId = R.id.changePassword_tv_new_password_req;
                                                                TextView requirements = (TextView) cf.c_2.o(newConfirmView,
                                                                        R.id.changePassword_tv_new_password_req);
                                                                if (requirements != null) {
                                                                    ChangePasswordNewConfirmBinding newConfirmBinding = new ChangePasswordNewConfirmBinding(
                                                                            (LinearLayout) newConfirmView, confirmInput,
                                                                            newInput, noMatchError, requirements);
                                                                    // If changePassword_progress is absent, the null
                                                                    // check fails with missingId set to it. Control
                                                                    // reaches the break after this block and the final
                                                                    // throw names changePassword_progress.
                                                                    missingId = R.id.changePassword_progress;
                                                                    View progressView = cf.c_2.o(root,
                                                                            R.id.changePassword_progress);
                                                                    if (progressView != null) {
                                                                        ProgressBinding progressBinding = ProgressBinding.bind(progressView);
                                                                        missingId = R.id.changePassword_success;
                                                                        View successView = cf.c_2.o(root,
                                                                                R.id.changePassword_success);
                                                                        if (successView != null) {
                                                                            int missingSuccessId = R.id.changePassword_button_ok;
                                                                            Button okButton = (Button) cf.c_2.o(successView,
                                                                                    R.id.changePassword_button_ok);
                                                                            if (okButton != null) {
                                                                                missingSuccessId = R.id.changePassword_success_ic;
                                                                                ImageView successIcon = (ImageView) cf.c_2.o(successView,
                                                                                        R.id.changePassword_success_ic);
                                                                                if (successIcon != null) {
                                                                                    missingSuccessId = R.id.changePassword_success_image;
                                                                                    if ((ImageView) cf.c_2.o(successView,
                                                                                            R.id.changePassword_success_image)
                                                                                            != null) {
                                                                                        missingSuccessId = R.id.textView;
                                                                                        TextView successText = (TextView) cf.c_2.o(successView,
                                                                                                R.id.textView);
                                                                                        if (successText != null) {
                                                                                            ChangePasswordSuccessBinding successBinding = new ChangePasswordSuccessBinding(
                                                                                                    (ConstraintLayout) successView, okButton,
                                                                                                    successIcon, successText, 0);
                                                                                            missingId = R.id.changePassword_toolbar;
                                                                                            View toolbarView = cf.c_2.o(root,
                                                                                                    R.id.changePassword_toolbar);
                                                                                            if (toolbarView != null) {
                                                                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                                                missingId = R.id.changePassword_view_switcher;
                                                                                                ViewSwitcher switcher = (ViewSwitcher) cf.c_2.o(root,
                                                                                                        R.id.changePassword_view_switcher);
                                                                                                if (switcher != null) {
                                                                                                    this.binding = new ChangePasswordActivityBinding(
                                                                                                            (FrameLayout) root, currentBinding,
                                                                                                            newConfirmBinding, progressBinding,
                                                                                                            successBinding, toolbarBinding, switcher, 0);
                                                                                                    // FLAG_SECURE marks the window as secure, so Android
                                                                                                    // blocks screenshots and screen recording of the
                                                                                                    // password fields. It is set before the content view
                                                                                                    // is attached.
                                                                                                    this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
                                                                                                    this.setContentView((FrameLayout) this.binding.root);
                                                                                                    // The only normal exit; every path that does not
                                                                                                    // reach here throws NullPointerException.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                            // Reached when the toolbar or the view switcher is
                                                                                            // missing. missingId already names whichever lookup
                                                                                            // failed.
                                                                                            break missingView;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Resolved through the success view's resources, the
                                                                            // view the failing child was searched in.
                                                                            String resourceName = successView.getResources()
                                                                                    .getResourceName(missingSuccessId);
                                                                            throw new NullPointerException("Missing required view with ID: "
                                                                                    .concat(resourceName));
                                                                        }
                                                                    }
                                                                    // Reached when the progress view or the success view
                                                                    // is absent. The final throw then reports missingId.
                                                                    break missingView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            String resourceName = newConfirmView.getResources().getResourceName(missingNewConfirmId);
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(resourceName));
                                        }
                                        // Reached only when the new/confirm section itself is
                                        // absent.
                                        break missingView;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = currentView.getResources().getResourceName(missingCurrentId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reports top-level failures: a missing current-password section, or any break out of the
        // labelled block.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reuses one dialog. When a second error arrives while a dialog is visible, it is cancelled
     * and then shown again with the new title, body and type. For example, a network error during
     * a failure dialog replaces it with the connection texts and NETWORK_CONNECTION_ERROR.
     */
    public final void showErrorDialog(int titleId, int messageId, ChangePasswordPresenter.ErrorDialogType errorDialogType) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this, R.style.ChangePinAlertDialogStyle).create();
        } else if (alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog.setTitle(getString(titleId));
        alertDialog.setMessage(getString(messageId));
        // Setting the positive button again replaces the earlier listener. The new listener gets
        // the activity and the current dialog type, so a click refers to the latest error.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new ErrorDialogClickListener(
                this, errorDialogType, 0));
        alertDialog.show();
    }
}
