/*
 * Implements the change-PIN screen that ChangePinPresenter drives through the ChangePinScreen
 * interface. inflateViews builds the WauaToggleBinding that every other method reads, so it must
 * run before any of them. injectDependencies creates the presenter, and the presenter then
 * subscribes to the streams this activity hands out: password text, submit actions from the
 * keyboard or the done menu item, the new-PIN and confirm-PIN subjects of two ChangePinView
 * instances, OK clicks and the error-dialog subject. The presenter answers by calling the display
 * methods, which move the view animator and view switcher forward, show errors, and enable or hide
 * the menu item through menuStateSubject.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.remote2.RxFunctionAdapter;

import app.presenter.PresenterFactory;

import app.websocket.ApiServiceFactory;

import app.ui.binding.BiometricsHelperBinding;
import app.ui.binding.ChangePinBinding;
import app.ui.binding.StatusBarBinding2;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.WauaToggleBinding;

import app.cac3.CacFactory;

import app.callbacks.RemoteStreamFunctions;
import app.callbacks.SwitchingCallback;

import checks.NullChecks;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import compat.ContextCompatHolder;

import app.di2.AppComponent;

import app.cac2.DispatchConsumer;

import dependencies.DependencyProvider;


import app.changepassword.di.ErrorDialogClickListener;

import app.callback.ReactiveCallback;

import app.remote.vehicle.RxDispatcher;

import app.mapping.ErrorConsumer;

import app.adts.PresenterProvider;

import app.inappupdate.InAppUpdateService;

import inject.SingletonProvider;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import app.renvavex.RenvaVexComponentFactory;

import app.mapping.PairFactory;

import app.navigation.intents.NavigationIntentProvider;

import app.biometrics3.PinPresenterProvider;

import app.predicate.AlwaysTrue;

import app.shake.ShakePresenter;

import app.di.feature.PrivacyPolicyPresenter;

import di.providers2.AnalyticsProvider;
import di.providers2.AndroidSchedulerProvider;
import di.providers2.ApiConfigProvider;
import di.providers2.AuthProvider;
import di.providers2.CacheProvider;
import di.providers2.CheckDownloadInProgressUseCaseProvider;
import di.providers2.CheckForcedUpdateUseCaseProvider;
import di.providers2.DataTransferringUseCaseProvider;
import di.providers2.PrivacyPolicyDueUseCaseProvider;
import di.providers2.PrivacyConsentUseCaseProvider;
import di.providers2.NetworkProvider;
import di.providers2.PrivacyPolicyProvider;
import di.providers2.ReactiveSchedulerProvider;
import di.providers2.RepositoryProvider;
import di.providers2.RouterProvider;
import di.providers2.SchedulerProvider;
import di.providers2.StorageProvider;
import di.providers2.TokenProvider;
import di.providers2.UserAcknowledgeUseCaseProvider;
import di.providers2.VersionProvider;
import di.providers2.SensorGateProvider;

import account.requests.ResponseMapperFunction;

import app.main2.ServiceProvider;

import app.more.ProviderSwitch;

import textevents.EditorActionsObservable;
import textevents.TextChangeEventsObservable;
import textevents.TextChangesBasicObservable;

import textviews.FlowUtils;

import app.ui.base.BaseActivity;

import feature.update.AppVersionPresenter;
import feature.update.ForcedUpdatePresenter;

import app.view.rx.ViewClickObservable;

import app.vehicle.personalisation.ProviderFactory;

import app.compat.ViewFinder;

public final class ChangePinActivity extends BaseActivity implements ChangePinPresenter.ChangePinScreen {
    public static final int NONE = 0;

    /**
     * Created on the first showErrorDialog call and reused for every later error. onDestroy
     * dismisses it and sets it back to null.
     */
    public AlertDialog dialog = null;
    public ChangePinPresenter presenter;
    /**
     * Set only by inflateViews and null until then, so any screen method called earlier throws a
     * NullPointerException.
     */
    public WauaToggleBinding binding;

    /**
     * Holds the menu-item subscription made in onCreateOptionsMenu. onDestroy calls a() on it
     * before the superclass teardown.
     */
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
    /**
     * Receives Boolean.TRUE each time the done menu item is chosen. observeEditorActions merges it
     * with the keyboard's editor actions, so both ways of submitting reach the presenter as one
     * stream.
     */
    public final PublishSubject<Object> doneSubject = PublishSubject.create();
    public final PublishSubject<ChangePinPresenter.ErrorDialogType> errorDialogSubject = PublishSubject.create();
    /**
     * Starts as DISABLED and keeps the latest value, so the menu item subscribed in
     * onCreateOptionsMenu gets the current state at once, even when setMenuState ran before the
     * menu existed.
     */
    public final BehaviorSubject<ChangePinPresenter.MenuState> menuStateSubject = BehaviorSubject.createDefault(ChangePinPresenter.MenuState.DISABLED);

    /**
     * Builds a new chain from the password field on every call. The presenter calls this twice, so
     * it gets two independent chains over the same field.
     */
    @Override
    public final Observable<String> observePasswordText() {
        TextChangeEventsObservable textChangeEvents = FlowUtils.textChangeEvents((TextInputEditText) ((BiometricsHelperBinding) this.binding.passwordBinding).passwordInput);
        RemoteStreamFunctions remoteStreamFunctions = new RemoteStreamFunctions(23);
        q0_2 mappedEvents = new q0_2<>(textChangeEvents, remoteStreamFunctions);
        TextChangesBasicObservable textChanges = FlowUtils.textChanges((TextInputEditText) ((BiometricsHelperBinding) this.binding.passwordBinding).passwordInput);
        ResponseMapperFunction responseMapperFunction = new ResponseMapperFunction(27);
        // Joins the mapped text-change events with the mapped plain text changes through
        // PairFactory. RxFunctionAdapter(16) and ReactiveCallback are then applied to each joined
        // item.
        Observable combined = io.reactivex.i.V(mappedEvents, new q0_2<>(textChanges, responseMapperFunction), new PairFactory(13));
        RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(16);
        w_2 filtered = new w_2<>(combined, rxFunctionAdapter);
        ReactiveCallback actionHandler = new ReactiveCallback(12, this);
        q0_2 handled = new q0_2<>(filtered, actionHandler);
        DispatchConsumer dispatchConsumer = new DispatchConsumer(13, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // DispatchConsumer is bound to this activity and wraps the whole chain. The other two
        // slots take the library's empty consumer and empty action.
        return new p_2<>(handled, dispatchConsumer, emptyConsumer, emptyAction);
    }

    /**
     * Moves the password/PIN view animator to its next child, with whatever in and out animations
     * it currently has.
     */
    @Override
    public final void showNextScreen() {
        ((ViewAnimator) this.binding.animator).showNext();
    }

    /**
     * Sets the slide-in-right and slide-out-left animations before calling showNext so the move
     * uses them, then clears the password field so no old entry stays behind.
     */
    @Override
    public final void resetPinEntry() {
        ((ViewAnimator) this.binding.animator).setInAnimation(this, R.anim.slide_in_right_fade);
        ((ViewAnimator) this.binding.animator).setOutAnimation(this, R.anim.slide_out_left_fade);
        ((ViewAnimator) this.binding.animator).showNext();
        ((TextInputEditText) ((BiometricsHelperBinding) this.binding.passwordBinding).passwordInput).setText("");
    }

    /**
     * Marks the confirm ChangePinView as in error and swaps its PIN layout for the animation view,
     * then plays failAnimation. hideLoadingState undoes exactly these steps.
     */
    @Override
    public final void showLoadingState() {
        ChangePinView changePinView = ((ChangePinBinding) this.binding.primaryBinding).changePinView;
        changePinView.hasError = true;
        // 4 is View.INVISIBLE, so the PIN layout keeps its space while the animation shows in its
        // place.
        changePinView.binding.pinLayout.setVisibility(4);
        changePinView.binding.animation.setVisibility(0);
        changePinView.binding.animation.playItem(changePinView.failAnimation);
    }

    @Override
    public final void showPasswordError() {
        ((BiometricsHelperBinding) this.binding.passwordBinding).errorView.setVisibility(0);
    }

    /**
     * Stops the progress animation first, then recolours the status bar, hides the toolbar and
     * switches the root view switcher to its next child, the success layout.
     */
    @Override
    public final void showSuccessScreen() {
        setLoading(false);
        View view = (JLRToolbar) ((ToolbarBinding) this.binding.toolbarBinding).toolbar;
        Window window = getWindow();
        Object obj = ContextCompatHolder.INSTANCE;
        window.setStatusBarColor(ContextCompatHolder.ColorResolver.getColor(this, R.color.colorPrimaryDark));
        // 8 is View.GONE, so the toolbar gives up its space to the success layout.
        view.setVisibility(8);
        ((ViewSwitcher) this.binding.switcher).showNext();
    }

    /**
     * Returns the subject of the primary ChangePinView. setupViews gives that view the
     * confirm-new-PIN header.
     */
    @Override
    public final PublishSubject getConfirmPinSubject() {
        return ((ChangePinBinding) this.binding.primaryBinding).changePinView.pinSubject;
    }

    /**
     * Clears hasError before calling updateErrorState, so the view redraws in its normal state
     * with the PIN layout visible again.
     */
    @Override
    public final void hideLoadingState() {
        ChangePinView changePinView = ((ChangePinBinding) this.binding.primaryBinding).changePinView;
        changePinView.hasError = false;
        changePinView.binding.animation.setVisibility(4);
        changePinView.binding.pinLayout.setVisibility(0);
        changePinView.updateErrorState();
    }

    /**
     * Only queues the state. The menu item changes when the subscription from onCreateOptionsMenu
     * receives it.
     */
    @Override
    public final void setMenuState(ChangePinPresenter.MenuState menuState) {
        this.menuStateSubject.onNext(menuState);
    }

    @Override
    public final void clearPasswordInput() {
        hideKeyboard();
        ((TextInputEditText) ((BiometricsHelperBinding) this.binding.passwordBinding).passwordInput).setText("");
    }

    /**
     * Works only on the primary (confirm) ChangePinView. true plays progressAnimation; false calls
     * finishProgress instead, for example from showSuccessScreen and showNetworkError.
     */
    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            ChangePinView changePinView = ((ChangePinBinding) this.binding.primaryBinding).changePinView;
            changePinView.binding.animation.playItem(changePinView.progressAnimation);
            return;
        }
        ((ChangePinBinding) this.binding.primaryBinding).changePinView.finishProgress();
    }

    /**
     * Hides the keyboard and clears the password before closing, so no typed password stays in the
     * field.
     */
    @Override
    public final void finishScreen() {
        hideKeyboard();
        ((TextInputEditText) ((BiometricsHelperBinding) this.binding.passwordBinding).passwordInput).setText("");
        // The check stops finish from running a second time when both the Up button and the
        // presenter ask to close the screen.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * true shows the progress bar (0, VISIBLE); false removes it from the layout (8, GONE).
     */
    @Override
    public final void showProgress(boolean visible) {
        ((ProgressBar) ((BiometricsHelperBinding) this.binding.passwordBinding).progressBar).setVisibility(visible ? 0 : 8);
    }

    @Override
    public final void hideKeyboard() {
        com.google.gson.internal.d_2.j(this, ((BiometricsHelperBinding) this.binding.passwordBinding).rootLayout);
    }

    @Override
    public final PublishSubject getErrorDialogSubject() {
        return this.errorDialogSubject;
    }

    @Override
    public final ViewClickObservable getOkClicks() {
        return androidx.activity.j_2.e((Button) ((StatusBarBinding2) this.binding.successBinding).second);
    }

    /**
     * Each time the menu is created, the done item is tied to menuStateSubject through
     * SwitchingCallback. distinctUntilChanged passes only real state changes on to it. Returning
     * true makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        MenuItem findItem = menu.findItem(R.id.action_done);
        this.disposables.c(this.menuStateSubject.distinctUntilChanged().subscribe(new SwitchingCallback(14, this, findItem)));
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * The subscriptions are released before the superclass teardown. An open dialog is dismissed
     * so it does not outlive the destroyed activity's window.
     */
    @Override
    public final void onDestroy() {
        this.disposables.a();
        super.onDestroy();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * Up (android.R.id.home) closes the screen through finishScreen. action_done emits on
     * doneSubject and removes the progress bar. Any other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finishScreen();
            return true;
        } else if (itemId != R.id.action_done) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            this.doneSubject.onNext(Boolean.TRUE);
            ((ProgressBar) ((BiometricsHelperBinding) this.binding.passwordBinding).progressBar).setVisibility(8);
            return true;
        }
    }

    /**
     * Stops the progress animation, then shows the dialog with the change_pin_change_error_fail
     * strings and NETWORK_CONNECTION_ERROR, which is handed on to the dialog's OK listener.
     */
    @Override
    public final void showNetworkError() {
        setLoading(false);
        showErrorDialog(R.string.change_pin_change_error_fail_title, R.string.change_pin_change_error_fail_body, ChangePinPresenter.ErrorDialogType.NETWORK_CONNECTION_ERROR);
    }

    @Override
    public final BasePresenter<ChangePinPresenter.ChangePinScreen> getPresenter() {
        return this.presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * The editor-action stream uses AlwaysTrue as its handled predicate, and RxDispatcher(14) is
     * applied to it before the merge.
     */
    @Override
    public final Observable<Object> observeEditorActions() {
        PublishSubject<Object> publishSubject = this.doneSubject;
        TextInputEditText textInputEditText = (TextInputEditText) ((BiometricsHelperBinding) this.binding.passwordBinding).passwordInput;
        AlwaysTrue alwaysTrue = AlwaysTrue.INSTANCE;
        // Fails at once with the given parameter name if the password field is null.
        NullChecks.checkParameter(textInputEditText, "$this$editorActions");
        EditorActionsObservable editorActions = new EditorActionsObservable(textInputEditText, alwaysTrue);
        RxDispatcher rxDispatcher = new RxDispatcher(14);
        // The menu's done action and the keyboard's editor action both submit the password.
        Observable merged = io.reactivex.i.y(publishSubject, new w_2<>(editorActions, rxDispatcher));
        ErrorConsumer errorConsumer = new ErrorConsumer(15, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // ErrorConsumer is bound to this activity and wraps the merged submit stream. The other
        // slots take the library's empty consumer and empty action.
        return new p_2<>(merged, errorConsumer, emptyConsumer, emptyAction);
    }

    /**
     * Makes the toolbar the action bar with an Up arrow and title. It labels the secondary
     * ChangePinView as new-PIN entry and the primary one as confirmation.
     */
    @Override
    public final void setupViews() {
        setSupportActionBar((JLRToolbar) ((ToolbarBinding) this.binding.toolbarBinding).toolbar);
        // getSupportActionBar can return null, and the Up arrow and title are set only when it
        // doesn't.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.change_pin_title));
        }
        ((ChangePinBinding) this.binding.secondaryBinding).changePinView.setHeaderText(R.string.change_pin_new_pin_entry_hint);
        ((ChangePinBinding) this.binding.primaryBinding).changePinView.setHeaderText(R.string.change_pin_confirm_new_pin_entry_hint);
    }

    /**
     * Shows the dialog with the change_pin_change_error_connection strings and CHANGE_PIN_FAILURE.
     * Unlike showNetworkError, it does not call setLoading(false) first.
     */
    @Override
    public final void showChangeError() {
        showErrorDialog(R.string.change_pin_change_error_connection_title, R.string.change_pin_change_error_connection_body, ChangePinPresenter.ErrorDialogType.CHANGE_PIN_FAILURE);
    }

    /**
     * Builds provider graphs from the AppComponent and fills the base class's viewPresenter,
     * appUpdatePresenter, dialogPresenter, alertHostPresenter, deepLinkRouter, lifecyclePresenter
     * and sessionManager fields, then this.presenter.
     */
    @Override
    public final void injectDependencies() {
        AppComponent appComponent = getAppComponent();
        SensorGateProvider viewStateProvider = new SensorGateProvider(appComponent);
        SchedulerProvider schedulerProvider = new SchedulerProvider(appComponent);
        AndroidSchedulerProvider androidSchedulerProvider = new AndroidSchedulerProvider(appComponent);
        DependencyProvider viewPresenterProvider = SingletonProvider.create(ProviderFactory.create(viewStateProvider, schedulerProvider, androidSchedulerProvider));
        RouterProvider routerProvider = new RouterProvider(appComponent);
        PrivacyPolicyProvider privacyPolicyProvider = new PrivacyPolicyProvider(appComponent);
        DependencyProvider dialogPresenterProvider = SingletonProvider.create(app.di5.ProviderFactory.create(routerProvider,
                PresenterProvider.create(privacyPolicyProvider, new PrivacyPolicyDueUseCaseProvider(appComponent), ApiServiceFactory.create(privacyPolicyProvider), new PrivacyConsentUseCaseProvider(appComponent), new DataTransferringUseCaseProvider(appComponent),
                        CacFactory.create(privacyPolicyProvider, ServiceProvider.create(new RepositoryProvider(appComponent), ProviderSwitch.create(new VersionProvider(appComponent))))), androidSchedulerProvider));
        NetworkProvider networkProvider = new NetworkProvider(appComponent);
        AuthProvider authProvider = new AuthProvider(appComponent);
        StorageProvider storageProvider = new StorageProvider(appComponent);
        ReactiveSchedulerProvider reactiveSchedulerProvider = new ReactiveSchedulerProvider(appComponent);
        DependencyProvider alertHostPresenterProvider = SingletonProvider.create(PresenterFactory.create(networkProvider, authProvider, storageProvider, routerProvider, androidSchedulerProvider, reactiveSchedulerProvider));
        DependencyProvider lifecyclePresenterProvider = SingletonProvider.create(RenvaVexComponentFactory.forcedUpdatePresenterFactory(new CheckForcedUpdateUseCaseProvider(appComponent), new CheckDownloadInProgressUseCaseProvider(appComponent), new UserAcknowledgeUseCaseProvider(appComponent), androidSchedulerProvider, reactiveSchedulerProvider));
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(appComponent);
        TokenProvider tokenProvider = new TokenProvider(appComponent);
        CacheProvider cacheProvider = new CacheProvider(appComponent);
        ApiConfigProvider apiConfigProvider = new ApiConfigProvider(appComponent);
        // The provider built from PresenterProvider with the analytics, router, token, cache and
        // API-config providers is the one whose result is cast to ChangePinPresenter at the end.
        DependencyProvider changePinPresenterProvider = SingletonProvider.create(new PresenterProvider(analyticsProvider, routerProvider, tokenProvider, cacheProvider, apiConfigProvider, androidSchedulerProvider, 1));
        SingletonProvider.create(PinPresenterProvider.SingletonHolder.INSTANCE);
        this.viewPresenter = (ShakePresenter) viewPresenterProvider.get();
        AppVersionPresenter appVersionPresenter = appComponent.appVersionPresenter();
        com.google.gson.internal.c_2.c(appVersionPresenter);
        this.appUpdatePresenter = appVersionPresenter;
        this.dialogPresenter = (PrivacyPolicyPresenter) dialogPresenterProvider.get();
        this.alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
        NavigationIntentProvider navigationIntentProvider = appComponent.navigationIntentProvider();
        com.google.gson.internal.c_2.c(navigationIntentProvider);
        this.deepLinkRouter = navigationIntentProvider;
        this.lifecyclePresenter = (ForcedUpdatePresenter) lifecyclePresenterProvider.get();
        InAppUpdateService inAppUpdateService = appComponent.inAppUpdateService();
        com.google.gson.internal.c_2.c(inAppUpdateService);
        this.sessionManager = inAppUpdateService;
        // The cast assumes this provider yields a ChangePinPresenter; any other type throws
        // ClassCastException here.
        this.presenter = (ChangePinPresenter) changePinPresenterProvider.get();
    }

    /**
     * Returns the subject of the secondary ChangePinView, which setupViews labels as new-PIN
     * entry.
     */
    @Override
    public final PublishSubject getNewPinSubject() {
        return ((ChangePinBinding) this.binding.secondaryBinding).changePinView.pinSubject;
    }

    /**
     * Inflates the layout with no parent and binds each required child by id. It ends either with
     * setContentView or a NullPointerException that names the first missing id.
     */
    @Override
    public final void inflateViews() {
        View viewInflate = getLayoutInflater().inflate(R.layout.change_pin_activity, null, false);
        // Each id holds the view that is looked up next, so a failed lookup reports it.
        int rootMissingId = R.id.changePin_password_view;
        // Everything under the password view is looked up inside that view; the other sections are
        // looked up from the inflated root.
        View viewFind = ViewFinder.find(viewInflate, R.id.changePin_password_view);
        missingView:
        {
            // If the password view itself is missing, the whole block is skipped and the
            // root-level throw reports changePin_password_view.
            if (viewFind != null) {
                int passwordMissingId = R.id.changePin_password_error;
                TextView textView = (TextView) ViewFinder.find(viewFind, R.id.changePin_password_error);
                if (textView != null) {
                    passwordMissingId = R.id.changePin_progress_password;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(viewFind, R.id.changePin_progress_password);
                    if (frameLayout != null) {
                        passwordMissingId = R.id.changePin_progress_password_progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(viewFind, R.id.changePin_progress_password_progressBar);
                        if (progressBar != null) {
                            passwordMissingId = R.id.changePin_textInput_layout;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.find(viewFind, R.id.changePin_textInput_layout);
                            if (textInputLayout != null) {
                                passwordMissingId = R.id.changePin_textInput_password;
                                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.find(viewFind, R.id.changePin_textInput_password);
                                if (textInputEditText != null) {
                                    BiometricsHelperBinding biometricsHelperBinding = new BiometricsHelperBinding((ConstraintLayout) viewFind, textView, frameLayout, progressBar, textInputLayout, textInputEditText);
                                    rootMissingId = R.id.changePin_primary;
                                    View viewFind2 = ViewFinder.find(viewInflate, R.id.changePin_primary);
                                    if (viewFind2 != null) {
                                        ChangePinBinding changePinBindingBind = ChangePinBinding.bind(viewFind2);
                                        rootMissingId = R.id.changePin_secondary;
                                        View viewFind3 = ViewFinder.find(viewInflate, R.id.changePin_secondary);
                                        if (viewFind3 != null) {
                                            ChangePinBinding changePinBindingBind2 = ChangePinBinding.bind(viewFind3);
                                            rootMissingId = R.id.changePin_success;
                                            View viewFind4 = ViewFinder.find(viewInflate, R.id.changePin_success);
                                            if (viewFind4 != null) {
                                                int successMissingId = R.id.changePin_button_ok;
                                                Button button = (Button) ViewFinder.find(viewFind4, R.id.changePin_button_ok);
                                                if (button != null) {
                                                    successMissingId = R.id.changePin_success_ic;
                                                    ImageView imageView = (ImageView) ViewFinder.find(viewFind4, R.id.changePin_success_ic);
                                                    if (imageView != null) {
                                                        successMissingId = R.id.changePin_success_image;
                                                        ImageView imageView2 = (ImageView) ViewFinder.find(viewFind4, R.id.changePin_success_image);
                                                        if (imageView2 != null) {
                                                            successMissingId = R.id.textView;
                                                            TextView textView2 = (TextView) ViewFinder.find(viewFind4, R.id.textView);
                                                            if (textView2 != null) {
                                                                // Built only after the OK button, both images and
                                                                // the text view are found. The success
                                                                // ConstraintLayout is passed as the root.
                                                                StatusBarBinding2 statusBarBinding2 = new StatusBarBinding2(0, button, imageView2, (ConstraintLayout) viewFind4, imageView, textView2);
                                                                rootMissingId = R.id.change_pin_toolbar;
                                                                View viewFind5 = ViewFinder.find(viewInflate, R.id.change_pin_toolbar);
                                                                if (viewFind5 != null) {
                                                                    ToolbarBinding toolbarBindingBindToolbar = ToolbarBinding.bindToolbar(viewFind5);
                                                                    rootMissingId = R.id.changePin_view_animator;
                                                                    ViewAnimator viewAnimator = (ViewAnimator) ViewFinder.find(viewInflate, R.id.changePin_view_animator);
                                                                    if (viewAnimator != null) {
                                                                        // The inflated root serves both as the binding's
                                                                        // root and as its view switcher, so the layout's top
                                                                        // element must be a ViewSwitcher.
                                                                        ViewSwitcher viewSwitcher = (ViewSwitcher) viewInflate;
                                                                        this.binding = new WauaToggleBinding(viewSwitcher, biometricsHelperBinding, changePinBindingBind, changePinBindingBind2, statusBarBinding2, toolbarBindingBindToolbar, viewAnimator, viewSwitcher);
                                                                        setContentView(viewSwitcher);
                                                                        return;
                                                                    }
                                                                }
                                                                // Reached when the toolbar or the view animator is
                                                                // missing. Breaking out of missingView sends control
                                                                // to the root-level throw, with rootMissingId
                                                                // already set to the failing id.
                                                                break missingView;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reports a missing child of the success layout. For
                                                // example, if changePin_success_image is absent,
                                                // successMissingId already holds that id when
                                                // control falls out of the nested checks.
                                                throw new NullPointerException("Missing required view with ID: ".concat(viewFind4.getResources().getResourceName(successMissingId)));
                                            }
                                        }
                                    }
                                    // Reached when changePin_primary, changePin_secondary or
                                    // changePin_success is missing. Control jumps past the
                                    // password-level throw to the root-level one.
                                    break missingView;
                                }
                            }
                        }
                    }
                }
                // Reports a missing child of the password view, named by passwordMissingId.
                throw new NullPointerException("Missing required view with ID: ".concat(viewFind.getResources().getResourceName(passwordMissingId)));
            }
        }
        // Root-level failure, named by rootMissingId: the password view itself, or a section that
        // the labelled breaks sent here.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(rootMissingId)));
    }

    /**
     * Keeps at most one error dialog. A dialog that is already showing is cancelled and then
     * filled with the new title, message and OK action before it is shown again.
     */
    public final void showErrorDialog(int titleRes, int messageRes, ChangePinPresenter.ErrorDialogType errorDialogType) {
        if (this.dialog == null) {
            this.dialog = new AlertDialog.Builder(this, R.style.ChangePinAlertDialogStyle).create();
        } else if (this.dialog.isShowing()) {
            this.dialog.cancel();
        }
        this.dialog.setTitle(getString(titleRes));
        this.dialog.setMessage(getString(messageRes));
        // -1 is DialogInterface.BUTTON_POSITIVE. Its listener carries the error type, so pressing
        // OK can tell a network error from a change failure.
        this.dialog.setButton(-1, getText(R.string.ok), new ErrorDialogClickListener(this, errorDialogType, 1));
        this.dialog.show();
    }
}
