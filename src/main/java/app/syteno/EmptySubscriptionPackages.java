/*
 * Stateless singleton subtype of SyteNoSettingsBase, a sibling of NormalSyteNoSettings that
 * carries no settings list.
 */
package app.syteno;

public final class EmptySubscriptionPackages extends SyteNoSettingsBase {
    public static final EmptySubscriptionPackages INSTANCE = new EmptySubscriptionPackages();
}
