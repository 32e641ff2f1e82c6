// Stand-in for javax.inject.Provider under the renamed name app.di.Provider; cg.a_2 is each of
// these names, so a provider passes between them.
package app.di;

public interface Provider<T> extends javax.inject.Provider<T> {
}
