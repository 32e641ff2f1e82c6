/*
 * Takes values sent through insert and hands them, with this provider, to work run on the main
 * thread. Every other provider operation does nothing and returns null or zero, so nothing is
 * stored or readable here.
 */
package com.prireto.jaguar.api.cloudnotifications

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import push.AccountPresenter
import app.di5.CloudNotifications

class BaiduContentProvider: ContentProvider() {
    /**
     * This handler is bound to the main looper, so posted work runs on the main thread whichever
     * thread calls insert.
     */
    val handler = Handler(Looper.getMainLooper())
    var listener: CloudNotifications? = null
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    // Hands the inserted values to the main thread instead of storing them
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Posting returns at once, so the resolver call does not wait, and null values are passed
        // on unchanged.
        handler.post(AccountPresenter(0, this, values))
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
    companion object {
        const val defaultValue: Int = 0
    }
}
