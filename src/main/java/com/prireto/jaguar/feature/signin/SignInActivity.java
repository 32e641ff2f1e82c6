/*
 * Runs a two-step sign-in screen inside a ViewAnimator. The switcher holds a username page, a
 * password page and an error page at child index 2, and a progress label and a push-authentication
 * panel sit outside it. injectDependencies builds the SignInPresenter and the other screen helpers
 * from the app component, inflateViews builds the binding tree, and setupViews configures the
 * toolbar and switcher; binding and presenter stay null until these have run. The presenter
 * subscribes to the Observable methods to receive clicks, keyboard actions and text changes, and
 * calls back into the show, hide and navigation methods to swap pages, toggle loading state and
 * leave the screen. Up and back handling step backwards through the pages, clearing and re-masking
 * the password each time.
 */
package com.prireto.jaguar.feature.signin;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.activity.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.presenter.PresenterFactory;
import feature.update.AppVersionPresenter;
import app.di.feature.PrivacyPolicyPresenter;
import app.ui.base.BaseActivity;
import app.callback.MultiDispatcher;
import app.adts.PresenterProvider;
import app.ui.binding.AlertBinding;
import app.ui.binding.BottomBarErrorBinding;
import app.ui.binding.HomeBinding;
import databinding.SignInPasswordBinding;
import app.remote.vehicle.RxDispatcher;
import app.main2.MainScreenFactory;
import app.main2.SwitchingProvider;
import app.main2.ServiceProvider;
import app.range.DependencyFactory;
import animation.LambdaDispatcher;
import animation.SwitchFunction;
import app.di2.AppComponent;
import app.mapping.SwitchedFunctions;
import app.navigation.intents.NavigationIntentProvider;
import app.websocket.ApiServiceFactory;
import app.onboarding2.DispatchingFunction;
import app.onboarding2.ModuleFactory;
import app.presenter.PresenterFactory;
import providers.signin.AccountStoreProvider;
import providers.signin.ActivityProvider;
import providers.signin.AlertQueueProvider;
import providers.signin.ApiClientProvider;
import providers.signin.AppContextProvider;
import providers.signin.AppStateProvider;
import providers.signin.AppVersionProvider;
import app.di4.LaunchPresenterFactory;
import providers.signin.AuthServiceProvider;
import app.di4.FetchMinDataProvider;
import providers.signin.BiometricsProvider;
import app.di4.CheckAuthTypeStatusUseCaseProvider;
import providers.signin.ClockProvider;
import providers.signin.ConfigProvider;
import providers.signin.ConnectionStateProvider;
import providers.signin.ConnectivityProvider;
import providers.signin.ContactsProvider;
import providers.signin.ContextProvider;
import providers.signin.CookieStoreProvider;
import providers.signin.CredentialsStoreProvider;
import providers.signin.CvpApiProvider;
import providers.signin.DatabaseProvider;
import providers.signin.DeepLinkProvider;
import providers.signin.DeviceIdProvider;
import providers.signin.EmailValidatorProvider;
import providers.signin.ErrorMapperProvider;
import providers.signin.FeatureFlagsProvider;
import providers.signin.InstallationProvider;
import providers.signin.JourneyStoreProvider;
import providers.signin.KeystoreProvider;
import providers.signin.LegalDocumentsProvider;
import providers.signin.LocaleProvider;
import providers.signin.MarketProvider;
import providers.signin.NetworkMonitorProvider;
import providers.signin.NotificationManagerProvider;
import providers.signin.PinStoreProvider;
import providers.signin.PreferencesProvider;
import providers.signin.PrivacyPolicyProvider;
import providers.signin.PushTokenProvider;
import providers.signin.RegistrationProvider;
import providers.signin.RemoteConfigProvider;
import providers.signin.RemoteServiceProvider;
import providers.signin.RequestSignerProvider;
import providers.signin.RouterProvider;
import providers.signin.ScheduleStoreProvider;
import providers.signin.SchedulersProvider;
import providers.signin.SecretStoreProvider;
import providers.signin.SessionStoreProvider;
import providers.signin.SignInServiceProvider;
import providers.signin.StringsProvider;
import providers.signin.SubscriptionsProvider;
import providers.signin.TermsProvider;
import providers.signin.TimeSyncProvider;
import providers.signin.TokenStoreProvider;
import providers.signin.UserProfileProvider;
import providers.signin.UserRepositoryProvider;
import providers.signin.UserSettingsProvider;
import providers.signin.VehicleCacheProvider;
import providers.signin.VehicleListProvider;
import providers.signin.VehicleRepositoryProvider;
import providers.signin.SolleTorProvider;
import providers.signin.WearableProvider;
import providers.signin.WorkManagerProvider;
import app.cac3.CacFactory;
import app.shake.ShakePresenter;
import app.inappupdate.InAppUpdateService;
import feature.update.ForcedUpdatePresenter;
import app.renvavex.RenvaVexComponentFactory;
import app.vehicle.personalisation.ProviderFactory;
import app.more.ProviderSwitch;
import app.di5.NotificationsDependencyFactory;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.cvp.ServiceFactory;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.common.ErrorView;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.resetpassword.ResetPasswordActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import h4.f_2;
import h4.g;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

public class SignInActivity extends BaseActivity implements SignInPresenter.SignInView
{
    public static final int NO_FLAGS = 0;
    /**
     * Assigned as the last step of injectDependencies and handed to the base class through
     * getPresenter, so it is null before injection has run.
     */
    public SignInPresenter presenter;
    /**
     * Built once in inflateViews, and every view method reaches its parts by casting. tabLayout
     * holds the AlertBinding made from the username page, viewPager the SignInPasswordBinding,
     * flipper the BottomBarErrorBinding whose root is the ErrorView, and animatorView the page
     * switcher.
     */
    public HomeBinding binding;

    @Override
    public final BasePresenter<SignInPresenter.SignInView> getPresenter()
    {
        return presenter;
    }

    @Override
    public final Object asView()
    {
        return this;
    }

    /**
     * Emits credentials on a sign-in button click, on an editor action in the password input after
     * SwitchedFunctions(15), or on a click of the error view's close button. The three sources go
     * into one io.reactivex.i.z call, and each resulting item is then mapped by
     * DispatchingFunction(10, this), which is given this activity.
     */
    @Override
    public final Observable<NewSignInCredentials> observeCredentials()
    {
        f4.a_2 clicks = j_2.e(((SignInPasswordBinding) binding.viewPager).signInButton);
        f_2 editorActions = new f_2(((SignInPasswordBinding) binding.viewPager).passwordInput, d4.a_2.a);
        w_2 flatMap = new w_2<>(editorActions, new SwitchedFunctions(15));
        Observable merged = io.reactivex.i.z(clicks, flatMap,
                ((ErrorView) ((BottomBarErrorBinding) binding.flipper).rootView).closeClicks);
        return new q0_2<>(merged, new DispatchingFunction(10, this));
    }

    /**
     * Logout requests are the ErrorView's signInClicks stream, returned without any mapping.
     */
    @Override
    public final Observable<Object> observeLogout()
    {
        return ((ErrorView) ((BottomBarErrorBinding) binding.flipper).rootView).signInClicks;
    }

    /**
     * Built from two click sources, the error view's moreItem text and the reset-password text on
     * the password page, passed together into a single io.reactivex.i.y call.
     */
    @Override
    public final Observable<kotlin.Unit> observeBiometricPrompt()
    {
        return io.reactivex.i.y(j_2.e((TextView) ((BottomBarErrorBinding) binding.flipper).moreItem),
                j_2.e(((SignInPasswordBinding) binding.viewPager).resetPasswordView));
    }

    /**
     * Session events are the ErrorView's own button-click stream, with nothing added here.
     */
    @Override
    public final Observable<kotlin.Unit> observeSessionEvents()
    {
        return ((ErrorView) ((BottomBarErrorBinding) binding.flipper).rootView).observeButtonClicks();
    }

    /**
     * Combines next-button clicks on the username page with editor actions on the username field.
     * The editor actions pass through MultiDispatcher(13, this) and then RxDispatcher(17) before
     * being joined with the clicks.
     */
    @Override
    public final Observable<Object> observeSignInResult()
    {
        f4.a_2 clicks = j_2.e((Button) ((AlertBinding) binding.tabLayout).container);
        f_2 editorActions = new f_2((EditText) ((AlertBinding) binding.tabLayout).background, d4.a_2.a);
        w_2 flatMap = new w_2<>(editorActions, new MultiDispatcher(13, this));
        w_2 flatMap1 = new w_2<>(flatMap, new RxDispatcher(17));
        return io.reactivex.i.y(clicks, flatMap1);
    }

    /**
     * Hands out the ErrorView's retryClicks subject itself rather than a derived stream.
     */
    @Override
    public final io.reactivex.subjects.b_2 retrySubject()
    {
        return ((ErrorView) ((BottomBarErrorBinding) binding.flipper).rootView).retryClicks;
    }

    /**
     * Built from text changes of the password input on the password page, with each CharSequence
     * mapped to a String by LambdaDispatcher(29).
     */
    @Override
    public final Observable<String> observeUsername()
    {
        g textChanges = d0.b_2.J(((SignInPasswordBinding) binding.viewPager).passwordInput);
        q0_2<CharSequence, String> map = new q0_2<>(textChanges, new LambdaDispatcher(29));
        return map;
    }

    /**
     * Text changes of the username field, each mapped by SwitchFunction(25); the raw q0_2 type is
     * returned instead of an Observable.
     */
    @Override
    public final q0_2 observeSubmitClicks()
    {
        EditText usernameInput = (EditText) ((AlertBinding) binding.tabLayout).background;
        return new q0_2<>(d0.b_2.J(usernameInput), new SwitchFunction(25));
    }

    /**
     * Fades in the progress label and hides the page switcher with INVISIBLE, which keeps the
     * switcher's layout space so the surrounding views do not shift.
     */
    @Override
    public final void showOfflineMessage()
    {
        Animation slideInFade = AnimationUtils.loadAnimation(this,
                R.anim.fade_in_faster);
        ((TextView) binding.errorView).setVisibility(View.VISIBLE);
        ((TextView) binding.errorView).startAnimation(slideInFade);
        ((ViewAnimator) binding.animatorView).setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves the push-authentication panel as the only visible part: the progress label is removed
     * from layout with GONE, and the switcher is hidden but keeps its space.
     */
    @Override
    public final void showPushAuthentication()
    {
        ((ConstraintLayout) binding.contentView).setVisibility(View.VISIBLE);
        ((TextView) binding.errorView).setVisibility(View.GONE);
        ((ViewAnimator) binding.animatorView).setVisibility(View.INVISIBLE);
    }

    /**
     * Starts a fade-out on the progress label and sets it GONE in the same call. Nothing else
     * changes, so a switcher hidden by an earlier call stays hidden.
     */
    @Override
    public final void showSpinner()
    {
        Animation slideOutFade = AnimationUtils.loadAnimation(this,
                R.anim.fade_out_faster);
        ((TextView) binding.errorView).startAnimation(slideOutFade);
        ((TextView) binding.errorView).setVisibility(View.GONE);
    }

    /**
     * Restores the form. Clearing the label's animation first drops any fade still attached by
     * showOfflineMessage or showSpinner; then the label and the push panel are hidden and the
     * switcher is shown again.
     */
    @Override
    public final void openForgotPassword()
    {
        ((TextView) binding.errorView).setAnimation(null);
        ((TextView) binding.errorView).setVisibility(View.GONE);
        ((ConstraintLayout) binding.contentView).setVisibility(View.INVISIBLE);
        ((ViewAnimator) binding.animatorView).setVisibility(View.VISIBLE);
    }

    /**
     * Opens ResetPasswordActivity with the username field's text as the email extra, which may be
     * an empty string. It plays a slide-left transition and finishes this screen, so this instance
     * is removed from the back stack.
     */
    @Override
    public final void showErrorDialog()
    {
        String userInput = ((EditText) ((AlertBinding) this.binding.tabLayout).background).getText().toString();
        this.startActivity(new Intent(this, ResetPasswordActivity.class)
                .putExtra("com.prireto.landrover.incontrolremote.ch.appstore.EXTRA_EMAIL", userInput));
        this.overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
        this.finish();
    }

    /**
     * Each provider is built once from the app component, and the same object is passed to every
     * factory that needs it. For example, schedulersProvider goes to six factories and
     * signInUseCaseFactory to three, so those consumers share one source.
     */
    @Override
    public final void injectDependencies()
    {
        AppComponent appComponent = getAppComponent();
        ActivityProvider activityProvider = new ActivityProvider(appComponent);
        StringsProvider stringsProvider = new StringsProvider(appComponent);
        SchedulersProvider schedulersProvider = new SchedulersProvider(appComponent);
        // Each bg.a_2.a result is kept as a cg.a_2 whose get() is called near the end of this
        // method to produce a field value.
        cg.a_2 screenTrackerProvider = bg.a_2.a(
                ProviderFactory.create(activityProvider, stringsProvider, schedulersProvider));
        ContextProvider contextProvider = new ContextProvider(appComponent);
        ApiClientProvider apiClientProvider = new ApiClientProvider(appComponent);
        AuthServiceProvider authServiceProvider = new AuthServiceProvider(appComponent);
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.create(apiClientProvider);
        TokenStoreProvider tokenStoreProvider = new TokenStoreProvider(appComponent);
        DeviceIdProvider deviceIdProvider = new DeviceIdProvider(appComponent);
        PreferencesProvider preferencesProvider = new PreferencesProvider(appComponent);
        UserRepositoryProvider userRepositoryProvider = new UserRepositoryProvider(appComponent);
        // Nested chain: the API client, auth service, API service, token store and device ID
        // providers, plus a CacFactory built on preferences and the user repository, feed
        // PresenterProvider. PresenterProvider then goes with the context and schedulers into
        // app.di5.ProviderFactory.
        cg.a_2 connectivityBannerProvider = bg.a_2.a(app.di5.ProviderFactory.create(contextProvider,
                PresenterProvider.create(apiClientProvider, authServiceProvider, apiServiceFactory,
                        tokenStoreProvider, deviceIdProvider,
                        CacFactory.create(apiClientProvider, ServiceProvider.create(preferencesProvider,
                                ProviderSwitch.of(userRepositoryProvider)))),
                schedulersProvider));
        AlertQueueProvider alertQueueProvider = new AlertQueueProvider(appComponent);
        VehicleRepositoryProvider vehicleRepositoryProvider = new VehicleRepositoryProvider(appComponent);
        AppStateProvider appStateProvider = new AppStateProvider(appComponent);
        RouterProvider routerProvider = new RouterProvider(appComponent);
        cg.a_2 alertHostPresenterProvider = bg.a_2.a(PresenterFactory.create(alertQueueProvider,
                vehicleRepositoryProvider, appStateProvider, contextProvider, schedulersProvider, routerProvider));
        cg.a_2 statusMonitorProvider = bg.a_2.a(RenvaVexComponentFactory.forcedUpdatePresenterFactory(new ConnectivityProvider(appComponent),
                new NetworkMonitorProvider(appComponent), new ConnectionStateProvider(appComponent),
                schedulersProvider, routerProvider));
        ConfigProvider configProvider = new ConfigProvider(appComponent);
        CredentialsStoreProvider credentialsStoreProvider = new CredentialsStoreProvider(appComponent);
        UserSettingsProvider userSettingsProvider = new UserSettingsProvider(appComponent);
        VehicleCacheProvider vehicleCacheProvider = new VehicleCacheProvider(appComponent);
        LocaleProvider localeProvider = new LocaleProvider(appComponent);
        CookieStoreProvider cookieStoreProvider = new CookieStoreProvider(appComponent);
        RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider(appComponent);
        SolleTorProvider solleTorProvider = new SolleTorProvider(appComponent);
        DependencyFactory errorHandlerFactory = DependencyFactory.create(new SessionStoreProvider(appComponent));
        PushTokenProvider pushTokenProvider = new PushTokenProvider(appComponent);
        // configProvider is passed here directly and again through SettingsMigratorProvider. The
        // resulting factory is reused by the sign-in presenter, launch presenter and service
        // factories below.
        MainScreenFactory signInUseCaseFactory = MainScreenFactory.create(configProvider, userSettingsProvider,
                vehicleCacheProvider, vehicleRepositoryProvider, localeProvider, cookieStoreProvider,
                remoteConfigProvider, solleTorProvider, errorHandlerFactory, pushTokenProvider,
                new FeatureFlagsProvider(appComponent), new AppVersionProvider(appComponent),
                new LegalDocumentsProvider(appComponent), new VehicleListProvider(appComponent),
                new DatabaseProvider(appComponent), new NotificationManagerProvider(appComponent),
                NotificationsDependencyFactory.create(apiClientProvider, new RequestSignerProvider(appComponent)),
                ModuleFactory.create(new PrivacyPolicyProvider(appComponent), new RegistrationProvider(appComponent)),
                new UserProfileProvider(appComponent), new AccountStoreProvider(appComponent),
                new MarketProvider(appComponent), new ClockProvider(appComponent),
                new RemoteServiceProvider(appComponent), new SecretStoreProvider(appComponent),
                new PinStoreProvider(appComponent), new JourneyStoreProvider(appComponent),
                new TimeSyncProvider(appComponent), new ContactsProvider(appComponent),
                new WearableProvider(appComponent),
                com.prireto.jaguar.api.cvp.SettingsMigratorProvider.create(configProvider, new CvpApiProvider(appComponent)),
                new BiometricsProvider(appComponent), new KeystoreProvider(appComponent),
                new SubscriptionsProvider(appComponent), new AppContextProvider(appComponent),
                new ScheduleStoreProvider(appComponent), new WorkManagerProvider(appComponent));
        SignInServiceProvider signInServiceProvider = new SignInServiceProvider(appComponent);
        ErrorMapperProvider errorMapperProvider = new ErrorMapperProvider(appComponent);
        EmailValidatorProvider emailValidatorProvider = new EmailValidatorProvider(appComponent);
        TermsProvider termsProvider = new TermsProvider(appComponent);
        DeepLinkProvider deepLinkProvider = new DeepLinkProvider(appComponent);
        // Reuses the config, context, schedulers, strings, user repository, error mapper and deep
        // link providers already created above, rather than new instances.
        cg.a_2 presenterProvider = bg.a_2.a(new SignInPresenterFactory(configProvider, credentialsStoreProvider,
                signInUseCaseFactory, signInServiceProvider, errorMapperProvider, contextProvider,
                emailValidatorProvider, schedulersProvider, stringsProvider, userRepositoryProvider, termsProvider,
                deepLinkProvider));
        FetchMinDataProvider authTypeProvider = new FetchMinDataProvider(appComponent);
        InstallationProvider installationProvider = new InstallationProvider(appComponent);
        // The trailing 2 is passed unchanged to SwitchingProvider along with the push token,
        // installation and strings providers.
        SwitchingProvider useCaseFactory = new SwitchingProvider(pushTokenProvider, installationProvider, stringsProvider, 2);
        CheckAuthTypeStatusUseCaseProvider cacClientProvider = new CheckAuthTypeStatusUseCaseProvider(appComponent);
        bg.a_2.a(new LaunchPresenterFactory(signInUseCaseFactory, signInServiceProvider, contextProvider,
                authTypeProvider, useCaseFactory, schedulersProvider, cacClientProvider, deepLinkProvider,
                errorMapperProvider));
        bg.a_2.a(new ServiceFactory(signInUseCaseFactory, errorMapperProvider, 6));
        // viewPresenter, sessionManager, dialogPresenter, alertHostPresenter, deepLinkRouter,
        // lifecyclePresenter and appUpdatePresenter are not declared in this class, so they are inherited
        // fields set here.
        viewPresenter = (ShakePresenter) screenTrackerProvider.get();
        InAppUpdateService session = appComponent.getSessionManager();
        // The session manager, the navigation intent provider and the version presenter taken from
        // the app component each pass through com.google.gson.internal.c_2.c before being stored.
        com.google.gson.internal.c_2.c(session);
        sessionManager = session;
        dialogPresenter = (PrivacyPolicyPresenter) connectivityBannerProvider.get();
        alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
        NavigationIntentProvider componentNavigator = appComponent.navigationIntentProvider();
        com.google.gson.internal.c_2.c(componentNavigator);
        deepLinkRouter = componentNavigator;
        lifecyclePresenter = (ForcedUpdatePresenter) statusMonitorProvider.get();
        AppVersionPresenter tracker = appComponent.appVersionPresenter();
        com.google.gson.internal.c_2.c(tracker);
        appUpdatePresenter = tracker;
        presenter = (SignInPresenter) presenterProvider.get();
    }

    /**
     * Inflates sign_in and looks up each required view in turn, null-checking every result. Just
     * before each lookup, i (or passwordId inside the password page) is set to that view's ID, so
     * the exception thrown on a null names exactly the view that failed.
     */
    @Override
    public final void inflateViews()
    {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root.
        // That root later goes to setContentView and must be a FrameLayout for the cast at the
        // end.
        View root = getLayoutInflater().inflate(R.layout.sign_in, null, false);
        int i = R.id.authenticating_device;
        TextView signInProgressLabel = (TextView) cf.c_2.o(root, R.id.authenticating_device);
        if (signInProgressLabel != null)
        {
            i = R.id.signIn_progress;
            ProgressBar signInProgressMain = (ProgressBar) cf.c_2.o(root, R.id.signIn_progress);
            if (signInProgressMain != null)
            {
                i = R.id.signIn_progress_push_auth;
                ConstraintLayout signInProgressPushAuth = (ConstraintLayout) cf.c_2.o(root, R.id.signIn_progress_push_auth);
                if (signInProgressPushAuth != null)
                {
                    i = R.id.sign_in_toolbar;
                    Toolbar signInToolbar = (Toolbar) cf.c_2.o(root, R.id.sign_in_toolbar);
                    if (signInToolbar != null)
                    {
                        i = R.id.signIn_view_email_layout;
                        // The username page is a ConstraintLayout, and its children are looked up
                        // under it rather than under root.
                        View signInViewUsername = cf.c_2.o(root, R.id.signIn_view_email_layout);
                        if (signInViewUsername != null)
                        {
                            i = R.id.guideline;
                            // The guideline is only checked for presence; it is not stored in any
                            // binding.
                            if (((Guideline) cf.c_2.o(signInViewUsername, R.id.guideline)) != null)
                            {
                                i = R.id.signIn_button_next;
                                Button signInButtonNext = (Button) cf.c_2.o(signInViewUsername, R.id.signIn_button_next);
                                if (signInButtonNext != null)
                                {
                                    i = R.id.signIn_editText_username;
                                    EditText signInEditTextUsername = (EditText) cf.c_2.o(signInViewUsername, R.id.signIn_editText_username);
                                    if (signInEditTextUsername != null)
                                    {
                                        i = R.id.signIn_textView_error;
                                        TextView signInTextViewError = (TextView) cf.c_2.o(signInViewUsername, R.id.signIn_textView_error);
                                        if (signInTextViewError != null)
                                        {
                                            i = R.id.signIn_textView_title;
                                            TextView signInTextViewUsername = (TextView) cf.c_2.o(signInViewUsername, R.id.signIn_textView_title);
                                            if (signInTextViewUsername != null)
                                            {
                                                ConstraintLayout usernameLayout = (ConstraintLayout) signInViewUsername;
                                                // usernameLayout fills both of the last two
                                                // constructor arguments.
                                                AlertBinding alertbinding = new AlertBinding(signInButtonNext, signInEditTextUsername, signInTextViewError, signInTextViewUsername, usernameLayout, usernameLayout);
                                                i = R.id.signIn_view_error;
                                                View view = cf.c_2.o(root, i);
                                                if (view != null)
                                                {
                                                    // The error area is bound through
                                                    // BottomBarErrorBinding.bindErrorView instead of the
                                                    // explicit lookups used for the other pages.
                                                    BottomBarErrorBinding errorbinding = BottomBarErrorBinding.bindErrorView(view);
                                                    i = R.id.signIn_view_password_layout;
                                                    View signInViewPassword = cf.c_2.o(root, i);
                                                    if (signInViewPassword != null)
                                                    {
                                                        // passwordId tracks the password page separately, so
                                                        // a missing child is named using the password page's
                                                        // resources while i still holds
                                                        // signIn_view_password_layout.
                                                        int passwordId = R.id.guideline;
                                                        if (((Guideline) cf.c_2.o(signInViewPassword, R.id.guideline)) != null)
                                                        {
                                                            passwordId = R.id.signIn_button_signIn;
                                                            Button signInButtonSignIn = (Button) cf.c_2.o(signInViewPassword, R.id.signIn_button_signIn);
                                                            if (signInButtonSignIn != null)
                                                            {
                                                                passwordId = R.id.signIn_textInput_layout;
                                                                TextInputLayout signInTextInputLayout = (TextInputLayout) cf.c_2.o(signInViewPassword, R.id.signIn_textInput_layout);
                                                                if (signInTextInputLayout != null)
                                                                {
                                                                    passwordId = R.id.signIn_textInput_password;
                                                                    TextInputEditText signInTextInputPassword = (TextInputEditText) cf.c_2.o(signInViewPassword, R.id.signIn_textInput_password);
                                                                    if (signInTextInputPassword != null)
                                                                    {
                                                                        passwordId = R.id.signIn_textView_resetPassword;
                                                                        TextView signInTextViewResetPassword = (TextView) cf.c_2.o(signInViewPassword, R.id.signIn_textView_resetPassword);
                                                                        if (signInTextViewResetPassword != null)
                                                                        {
                                                                            passwordId = R.id.signIn_textView_title;
                                                                            // The password page's title must exist, but like the
                                                                            // guideline it is not kept in the binding.
                                                                            if (((TextView) cf.c_2.o(signInViewPassword, R.id.signIn_textView_title)) != null)
                                                                            {
                                                                                SignInPasswordBinding signinviewpasswordbinding = new SignInPasswordBinding((ConstraintLayout) signInViewPassword, signInButtonSignIn, signInTextInputLayout, signInTextInputPassword, signInTextViewResetPassword);
                                                                                i = R.id.signIn_viewSwitcher;
                                                                                ViewAnimator signInViewSwitcher = (ViewAnimator) cf.c_2.o(root, i);
                                                                                if (signInViewSwitcher != null)
                                                                                {
                                                                                    FrameLayout resultFrame = (FrameLayout) root;
                                                                                    binding = new HomeBinding(resultFrame, signInProgressLabel, signInProgressMain, signInProgressPushAuth, signInToolbar, alertbinding, errorbinding, signinviewpasswordbinding, signInViewSwitcher);
                                                                                    // This is the only path that returns; any null above
                                                                                    // falls out of the nested ifs to one of the throws
                                                                                    // below.
                                                                                    setContentView(resultFrame);
                                                                                    return;
                                                                                }
                                                                                // Reached only when the switcher lookup fails, so i
                                                                                // equals signIn_viewSwitcher here.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Example: if signIn_button_signIn is absent,
                                                        // passwordId was set to it just before the lookup,
                                                        // the ifs fall through to here, and the message ends
                                                        // with that ID's resource name.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(signInViewPassword.getResources().getResourceName(passwordId)));
                                                    }
                                                }
                                                // Reached when the error view or the whole password
                                                // page is missing; i then holds signIn_view_error or
                                                // signIn_view_password_layout respectively.
                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                                            }
                                        }
                                    }
                                }
                            }
                            // Covers any missing child of the username page, from the guideline to
                            // the title, resolved against the username page's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(signInViewUsername.getResources().getResourceName(i)));
                        }
                    }
                }
            }
        }
        // Covers the top-level views looked up first: progress label, progress bar, push panel,
        // toolbar and username page.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Jumps to the error page at child 2 with both animations cleared, so the switch is instant. A
     * later showPrevious from this page also runs unanimated unless animations are set again. The
     * ErrorView is then bound to the given ErrorInfo.
     */
    @Override
    public final void showError(ErrorInfo jlrError)
    {
        ((ViewAnimator) binding.animatorView).setInAnimation(null);
        ((ViewAnimator) binding.animatorView).setOutAnimation(null);
        ((ViewAnimator) binding.animatorView).setDisplayedChild(2);
        ((ErrorView) ((BottomBarErrorBinding) binding.flipper).rootView).bind(jlrError);
    }

    /**
     * Swaps the username page's next button for its description view; GONE removes the button from
     * layout while the description shows.
     */
    @Override
    public final void showLoading()
    {
        ((Button) ((AlertBinding) binding.tabLayout).container).setVisibility(View.GONE);
        ((AlertBinding) binding.tabLayout).description.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showLoading but leaves the next button disabled; navigateBack performs the same
     * swap with the button enabled.
     */
    @Override
    public final void hideLoading()
    {
        ((AlertBinding) binding.tabLayout).description.setVisibility(View.GONE);
        ((Button) ((AlertBinding) binding.tabLayout).container).setVisibility(View.VISIBLE);
        ((Button) ((AlertBinding) binding.tabLayout).container).setEnabled(false);
    }

    /**
     * Only disables the password page's sign-in button; hideKeyboard is the call that re-enables
     * it.
     */
    @Override
    public final void showSecureSettings()
    {
        ((SignInPasswordBinding) binding.viewPager).signInButton.setEnabled(false);
    }

    /**
     * Only re-enables the password page's sign-in button, the counterpart of showSecureSettings;
     * no keyboard call is made.
     */
    @Override
    public final void hideKeyboard()
    {
        ((SignInPasswordBinding) binding.viewPager).signInButton.setEnabled(true);
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts the landing screen in a fresh task and removes
     * every activity already in the current one, so back cannot reach sign-in; finish also ends
     * this instance.
     */
    @Override
    public final void finishView()
    {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Focuses the field of whichever page the switcher shows and posts softInputTask to that
     * field, so it runs from the field's message queue after the focus request. Nothing happens
     * while the ErrorView is visible, or when the current page is neither the username nor the
     * password page.
     */
    public final void focusCurrentField()
    {
        if (((ErrorView) ((BottomBarErrorBinding) binding.flipper).rootView).getVisibility() != View.VISIBLE)
        {
            View currentField = ((ViewAnimator) binding.animatorView).getCurrentView();
            if (currentField.getId() == R.id.signIn_view_email_layout)
            {
                ((EditText) ((AlertBinding) binding.tabLayout).background).requestFocus();
                ((EditText) ((AlertBinding) binding.tabLayout).background).post(softInputTask);
            } else
            {
                if (currentField.getId() == R.id.signIn_view_password_layout)
                {
                    ((SignInPasswordBinding) binding.viewPager).passwordInput.requestFocus();
                    ((SignInPasswordBinding) binding.viewPager).passwordInput.post(softInputTask);
                }
            }
        }
    }

    @Override
    public final void navigateBack()
    {
        ((AlertBinding) binding.tabLayout).description.setVisibility(View.GONE);
        ((Button) ((AlertBinding) binding.tabLayout).container).setVisibility(View.VISIBLE);
        ((Button) ((AlertBinding) binding.tabLayout).container).setEnabled(true);
    }

    /**
     * Passes this activity and the page switcher to com.google.gson.internal.d_2.j; onBackPressed
     * also calls it after the base back handling.
     */
    @Override
    public final void showTermsPrompt()
    {
        com.google.gson.internal.d_2.j(this, (ViewAnimator) binding.animatorView);
    }

    /**
     * Finishes with result -1, the value of Activity.RESULT_OK. Both transition resources are 0,
     * so there is no exit animation.
     */
    @Override
    public final void showPasswordReset()
    {
        setResult(-1);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Moves forward to child 1 with right-to-left slides. These animations stay set on the
     * switcher for later page changes until another method replaces them.
     */
    @Override
    public final void clearFields()
    {
        ((ViewAnimator) binding.animatorView).setInAnimation(this, R.anim.slide_in_right_fade);
        ((ViewAnimator) binding.animatorView).setOutAnimation(this, R.anim.slide_out_left_fade);
        ((ViewAnimator) binding.animatorView).setDisplayedChild(1);
    }

    /**
     * Empties the password and switches the layout's edit text back to dot masking if it is
     * currently shown in plain text. The null check covers a TextInputLayout that has no edit text
     * attached.
     */
    public final void resetPasswordField()
    {
        ((SignInPasswordBinding) binding.viewPager).passwordInput.setText("");
        TextView inputTextView = ((SignInPasswordBinding) binding.viewPager).passwordLayout.getEditText();
        if (inputTextView != null && !(inputTextView.getTransformationMethod() instanceof PasswordTransformationMethod))
        {
            inputTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Moves back to child 0 with left-to-right slides, wipes the password, focuses the active
     * field and toggles the soft keyboard. SHOW_IMPLICIT with HIDE_IMPLICIT_ONLY shows the
     * keyboard if it is hidden, and hides it only if it had been shown implicitly.
     */
    @Override
    public final void showRetryDialog()
    {
        ((ViewAnimator) binding.animatorView).setInAnimation(this, R.anim.slide_in_left);
        ((ViewAnimator) binding.animatorView).setOutAnimation(this, R.anim.slide_out_right_fade);
        ((ViewAnimator) binding.animatorView).setDisplayedChild(0);
        resetPasswordField();
        focusCurrentField();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The base back handling runs before the other steps. The switcher then goes to
     * showTermsPrompt, the password is cleared and re-masked, and the left-to-right transition is
     * set.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        showTermsPrompt();
        resetPasswordField();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right_fade);
    }

    /**
     * Handles only the toolbar up arrow, choosing a branch by the switcher's current child. Child
     * 0 acts as back. Child 2 steps one page back with whatever animations are set, then refocuses
     * and toggles the keyboard. Any other child sets left-to-right slides and steps back. Every
     * branch clears the password, child 0 through onBackPressed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        //respond to menu item selection
        final int homeButton = android.R.id.home;
        if (item.getItemId() == homeButton)
        {
            if (((ViewAnimator) binding.animatorView).getDisplayedChild() == 0)
            {
                onBackPressed();
            }
            else if (((ViewAnimator) binding.animatorView).getDisplayedChild() == 2)
            {
                resetPasswordField();
                ((ViewAnimator) binding.animatorView).showPrevious();
                focusCurrentField();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            } else
            {
                ((ViewAnimator) binding.animatorView).setInAnimation(this, R.anim.slide_in_left);
                ((ViewAnimator) binding.animatorView).setOutAnimation(this, R.anim.slide_out_right_fade);
                resetPasswordField();
                ((ViewAnimator) binding.animatorView).showPrevious();
            }
            // Returning true marks the up event as consumed, so the base class does not also
            // handle it.
            return true;
        } else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * setSupportActionBar must come first because getSupportActionBar returns null until a toolbar
     * is set. The forward slides set here are the switcher's defaults until clearFields,
     * showRetryDialog, showError or the up handler replace them.
     */
    @Override
    public final void setupViews()
    {
        setSupportActionBar((Toolbar) binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ViewAnimator) binding.animatorView).setInAnimation(this, R.anim.slide_in_right_fade);
        ((ViewAnimator) binding.animatorView).setOutAnimation(this, R.anim.slide_out_left_fade);
    }

    @Override
    public final void onResume()
    {
        // Refocusing on every resume brings focus and softInputTask back to the active field when
        // the user returns to the screen.
        super.onResume();
        focusCurrentField();
    }

    /**
     * SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard hidden when the window next gains
     * focus; focusCurrentField in onResume then decides whether to bring it back.
     */
    @Override
    public final void onStop()
    {
        super.onStop();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
