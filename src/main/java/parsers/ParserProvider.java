package parsers;

/**
 * Supplies the parser a PreferencesFactory may be given; it is only held.
 */
public interface ParserProvider {
}
