/*
 * Marks an object as a list row that reports an int type; ConnectAccountItem returns a layout
 * resource id.
 */
package app.list.holders;

public interface ListItem {
    int getType();
}
