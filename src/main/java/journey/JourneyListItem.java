/*
 * Contract for journey list rows: a row id plus a type, which the shown items set to a layout id.
 */
package journey;

public interface JourneyListItem {
    long getItemId();

    int getType();
}
