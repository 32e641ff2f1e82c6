package app.ui;

import app.ui.base.ScreenLifecycleHost;

/**
 * Turns a view's window attachment and visibility into the lifecycle calls of its host:
 * attaching calls onRetry (the presenter takes the view), being attached and shown calls refresh
 * (the presenter starts), becoming hidden calls showError (the presenter stops), and detaching
 * stops a started host and then calls dismissAlert (the presenter lets the view go). A stop ends
 * what the presenter subscribed on taking the view, so a host shown again after a stop lets the
 * view go and takes it again (dismissAlert, onRetry) before refresh.
 */
public final class LifecycleOwnerHelper {
    private final ScreenLifecycleHost host;
    private boolean attached;
    private boolean shown;
    private boolean started;
    private boolean stopped;

    public LifecycleOwnerHelper(ScreenLifecycleHost host) {
        this.host = host;
    }

    public final void attach() {
        if (this.attached) {
            return;
        }
        this.attached = true;
        this.host.onRetry();
        update();
    }

    public final void detach() {
        if (!this.attached) {
            return;
        }
        if (this.started) {
            this.started = false;
            this.host.showError();
        }
        this.attached = false;
        this.stopped = false;
        this.host.dismissAlert();
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
        update();
    }

    public final void onAttached() {
        attach();
    }

    public final void onDetached() {
        detach();
    }

    public final void onShownChanged(boolean shown) {
        setShown(shown);
    }

    private void update() {
        if (!this.attached) {
            return;
        }
        if (this.shown && !this.started) {
            if (this.stopped) {
                this.stopped = false;
                this.host.dismissAlert();
                this.host.onRetry();
            }
            this.started = true;
            this.host.refresh();
        } else if (!this.shown && this.started) {
            this.started = false;
            this.stopped = true;
            this.host.showError();
        }
    }
}
