package app.remote.resources;

import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import io.reactivex.Observable;

/**
 * Contract for a remote-control screen: progress, reset, button state and click events.
 */
public interface RemoteControlView {

    void showProgress();

    void hideProgress();

    void reset();

    void setButtonState(int state);

    /** Emits button interactions from the remote control view. */
    io.reactivex.i<RemoteButtonInteraction> remoteButtonClicks();
}
