package app.network;

import app.rules2.RulesPresenter;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate over the network state; the case number picks the body. Case 8: a retry click
 * of the rules screen passes only while the network is available.
 */
public final class NetworkPredicates implements Predicate<Object> {
    public final int kind;
    public final Object owner;

    public NetworkPredicates(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 8:
                return ((RulesPresenter) owner).networkConnectionWatcher.isNetworkAvailable();
            default:
                throw new IllegalStateException("NetworkPredicates kind " + kind);
        }
    }
}
