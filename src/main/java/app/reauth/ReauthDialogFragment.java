/*
 * Shows a non-cancelable password prompt and acts as the view side of ReauthPresenter. A0 builds
 * the presenter from the application component's factories. f1 inflates and binds the layout,
 * attaches the presenter, and wraps the layout in a dialog. The presenter then pulls the cancel
 * and submit streams from clicks() and submitEvents() and drives the UI through showProgress and
 * showError. Outcomes go to the emitter held by the ReauthEventSource: TRUE on success, FALSE on
 * cancel, or the throwable on error.
 */
package app.reauth;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.app.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.l_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.privacypolicy.PrivacyServiceFactory;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.LambdaDispatcher;
import app.callbacks.RemoteStreamFunctions;
import app.climate3.DispatchingConsumer;
import app.compat.ViewFinder;
import app.di2.AppComponent2;
import app.events.ViewEventConsumer;
import app.factory2.DebugDismissListener;
import inject.SingletonProvider;
import app.predicate.AlwaysTrue;
import proactive.SwitchingConsumer;
import app.remote2.MultiFunction;
import app.ui.binding.LoginFormBinding;
import app.util.FlowUtils;
import app.view.rx.ViewClickObservable;
import app.view.text.EditorActionObservable;
import app.view.text.TextChangeObservable;

import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

/**
 * A dialog fragment that asks the user to re-enter their password.
 */
public class ReauthDialogFragment extends l_2 implements ReauthPresenter.ReauthView {

    public static final int UNSET = 0;

    /**
     * Declares no methods; the result methods below cast eventSource to ReauthEventSource, so only
     * that type works when a result is reported.
     */
    public interface ResultCallback {}

    /**
     * f1 calls attachView on this presenter, so A0 must have run before the dialog is created.
     */
    public ReauthPresenter presenter; // initialised in A0

    /**
     * Only the one-argument constructor sets this; onError, completeWithSuccess and
     * completeWithCancel all dereference it.
     */
    public ResultCallback eventSource;
    public LoginFormBinding binding; // valid from f1 until D0

    /**
     * Leaves eventSource null and does not call setCancelable(false).
     */
    public ReauthDialogFragment() { }

    /**
     * Creates a non-cancelable dialog that reports its result to the given event source.
     *
     * @param eventSource what to report to.
     */
    public ReauthDialogFragment(ReauthEventSource eventSource) {
        setCancelable(false);
        Dialog loginDialog = getDialog();
        // The dialog may still be null when this runs. In that case only the cancelable flag is changed.
        if (loginDialog != null) {
            loginDialog.setCancelable(false);
        }
        this.eventSource = eventSource;
    }

    @Override
    public final void A0(Bundle savedInstanceState) {
        // The superclass runs first; the dependency lookup below uses the context returned by
        // h0().
        super.A0(savedInstanceState);

        // Satisfy dependencies for this dialog from the application's component
        AppComponent2 appComponent = JLRApplication.fromContext(h0()).appComponent;
        // Each factory reads one dependency from the same component only when its get() is called,
        // so creating them here fetches nothing yet.
        AuthManagerFactory authManagerFactory = new AuthManagerFactory(appComponent);
        ErrorMapperFactory errorMapperFactory = new ErrorMapperFactory(appComponent);
        SchedulerFactory schedulerFactory = new SchedulerFactory(appComponent);
        ReauthRepositoryFactory repositoryFactory = new ReauthRepositoryFactory(appComponent);
        // PrivacyServiceFactory receives the four factories and the constant 2, and
        // SingletonProvider wraps it. Whatever its get() returns is cast to ReauthPresenter, so a
        // different type fails here with ClassCastException.
        presenter = (ReauthPresenter) SingletonProvider.of(
                new PrivacyServiceFactory(authManagerFactory, errorMapperFactory, schedulerFactory, repositoryFactory, 2)
        ).get();
    }

    @Override
    public final Dialog f1() {
        // Inflated without a parent or attachment; the dialog builder below receives the root as
        // its custom view.
        final View view = LayoutInflater.from(h0())
                .inflate(R.layout.cvp_reauth_dialog, null, false);

        // Bind the inflated views; any missing one is reported by its resource name
        int missingId = R.id.cvp_reauth_guideline_begin;
        if ((Guideline) ViewFinder.findChildViewById(view, R.id.cvp_reauth_guideline_begin) != null) {
            missingId = R.id.cvp_reauth_guideline_end;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.cvp_reauth_guideline_end) != null) {
                missingId = R.id.cvp_reauth_message;
                TextView messageText = (TextView) ViewFinder.findChildViewById(view, R.id.cvp_reauth_message);
                if (messageText != null) {
                    missingId = R.id.cvp_reauth_negativeButton;
                    Button cancelButton = (Button) ViewFinder.findChildViewById(view, R.id.cvp_reauth_negativeButton);
                    if (cancelButton != null) {
                        missingId = R.id.cvp_reauth_password;
                        TextInputEditText passwordInput = (TextInputEditText) ViewFinder.findChildViewById(view,
                                R.id.cvp_reauth_password);
                        if (passwordInput != null) {
                            missingId = R.id.cvp_reauth_passwordContainer;
                            TextInputLayout passwordContainer = (TextInputLayout) ViewFinder.findChildViewById(view,
                                    R.id.cvp_reauth_passwordContainer);
                            if (passwordContainer != null) {
                                missingId = R.id.cvp_reauth_positiveButton;
                                Button submitButton = (Button) ViewFinder.findChildViewById(view,
                                        R.id.cvp_reauth_positiveButton);
                                if (submitButton != null) {
                                    missingId = R.id.cvp_reauth_progress;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view,
                                            R.id.cvp_reauth_progress);
                                    if (progressBar != null) {
                                        // The root is cast without a check, so a layout whose root
                                        // is not a ConstraintLayout throws ClassCastException
                                        // rather than the missing-view error. The same root is
                                        // passed to the binding twice: as the root and as the
                                        // container.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        missingId = R.id.cvp_reauth_title;
                                        TextView titleText = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.cvp_reauth_title);
                                        if (titleText != null) {
                                            missingId = R.id.cvp_reauth_visibility_group;
                                            Group contentGroup = (Group) ViewFinder.findChildViewById(view,
                                                    R.id.cvp_reauth_visibility_group);
                                            if (contentGroup != null) {
                                                binding = new LoginFormBinding(root, messageText, cancelButton,
                                                        passwordInput, passwordContainer, submitButton, progressBar,
                                                        root, titleText, contentGroup);
                                                // Submit starts disabled; only showError re-enables
                                                // it here, for errors other than WRONG_CREDENTIALS.
                                                submitButton.setEnabled(false);
                                                binding.titleText.setText(R.string.error_authentication_required_title);
                                                binding.messageText.setText(R.string.error_authentication_required_body);

                                                // This must follow the binding assignment, because
                                                // attachView calls clicks() and submitEvents(),
                                                // which both read binding fields.
                                                presenter.attachView(this);

                                                ((TextInputEditText) binding.passwordInput)
                                                        .setOnFocusChangeListener(new PasswordFocusListener(this));

                                                // Use the inflated layout as the dialog's custom view
                                                b_2.a_2 builder = new b_2.a_2(h0(), R.style.DialogTheme);
                                                // The bound root becomes the dialog's content, and
                                                // builder.a.q is set to 0 before the dialog is
                                                // built.
                                                builder.a.r = binding.getRoot();
                                                builder.a.q = 0;
                                                final Dialog loginDialog = builder.a();
                                                final Window window = loginDialog.getWindow();
                                                // ADJUST_RESIZE lets the window resize when the soft
                                                // keyboard opens, so the buttons under the password
                                                // field stay reachable.
                                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                                return loginDialog;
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
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showError(ErrorInfo error) {
        // Wrong credentials clear the password, keep the field visible and disable submit, so the
        // user has to type again before retrying. Any other error hides the password field and
        // enables submit at once, so the button can retry without new input.
        if (error.type == ErrorMapper.Type.WRONG_CREDENTIALS) {
            ((TextInputEditText) binding.passwordInput).setText("");
            ((TextInputLayout) binding.passwordContainer).setVisibility(View.VISIBLE);
            ((Button) binding.submitButton).setEnabled(false);
        } else {
            ((TextInputLayout) binding.passwordContainer).setVisibility(View.GONE);
            ((Button) binding.submitButton).setEnabled(true);
        }
        // The error's title and description replace the default texts set in f1. Focus is then
        // requested on the container, which, if granted, leaves the password field and lets
        // PasswordFocusListener act. Finally, the content group replaces the progress bar shown by
        // showProgress.
        binding.titleText.setText(error.title);
        binding.messageText.setText(error.description);
        ((Button) binding.submitButton).setText(R.string.error_authentication_required_retry);

        ((ConstraintLayout) binding.container).requestFocus();
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((Group) binding.contentGroup).setVisibility(View.VISIBLE);
    }

    @Override
    public final ViewClickObservable clicks() {
        // The presenter subscribes to these cancel-button events in attachView.
        return j_2.e(binding.cancelButton);
    }

    @Override
    public final io.reactivex.internal.operators.observable.p_2 submitEvents() {
        // Password text changes are filtered by LambdaDispatcher(27). Each value that passes goes
        // to DispatchingConsumer(10, this) as the per-item callback, with the empty consumer and
        // action filling the remaining callback slots.
        TextChangeObservable textChanges = FlowUtils.textChanges((TextInputEditText) binding.passwordInput);
        LambdaDispatcher textFilter = new LambdaDispatcher(27);
        q0_2 filteredText = new q0_2<>(textChanges, textFilter);
        DispatchingConsumer onTextChange = new DispatchingConsumer(10, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.observable.p_2 textEvents = new io.reactivex.internal.operators.observable.p_2<>(
                filteredText, onTextChange, emptyConsumer, emptyAction);

        // Submitting happens on a button click or an editor action of the password field
        ViewClickObservable submitClicks = j_2.e((Button) binding.submitButton);
        TextInputEditText passwordInput = (TextInputEditText) binding.passwordInput;
        AlwaysTrue handled = AlwaysTrue.INSTANCE;
        // AlwaysTrue means every editor action on the password field is accepted, whatever its
        // action ID.
        EditorActionObservable editorActions = new EditorActionObservable(passwordInput, handled);
        SwitchingConsumer editorActionMapper = new SwitchingConsumer(10, this);
        io.reactivex.internal.operators.observable.p_2 mappedActions = new io.reactivex.internal.operators.observable.p_2<>(editorActions, editorActionMapper, emptyConsumer, emptyAction);
        // Editor actions pass through SwitchingConsumer and then RemoteStreamFunctions(15). i.y
        // joins them with submit-button clicks, and i.f joins that stream with the text events
        // through MultiFunction(13).
        RemoteStreamFunctions submitMapper = new RemoteStreamFunctions(15);
        io.reactivex.i submits = io.reactivex.i.f(textEvents,
                io.reactivex.i.y(submitClicks, new w_2<>(mappedActions, submitMapper)), new MultiFunction(13));
        // Each combined submit value reaches ViewEventConsumer(1, this) before the presenter adds
        // its own stages in attachView.
        ViewEventConsumer onSubmit = new ViewEventConsumer(1, this);
        return new io.reactivex.internal.operators.observable.p_2<>(submits, onSubmit, emptyConsumer, emptyAction);
    }

    @Override
    public final void showServiceIssueDialog() {
        // Opened as a separate alert using the k0() context; it does not dismiss the reauth
        // dialog, and its OK button gets DebugDismissListener(2).
        new b_2.a_2(k0())
                .g(R.string.comms_service_issue_title)
                .c(R.string.comms_service_issue_body)
                .e(android.R.string.ok, new DebugDismissListener(2))
                .a()
                .show();
    }

    /**
     * The throwable goes to the emitter's b method, while completeWithSuccess and
     * completeWithCancel call its c method with TRUE or FALSE. Each call casts the emitter to the
     * same single-emitter type.
     */
    @Override
    public final void onError(Throwable e) {
        ((io.reactivex.internal.operators.single.b_2.a_2) ((ReauthEventSource) eventSource).emitter).b(e);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The presenter is stopped on every dismissal, whatever caused it, before the superclass
        // handles the dismissal.
        presenter.onStop();
        super.onDismiss(dialog);
    }

    @Override
    public final void D0() {
        // Dropping the binding releases the views; any view callback arriving after this point
        // would find binding null.
        binding = null;
        super.D0();
    }

    /**
     * INVISIBLE, not GONE, keeps the content group's space in the layout, so the dialog does not
     * shrink while the progress bar shows.
     */
    @Override
    public final void showProgress() {
        ((Group) binding.contentGroup).setVisibility(View.INVISIBLE);
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public final void completeWithSuccess() {
        ((io.reactivex.internal.operators.single.b_2.a_2) ((ReauthEventSource) eventSource).emitter).c(Boolean.TRUE);
    }

    @Override
    public final void completeWithCancel() {
        ((io.reactivex.internal.operators.single.b_2.a_2) ((ReauthEventSource) eventSource).emitter).c(Boolean.FALSE);
    }

    @Override
    public final void dismissDialog() {
        // getDialog() is not null-checked, so this must be called only while the dialog exists.
        getDialog().dismiss();
    }
}
