package app.tasks;

/**
 * Platform services handed to the feedback message repository beside its schedulers; the
 * repository only holds it.
 */
public final class PlatformService {
}
