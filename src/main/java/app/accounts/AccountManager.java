package app.accounts;

/**
 * The application component's accountManager binding. The code names this type only in the
 * component accessors and providers that hand it on; nothing calls a member of it.
 */
public final class AccountManager {
}
