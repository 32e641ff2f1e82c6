package app.update;

/**
 * Marker object bound as a single instance.
 */
@cg.b_2
public final class UpdateScope {
}
