package app.mapping;

/**
 * The network module of the app component: the object graph's providers for the pinned trust
 * manager, the logging interceptor and the HTTP client (PinsProvider, ObjectList kind 0,
 * ModuleProvider kind 0) are built over it. It holds no state.
 */
public final class NetworkModule {
}
