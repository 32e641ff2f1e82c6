/*
 * Immutable holder of fixed store identity values; every instance gets the same four constant
 * strings from its no-argument constructor.
 */
package app.appinfo;

public final class AppStoreInfo {
    public final String displayName;
    public final String storeCode;
    public final String storeId;
    public final String version;

    public AppStoreInfo() {
        this.storeId = "appstore";
        this.storeCode = "43";
        this.displayName = "Appstore";
        this.version = "2.13.1";
    }
}
