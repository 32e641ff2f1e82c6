package push;

import android.content.ContentValues;

import app.di5.CloudNotifications;

import com.prireto.jaguar.api.cloudnotifications.BaiduContentProvider;
import com.prireto.jaguar.application.JLRApplication;

/**
 * Work that BaiduContentProvider.insert posts to the main thread. kind 0 is the only kind the
 * callers build: target is the provider, payload the inserted ContentValues.
 */
public final class AccountPresenter implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AccountPresenter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Hands the pushed message to the app's CloudNotifications. The system creates the provider
     * before the application builds its component, so the provider's listener is joined to the
     * component's repository on the first message.
     */
    @Override
    public final void run() {
        BaiduContentProvider provider = (BaiduContentProvider) target;
        ContentValues values = (ContentValues) payload;
        CloudNotifications listener = provider.getListener();
        if (listener == null) {
            listener = JLRApplication.Companion.fromContext(provider.getContext()).appComponent.cloudNotifications();
            provider.setListener(listener);
        }
        String message = values == null ? null : values.getAsString("message");
        if (message != null) {
            listener.onMessage(message);
        }
    }
}
