// Stand-in for com.uber.rxdogtag.RxDogTag (not served by the registries): install() only records
// that it ran; the real library would decorate RxJava observers to add subscribe-site stack traces.
package com.uber.rxdogtag;

public final class RxDogTag {
    private static volatile boolean installed;

    private RxDogTag() {
    }

    public static void install() {
        installed = true;
    }

    public static void reset() {
        installed = false;
    }

    public static boolean isInstalled() {
        return installed;
    }
}
