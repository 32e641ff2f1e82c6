/*
 * Handles Baidu push service callbacks. A successful bind saves the user and channel IDs under
 * BaiduSettings. Each message is inserted under the "message" key through the content resolver,
 * reaching whichever provider serves that authority. All other callbacks do nothing.
 */
package com.prireto.jaguar.api.cloudnotifications

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.baidu.android.pushservice.PushMessageReceiver

class BaiduPushMessageReceiver : PushMessageReceiver() {
    override fun onBind(context: Context?, errorCode: Int, appId: String?, userId: String?, channelId: String?, requestId: String?) {
        // Only errorCode 0 saves IDs, so a null context or any other code leaves previously saved
        // IDs as they were.
        if (context != null && errorCode == 0) {
            val preferences: SharedPreferences = context.getSharedPreferences("BaiduSettings", Context.MODE_PRIVATE)
            // A null userId throws before either write, and a null channelId throws after the user
            // ID is already saved.
            preferences.edit().putString("baidu_user_id", userId!!).apply()
            preferences.edit().putString("baidu_channel_id", channelId!!).apply()
        }
    }

    override fun onUnbind(context: Context?, errorCode: Int, requestId: String?) {
    }

    override fun onMessage(context: Context?, message: String?, customContentString: String?) {
        val values = ContentValues()
        values.put("message", message)
        val uri: Uri = Uri.parse("content://com.prireto.landrover.incontrolremote.ch.appstore.provider")
        // A null context skips the insert, and the message, possibly null, is not kept by this
        // receiver.
        context?.contentResolver?.insert(uri, values)

    }

    override fun onNotificationClicked(context: Context?, title: String?, description: String?, customContentString: String?) {
    }

    override fun onNotificationArrived(context: Context?, title: String?, description: String?, customContentString: String?) {
    }

    override fun onSetTags(context: Context?, errorCode: Int, successTags: List<String>?, failTags: List<String>?, requestId: String?) {
    }

    override fun onDelTags(context: Context?, errorCode: Int, successTags: List<String>?, failTags: List<String>?, requestId: String?) {
    }

    override fun onListTags(context: Context?, errorCode: Int, tags: List<String>?, requestId: String?) {
    }
}
