/*
 * Defines the two navigation targets as small value types, each wrapping one Android object and
 * comparing, hashing and printing by that object alone.
 */
package app.alarm2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;

/**
 * Targets handed to PelteVoNavigator.navigate; each subtype holds the object needed to open
 * its screen.
 */
public abstract class PelteVoDestination {

    /**
     * Holds only the Context and compares by it. The instanceof check on this final class keeps an
     * AuthRequiredDialog from ever matching.
     */
    public static final class PinScreen extends PelteVoDestination {

        public final Context context;

        public PinScreen(Context context) {
            this.context = context;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PelteVoDestination.PinScreen)) return false;
            PelteVoDestination.PinScreen that = (PelteVoDestination.PinScreen) other;
            return rg.i.a(this.context, that.context);
        }

        @Override
        public final int hashCode() {
            // Uses the Context's own hash, so a null context throws here even though the
            // constructor accepts it.
            return this.context.hashCode();
        }

        @Override
        public final String toString() {
            return "PinScreen(context=" + this.context + ')';
        }
    }

    public static final class AuthRequiredDialog extends PelteVoDestination {

        /**
         * The manager is stored by reference and never replaced, since the field is final.
         */
        public final FragmentManager fragmentManager;

        /**
         * Takes the fragment manager and stores it.
         */
        public AuthRequiredDialog(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PelteVoDestination.AuthRequiredDialog)) return false;
            PelteVoDestination.AuthRequiredDialog that = (PelteVoDestination.AuthRequiredDialog) other;
            return rg.i.a(this.fragmentManager, that.fragmentManager);
        }

        @Override
        public final int hashCode() {
            // Same rule as PinScreen: the hash is the manager's own, and a null manager throws
            // here.
            return this.fragmentManager.hashCode();
        }

        @Override
        public final String toString() {
            return "AuthRequiredDialog(fragmentManager=" + this.fragmentManager + ')';
        }
    }
}
