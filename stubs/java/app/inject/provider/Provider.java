// Stand-in for javax.inject.Provider under the renamed name app.inject.provider.Provider; cg.a_2 is each of
// these names, so a provider passes between them.
package app.inject.provider;

public interface Provider<T> extends javax.inject.Provider<T> {
}
