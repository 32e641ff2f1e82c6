/*
 * A password-reset screen that serves as the view for ResetPasswordPresenter. inflateViews builds
 * the layout by hand into a BottomBarErrorBinding, and every other method reaches the widgets
 * through it. The screen offers click and text streams for the presenter to subscribe to:
 * Next-button submits, email edits, success OK clicks and error retries. The presenter in turn
 * calls the show methods, which move the screen between the email form, a progress bar, an error
 * view and a success page held in a ViewSwitcher. injectDependencies builds the presenters from
 * the application component, and the toolbar's up arrow is switched on and off through
 * LoadingController.
 */
package com.prireto.jaguar.feature.resetpassword;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.activity.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.presenter.PresenterFactory;

import analytics.DispatchFunction;

import animation.SuccessViewConsumer;

import app.ui.binding.BottomBarErrorBinding;
import app.ui.binding.SuccessBinding;
import app.ui.binding.ToggleRowBinding;

import app.cac3.CacFactory;

import app.view.rx.ViewClickObservable;

import com.google.gson.internal.d_2;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.inappupdate.InAppUpdateService;

import app.di2.AppComponent;

import kotlin.Unit;

import app.adts.PresenterProvider;

import inject.SingletonProvider;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;

import app.navigation.intents.NavigationIntentProvider;

import app.vehicle.personalisation.ProviderFactory;

import app.di.feature.PrivacyPolicyPresenter;


import app.renvavex.RenvaVexComponentFactory;

import app.di.providers3.NewsUseCaseProvider;
import di.providers2.AnalyticsProvider;
import di.providers2.AndroidSchedulerProvider;
import di.providers2.AuthProvider;
import di.providers2.CheckDownloadInProgressUseCaseProvider;
import di.providers2.CheckForcedUpdateUseCaseProvider;
import di.providers2.DataTransferringUseCaseProvider;
import app.di.providers3.EmailRepositoryProvider;
import app.di.providers3.ErrorMapperProvider;
import di.providers2.NetworkProvider;
import di.providers2.SensorGateProvider;
import di.providers2.PrivacyConsentUseCaseProvider;
import di.providers2.PrivacyPolicyProvider;
import di.providers2.ReactiveSchedulerProvider;
import di.providers2.RepositoryProvider;
import app.di.providers3.ResetPasswordPredicate;
import app.di.providers3.ResetPasswordRunnable;
import di.providers2.RouterProvider;
import di.providers2.SchedulerProvider;
import di.providers2.PrivacyPolicyDueUseCaseProvider;
import di.providers2.StorageProvider;
import di.providers2.UserAcknowledgeUseCaseProvider;
import di.providers2.VersionProvider;

import app.ui.base.BaseActivity;

import app.main2.ServiceProvider;

import app.shake.ShakePresenter;

import di.InstanceProvider;

import app.more.ProviderSwitch;

import h4.f_2;

import app.ui.CompositeCallback;


import app.compat.ViewFinder;

import feature.update.ForcedUpdatePresenter;

import app.websocket.ApiServiceFactory;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordPresenter.ResetPasswordView
{
    public static final int ZERO = 0;

    /**
     * Set only by injectDependencies and returned by getPresenter.
     */
    public ResetPasswordPresenter presenter;
    /**
     * Set only by inflateViews. As the casts below show, alertedItem is the email row, homeItem
     * the progress bar, journeyItem the toolbar, moreItem the error view, remoteItem the success
     * page and sendToCarItem the ViewSwitcher.
     */
    public BottomBarErrorBinding binding;

    @Override
    public final Observable<Object> submitActions()
    {
        // Observes clicks on the row's Next button (firstView), with secondView as the email
        // field.
        ViewClickObservable fromButtonClicks = j_2.e((Button) ((ToggleRowBinding) binding.alertedItem).firstView);
        EditText editText = (EditText) ((ToggleRowBinding) binding.alertedItem).secondView;
        ResetPasswordPredicate predicate = new ResetPasswordPredicate();
        Observable observable = io.reactivex.i.y(fromButtonClicks, new f_2(editText, predicate));
        // The combined stream is wrapped with this activity through CompositeCallback before the
        // presenter subscribes to it.
        CompositeCallback callback = new CompositeCallback(7, this);
        return (new io.reactivex.internal.operators.observable.w_2<>(observable, callback));
    }

    @Override
    public final q0_2 emailTextChanges()
    {
        h4.g observable = d0.b_2.J((EditText) ((ToggleRowBinding) binding.alertedItem).secondView);
        return new q0_2<>(observable, new DispatchFunction(26));
    }

    @Override
    public final p_2 successClicks()
    {
        // Clicks on the success page's OK button, with SuccessViewConsumer bound to that page
        // attached to each click.
        SuccessView successView = ((SuccessBinding) binding.remoteItem).successView;
        ViewClickObservable fromButtonClicks = j_2.e(successView.binding.okButton);
        SuccessViewConsumer consumer = new SuccessViewConsumer(16, successView);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        return (new p_2<>(fromButtonClicks, consumer, emptyConsumer, emptyAction));
    }

    @Override
    public final void showSuccess()
    {
        SuccessView successView = ((SuccessBinding) binding.remoteItem).successView;
        // The success page repeats the address the user typed, read from the field when the
        // request succeeds.
        String email = ((EditText) ((ToggleRowBinding) binding.alertedItem).secondView).getText().toString();
        successView.setContent(R.string.reset_password_success_title, email, R.string.reset_password_success_body);

        ((ViewSwitcher) binding.sendToCarItem).setInAnimation(this, R.anim.slide_in_right_fade);
        ((ViewSwitcher) binding.sendToCarItem).setOutAnimation(this, R.anim.slide_out_left_fade);
        ((ViewSwitcher) binding.sendToCarItem).post(new ResetPasswordRunnable(ZERO, this));
        ((ViewSwitcher) binding.sendToCarItem).showNext();
    }

    @Override
    public final void finishWithSuccess()
    {
        // RESULT_OK tells the caller that the reset request went through; the fade replaces the
        // default close transition.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out);
    }

    @Override
    public final Observable<Unit> errorRetryClicks()
    {
        return ((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).observeButtonClicks();
    }

    @Override
    public final void showError(ErrorInfo error)
    {
        // Hides the up arrow while the error is shown, matching showLoading.
        getLoadingController().setLoading(false);

        ((ViewSwitcher) binding.sendToCarItem).setVisibility(View.INVISIBLE);
        ((ProgressBar) binding.homeItem).setVisibility(View.INVISIBLE);

        ((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).setVisibility(View.VISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).bind(error);
    }

    @Override
    public final void disableSubmit()
    {
        ((ToggleRowBinding) binding.alertedItem).textView.setVisibility(View.GONE);
        ((Button) ((ToggleRowBinding) binding.alertedItem).firstView).setEnabled(false);
    }

    @Override
    public final void showKeyboard()
    {
        ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(1, 1);
    }

    @Override
    public final void showForm()
    {
        // Brings back the up arrow. The form is reset to an empty email field, the email row and
        // the switcher are shown, progress and error are removed, and Next is enabled.
        getLoadingController().setLoading(true);

        ((EditText) ((ToggleRowBinding) binding.alertedItem).secondView).setText("");

        ((ConstraintLayout) ((ToggleRowBinding) binding.alertedItem).thirdView).setVisibility(View.VISIBLE);
        ((ViewSwitcher) binding.sendToCarItem).setVisibility(View.VISIBLE);

        ((ProgressBar) binding.homeItem).setVisibility(View.INVISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).setVisibility(View.GONE);

        ((Button) ((ToggleRowBinding) binding.alertedItem).firstView).setEnabled(true);
    }

    @Override
    public final void showLoading()
    {
        // Hides the up arrow so the screen cannot be left from the toolbar during the request. The
        // email row goes INVISIBLE, keeping its space, while the progress bar is shown.
        getLoadingController().setLoading(false);

        ((ProgressBar) binding.homeItem).setVisibility(View.VISIBLE);
        ((ConstraintLayout) ((ToggleRowBinding) binding.alertedItem).thirdView).setVisibility(View.INVISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).setVisibility(View.INVISIBLE);

        hideKeyboard();
    }

    @Override
    public final void showEmailError()
    {
        ((ToggleRowBinding) binding.alertedItem).textView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void clearEmailError()
    {
        ((ToggleRowBinding) binding.alertedItem).textView.setVisibility(View.GONE);
        ((Button) ((ToggleRowBinding) binding.alertedItem).firstView).setEnabled(true);
    }

    @Override
    public final void hideKeyboard()
    {
        d_2.j(this, (ViewSwitcher) binding.sendToCarItem);
    }

    @Override
    public final void showContent()
    {
        ((ProgressBar) binding.homeItem).setVisibility(View.INVISIBLE);
        ((ViewSwitcher) binding.sendToCarItem).setVisibility(View.VISIBLE);
        ((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).setVisibility(View.GONE);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Focus and keyboard are restored only when no error is on screen and the switcher is
        // still on the form page, not the submitted page. The task is posted so that it runs after
        // focus is taken.
        if (((ErrorView) ((BottomBarErrorBinding) binding.moreItem).rootView).getVisibility() != View.VISIBLE)
        {
            int currentView = ((ViewSwitcher) binding.sendToCarItem).getCurrentView().getId();
            if (currentView != R.id.resetPassword_view_submitted)
            {
                ((EditText) ((ToggleRowBinding) binding.alertedItem).secondView).requestFocus();
                ((EditText) ((ToggleRowBinding) binding.alertedItem).secondView).post(softInputTask);
            }
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard does not reappear on its own when
        // the window comes back.
        getWindow().setSoftInputMode(3);
    }

    @Override
    public final void injectDependencies()
    {
        // Each provider draws on the same component. The singletons built here fill the base
        // class's presenter fields before this screen's own presenter is taken last.
        AppComponent component = getAppComponent();
        SensorGateProvider personalisationProvider = new SensorGateProvider(component);
        SchedulerProvider schedulerProvider = new SchedulerProvider(component);
        AndroidSchedulerProvider androidSchedulerProvider = new AndroidSchedulerProvider(component);
        InstanceProvider sessionPresenterProvider = SingletonProvider.of(ProviderFactory.create(
                personalisationProvider, schedulerProvider, androidSchedulerProvider));

        RouterProvider routerProvider = new RouterProvider(component);
        PrivacyPolicyProvider privacyPolicyProvider = new PrivacyPolicyProvider(component);
        InstanceProvider privacyPolicyPresenterProvider = SingletonProvider.of(app.di5.ProviderFactory.create(
                routerProvider,
                PresenterProvider.create(
                        privacyPolicyProvider,
                        new PrivacyPolicyDueUseCaseProvider(component),
                        ApiServiceFactory.create(privacyPolicyProvider),
                        new PrivacyConsentUseCaseProvider(component),
                        new DataTransferringUseCaseProvider(component),
                        CacFactory.create(
                                privacyPolicyProvider,
                                ServiceProvider.create(
                                        new RepositoryProvider(component),
                                        ProviderSwitch.of(new VersionProvider(component))))),
                androidSchedulerProvider));

        NetworkProvider networkProvider = new NetworkProvider(component);
        AuthProvider authProvider = new AuthProvider(component);
        StorageProvider storageProvider = new StorageProvider(component);
        ReactiveSchedulerProvider reactiveSchedulerProvider = new ReactiveSchedulerProvider(component);
        InstanceProvider alertHostPresenterProvider = SingletonProvider.of(PresenterFactory.create(
                networkProvider, authProvider, storageProvider, routerProvider,
                androidSchedulerProvider, reactiveSchedulerProvider));
        InstanceProvider renvaVexPresenterProvider = SingletonProvider.of(RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                new CheckForcedUpdateUseCaseProvider(component),
                new CheckDownloadInProgressUseCaseProvider(component),
                new UserAcknowledgeUseCaseProvider(component),
                androidSchedulerProvider, reactiveSchedulerProvider));

        AnalyticsProvider analyticsProvider = new AnalyticsProvider(component);
        NewsUseCaseProvider emailCheckProvider = new NewsUseCaseProvider(component);
        ErrorMapperProvider errorMapperProvider = new ErrorMapperProvider(component);
        EmailRepositoryProvider emailRepositoryProvider = new EmailRepositoryProvider(component);
        InstanceProvider presenterProvider = SingletonProvider.of(new PresenterProvider(
                analyticsProvider, routerProvider, emailRepositoryProvider, errorMapperProvider,
                emailCheckProvider, androidSchedulerProvider, 2));

        // The casts tie each provider to the presenter type the base fields expect; a provider
        // producing another type would fail here at runtime.
        viewPresenter = (ShakePresenter) sessionPresenterProvider.get();
        appUpdatePresenter = component.appVersionPresenter();
        dialogPresenter = (PrivacyPolicyPresenter) privacyPolicyPresenterProvider.get();
        alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
        NavigationIntentProvider componentRouter = component.navigationIntentProvider();
        com.google.gson.internal.c_2.c(componentRouter);
        deepLinkRouter = componentRouter;
        lifecyclePresenter = (ForcedUpdatePresenter) renvaVexPresenterProvider.get();
        InAppUpdateService componentAppConfig = component.inAppUpdateService();
        com.google.gson.internal.c_2.c(componentAppConfig);
        sessionManager = componentAppConfig;
        presenter = (ResetPasswordPresenter) presenterProvider.get();
    }

    @Override
    public final void setupViews()
    {
        setupToolbar((Toolbar) binding.journeyItem);

        // The up arrow starts enabled, and reset redraws the menu so the toolbar shows the change.
        getLoadingController().setLoading(true);
        getLoadingController().reset();

        Intent intent = getIntent();
        if (intent != null)
        {
            // Only a non-empty address from the launching intent replaces the field's content.
            // When there is no intent, or the extra is missing or empty, the field is left as
            // inflated.
            String email = intent.getStringExtra("com.prireto.landrover.incontrolremote.ch.appstore.EXTRA_EMAIL");
            if (!TextUtils.isEmpty(email))
            {
                ((EditText) ((ToggleRowBinding) binding.alertedItem).secondView).setText("");
                ((EditText) ((ToggleRowBinding) binding.alertedItem).secondView).append(email);
            }
        }
    }

    @Override
    public final BasePresenter<ResetPasswordPresenter.ResetPasswordView> getPresenter()
    {
        return presenter;
    }

    @Override
    public final Object asView()
    {
        return this;
    }

    @Override
    public final void onBackPressed()
    {
        // The transition override comes after super so that it applies to the close that
        // super.onBackPressed starts.
        super.onBackPressed();

        hideKeyboard();
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow behaves exactly like the back button, including hiding the
        // keyboard and the fade.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** Sets the toolbar as the action bar; the screen shows no title in it. */
    public final void setupToolbar(Toolbar toolbar)
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Returns a new controller on each call. The controller keeps no state and acts on the
     * activity's action bar, so any instance has the same effect.
     */
    public final LoadingController getLoadingController()
    {
        return new LoadingController();
    }

    /**
     * The toolbar's up arrow: shown while the form can be left by it, hidden while a request runs
     * or an error is shown.
     */
    public final class LoadingController
    {
        /**
         * showForm and setupViews pass true to show the arrow; showLoading and showError pass
         * false.
         */
        public final void setLoading(boolean upEnabled)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(upEnabled);
        }

        /** Redraws the toolbar after its state changed. */
        public final void reset()
        {
            invalidateOptionsMenu();
        }
    }

    @Override
    public final void inflateViews()
    {
        // Inflated without a parent and attached later by setContentView; the cast further down
        // requires the root to be a ConstraintLayout.
        View inflatedLayout = getLayoutInflater().inflate(R.layout.reset_password, null, false);

        int id = R.id.resetPassword_input_email_layout;
        // Each required view is looked up in turn. A missing one throws NullPointerException
        // naming its resource, with id tracking lookups in the whole layout and childId tracking
        // lookups inside the email row.
        View view = ViewFinder.find(inflatedLayout, id);
        block0:
        {
            if (view != null)
            {
                int childId = R.id.guideline;
                Guideline guideLine = (Guideline) ViewFinder.find(view, childId);
                if (guideLine != null)
                {
                    childId = R.id.resetPassword_button_next;
                    Button button = (Button) ViewFinder.find(view, childId);
                    if (button != null)
                    {
                        childId = R.id.resetPassword_editText_email;
                        EditText email = (EditText) ViewFinder.find(view, childId);
                        if (email != null)
                        {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            childId = R.id.resetPassword_textView_error;
                            TextView error = (TextView) ViewFinder.find(view, childId);
                            if (error != null)
                            {
                                childId = R.id.resetPassword_textView_title;
                                TextView title = (TextView) ViewFinder.find(view, childId);
                                if (title != null)
                                {
                                    // The row layout is passed twice. As used elsewhere, firstView
                                    // is the Next button, secondView the email field, textView the
                                    // inline error and thirdView the row layout.
                                    ToggleRowBinding toggleRow =
                                            new ToggleRowBinding(button, email, error, title, constraintLayout, constraintLayout);
                                    id = R.id.resetPassword_progress;
                                    ProgressBar progress = (ProgressBar) ViewFinder.find(inflatedLayout, id);
                                    if (progress != null)
                                    {
                                        id = R.id.reset_password_toolbar;
                                        Toolbar toolbar = (Toolbar) ViewFinder.find(inflatedLayout, id);
                                        if (toolbar != null)
                                        {
                                            id = R.id.resetPassword_view_error;
                                            View errorLayout = ViewFinder.find(inflatedLayout, id);
                                            if (errorLayout != null)
                                            {
                                                BottomBarErrorBinding errorView = BottomBarErrorBinding.bindErrorView(errorLayout);
                                                id = R.id.resetPassword_view_submitted;
                                                View successLayout = ViewFinder.find(inflatedLayout, id);
                                                if (successLayout != null)
                                                {
                                                    SuccessBinding success = SuccessBinding.bind(successLayout);
                                                    id = R.id.resetPassword_viewSwitcher;
                                                    ViewSwitcher viewSwitcher = (ViewSwitcher) ViewFinder.find(inflatedLayout, id);
                                                    if (viewSwitcher != null)
                                                    {
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflatedLayout;
                                                        binding = new BottomBarErrorBinding(
                                                                constraintLayout2,
                                                                toggleRow, progress, toolbar,
                                                                errorView, success, viewSwitcher, 2);
                                                        setContentView(constraintLayout2);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the email row is complete but a later view in
                                    // the whole layout is missing; id still holds that view's
                                    // resource, so the message below names it. For example, a
                                    // missing toolbar reports reset_password_toolbar.
                                    break block0;
                                }
                            }
                        }
                    }
                }
                // Reached when a child of the email row is missing; childId names the failed
                // lookup, for example resetPassword_textView_title when only the title is absent.
                String description = "Missing required view with ID: ".concat(view.getResources().getResourceName(childId));
                throw new NullPointerException(description);
            }
        }

        // Also reached when the email row itself is missing, in which case id is still
        // resetPassword_input_email_layout.
        String description = "Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(id));
        throw new NullPointerException(description);
    }
}
