package status;

import statusmodel.StatusModel;

/**
 * The status screen's contract as its consumers use it: the view renders each status model.
 */
public final class StatusPresenter {
    private StatusPresenter() {
    }

    public interface View {
        void render(StatusModel model);
    }
}
