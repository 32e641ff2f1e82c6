// Stand-in for javax.inject.Provider under its shrunk name cg.a_2 (R8 output). The code hands
// providers between this name and the renamed ones (cg.Provider, injection.Provider, ...), so
// cg.a_2 is every one of them and, through them, a javax.inject.Provider.
package cg;

public interface a_2<T>
        extends Provider<T>, di.Provider<T>, injection.Provider<T>, provider.Provider<T>,
        providers.Provider<T>, provision.Provider<T>, inject.Provider<T>, app.inject.Provider<T>,
        app.provider.Provider<T>, app.di.Provider<T>, app.inject.provider.Provider<T> {
}
