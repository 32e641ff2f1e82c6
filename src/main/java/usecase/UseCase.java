package usecase;

/**
 * The use-case base under the name the CAC use cases extend; all behaviour is in LoaderManager.
 */
public abstract class UseCase<T> extends app.usecase.UseCase<T> {
}
