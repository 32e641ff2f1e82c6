// Stand-in: AndroidX NotificationManagerCompat under the renamed name notificationsupport.NotificationManagerHelper,
// with the system manager as the field its callers read; notify hands on to NotificationManagerCompat.
package notificationsupport;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationManagerHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationManagerHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(String tag, int id, Notification notification) {
        NotificationManagerCompat.from(context).notify(tag, id, notification);
    }
}
