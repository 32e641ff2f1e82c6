/*
 * Hosts the journey export screen as a ViewFlipper whose children are shown by index: 0 network
 * error, 1 confirmation, 2 loading, 3 retry error and 4 success. The back button is hidden while
 * loading and on success. injectDependencies builds the presenter from the app component,
 * inflateViews binds the layout into binding, and onCreate then wires the buttons, so binding must
 * already be set when onCreate reads it. The extra view-interface methods each forward to one of
 * the show methods or click streams. The one subscription this class holds itself, on the success
 * button, is ended in onDestroy.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.j_2;
import androidx.recyclerview.widget.g;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.common.SuccessView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.presenter.PresenterFactory;
import callbacks.SuccessViewCallbacks;
import app.view.rx.ViewClickObservable;
import app.compat.ViewFinder;
import app.di2.AppComponent;
import inject.SingletonProvider;
import layouts.JourneysExportBinding;
import app.ui.binding.SuccessBinding;
import app.navigation.intents.ScreenNavigator;
import providers.AnalyticsProvider;
import app.presenter.PresenterFactory;
import providers.RemoteConfigProvider;
import providers.SettingsProvider;
import providers.VehicleApiProvider;
import providers.VehicleRepositoryProvider;
import provision.Provider;
import app.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.o1_2;
import io.reactivex.internal.operators.observable.p_2;

public class JourneysExportActivity extends BaseActivity
        implements JourneysExportPresenter.JourneysExportView {

    /**
     * Index of the ViewFlipper child that showNetworkError displays. The other states use the
     * literal indices 1 to 4 in the show methods below, so the child order in the layout must
     * match these numbers.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * Created in injectDependencies and handed out through getPresenter.
     */
    public JourneysExportPresenter presenter;
    /**
     * Set only when inflateViews finds every required view. onCreate and every show method read it
     * without a null check.
     */
    public JourneysExportBinding binding;
    /**
     * Holds the success-button subscription made in onCreate. It stays null if onCreate never gets
     * that far, which onDestroy checks for.
     */
    public Disposable disposable;

    // Builds this screen's dependencies from the app component.
    @Override public final void injectDependencies() {
        AppComponent component = getAppComponent();
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, getAppComponent());
        // Arguments are passed in the order the constructor stores them: journey store as
        // journeys, journeys holder as exportUseCase, connectivity monitor as journeyApi, and the
        // UI scheduler as scheduler.
        presenter = new JourneysExportPresenter(component.journeyStore(), component.journeysHolder(),
                component.connectivityMonitor(), component.uiScheduler());
    }

    // Binds the layout's views; throws if a required view is missing.
    @Override public final void inflateViews() {
        // Inflated without a parent so the root itself becomes the content view. That root must be
        // a RelativeLayout, because it is cast to one below.
        View root = getLayoutInflater().inflate(R.layout.journeys_export, null, false);
        // missingId always holds the ID about to be looked up, so when any lookup returns null the
        // throw at the end names that exact view. For example, if the confirm button is absent,
        // missingId is journey_export_button_confirm when control falls out of the nesting.
        int missingId = R.id.journey_export_back_button;
        ImageButton backButton = (ImageButton) ViewFinder.findChildViewById(root, R.id.journey_export_back_button);
        if (backButton != null) {
            missingId = R.id.journey_export_button_confirm;
            Button confirmButton = (Button) ViewFinder.findChildViewById(root, R.id.journey_export_button_confirm);
            if (confirmButton != null) {
                missingId = R.id.journey_export_confirmation;
                // Presence-only check. This layout and several of the titles and subtitles below
                // are required, but they are not stored in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.journey_export_confirmation) != null) {
                    missingId = R.id.journey_export_confirmation_subtitle;
                    TextView confirmationSubtitle = (TextView) ViewFinder.findChildViewById(root,
                            R.id.journey_export_confirmation_subtitle);
                    if (confirmationSubtitle != null) {
                        missingId = R.id.journey_export_confirmation_title;
                        if ((TextView) ViewFinder.findChildViewById(root, R.id.journey_export_confirmation_title)
                                != null) {
                            missingId = R.id.journey_export_failed;
                            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.journey_export_failed)
                                    != null) {
                                missingId = R.id.journey_export_loading;
                                View loadingView = ViewFinder.findChildViewById(root, R.id.journey_export_loading);
                                if (loadingView != null) {
                                    FrameLayout loadingLayout = (FrameLayout) loadingView;
                                    missingId = R.id.journey_export_network_error;
                                    if ((LinearLayout) ViewFinder.findChildViewById(root,
                                            R.id.journey_export_network_error) != null) {
                                        missingId = R.id.journey_export_network_error_button;
                                        Button networkErrorButton = (Button) ViewFinder.findChildViewById(root,
                                                R.id.journey_export_network_error_button);
                                        if (networkErrorButton != null) {
                                            missingId = R.id.journey_export_network_error_subtitle;
                                            if ((TextView) ViewFinder.findChildViewById(root,
                                                    R.id.journey_export_network_error_subtitle) != null) {
                                                missingId = R.id.journey_export_network_error_title;
                                                if ((TextView) ViewFinder.findChildViewById(root,
                                                        R.id.journey_export_network_error_title) != null) {
                                                    missingId = R.id.journey_export_retry_error_button;
                                                    Button retryErrorButton = (Button) ViewFinder.findChildViewById(
                                                            root, R.id.journey_export_retry_error_button);
                                                    if (retryErrorButton != null) {
                                                        missingId = R.id.journey_export_retry_error_subtitle;
                                                        if ((TextView) ViewFinder.findChildViewById(root,
                                                                R.id.journey_export_retry_error_subtitle) != null) {
                                                            missingId = R.id.journey_export_retry_error_title;
                                                            if ((TextView) ViewFinder.findChildViewById(root,
                                                                    R.id.journey_export_retry_error_title) != null) {
                                                                missingId = R.id.journey_export_success;
                                                                View successLayout = ViewFinder.findChildViewById(
                                                                        root, R.id.journey_export_success);
                                                                if (successLayout != null) {
                                                                    // The success child is bound as a nested layout,
                                                                    // which exposes the SuccessView that onCreate
                                                                    // configures.
                                                                    SuccessBinding successBinding =
                                                                            SuccessBinding.bind(successLayout);
                                                                    missingId = R.id.journey_export_viewflipper;
                                                                    ViewFlipper viewFlipper =
                                                                            (ViewFlipper) ViewFinder.findChildViewById(
                                                                                    root,
                                                                                    R.id.journey_export_viewflipper);
                                                                    if (viewFlipper != null) {
                                                                        RelativeLayout rootLayout =
                                                                                (RelativeLayout) root;
                                                                        // Reached only when every lookup succeeded. The
                                                                        // binding keeps the root plus the seven parts that
                                                                        // the rest of the class uses.
                                                                        binding = new JourneysExportBinding(rootLayout,
                                                                                backButton, confirmButton,
                                                                                confirmationSubtitle,
                                                                                networkErrorButton, retryErrorButton,
                                                                                successBinding, viewFlipper);
                                                                        setContentView(rootLayout);
                                                                        // Returning here skips the throw below, so the throw
                                                                        // runs only after a failed lookup.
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
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies which layout view is missing.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single listener that finishes the activity. The network-error button and the back
        // button share it, so both just leave the screen.
        View.OnClickListener backClickListener = v -> finish();
        binding.networkErrorButton.setOnClickListener(backClickListener);
        binding.backButton.setOnClickListener(backClickListener);
        SuccessView successView = binding.successBinding.successView;
        // The success button's clicks feed a chain built from SuccessViewCallbacks for this
        // success view and the two shared handlers below. Each item that reaches the subscription
        // finishes the activity.
        ViewClickObservable successClicks = j_2.e(successView.binding.button);
        SuccessViewCallbacks successClickCallback = new SuccessViewCallbacks(16, successView);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        p_2 successClickEvents = new p_2<>(successClicks, successClickCallback, emptyConsumer, emptyAction);
        // The subscription is kept in disposable so that onDestroy can end it together with the
        // activity.
        disposable = new o1_2<>(successClickEvents).subscribe(o -> finish());
        // The success page text is set once up front, with null as the middle argument, so it is
        // ready whenever showSuccess flips to child 4.
        binding.successBinding.successView.setContent(R.string.journey_export_success_title, null,
                R.string.journey_export_success_body);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that never reached the subscription, and the
        // isDisposed check avoids disposing twice.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Returns the presenter built in injectDependencies, so this is null if that method has not
     * run yet.
     */
    @Override public final BasePresenter<JourneysExportPresenter.JourneysExportView> getPresenter() {
        return presenter;
    }

    /**
     * The activity itself is the JourneysExportView.
     */
    @Override public final Object asView() {
        return this;
    }

    /**
     * Child 0. The back button stays visible so the user can leave, as the network-error button
     * wired in onCreate also allows.
     */
    @Override public final void showNetworkError() {
        binding.viewFlipper.setDisplayedChild(INITIAL_STATE);
        binding.backButton.setVisibility(View.VISIBLE);
    }

    /**
     * The subtitle is filled from journey_export_confirm_body, with an argument built from
     * numberRequiringExport, before child 1 is shown. The back button stays visible so the user
     * can decline.
     */
    @Override public final void showConfirmation(int numberRequiringExport) {
        binding.backButton.setVisibility(View.VISIBLE);
        binding.confirmationSubtitle.setText(
                getString(R.string.journey_export_confirm_body, g.b("", numberRequiringExport)));

        int confirmationState = 1;
        binding.viewFlipper.setDisplayedChild(confirmationState);
    }

    /**
     * Child 2. The back button is hidden, so it cannot be used to leave while loading.
     */
    @Override public final void showLoading() {
        int loadingState = 2;
        binding.viewFlipper.setDisplayedChild(loadingState);
        binding.backButton.setVisibility(View.GONE);
    }

    /**
     * Child 3. Back is visible again, so the user can either tap retry or leave.
     */
    @Override public final void showRetryError() {
        int retryErrorState = 3;
        binding.viewFlipper.setDisplayedChild(retryErrorState);
        binding.backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Child 4. Back is hidden, which leaves the success view's button as the way out; that button
     * finishes the activity through the subscription made in onCreate.
     */
    @Override public final void showSuccess() {
        int successState = 4;
        binding.viewFlipper.setDisplayedChild(successState);
        binding.backButton.setVisibility(View.GONE);
    }

    /**
     * Click stream for the confirm button; exportRequests returns the same kind of stream.
     */
    @Override public final ViewClickObservable confirmClicks() {
        return j_2.e(binding.confirmButton);
    }

    /**
     * Click stream for the retry button; shareRequests returns the same kind of stream.
     */
    @Override public final ViewClickObservable retryClicks() {
        return j_2.e(binding.retryErrorButton);
    }

    /**
     * Export requests come from the confirm button, so this method and confirmClicks observe the
     * same taps.
     */
    @Override public final ViewClickObservable exportRequests() {
        return confirmClicks();
    }

    /**
     * Share requests come from the retry button, so this method and retryClicks observe the same
     * taps.
     */
    @Override public final ViewClickObservable shareRequests() {
        return retryClicks();
    }

    /**
     * Maps to the loading state, child 2, which is the same screen onJourneysLoaded shows.
     */
    @Override public final void enableExport() {
        showLoading();
    }

    /**
     * Maps to the network-error state, child 0, with back visible.
     */
    @Override public final void disableExport() {
        showNetworkError();
    }

    /**
     * Shows loading, just as enableExport does.
     */
    @Override public final void onJourneysLoaded() {
        showLoading();
    }

    /**
     * Maps to the success state, child 4, with the back button hidden.
     */
    @Override public final void finishExport() {
        showSuccess();
    }
}
