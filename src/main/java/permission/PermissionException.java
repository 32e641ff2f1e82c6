/*
 * Checked Throwable subclass with no fields or constructors of its own.
 */
package permission;

public final class PermissionException extends Throwable {
}
