package di;

/**
 * A provider that may be kept or handed on under any of the provider names the injection code
 * uses. SingletonProvider and every ScopedProvider factory are this type.
 */
public interface InstanceProvider<T>
        extends inject.InstanceProvider<T>, providers.InstanceProvider<T>, provider.InstanceProvider<T>,
        injection.DependencyProvider<T>, inject.DependencyProvider<T>, dependencies.DependencyProvider<T>,
        inject.Factory<T>, inject.factory.Factory<T>, app.inject.internal.Factory<T>, provision.DependencySource<T> {
}
