/*
 * Reads the string array R.array.sha_256_pins through the context on each get() and returns a new
 * PinningTrustManager built from those strings.
 */
package app.mapping;

import android.content.Context;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Arrays;
import java.util.List;

/**
 * Provides a {@link PinningTrustManager} built from the SHA-256 pins in the app resources.
 */
public final class PinsProvider implements bg.b_2 {
    public final Object module;
    public final Object contextProvider;

    public PinsProvider(NetworkModule module, cg.a_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((cg.a_2) this.contextProvider).get();
        // Arrays.asList returns a fixed-size list backed by the resource array, so the elements
        // keep their resource order.
        List list = Arrays.asList(context.getResources().getStringArray(R.array.sha_256_pins));
        return new PinningTrustManager(list);
    }
}
