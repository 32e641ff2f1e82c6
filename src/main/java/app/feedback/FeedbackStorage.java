/*
 * Holds the directory where feedback metadata files are written, the Gson instance that serialises
 * them and a scheduler. FeedbackTask kind 0 and FeedbackResultMapper kind 0 both take it as their
 * owner.
 */
package app.feedback;

import com.google.gson.Gson;

import io.reactivex.n_2;

import java.io.File;

public final class FeedbackStorage {
    public final File directory;
    public final Gson gson;
    public final n_2 scheduler;

    public FeedbackStorage(File file, Gson gson, n_2 scheduler) {
        this.directory = file;
        this.gson = gson;
        this.scheduler = scheduler;
    }
}
