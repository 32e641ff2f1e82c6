// Stand-in for javax.inject.Provider under the renamed name injection.Provider; cg.a_2 is each of
// these names, so a provider passes between them.
package injection;

public interface Provider<T> extends javax.inject.Provider<T> {
}
