// Stand-in for javax.inject.Provider under the renamed name provision.Provider; cg.a_2 is each of
// these names, so a provider passes between them.
package provision;

public interface Provider<T> extends javax.inject.Provider<T> {
}
