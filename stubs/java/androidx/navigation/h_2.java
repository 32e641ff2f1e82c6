// Stand-in: androidx.navigation.h_2, a shrunk interface of a bundled SDK placed under a library
// package name (not a navigation API): supplies the bytes a cache task writes (a).
package androidx.navigation;

public interface h_2 {
    byte[] a();
}
