/*
 * Routes clicks by the constructor index. Index 0 sends a time picker's chosen time to its
 * callback, 1 navigates away from the demo fragment, and 2 cancels a schedule through its view
 * model. Indexes 3 and 4 act as back presses, and any other index emits TRUE on an enabled
 * ScheduleAdapter's add subject.
 */
package app.ui.dispatch;

import android.view.View;

import app.guardian.schedule.CancelScheduleAction;
import app.guardian.schedule.PelteVoScheduleViewModel;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment;
import com.prireto.jaguar.feature.main.remotefunction.cac.CacPrototypeActivity;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.joda.time.LocalTime;

import schedulelist.ScheduleAdapter;

public final class PickerClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public PickerClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                TimePickerWrapper timePickerWrapper = (TimePickerWrapper) obj;
                Intrinsics.checkNotNullParameter(timePickerWrapper, "this$0");
                // The callback and the picker are read from the wrapper at click time, not when
                // the listener was created.
                Function1<LocalTime, Unit> function1 = timePickerWrapper.onTimeSelected;
                // Starts from the current time and replaces only the hour and minute, so seconds
                // and millis come from the moment of the click; picking 07:30 at 13:12:45.123
                // gives 07:30:45.123.
                LocalTime withMinuteOfHour = new LocalTime().withHourOfDay(timePickerWrapper.timePicker.getHour()).withMinuteOfHour(timePickerWrapper.timePicker.getMinute());
                Intrinsics.checkNotNullExpressionValue(withMinuteOfHour, "LocalTime().withHourOfDa\u2026OfHour(timePicker.minute)");
                function1.invoke(withMinuteOfHour);
                return;
            case 1:
                PelteVoDemoFragment pelteVoDemoFragment = (PelteVoDemoFragment) obj;
                Intrinsics.checkNotNullParameter(pelteVoDemoFragment, "this$0");
                // Navigates with the demo-to-home action id on the object that h_2.l returns for
                // the fragment.
                com.google.gson.internal.h_2.l(pelteVoDemoFragment).navigate(R.id.action_guardianDemoFragment_to_guardianHomeFragment, null);
                return;
            case 2:
                PelteVoCreateScheduleFragment pelteVoCreateScheduleFragment = (PelteVoCreateScheduleFragment) obj;
                KProperty<Object>[] propertyArr2 = PelteVoCreateScheduleFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(pelteVoCreateScheduleFragment, "this$0");
                PelteVoScheduleViewModel viewModel = pelteVoCreateScheduleFragment.getViewModel();
                // A new CancelScheduleAction for the fragment's view model is passed to e7.d_2.f
                // together with e.b_2.r of that view model.
                e7.d_2.f(e.b_2.r(viewModel), null, null, new CancelScheduleAction(viewModel, null), 3);
                return;
            case 3:
                CacPrototypeActivity cacPrototypeActivity = (CacPrototypeActivity) obj;
                int i2 = CacPrototypeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cacPrototypeActivity, "this$0");
                // Both activity branches treat the click as a back press, so each activity's own
                // back handling decides what happens.
                cacPrototypeActivity.onBackPressed();
                return;
            case 4:
                SubscriptionsActivity subscriptionsActivity = (SubscriptionsActivity) obj;
                int i3 = SubscriptionsActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(subscriptionsActivity, "this$0");
                subscriptionsActivity.onBackPressed();
                return;
            default:
                ScheduleAdapter scheduleAdapter = (ScheduleAdapter) obj;
                Intrinsics.checkNotNullParameter(scheduleAdapter, "this$0");
                // Clicks on a disabled adapter are dropped; nothing is emitted and nothing is kept
                // for later.
                if (scheduleAdapter.isEnabled()) {
                    scheduleAdapter.addSubject.onNext(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
