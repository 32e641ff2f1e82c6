package app.user;

/**
 * The helper that SimpleFactory creates for UserInfoRepository, which only holds it.
 */
public final class AppLogger {
}
