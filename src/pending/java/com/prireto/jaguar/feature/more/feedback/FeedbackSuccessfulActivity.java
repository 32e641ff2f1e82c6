package com.prireto.jaguar.feature.more.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.presenter.PresenterFactory;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import databinding.FeedbackSuccessfulBinding;

import delegate.ActivityDelegate;

import delegatefactory.ActivityDelegateFactory;

import app.di2.AppComponent;

import feedbackdi.AlertConfigProvider;
import feedbackdi.AlertSourceProvider;
import feedbackdi.AlertStateProvider;
import feedbackdi.DelegateConfigProvider;
import feedbackdi.DelegateSourceProvider;
import feedbackdi.FeedbackComponentFactory;
import feedbackdi.FeedbackSourceProvider;
import feedbackdi.HostDependencyProvider;
import feedbackdi.LifecycleConfigProvider;
import feedbackdi.LifecycleSourceProvider;
import feedbackdi.LifecycleStateProvider;
import feedbackdi.MoreSourceProvider;
import feedbackdi.NetworkSourceProvider;
import feedbackdi.SessionSourceProvider;
import feedbackdi.SharedDependencyProvider;
import feedbackdi.UseCaseConfigProvider;
import feedbackdi.UseCaseOptionsProvider;
import feedbackdi.UseCaseSourceProvider;
import feedbackdi.UseCaseStateProvider;

import inject.Provider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.b_2;

import java.util.Objects;

import lifecycle.LifecyclePresenter;
import lifecycle.LifecycleService;

import lifecyclefactory.LifecyclePresenterFactory;

import more.MoreClientFactory;

import app.navigation.intents.ScreenNavigator;

import network.NetworkClientFactory;

import remote.RemoteSourceFactory;

import resources.ResourceProvider;

import session.SessionPresenter;

import sessionfactory.SessionPresenterFactory;

import app.ui.ConnectivityMonitor;

import inject.SingletonProvider;

import sources.SourceFactory;

import app.feedback.ReferenceIdStore;

import app.ui.base.BaseActivity;

import usecase.UseCaseFactory;

import app.compat.ViewFinder;

/**
 * Screen that shows the stored feedback reference id and closes when its done button is pressed.
 */
public class FeedbackSuccessfulActivity extends BaseActivity implements FeedbackPresenter2.FeedbackView,
        View.OnClickListener {
    public FeedbackPresenter2 presenter;
    public FeedbackSuccessfulBinding binding;

    @Override
    public void onClick(View v) {
        // Only the done button is registered with this listener, so clicks from any other id do
        // nothing.
        if (v.getId() == R.id.feedback_successfull_done) {
            finish();
        }
    }

    @Override
    public final BasePresenter<FeedbackPresenter2.FeedbackView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object getPresenterView() {
        return this;
    }

    /**
     * Needs binding, so it must not run before inflateContentView has built the layout.
     */
    @Override
    public final void showReferenceId(String referenceId) {
        binding.referenceIdView.setText(referenceId);
    }

    /**
     * Builds the screen's dependencies by hand from the app component. The feedback presenter is
     * created directly at the end, not through a provider.
     */
    @Override
    public final void inject() {
        AppComponent component = getAppComponent();
        Objects.requireNonNull(component);
        DelegateSourceProvider delegateSourceProvider = new DelegateSourceProvider(component);
        DelegateConfigProvider delegateConfigProvider = new DelegateConfigProvider(component);
        SharedDependencyProvider sharedDependencyProvider = new SharedDependencyProvider(component);
        Provider delegateProvider = SingletonProvider.of(ActivityDelegateFactory.create(delegateSourceProvider,
                delegateConfigProvider, sharedDependencyProvider));
        SessionSourceProvider sessionSourceProvider = new SessionSourceProvider(component);
        UseCaseSourceProvider useCaseSourceProvider = new UseCaseSourceProvider(component);
        // One useCaseSourceProvider is shared by the use case, source and remote factories in this
        // chain.
        Provider sessionPresenterProvider = SingletonProvider.of(SessionPresenterFactory.create(sessionSourceProvider,
                UseCaseFactory.create(useCaseSourceProvider, new UseCaseConfigProvider(component),
                        SourceFactory.create(useCaseSourceProvider), new UseCaseStateProvider(component),
                        new UseCaseOptionsProvider(component),
                        RemoteSourceFactory.create(useCaseSourceProvider, NetworkClientFactory.create(
                                new NetworkSourceProvider(component),
                                MoreClientFactory.create(new MoreSourceProvider(component))))),
                sharedDependencyProvider));
        AlertSourceProvider alertSourceProvider = new AlertSourceProvider(component);
        AlertConfigProvider alertConfigProvider = new AlertConfigProvider(component);
        AlertStateProvider alertStateProvider = new AlertStateProvider(component);
        HostDependencyProvider hostDependencyProvider = new HostDependencyProvider(component);
        // sessionSourceProvider and sharedDependencyProvider are the same instances handed to the
        // session presenter chain above.
        Provider alertHostPresenterProvider = SingletonProvider.of(PresenterFactory.create(
                alertSourceProvider, alertConfigProvider, alertStateProvider, sessionSourceProvider,
                sharedDependencyProvider, hostDependencyProvider));
        Provider lifecyclePresenterProvider = SingletonProvider.of(LifecyclePresenterFactory.create(
                new LifecycleSourceProvider(component), new LifecycleConfigProvider(component),
                new LifecycleStateProvider(component), sharedDependencyProvider, hostDependencyProvider));
        FeedbackSourceProvider feedbackSourceProvider = new FeedbackSourceProvider(component);
        SingletonProvider.of(new FeedbackComponentFactory(feedbackSourceProvider, sharedDependencyProvider, 0));
        activityDelegate = (ActivityDelegate) delegateProvider.get();
        LifecycleService service = component.lifecycleService();
        com.google.gson.internal.c_2.c(service);
        lifecycleService = service;
        sessionPresenter = (SessionPresenter) sessionPresenterProvider.get();
        alertHostPresenter = (AlertHostPresenter) alertHostPresenterProvider.get();
        ScreenNavigator screenNavigator = component.navigator();
        com.google.gson.internal.c_2.c(screenNavigator);
        navigator = screenNavigator;
        lifecyclePresenter = (LifecyclePresenter) lifecyclePresenterProvider.get();
        ConnectivityMonitor store = component.settingsStore();
        com.google.gson.internal.c_2.c(store);
        settingsStore = store;
        // The id store, resource provider and both schedulers go only to the presenter; none of
        // them is kept on the activity.
        ReferenceIdStore referenceIdStore = component.referenceIdStore();
        com.google.gson.internal.c_2.c(referenceIdStore);
        ResourceProvider resourceProvider = component.resourceProvider();
        com.google.gson.internal.c_2.c(resourceProvider);
        b_2 mainScheduler = component.mainScheduler();
        com.google.gson.internal.c_2.c(mainScheduler);
        Scheduler backgroundScheduler = component.backgroundScheduler();
        com.google.gson.internal.c_2.c(backgroundScheduler);
        // Argument order matters: the main scheduler becomes the presenter's observe scheduler and
        // the background one its subscribe scheduler. Swapping them would update the TextView off
        // the main thread.
        presenter = new FeedbackPresenter2(referenceIdStore, resourceProvider, mainScheduler, backgroundScheduler);
    }

    @Override
    public final void inflateContentView() {
        // Inflated with no parent and attachToRoot false, so the root is attached only by
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.feedback_successfull, null, false);
        // The id of each lookup is kept so that a missing view can be reported by name.
        int missingId = R.id.feedback_successfull_body;
        // Body, icon, title and imageView are only checked for presence. The binding keeps just
        // the button and the reference id view.
        if ((TextView) ViewFinder.findChildView(view, R.id.feedback_successfull_body) != null) {
            missingId = R.id.feedback_successfull_done;
            Button button = (Button) ViewFinder.findChildView(view, R.id.feedback_successfull_done);
            if (button != null) {
                missingId = R.id.feedback_successfull_icon;
                if ((ImageView) ViewFinder.findChildView(view, R.id.feedback_successfull_icon) != null) {
                    missingId = R.id.feedback_successfull_ref_id;
                    TextView referenceIdView = (TextView) ViewFinder.findChildView(view,
                            R.id.feedback_successfull_ref_id);
                    if (referenceIdView != null) {
                        missingId = R.id.feedback_successfull_title;
                        if ((TextView) ViewFinder.findChildView(view, R.id.feedback_successfull_title) != null) {
                            missingId = R.id.imageView;
                            if ((ImageView) ViewFinder.findChildView(view, R.id.imageView) != null) {
                                // The layout root must be a ConstraintLayout. Any other root type
                                // fails here with ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                binding = new FeedbackSuccessfulBinding(layout, button, referenceIdView);
                                setContentView(layout);
                                // Done clicks go to onClick, which finishes the activity.
                                binding.doneButton.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId names the first absent view in
        // lookup order, so a missing title is reported even if imageView is gone too.
        // getResourceName gives the "package:id/name" form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
