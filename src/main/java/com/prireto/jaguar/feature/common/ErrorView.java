/*
 * Shows an error panel built from an ErrorInfo. bind copies the title, the HTML description and an
 * optional code into the inflated binding, and picks the button label and the visibility of
 * moreItem from the error type. The binding exists only after onFinishInflate, so bind and
 * observeButtonClicks need inflation done first. observeButtonClicks builds the click stream over
 * the same button that bind labels.
 */
package com.prireto.jaguar.feature.common;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import auth.CallbackAdapter;

import app.ui.binding.BottomBarErrorBinding;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.PublishSubject;

import app.view.rx.ViewClickObservable;

import app.ui.HtmlTextUtils;

public class ErrorView extends ConstraintLayout {

    public static final int NO_ERROR = 0;
    public ErrorInfo error;
    public BottomBarErrorBinding binding;
    public final io.reactivex.subjects.b_2<Object> retryClicks = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.b_2<Object> closeClicks = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.b_2<Object> signInClicks = new io.reactivex.subjects.b_2<>();
    public final io.reactivex.subjects.b_2<Object> supportClicks = new io.reactivex.subjects.b_2<>();

    public ErrorView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Reads the stored error, so it is valid only after bind has set it. For example,
     * TOO_MANY_ATTEMPTS gives account_sign_out_action, while any type not listed, such as
     * WRONG_CREDENTIALS, falls to sign_in_failure_try_again.
     */
    private int getButtonTextAccordingToErrorType() {
        switch (error.type) {
            case ACCOUNT_ALREADY_EXISTS:
                return R.string.reset_password_success_button;
            case TOO_MANY_ATTEMPTS:
                return R.string.account_sign_out_action;
            default:
                return R.string.sign_in_failure_try_again;
        }
    }

    /**
     * Each call builds a new chain over alertedItem's clicks: DispatchingCallback(10, this) in a
     * p_2 wrapper, then a w_2 step with CallbackAdapter(3, this), both bound to this view.
     */
    public final Observable<Unit> observeButtonClicks() {
        ViewClickObservable viewClickObservable = j_2.e((Button) binding.alertedItem);
        DispatchingCallback clickDispatcher = new DispatchingCallback(10, this);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.observable.p_2 dispatchedClicks = new io.reactivex.internal.operators.observable.p_2<>(viewClickObservable, clickDispatcher, emptyConsumer, emptyAction);
        CallbackAdapter clickFilter = new CallbackAdapter(3, this);
        return new w_2<>(dispatchedClicks, clickFilter);
    }

    /**
     * Fills every text view from the given error; moreItem is VISIBLE only for WRONG_CREDENTIALS
     * and GONE otherwise, so rebinding with another type hides it again.
     */
    public final void bind(ErrorInfo error) {
        // Must be stored before the button text is set, because getButtonTextAccordingToErrorType
        // reads this field.
        this.error = error;
        ((TextView) binding.sendToCarItem).setText(error.title);
        ((TextView) binding.journeyItem).setText(HtmlTextUtils.fromHtmlText(error.description));
        ((Button) binding.alertedItem).setText(getButtonTextAccordingToErrorType());
        ((TextView) binding.moreItem).setVisibility(error.type == ErrorMapper.Type.WRONG_CREDENTIALS ? TextView.VISIBLE : TextView.GONE);
        // A null code hides homeItem, so a code shown by an earlier bind does not stay on screen.
        if (error.code != null) {
            ((TextView) binding.homeItem).setVisibility(TextView.VISIBLE);
            ((TextView) binding.homeItem).setText(error.code);
        } else {
            ((TextView) binding.homeItem).setVisibility(TextView.GONE);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The binding is created here, once the children are inflated, rather than in the
        // constructor; LinkMovementMethod on journeyItem lets links in the HTML description
        // respond to taps.
        binding = BottomBarErrorBinding.bindErrorView(this);
        ((TextView) binding.journeyItem).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
