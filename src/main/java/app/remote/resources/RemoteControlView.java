package app.remote.resources;

import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import io.reactivex.Observable;

/**
 * Contract for a remote-control screen: progress, idle, success, a message and click events.
 */
public interface RemoteControlView {

    void showProgress();

    void showIdle();

    void showSucceeded();

    void showMessage(int resId);

    /** Emits button interactions from the remote control view. */
    io.reactivex.i<RemoteButtonInteraction> remoteButtonClicks();
}
