package versioning;

/**
 * The map provider state as the account component hands it to MainScreenFactory, which reads it as
 * app.mapprovider.MapProviderStore; MapProviderStore implements this type.
 */
public interface VersionToggleState {
}
