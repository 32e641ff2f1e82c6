package app.remote2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import di.Injectable;

/**
 * Local notifications about the results of remote functions (including Guardian mode). A tap on
 * one opens the app; the intent names the service the result belongs to.
 */
@Injectable
public final class LocalNotificationService {
    public static final String CHANNEL_ID = "REMOTE_FUNCTION_RESULTS";
    public static final String EXTRA_SERVICE_NAME = "REMOTE_FUNCTION_SERVICE_NAME";

    public final Context context;

    public LocalNotificationService(Context context) {
        this.context = context;
    }

    /** The intent a tap on the notification of this function starts. */
    public static Intent buildPayload(RemoteFunction function) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra(EXTRA_SERVICE_NAME, function.serviceName.name());
        return intent;
    }

    public static Intent createPendingIntent(RemoteFunction function) {
        return buildPayload(function);
    }

    /** The service and state of the function, as shown in the notification text. */
    public final String buildStatusText(RemoteFunction function) {
        String state = function.serviceState == null ? "" : " " + function.serviceState.name();
        return function.serviceName.getFunctionName() + state;
    }

    public final void notifySuccess(RemoteFunction function) {
        showNotification(context.getString(R.string.notification_title), buildStatusText(function), buildPayload(function));
    }

    /** The text is the display string of the function's failure. */
    public final void notifyFailure(RemoteFunction function) {
        showNotification(context.getString(R.string.notification_title),
                context.getString(function.getFailure().displayStringRes), buildPayload(function));
    }

    public final void sendSuccess(RemoteFunction function) {
        notifySuccess(function);
    }

    public final void sendFailure(RemoteFunction function) {
        notifyFailure(function);
    }

    public final void emit(RemoteFunction function) {
        if (function.throwable != null) {
            notifyFailure(function);
        } else {
            notifySuccess(function);
        }
    }

    public final void emitAlert(RemoteFunction function) {
        emit(function);
    }

    /** Posts one notification; a later one for the same service replaces it. */
    public final void showNotification(String title, String message, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        intent.setPackage(context.getPackageName());
        String service = intent.getStringExtra(EXTRA_SERVICE_NAME);
        int id = service == null ? 0 : service.hashCode();
        // One pending intent per service, as the notification id, so an older one keeps its own service.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_title), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }
}
