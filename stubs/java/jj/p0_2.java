// Stand-in: jj.p0_2, a shrunk Koin-for-Android helper: b(application, context) is androidContext.
package jj;

import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class p0_2 {
    private p0_2() {
    }

    public static KoinApplication b(KoinApplication application, Context context) {
        return KoinExtKt.androidContext(application, context);
    }
}
