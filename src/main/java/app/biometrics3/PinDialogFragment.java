/*
 * Shows a PIN entry screen as a bottom sheet dialog for the PinTarget passed in its arguments. A0
 * reads the target. B0 inflates pin_dialog_layout and binds its three required children into
 * binding, or throws. N0 stretches the sheet to the display height and keeps it open, and P0 fills
 * the toolbar title, passes the target to the pin view and makes the close button dismiss. binding
 * is shared state: P0 dereferences it, so B0 must have run and C0, which nulls it, must not have.
 * Each dismissal pushes TRUE into dismissSignal.
 */
package app.biometrics3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import app.compat.ViewFinder;
import app.ui.binding.ContainerBinding3;
import app.ui.binding.PinBinding;
import app.ui.binding.StatusBarBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prireto.jaguar.feature.pin.PinTarget;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class PinDialogFragment extends com.google.android.material.bottomsheet.b_2 {

    public static final String TAG = PinDialogFragment.class.getSimpleName();

    /**
     * Public so code outside this fragment can subscribe; onDismiss is the only writer in this
     * class and sends Boolean.TRUE once per dismissal.
     */
    public final io.reactivex.subjects.b_2<Object> dismissSignal = new io.reactivex.subjects.b_2<>();

    public ContainerBinding3 binding;
    /**
     * Keeps BIOMETRIC only when the fragment has no arguments; see A0.
     */
    public PinTarget pinTarget = PinTarget.BIOMETRIC;

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        final BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.get returns null for an absent key, so arguments without "PIN_TARGET" set
            // pinTarget to null instead of leaving BIOMETRIC, and a value of another type throws
            // ClassCastException here.
            pinTarget = (PinTarget) arguments.get("PIN_TARGET");
        }
    }

    @Override
    public final View B0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params; the root is cast to
        // RelativeLayout next, which throws ClassCastException if the layout's root is any other
        // view type.
        View view = inflater.inflate(R.layout.pin_dialog_layout, container, false);
        RelativeLayout layout = (RelativeLayout) view;
        // missingId always holds the ID being looked up at that moment, so the exception below
        // names the first absent view: with the pin view found but no toolbar, it is
        // pin_dialog_toolbar when the throw runs.
        int missingId = R.id.pin_dialog_pinView;
        View pinView = ViewFinder.findChildViewById(view, R.id.pin_dialog_pinView);
        if (pinView != null) {
            PinBinding pinBinding = PinBinding.bind(pinView);
            missingId = R.id.pin_dialog_toolbar;
            View toolbar = ViewFinder.findChildViewById(view, R.id.pin_dialog_toolbar);
            if (toolbar != null) {
                StatusBarBinding toolbarBinding = StatusBarBinding.bind(toolbar);
                missingId = R.id.toolbar_separator;
                View separator = ViewFinder.findChildViewById(view, R.id.toolbar_separator);
                if (separator != null) {
                    // binding is assigned only after all three lookups succeed, and the root
                    // layout fills two of its slots.
                    binding = new ContainerBinding3(0, separator, layout, layout, pinBinding, toolbarBinding);
                    return layout;
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the ID
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C0() {
        super.C0();
        // P0 reads binding without a null check, so it must not run after this point.
        binding = null;
    }

    @Override
    public final void H0(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        // Adds nothing to the superclass behavior.
        super.H0(context, attrs, savedInstanceState);
    }

    @Override
    public final void N0() {
        super.N0();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Full height
            final com.google.android.material.bottomsheet.a_2 bsDialog = (com.google.android.material.bottomsheet.a_2) dialog;
            // The cast above assumes getDialog returns that bottom sheet dialog type, or it throws
            // ClassCastException; a null design_bottom_sheet skips all resizing.
            final View bottomSheet = bsDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Once the behavior already reports state 3, the same state set at the end of this
                // block, the block is skipped, so repeated N0 calls leave the sheet as it is.
                if (bottomSheetBehavior.getState() != 3) {
                    final Context ctx = k0();
                    // height stays 0 when there is no context or no WindowManager, and the peek
                    // height is then set to 0.
                    int height = 0;
                    if (ctx != null) {
                        final DisplayMetrics displayMetrics = new DisplayMetrics();
                        final WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                        if (windowManager != null) {
                            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                            // heightPixels is the full default display height, e.g. 2340 on a 1080
                            // by 2340 portrait screen, so the peek height spans the whole screen.
                            height = displayMetrics.heightPixels;
                        }
                    }
                    bottomSheetBehavior.setPeekHeight(height);
                    // With hiding turned off, swiping down cannot hide the sheet; the close button
                    // wired in P0 dismisses it instead.
                    bottomSheetBehavior.setHideable(false);
                    // Clears the sheet container's color so only the inflated layout's own
                    // background shows.
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                    bottomSheetBehavior.setState(3);
                }
            }
        }
    }

    /**
     * Casts the binding's toolbar and pinDialogPinView fields to StatusBarBinding and PinBinding,
     * sets the modal title, passes pinTarget to showForTarget and makes the close button call
     * dismiss; a null pinTarget from A0 reaches showForTarget as null.
     */
    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        ((StatusBarBinding) binding.toolbar).title.setText(R.string.pin_entry_modal_title);
        ((PinBinding) binding.pinDialogPinView).pinView.showForTarget(pinTarget);
        ((ImageButton) ((StatusBarBinding) binding.toolbar).closeButton).setOnClickListener(btn -> dismiss());
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // dismissSignal fires before super.onDismiss, so its subscribers hear of the dismissal
        // ahead of the superclass handling.
        dismissSignal.onNext(Boolean.TRUE);
        super.onDismiss(dialog);
    }
}
