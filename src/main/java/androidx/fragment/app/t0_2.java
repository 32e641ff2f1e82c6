package androidx.fragment.app;

import java.util.Collection;

import io.reactivex.functions.Function7;

/**
 * The app's grouped helpers under this name: {@link #b} ends a toString with a collection, and an
 * instance joins the seven latest states that inhibit new-feature onboarding into one flag.
 */
public final class t0_2 implements Function7<Object, Object, Object, Object, Object, Object, Object, Boolean> {

    /** Appends the collection and the closing char and returns the text. */
    public static String b(StringBuilder builder, Collection<?> collection, char end) {
        builder.append(collection);
        builder.append(end);
        return builder.toString();
    }

    /**
     * True while the vehicle is stolen, a guardian alert is triggered, the active vehicle, the
     * subscriptions or an expired token asks for it, the network failed (the connectivity
     * subject, true on an untrusted network), or a privacy policy update is available.
     */
    @Override
    public Boolean apply(Object stolen, Object guardianAlert, Object activeVehicle, Object subscriptions,
                         Object tokenExpired, Object networkFailed, Object privacyPolicyAvailable) {
        return (Boolean) stolen || (Boolean) guardianAlert || (Boolean) activeVehicle
                || (Boolean) subscriptions || (Boolean) tokenExpired || (Boolean) networkFailed
                || (Boolean) privacyPolicyAvailable;
    }
}
