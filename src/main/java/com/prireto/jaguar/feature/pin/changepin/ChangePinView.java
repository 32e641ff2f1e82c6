/*
 * A PIN keypad view built from ten digit buttons. Each tap appends the button's text to the shared
 * pinEntry buffer, adds one digit indicator to pinLayout, and publishes the whole entry on
 * pinSubject. Taps are ignored while the progress animation is showing. The tap after an error or
 * after the fourth digit starts a fresh entry. The binding exists only between onFinishInflate and
 * onDetachedFromWindow, so every method that touches it must run inside that window.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.presenter.PresenterFactory;
import app.biometrics3.TextBuffer;
import app.biometrics3.PinPresenterProvider;
import app.ui.binding.ChangePinBinding;
import app.cac3.CacFactory;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import core.CallbackDispatcher;
import app.di2.AppComponent;
import app.adts.PresenterProvider;
import inject.SingletonProvider;
import io.reactivex.subjects.b_2;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import app.guardian.schedule.ClickListener;
import app.mapping.MultiCallback;
import app.vehicle.personalisation.ProviderFactory;
import di.providers2.AnalyticsProvider;
import di.providers2.AndroidSchedulerProvider;
import di.providers2.ApiConfigProvider;
import di.providers2.AuthProvider;
import di.providers2.CacheProvider;
import di.providers2.CheckDownloadInProgressUseCaseProvider;
import di.providers2.CheckForcedUpdateUseCaseProvider;
import di.providers2.DataTransferringUseCaseProvider;
import di.providers2.NetworkProvider;
import di.providers2.SensorGateProvider;
import di.providers2.PrivacyConsentUseCaseProvider;
import di.providers2.PrivacyPolicyProvider;
import di.providers2.ReactiveSchedulerProvider;
import di.providers2.RepositoryProvider;
import di.providers2.RouterProvider;
import di.providers2.SchedulerProvider;
import di.providers2.PrivacyPolicyDueUseCaseProvider;
import di.providers2.StorageProvider;
import di.providers2.TokenProvider;
import di.providers2.UserAcknowledgeUseCaseProvider;
import di.providers2.VersionProvider;
import app.remote2.PresenterCallbacks;
import app.renvavex.RenvaVexComponentFactory;
import scheduler.RepeatingTask;
import app.main2.ServiceProvider;
import app.more.ProviderSwitch;
import app.websocket.ApiServiceFactory;

public class ChangePinView extends FrameLayout implements View.OnClickListener
{
    public static final int ZERO = 0;

    /**
     * Filled in digit order by onFinishInflate, so index i holds button i; this view is the click
     * listener of each one.
     */
    public ArrayList<Button> pinButtons = new ArrayList<>();
    /**
     * Read by onClick, which clears the entry on the next tap when it is true, and by
     * updateErrorState, which disables the separators and digit indicators and shows the error
     * message while it is true.
     */
    public boolean hasError;
    public ChangePinBinding binding;
    /**
     * Receives the current entry after every accepted digit tap. As a PublishSubject it delivers
     * only to observers subscribed at that moment and replays nothing.
     */
    public final io.reactivex.subjects.PublishSubject<String> pinSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Taken from a singleton holder in the constructor, so the buffer it wraps is shared rather
     * than owned by this view.
     */
    public TextBuffer pinEntry;
    /**
     * Kept in step with the progress animation by setProgressVisibility; while it is true, onClick
     * drops every tap.
     */
    public boolean inProgress;
    public final RepeatingTask progressAnimation;
    public final RepeatingTask failAnimation;

    /**
     * Static entry points that callbacks can hold without a bound method reference; both only
     * toggle the progress display.
     */
    public static void hideProgress(ChangePinView view)
    {
        view.setProgressVisibility(false);
    }

    public static void showProgress(ChangePinView view)
    {
        view.setProgressVisibility(true);
    }

    /**
     * The animation and the PIN indicators take turns: one is VISIBLE while the other is
     * INVISIBLE. INVISIBLE keeps the hidden one's space, so the layout does not jump.
     */
    private void setProgressVisibility(boolean isShown)
    {
        inProgress = isShown;
        binding.animation.setVisibility(isShown ? VISIBLE : INVISIBLE);
        binding.pinLayout.setVisibility(isShown ? INVISIBLE : VISIBLE);
    }

    public ChangePinView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The progress animation is built with enabled set, while the fail animation below leaves
        // that flag at the builder's default.
        RepeatingTask.Builder progressBuilder = new RepeatingTask.Builder(R.string.pin_progress_animation);
        progressBuilder.timeoutListener = new PresenterCallbacks(9, this);
        progressBuilder.enabled = true;
        progressAnimation = new RepeatingTask(progressBuilder);

        RepeatingTask.Builder failBuilder = new RepeatingTask.Builder(R.string.pin_fail_animation);
        // A delay of 300 ms; converting milliseconds to milliseconds returns the same 300.
        failBuilder.delayMillis = TimeUnit.MILLISECONDS.toMillis(300L);
        failBuilder.completionListener = new CallbackDispatcher(10, this);
        failBuilder.timeoutListener = new MultiCallback(10, this);
        failAnimation = new RepeatingTask(failBuilder);

        // Every provider below is built from the application-wide component reached through the
        // context.
        AppComponent component = JLRApplication.fromContext(context).appComponent;
        SensorGateProvider personalisationProvider = new SensorGateProvider(component);
        SchedulerProvider schedulerProvider = new SchedulerProvider(component);
        AndroidSchedulerProvider androidSchedulerProvider = new AndroidSchedulerProvider(component);
        SingletonProvider.of(ProviderFactory.create(
                personalisationProvider,
                schedulerProvider,
                androidSchedulerProvider));

        RouterProvider routerProvider = new RouterProvider(component);
        PrivacyPolicyProvider privacyPolicyProvider = new PrivacyPolicyProvider(component);
        SingletonProvider.of(app.di5.ProviderFactory.create(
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
                                        ProviderSwitch.of(new VersionProvider(component))))
                ),
                androidSchedulerProvider
        ));

        NetworkProvider networkProvider = new NetworkProvider(component);
        AuthProvider authProvider = new AuthProvider(component);
        StorageProvider storageProvider = new StorageProvider(component);
        ReactiveSchedulerProvider reactiveSchedulerProvider = new ReactiveSchedulerProvider(component);
        SingletonProvider.of(PresenterFactory.create(
                networkProvider,
                authProvider,
                storageProvider,
                routerProvider,
                androidSchedulerProvider,
                reactiveSchedulerProvider
        ));

        SingletonProvider.of(RenvaVexComponentFactory.forcedUpdatePresenterFactory(
                new CheckForcedUpdateUseCaseProvider(component),
                new CheckDownloadInProgressUseCaseProvider(component),
                new UserAcknowledgeUseCaseProvider(component),
                androidSchedulerProvider,
                reactiveSchedulerProvider
        ));

        AnalyticsProvider analyticsProvider = new AnalyticsProvider(component);
        TokenProvider tokenProvider = new TokenProvider(component);
        CacheProvider cacheProvider = new CacheProvider(component);
        ApiConfigProvider apiConfigProvider = new ApiConfigProvider(component);
        SingletonProvider.of(new PresenterProvider(
                analyticsProvider,
                routerProvider,
                tokenProvider,
                cacheProvider,
                apiConfigProvider,
                androidSchedulerProvider,
                1
        ));

        // The only product of this constructor kept in a field; the cast requires the singleton to
        // be a TextBuffer.
        pinEntry = (TextBuffer) SingletonProvider.of(PinPresenterProvider.SingletonHolder.INSTANCE).get();
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        // Bound only after inflation, because the child views do not exist before it; any binding
        // access earlier than this fails.
        binding = ChangePinBinding.bind(this);
        binding.deleteIcon.setOnClickListener(new ClickListener(3, this));
        // The delete icon stays hidden until the first digit is entered. onClick makes it visible
        // again.
        binding.deleteIcon.setVisibility(INVISIBLE);

        // Order matters for pinButtons indexing: button0 goes in first, so list position equals
        // the digit.
        pinButtons.add(binding.button0);
        pinButtons.add(binding.button1);
        pinButtons.add(binding.button2);
        pinButtons.add(binding.button3);
        pinButtons.add(binding.button4);
        pinButtons.add(binding.button5);
        pinButtons.add(binding.button6);
        pinButtons.add(binding.button7);
        pinButtons.add(binding.button8);
        pinButtons.add(binding.button9);
        for (Button button : pinButtons)
        {
            button.setOnClickListener(this);
        }

        // Hands both tasks to the animation view, which finishProgress later stops through its
        // state.
        binding.animation.setItems(progressAnimation, failAnimation);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        // From here on, calls such as updateErrorState, finishProgress or setHeaderText would
        // dereference null, so they must not run after detach.
        binding = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onClick(View v)
    {
        // Also blocks the reset branch below, so an error cannot be cleared by tapping while
        // progress shows.
        if (inProgress)
        {
            return;
        }

        // Start a new entry after an error or once four digits have been entered
        if (hasError || pinEntry.buffer.length() == 4)
        {
            hasError = false;
            pinEntry.buffer.setLength(0);
            binding.pinLayout.removeAllViews();
            binding.deleteIcon.setVisibility(INVISIBLE);
            // Runs after hasError has been cleared and the indicators removed, so it re-enables
            // the separators and hides the error message. For example, with "1234" entered,
            // tapping 5 leaves the buffer holding only "5".
            updateErrorState();
        }

        Button button = (Button) v;
        CharSequence text = button.getText();
        // A button with null text still gets an indicator and an emission below, but it adds
        // nothing to the buffer.
        if (text != null)
        {
            pinEntry.buffer.append(text);
        }

        // Because a root is passed, the inflated digit indicator is attached to pinLayout, so its
        // child count tracks the accepted taps since the last reset.
        inflate(getContext(), R.layout.change_pin_digit, binding.pinLayout);
        binding.deleteIcon.setVisibility(VISIBLE);

        // Emits the whole entry so far, not just the new digit: after taps on 1 and 2, it emits
        // the TextBuffer's string for "12".
        pinSubject.onNext(pinEntry.toString());
    }

    public final void finishProgress()
    {
        // Asks the animation to stop once its current pass ends, rather than cutting it off, then
        // shows the indicators again.
        binding.animation.state.stopAfterCurrent = true;
        setProgressVisibility(false);
    }

    public final void updateErrorState()
    {
        binding.topSeparator.setEnabled(!hasError);
        binding.bottomSeparator.setEnabled(!hasError);
        binding.errorMessage.setVisibility(hasError ? VISIBLE : INVISIBLE);

        // Only the indicators already in pinLayout are updated; indicators added later by onClick
        // keep their inflated default state.
        for (int i = 0; i < binding.pinLayout.getChildCount(); i++)
        {
            View child = binding.pinLayout.getChildAt(i);
            child.setEnabled(!hasError);
        }
    }

    /**
     * Takes a string resource ID, not literal text.
     */
    public void setHeaderText(int header)
    {
        binding.title.setText(header);
    }
}
