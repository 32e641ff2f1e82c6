package statusmodel;

/**
 * What the status screen renders; the model is handed to the view whole.
 */
public final class StatusModel {
}
