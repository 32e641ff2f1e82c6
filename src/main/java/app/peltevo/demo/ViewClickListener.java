/*
 * Routes view clicks to one of three screens by kind: the demo fragment starts PIN-screen and
 * alarm-deletion coroutines, the EV notification settings screen goes back, and the schedule
 * adapter emits an action.
 */
package app.peltevo.demo;

import android.content.Context;
import android.view.View;

import app.alarm2.PelteVoDestination;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.feature.ev.notification.ui.EvNotificationsSettingsActivity;

import schedulelist.ScheduleAdapter;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final PelteVoDemoFragment pelteVoDemoFragment = (PelteVoDemoFragment) this.target;
                final xg.k_2<Object>[] delegates = PelteVoDemoFragment.propertyDelegates;
                rg.i.e(pelteVoDemoFragment, "this$0");
                // Both coroutines below are launched in the view model's scope, so they are tied
                // to its lifetime rather than to the fragment's.
                final PelteVoDemoViewModel viewModel = pelteVoDemoFragment.getViewModel();
                final Context context = view.getContext();
                rg.i.d(context, "it.context");
                final PelteVoDestination.PinScreen pinScreen = new PelteVoDestination.PinScreen(context);
                // The PIN-screen job is not stored anywhere, so later clicks never cancel it. Only
                // the alarm-deletion job is tracked in viewModel.job.
                e7.d_2.f(e.b_2.r(viewModel), null, null, new LaunchPinScreenCoroutine(viewModel, pinScreen, null), 3);
                kotlinx.coroutines.Job job = viewModel.job;
                // Any earlier job gets cancel(null) before the field is overwritten, so only
                // the newest job is held.
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.job = e7.d_2.f(e.b_2.r(viewModel), null, null, new DeleteActiveAlarmAction(viewModel, null), 3);
                return;
            case 1:
                EvNotificationsSettingsActivity evNotificationsSettingsActivity = (EvNotificationsSettingsActivity) this.target;
                int i = EvNotificationsSettingsActivity.NO_FLAGS;
                rg.i.e(evNotificationsSettingsActivity, "this$0");
                // Behaves exactly like the system back button, including any override the activity
                // has for it.
                evNotificationsSettingsActivity.onBackPressed();
                return;
            // Every kind other than 0 and 1 lands here, so target must then be a
            // ScheduleAdapter.
            default:
                final ScheduleAdapter scheduleAdapter = (ScheduleAdapter) this.target;
                rg.i.e(scheduleAdapter, "this$0");
                // Emits TRUE with no payload about which row was clicked, so subscribers learn
                // only that an action happened.
                scheduleAdapter.actionSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
