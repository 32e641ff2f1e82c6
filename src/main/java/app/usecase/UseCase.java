package app.usecase;

import app.loader.LoaderManager;

/**
 * The use-case base under the name some use cases extend; all behaviour is in LoaderManager.
 */
public abstract class UseCase<T> extends LoaderManager<T> {
}
