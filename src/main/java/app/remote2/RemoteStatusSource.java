package app.remote2;

/**
 * The application component's remoteStatusSource binding. The code names this type only in the
 * component accessors and providers that hand it on; nothing calls a member of it.
 */
public final class RemoteStatusSource {
}
