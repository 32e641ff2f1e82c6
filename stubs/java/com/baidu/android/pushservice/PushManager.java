// Stand-in for the Baidu push SDK's PushManager (not served by any registry): startWork binds this device at once
// and tells the app's PushMessageReceiver through a broadcast, as the SDK does after its server answers.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences ids = context.getSharedPreferences("baidu_push_stand_in", Context.MODE_PRIVATE);
        String userId = ids.getString("user_id", null);
        String channelId = ids.getString("channel_id", null);
        if (userId == null || channelId == null) {
            userId = UUID.randomUUID().toString();
            channelId = UUID.randomUUID().toString();
            ids.edit().putString("user_id", userId).putString("channel_id", channelId).apply();
        }
        Intent bind = new Intent(PushMessageReceiver.ACTION_RECEIVE)
                .setPackage(context.getPackageName())
                .putExtra("method", "method_bind")
                .putExtra("error_msg", 0)
                .putExtra("app_id", apiKey)
                .putExtra("user_id", userId)
                .putExtra("channel_id", channelId)
                .putExtra("request_id", String.valueOf(loginType));
        context.sendBroadcast(bind);
    }
}
