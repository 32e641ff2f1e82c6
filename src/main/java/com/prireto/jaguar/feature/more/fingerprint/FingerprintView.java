/*
 * Switch widget that serves as the fingerprint presenter's view and owns the PIN dialog. The
 * constructor gets the presenter from the application's component through MoreModule. showDialog
 * replaces any open dialog and subscribes to the new dialog's dismiss signal with a handler wired
 * to subject. The presenter reads that subject through getResultSubject. dismissDialog tears down
 * the same dialog and subscription pair. refresh, onRetry, dismissAlert and showError each pass
 * straight to one presenter lifecycle call.
 */
package com.prireto.jaguar.feature.more.fingerprint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import app.biometrics3.PinDialogFragment;

import com.prireto.jaguar.application.JLRApplication;

import androidx.fragment.app.FragmentActivity;

import app.di2.AppComponent2;

import app.auth.tokens.DispatchHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.t;
import io.reactivex.subjects.b_2;

import java.util.Objects;

import app.more.MoreModule;

import app.widget.SwitchView;

public class FingerprintView extends SwitchView implements FingerprintPresenter.FingerprintPresenterView {

    /**
     * Subscription to the current dialog's dismiss signal; it is disposed whenever that dialog is
     * replaced or dismissed.
     */
    public Disposable disposable;
    /**
     * Null while no dialog is shown.
     */
    public PinDialogFragment dialog;
    public FingerprintPresenter presenter;
    /**
     * Handed to the presenter as its result subject and to each dialog's dismiss handler.
     */
    public final b_2<Object> subject = new b_2<>();

    public FingerprintView(Context context, AttributeSet attrs) {
        super(context, attrs);

        AppComponent2 app = JLRApplication.fromContext(context).appComponent;
        Objects.requireNonNull(app);
        presenter = new MoreModule(app).fingerprintPresenter.get();
    }

    @Override
    public final void onRetry() {
        presenter.onViewAttached(this);
    }

    @Override
    public final void showDialog() {
        // Any earlier dialog and its subscription are removed first, so at most one dialog and one
        // subscription are live at a time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // The view's context must be a FragmentActivity; any other context fails this cast.
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        dialog = new PinDialogFragment();
        t dismissSignal = dialog.dismissSignal.r();
        b_2<Object> subjectRef = subject;
        Objects.requireNonNull(subjectRef);
        disposable = dismissSignal.subscribe(new DispatchHandler(8, subjectRef));
        dialog.i1(fragmentManager, "TAG");
    }

    @Override
    public final void dismissDialog() {
        // After a first call the disposable is already disposed and dialog is null, so a repeat
        // call does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public final void dismissAlert() {
        presenter.detachView();
    }

    @Override
    public final void showError() {
        presenter.onStop();
    }

    @Override
    public final void refresh() {
        // Each refresh calls attachView again, which adds another view subscription in the
        // presenter.
        presenter.attachView(this);
    }

    @Override
    public final b_2 getResultSubject() {
        return subject;
    }
}
