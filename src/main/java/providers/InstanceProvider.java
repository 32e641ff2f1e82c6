package providers;

/**
 * A provider that the injection code keeps or hands on as an instance provider; SingletonProvider's
 * di.InstanceProvider is one.
 */
public interface InstanceProvider<T> extends cg.a_2<T> {
}
