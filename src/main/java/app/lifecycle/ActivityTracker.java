/*
 * Records each Activity's latest lifecycle state from Application callbacks and pushes the current
 * foreground choice to activitySubject. Started, resumed and destroyed callbacks trigger a re-scan
 * that emits an ActivityEvent for a resumed activity, else a started one, else NoActivity;
 * created, paused and stopped callbacks only update the map. Every scan runs under the object's
 * lock.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ActivityTrackerSource {
   public final io.reactivex.subjects.a_2<Object> activitySubject = new io.reactivex.subjects.a_2<>();
   /**
    * Maps each live Activity to its last recorded ActivityState; an entry leaves only in
    * onActivityDestroyed, so the map holds each Activity until then.
    */
   public ConcurrentHashMap activityStates = new ConcurrentHashMap<>();

   // Emits a resumed activity if there is one, else a started one, else NoActivity.
   public final synchronized void emitCurrentActivity() {
      // synchronized stops two callbacks from interleaving a scan with its emit. If several
      // entries are RESUME, the last one iterated wins, and ConcurrentHashMap iteration order is
      // unspecified.
      Activity activity = null;
      for (Map.Entry entry : (Set<Map.Entry>) this.activityStates.entrySet()) {
         if (entry.getValue() == ActivityTracker.ActivityState.RESUME) {
            activity = (Activity) entry.getKey();
         }
      }

      if (activity != null) {
         this.activitySubject.onNext(new ActivityEvent(activity));
         return;
      }

      // Fallback scan; for example, A at PAUSE and B at START yields ActivityEvent(B). An entry at
      // PAUSE or STOP is never chosen.
      for (Map.Entry entry : (Set<Map.Entry>) this.activityStates.entrySet()) {
         if (entry.getValue() == ActivityTracker.ActivityState.START) {
            activity = (Activity) entry.getKey();
         }
      }

      if (activity != null) {
         this.activitySubject.onNext(new ActivityEvent(activity));
         return;
      }

      // Reached when the map is empty or every entry is PAUSE or STOP.
      this.activitySubject.onNext(new NoActivity());
   }

   @Override
   public final ActivityTracker asTracker() {
      return this;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      // Records START on creation without emitting; the onActivityStarted call that follows does
      // the emit.
      this.activityStates.put(activity, ActivityTracker.ActivityState.START);
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Removed before the re-scan so the destroyed Activity cannot be chosen, and listeners get
      // its replacement or NoActivity.
      this.activityStates.remove(activity);
      this.emitCurrentActivity();
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      this.activityStates.put(activity, ActivityTracker.ActivityState.PAUSE);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.activityStates.put(activity, ActivityTracker.ActivityState.RESUME);
      this.emitCurrentActivity();
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.activityStates.put(activity, ActivityTracker.ActivityState.START);
      this.emitCurrentActivity();
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      this.activityStates.put(activity, ActivityTracker.ActivityState.STOP);
   }

   public static final class ActivityEvent {
      public final Activity activity;

      public ActivityEvent(Activity activity) {
         this.activity = activity;
      }

      @Override
      public final boolean equals(Object other) {
         boolean result = true;
         if (this != other) {
            if (other instanceof ActivityTracker.ActivityEvent) {
               // Equality follows Activity.equals, matching the hashCode below.
               return this.activity.equals(((ActivityTracker.ActivityEvent)other).activity);
            }

            result = false;
         }

         return result;
      }

      @Override
      public final int hashCode() {
         return this.activity.hashCode();
      }
   }

   public enum ActivityState {
      CREATE,
      START,
      RESUME,
      PAUSE,
      STOP,
      DESTROY
   }

   public static final class NoActivity {
      @Override
      public final boolean equals(Object other) {
         // Every NoActivity equals every other and all hash to 0, so separate emissions compare
         // equal.
         boolean result;
         if (this == other) {
            result = true;
         } else if (other instanceof ActivityTracker.NoActivity) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public final int hashCode() {
         return 0;
      }
   }
}
