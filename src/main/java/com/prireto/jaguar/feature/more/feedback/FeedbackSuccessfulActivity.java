/*
 * Confirmation screen that builds its presenter, inflates its layout and then shows a reference id
 * that the presenter loads. injectDependencies creates the presenter from the application
 * component. inflateViews checks every required view, builds the binding and sets the done
 * button's listener to this activity. The presenter later reports back through showReferenceId,
 * which writes into the binding. A click on the done button finishes the screen.
 */
package com.prireto.jaguar.feature.more.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import databinding.FeedbackSuccessfulBinding;

import app.di2.AppComponent2;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.b_2;

import java.util.Objects;

import app.resources.ResourceProvider;

import app.feedback.ReferenceIdStore;

import app.ui.base.BaseActivity;

import app.compat.ViewFinder;

public class FeedbackSuccessfulActivity extends BaseActivity implements FeedbackPresenter2.FeedbackView,
        View.OnClickListener {
    /**
     * Null until injectDependencies assigns it, so getPresenter returns null before then.
     */
    public FeedbackPresenter2 presenter;
    public FeedbackSuccessfulBinding binding;

    @Override
    public void onClick(View v) {
        // Only the done button's id closes the screen; clicks from any other view are ignored.
        if (v.getId() == R.id.feedback_successfull_done) {
            finish();
        }
    }

    @Override
    public final BasePresenter<FeedbackPresenter2.FeedbackView> getPresenter() {
        return presenter;
    }

    @Override
    public final Object asView() {
        return this;
    }

    /**
     * Needs binding, so it must not run before inflateViews has built the layout.
     */
    @Override
    public final void showReferenceId(String referenceId) {
        binding.referenceIdView.setText(referenceId);
    }

    @Override
    public final void injectDependencies() {
        AppComponent2 component = getAppComponent();
        // Stops with an exception here if the activity has no component, before any dependency is
        // read from it.
        Objects.requireNonNull(component);
        // The base activity's presenters and services, from the application component.
        app.ui.base.ScreenPresenters.inject(this, component);
        ReferenceIdStore referenceIdStore = component.referenceIdStore();
        ResourceProvider resourceProvider = component.resourceProvider();
        b_2 mainScheduler = component.mainScheduler();
        Scheduler backgroundScheduler = component.backgroundScheduler();
        // The main scheduler goes into the observe slot and the background scheduler into the
        // subscribe slot, matching the constructor's order (main, io).
        presenter = new FeedbackPresenter2(referenceIdStore, resourceProvider, mainScheduler, backgroundScheduler);
    }

    @Override
    public final void inflateViews() {
        View view = getLayoutInflater().inflate(R.layout.feedback_successfull, null, false);
        // The id of each lookup is kept so that a missing view can be reported by name.
        int missingId = R.id.feedback_successfull_body;
        // Each lookup that succeeds moves missingId on to the next id. For example, if body and
        // done are found but the icon is not, missingId is still feedback_successfull_icon when
        // the chain falls through.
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
                                // The cast requires the layout's root view to be a
                                // ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                // Only the button and the reference id view are kept in the
                                // binding; the other views are checked for presence only.
                                binding = new FeedbackSuccessfulBinding(layout, button, referenceIdView);
                                setContentView(layout);
                                // This activity is the listener, so clicks arrive in onClick.
                                binding.doneButton.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null; missingId then names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
