/*
 * Runs one of several small blocking reads or actions behind a single Callable, picked by kind
 * when call runs. Kind 0 reads the stored token, 1 asks whether notifications are enabled, 2
 * completes an in-app update, and any other kind reads the real-name completion flag.
 */
package app.auth.tokens;

import android.content.Context;

import analytics.VehicleStatusObservable;

import app.realname.RealNameViewModel;

import b0.s_2;

import kotlin.Unit;

import inappupdate.CompleteUpdateUseCase;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Runs one of several callables, chosen by {@link #kind}, against {@link #target}. */
public final class SwitchCallable
implements Callable {
    public final int kind;
    public final Object target;

    public SwitchCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            default: {
                RealNameViewModel realNameViewModel = (RealNameViewModel)this.target;
                Boolean completed = (Boolean)realNameViewModel.realNameRepository.secureStorage.read(Boolean.TYPE, "RNR_COMPLETED");
                // A flag never written counts as not completed, so before any write the result is
                // false.
                if (completed == null) return false;
                return (Boolean)completed;
            }
            case 2: {
                CompleteUpdateUseCase completeUpdateUseCase = (CompleteUpdateUseCase)this.target;
                completeUpdateUseCase.inAppUpdateProvider.completeUpdate();
                // Returns Unit so callers receive a non-null result once the update is completed.
                return Unit.INSTANCE;
            }
            case 1: {
                VehicleStatusObservable vehicleStatusObservable = (VehicleStatusObservable)this.target;
                Context context = vehicleStatusObservable.pushNotificationService.context;
                return new s_2(context).b_5.areNotificationsEnabled();
            }
            // Kind 0 leaves the switch through this empty label and reads from the token storage
            // below.
            case 0: 
        }
        TokenRepository tokenRepository = (TokenRepository)this.target;
        return tokenRepository.storageService.get();
    }
}
