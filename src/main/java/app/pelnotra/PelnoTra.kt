/*
 * On first access of lazySpy, builds a MonitoredViewList seeded with the views in the list that
 * viewsField reads from instanceMethod's value. It then puts its own list into that field, so
 * later changes to the field go into the monitored list.
 */
package app.pelnotra

import android.util.Log
import android.view.View
import app.window.MonitoredViewList
import app.window.WindowManagerSpy

object PelnoTra {

	/**
	 * NONE mode takes no lock, so the first access must not race between threads.
	 */
	val lazySpy: Lazy<MonitoredViewList> = lazy(LazyThreadSafetyMode.NONE, ViewListCopier)

	private object ViewListCopier : Function0<MonitoredViewList> {
		override fun invoke(): MonitoredViewList {
			val monitoredViews = MonitoredViewList()
			try {
				val instanceMethod = WindowManagerSpy.instanceMethod.value
				if (instanceMethod != null) {
					val viewsField = WindowManagerSpy.viewsField.value
					if (viewsField != null) {
						val viewArray = viewsField.get(instanceMethod) as ArrayList<View>
						monitoredViews.viewList.addAll(viewArray)
						// replace the field's list with the monitored one
						viewsField[instanceMethod] = monitoredViews.viewList
					}
				}
			} catch (e: Throwable) {
				// On any failure the list is returned as far as it got, and it may not have been
				// put into the field.
				Log.w("WindowManagerSpy", e)
			}
			return monitoredViews
		}
	}

}
