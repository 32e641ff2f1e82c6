// Stand-in: Timber's DebugTree under the renamed name di.DebugTree (the tree JLRApplication plants).
package di;

public class DebugTree extends timber.log.Timber.DebugTree {
}
