// Stand-in: a no-argument callback type under the renamed name qg.Action (run is its one call).
package qg;

public interface Action {
    void run();
}
