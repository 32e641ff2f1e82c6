// Stand-in: b0.s_2, the shrunk name of androidx.core.app.NotificationManagerCompat; b_5 is the
// platform NotificationManager it works through.
package b0;

import android.app.NotificationManager;
import android.content.Context;

public final class s_2 {
    public final NotificationManager b_5;

    public s_2(Context context) {
        this.b_5 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
