/*
 * Exposes one text label; AuthSession keeps an instance in its analytics field.
 */
package app.auth;

public interface LabelProvider {
    String getLabel();
}
