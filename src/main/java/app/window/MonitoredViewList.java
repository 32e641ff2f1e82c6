/*
 * Keeps a list of Views and reports changes to ViewAttachListener objects through onViewChanged,
 * passing true for an added view and false for a removed one. Listeners are registered by adding
 * to the listeners list directly. viewList is the list whose add and remove(int) trigger the
 * calls. Its lookup overrides answer -1 or false for any non-View argument without searching.
 */
package app.window;

import android.view.View;

import app.pelnotra.ViewAttachListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import rg.Intrinsics;

public final class MonitoredViewList {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * while being notified without a ConcurrentModificationException. Listeners added during a
     * notification are not called for that change.
     */
    public final CopyOnWriteArrayList<ViewAttachListener> listeners = new CopyOnWriteArrayList<>();
    // Notifies the listeners when a view is added, or removed by index.
    public final ArrayList viewList = new ArrayList() {
        @Override
        public int indexOf(Object obj) {
            if (obj instanceof View) {
                return super.indexOf((View) obj);
            }
            return -1;
        }

        @Override
        public int lastIndexOf(Object obj) {
            if (obj instanceof View) {
                return super.lastIndexOf((View) obj);
            }
            return -1;
        }

        @Override
        public boolean contains(Object obj) {
            if (obj instanceof View) {
                return super.contains((View) obj);
            }
            return false;
        }

        @Override
        public boolean remove(Object obj) {
            if (obj instanceof View) {
                return super.remove((View) obj);
            }
            return false;
        }

        @Override
        public int size() {
            return super.size();
        }

        @Override
        public boolean add(Object obj) {
            // A non-View argument fails this cast with ClassCastException before any listener
            // hears of it.
            View view = (View) obj;
            Intrinsics.e(view, "element");
            // Listeners are notified before the view is stored, so during onViewChanged(view,
            // true) the view is not yet in viewList.
            Iterator it = MonitoredViewList.this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewAttachListener) it.next()).onViewChanged(view, true);
            }
            return super.add(view);
        }

        @Override
        public Object remove(int i) {
            // Removal comes first, so an out-of-range index throws IndexOutOfBoundsException and
            // no listener is notified. When listeners do run, the view has already left the list.
            Object remove = super.remove(i);
            Intrinsics.d(remove, "super.removeAt(index)");
            View view = (View) remove;
            for (ViewAttachListener viewAttachListener : MonitoredViewList.this.listeners) {
                viewAttachListener.onViewChanged(view, false);
            }
            return view;
        }
    };
}
