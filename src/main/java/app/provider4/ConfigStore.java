package app.provider4;

/**
 * The configuration handed to AuthSession when it is built; AuthSession keeps it and reads
 * nothing from it.
 */
public final class ConfigStore {
}
