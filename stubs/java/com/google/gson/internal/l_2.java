// Stand-in: Gson's JavaVersion under its shrunk name com.google.gson.internal.l_2 (a = the major Java version).
package com.google.gson.internal;

public final class l_2 {
    public static final int a = JavaVersion.getMajorJavaVersion();

    private l_2() {
    }
}
