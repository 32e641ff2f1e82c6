package inject;

/**
 * A provider that is a cg.a_2, so it passes under every provider name; di.InstanceProvider is one.
 */
public interface DependencyProvider<T> extends cg.a_2<T> {
}
