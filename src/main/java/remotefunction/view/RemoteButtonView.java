/*
 * View contract for the remote-function buttons. Void methods switch buttons, progress, status,
 * errors and a retry prompt, and two methods return io.reactivex.i of lock and unlock
 * interactions.
 */
package remotefunction.view;

import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import io.reactivex.i;

public interface RemoteButtonView {
    void clearButtonError();

    void disableButtons();

    void enableButtons();

    void hideProgress();

    i<RemoteButtonInteraction> lockButtonInteractions();

    void showButtonError(int i);

    void showButtonStatus(int i);

    void showProgress();

    void showRetryPrompt();

    i<RemoteButtonInteraction> unlockButtonInteractions();
}
