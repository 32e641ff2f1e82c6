/*
 * Turns the two visibility flags into one value written to callback.c: 12 when both are true, 8
 * for delete alone, 4 for edit alone and 0 for neither.
 */
package swipe;

public final class ActionVisibilityController implements ActionVisibility {
    public final SwipeToDeleteCallback callback;

    public ActionVisibilityController(SwipeToDeleteCallback callback) {
        this.callback = callback;
    }

    // Swipe direction flags: 4 = left, 8 = right
    @Override public void updateVisibility(boolean deleteVisible, boolean editVisible) {
        if (deleteVisible && editVisible) {
            // 12 is 8 + 4, the two single values together.
            callback.c = 12;
        } else if (deleteVisible) {
            callback.c = 8;
        } else if (editVisible) {
            callback.c = 4;
        } else {
            callback.c = 0;
        }
    }
}
