package app.alarm2;

/**
 * Turns a PelteVoEvent into display text; events with fields pass their values through for
 * the text.
 */
public interface PelteVoMessageFormatter {
    String format(PelteVoEvent event);
}
