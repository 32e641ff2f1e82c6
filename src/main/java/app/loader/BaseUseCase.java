package app.loader;

/**
 * The use-case base under the name some use cases extend; all behaviour is in LoaderManager.
 */
public abstract class BaseUseCase<T> extends LoaderManager<T> {
}
