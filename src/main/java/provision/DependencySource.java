package provision;

/**
 * A provider that a screen keeps for one of its dependencies; SingletonProvider's
 * di.InstanceProvider is one.
 */
public interface DependencySource<T> extends cg.a_2<T> {
}
