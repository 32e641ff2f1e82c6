/*
 * Runs one of two actions chosen by kind: kind 0 hides the keyboard of the ResetPasswordActivity
 * in target, and any other kind calls onComplete() on target cast to io.reactivex.m_2; a target of
 * the wrong type throws ClassCastException.
 */
package app.di.providers3;

import com.prireto.jaguar.feature.resetpassword.ResetPasswordActivity;

/**
 * Runnable whose action on {@code target} is selected by {@code kind}.
 */
public final class ResetPasswordRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ResetPasswordRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResetPasswordActivity) target).hideKeyboard();
                break;
            default:
                ((io.reactivex.m_2) target).onComplete();
        }
    }
}
