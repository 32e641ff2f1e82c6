package swipe;

/**
 * Told which row actions are available (delete, edit); the list adapter hands this on to its swipe
 * callback, which allows the matching swipe directions.
 */
public interface ActionVisibility {
    void updateVisibility(boolean deleteVisible, boolean editVisible);
}
