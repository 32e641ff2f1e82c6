/*
 * Continuation object that PelteVoApiProvider.fetchPinToken uses for its own state. On resumption,
 * invokeSuspend records the value it was resumed with, marks label and calls fetchPinToken again
 * with this object.
 */
package app.peltevo.api;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Continuation state for PelteVoApiProvider.fetchPinToken.
@DebugMetadata(c="com.prireto.jaguar.api.gmschedule.PelteVoApiProvider", f="PelteVoApiProvider.kt", l={90, 90}, m="fetchPinToken-IoAF18A")
public final class PinTokenFetcher extends ContinuationImpl {
    public Object result;
    public int label;
    public final PelteVoApiProvider provider;

    public PinTokenFetcher(PelteVoApiProvider pelteVoApiProvider, Continuation<? super PinTokenFetcher> continuation) {
        super((Continuation)continuation);
        this.provider = pelteVoApiProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the other bits unchanged.
        // For example, a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.provider.fetchPinToken(this);
        // The suspension marker and a finished value (the token or a failed result) pass through unchanged.
        if (serializable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return serializable;
    }
}
