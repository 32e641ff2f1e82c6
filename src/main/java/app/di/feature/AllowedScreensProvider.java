/*
 * Supplies, as a zero-argument function, a fixed set of nine screens; PrivacyPolicyPresenter hands
 * the shared INSTANCE to its allowedScreens field.
 */
package app.di.feature;

import com.prireto.jaguar.router.Screen;

import java.util.EnumSet;

import qg.Function0;

import rg.Lambda;

public final class AllowedScreensProvider extends Lambda implements Function0 {
    public static final AllowedScreensProvider INSTANCE = new AllowedScreensProvider();

    public AllowedScreensProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        // Each call builds a new EnumSet, so a caller that changes the set it received does not
        // alter what later calls return.
        return EnumSet.of(
                Screen.LANDING,
                Screen.LOADING,
                Screen.SIGN_IN,
                Screen.CREATE_ACCOUNT,
                Screen.CREATE_ACCOUNT_ALREADY_EXISTS,
                Screen.CREATE_ACCOUNT_CONFIRM,
                Screen.CREATE_ACCOUNT_ERROR,
                Screen.ACCEPT_RULES,
                Screen.DEBUG_MENU);
    }
}
