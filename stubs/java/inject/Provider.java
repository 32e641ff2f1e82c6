// Stand-in for javax.inject.Provider under the renamed name inject.Provider; cg.a_2 is each of
// these names, so a provider passes between them.
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
