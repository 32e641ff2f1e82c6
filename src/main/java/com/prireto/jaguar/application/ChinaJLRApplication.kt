/*
 * Starts the app's dependencies and PushManager in every process whose name does not contain
 * "bdservice_v1". The process name comes from the platform API on Android P and later, and from
 * reflection on ActivityThread on older releases.
 */
package com.prireto.jaguar.application

import android.app.Application
import android.os.Build
import com.baidu.android.pushservice.PushManager
import com.prireto.landrover.incontrolremote.ch.appstore.R
import jl.AppLogger

class ChinaJLRApplication : JLRApplication() {

    override fun onCreate() {
        super.onCreate()
        val processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            // Using reflection since ActivityThread is an internal API
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val methodGetProcessName = activityThread.getDeclaredMethod("currentProcessName")
                methodGetProcessName.invoke(null) as? String
            } catch (t: Throwable) {
                AppLogger.error(t, "An error occurred while receiving the process name")
                null
            }
        }
        // A null name from a failed lookup also passes this test. So only a name such as
        // "x:bdservice_v1" skips initDependencies and PushManager.
        if (processName?.contains("bdservice_v1") != true) {
            initDependencies()
            //初始化百度云推送服务
            PushManager.startWork(this, 0, getString(R.string.baidu_api_key))
        }
    }

}
