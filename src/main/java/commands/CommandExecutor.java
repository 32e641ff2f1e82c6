package commands;

/**
 * Runs one request with a text the user typed; the re-authentication dialog hands its password to
 * it and subscribes to the result.
 */
public interface CommandExecutor {
    io.reactivex.Single execute(String input);
}
