/*
 * Shows the fingerprint prompt as a bottom-sheet dialog and serves as the BiometricsPresenter's
 * view. The overrides y0, J0, L0 and F0 push ViewLifecycle values into lifecycleSubject, which is
 * created from onCreated. A0 takes the presenter from a new BiometricsComponent and subscribes
 * ViewActionConsumer to that subject; F0 sends onViewDetached, completes the subject and calls a()
 * on the disposables. The view methods write through the GroupLayoutBinding made in B0, so they
 * must run only between B0 and D0, since D0 nulls it.
 */
package app.biometrics3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chargebutton.ViewActionConsumer;
import app.compat.ViewFinder;
import app.contextcompat.ContextCompatHolder;
import app.di2.AppComponent2;
import app.ui.binding.GroupLayoutBinding;
import app.view.rx.ViewClickObservable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.utils.ViewLifecycle;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.internal.operators.observable.p_2;

public class FingerprintDialogFragment extends com.google.android.material.bottomsheet.b_2 implements BiometricsPresenter.BiometricsView {
    public static final int DEFAULT_VALUE;
    public BiometricsPresenter presenter;
    public GroupLayoutBinding views;
    public final io.reactivex.subjects.a_2<ViewLifecycle> lifecycleSubject = io.reactivex.subjects.a_2.Y(ViewLifecycle.onCreated);
    public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);

    static {
        DEFAULT_VALUE = 0;
    }

    // Inflates the dialog layout and binds its views, failing on any missing one.
    @Override
    public final View B0(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(R.layout.fingerprint_dialog, viewGroup, false);
        // i always holds the ID about to be looked up, so the exception at the end names the first
        // view that was not found.
        int i = R.id.fingerprintDialog_cancel;
        TextView textView = (TextView) ViewFinder.findChildView(view, R.id.fingerprintDialog_cancel);
        if (textView != null) {
            i = R.id.fingerprintDialog_icon;
            ImageView imageView = (ImageView) ViewFinder.findChildView(view, R.id.fingerprintDialog_icon);
            if (imageView != null) {
                i = R.id.fingerprintDialog_subtitle;
                TextView textView2 = (TextView) ViewFinder.findChildView(view, R.id.fingerprintDialog_subtitle);
                if (textView2 != null) {
                    i = R.id.fingerprintDialog_title;
                    TextView textView3 = (TextView) ViewFinder.findChildView(view, R.id.fingerprintDialog_title);
                    if (textView3 != null) {
                        // The inflated root is cast to ConstraintLayout, so the fingerprint_dialog
                        // layout must have one as its root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        this.views = new GroupLayoutBinding(1, constraintLayout, textView, textView2, textView3);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void y0(Context context) {
        super.y0(context);
        this.lifecycleSubject.onNext(ViewLifecycle.onViewAttached);
    }

    // Injects the presenter and forwards lifecycle events to it.
    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // A0 builds a whole new BiometricsComponent each time it runs, so the provider graph is
        // not carried over from an earlier instance of this fragment.
        AppComponent2 appComponent = JLRApplication.fromContext(k0()).appComponent;
        this.presenter = new BiometricsComponent(appComponent).biometricsPresenter.get();
        // Values pushed by the other overrides reach ViewActionConsumer together with this
        // fragment; the handle goes into disposables, which F0 acts on.
        this.disposables.c(new p_2<>(this.lifecycleSubject, new ViewActionConsumer(13, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).subscribe());
    }

    @Override
    public final void F0() {
        // The detach value is sent before onComplete ends the subject, so the subscriber sees it
        // as the last value.
        this.lifecycleSubject.onNext(ViewLifecycle.onViewDetached);
        this.lifecycleSubject.onComplete();
        this.disposables.a();
        super.F0();
    }

    @Override
    public final void D0() {
        super.D0();
        // From here views is null, so showError, showUnrecognised and onCancel must not run after
        // D0.
        this.views = null;
    }

    @Override
    public final void J0() {
        super.J0();
        this.lifecycleSubject.onNext(ViewLifecycle.onViewWillHide);
    }

    @Override
    public final void L0() {
        super.L0();
        this.lifecycleSubject.onNext(ViewLifecycle.onViewWillShow);
    }

    // Makes the dialog non-cancelable and expands the bottom sheet.
    @Override
    public final void N0() {
        super.N0();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Non-cancelable, so back presses and outside taps do not close the sheet;
            // dismissDialog is how it closes.
            dialog.setCancelable(false);
            View sheet = ((com.google.android.material.bottomsheet.a_2) dialog).findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(sheet);
                // 3 is BottomSheetBehavior.STATE_EXPANDED; peek height and expansion are set only
                // when the sheet is not already expanded.
                if (bottomSheetBehavior.getState() != 3) {
                    bottomSheetBehavior.setPeekHeight((int) com.google.gson.internal.d_2.g(dialog.getContext(), 252));
                    bottomSheetBehavior.setState(3);
                }
            }
        }
    }

    @Override
    public final void dismissDialog() {
        dismiss();
    }

    @Override
    public final ViewClickObservable onCancel() {
        // slotC is the cancel TextView bound in B0; BiometricsPresenter subscribes to this in
        // onViewAttached.
        return androidx.activity.j_2.e((TextView) this.views.slotC);
    }

    /**
     * Uses the same title and red subtitle color as showUnrecognised; only the subtitle differs,
     * showing the given message instead of a fixed string.
     */
    @Override
    public final void showError(String str) {
        ((TextView) this.views.slotE).setText(R.string.biometric_fingerprint_authentication_popup_unrecognised_title);
        ((TextView) this.views.slotD).setText(str);
        TextView textView = (TextView) this.views.slotD;
        Context context = textView.getContext();
        Object obj = ContextCompatHolder.monitor;
        textView.setTextColor(ContextCompatHolder.ColorHelper.getColor(context, R.color.alert_red));
    }

    @Override
    public final void showUnrecognised() {
        ((TextView) this.views.slotE).setText(R.string.biometric_fingerprint_authentication_popup_unrecognised_title);
        ((TextView) this.views.slotD).setText(R.string.biometric_fingerprint_authentication_popup_unrecognised_subtitle);
        TextView textView = (TextView) this.views.slotD;
        Context context = textView.getContext();
        Object obj = ContextCompatHolder.monitor;
        textView.setTextColor(ContextCompatHolder.ColorHelper.getColor(context, R.color.alert_red));
    }
}
