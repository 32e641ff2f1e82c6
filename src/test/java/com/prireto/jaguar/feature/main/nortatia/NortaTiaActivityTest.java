package com.prireto.jaguar.feature.main.nortatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity;
import com.prireto.jaguar.widget.UnitPreferencesView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Range and charge detail (job 16) with its charge schedules (job 23). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NortaTiaActivityTest extends BackendTest {
    /**
     * Home's range card opens the charge detail of the charging electric car: its battery level,
     * range, charge state, time to full and charge rate per hour; its schedules list loads the car's departure timers
     * and tariffs, two timers here; a timer disabled and one added on the set-departure screen and one deleted
     * through its row reach the backend, and so does the off-peak tariff of the charge period row, listed once sent.
     */
    @Test
    public void chargeDetailShowsTheChargeAndManagesTheSchedules() throws Exception {
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.ELECTRIC_VIN).status;
        status.put("EV_CHARGING_METHOD", "WIRED");
        status.put("EV_CHARGING_STATUS", "CHARGING");
        status.put("EV_MINUTES_TO_FULLY_CHARGED", "95");
        status.put("EV_CHARGING_RATE_KM_PER_HOUR", "30");
        String timer = "{'timerIndex':%d,'timerType':{'key':'CHARGEONLY','value':true},'departureTime':{'hour':%d,'minute':30},"
                + "'timerTarget':{'repeatSchedule':{'monday':true,'tuesday':false,'wednesday':false,'thursday':false,'friday':true,'saturday':false,'sunday':false}}}";
        backend.state.vehicles.get(BackendState.ELECTRIC_VIN).departureTimers = com.google.gson.JsonParser.parseString(
                "{'ixdaTorSetting':{'timers':[" + String.format(timer, 1, 7) + "," + String.format(timer, 2, 18) + "]}}").getAsJsonObject();
        Activity detail = openDetail();
        RecyclerView list = detail.findViewById(R.id.schedules_list);
        java.util.List<?> items = ((schedulelist.ScheduleAdapter) list.getAdapter()).items;
        assertTrue("two timers listed: " + items, SignedInApp.idleUntil(() -> list.isShown()
                && items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem).count() == 2));
        // adding a timer opens the set-departure screen with its type rows and time pickers
        // the detail's range and time to full stay on screen; the schedules sheet's header opens the sheet
        assertTrue("range on screen", SignedInApp.idleUntil(() -> SignedInApp.tappable(detail.findViewById(R.id.textView_range))
                && SignedInApp.tappable(detail.findViewById(R.id.textView_chargeStatus))));
        detail.findViewById(R.id.status_details_drag_view).performClick();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        // the second timer's delete icon opens it on the set-departure screen, whose disable button stores it off
        int second = items.indexOf(items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem
                && ((app.schedule.list.IxdaTorListItem) item).ixdaTor.index == 2).findFirst().get());
        list.findViewHolderForAdapterPosition(second).itemView.findViewById(R.id.ixdaTorDeleteIcon).performClick();
        android.view.View setDeparture = detail.findViewById(R.id.set_departure_view);
        android.view.View disable = detail.findViewById(R.id.set_departure_button_disable);
        assertTrue("disable button shown", SignedInApp.idleUntil(disable::isShown));
        assertTrue("disable labelled, on screen", ((TextView) disable).length() > 0 && SignedInApp.idleUntil(() -> SignedInApp.tappable(disable)));
        disable.performClick();
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        assertTrue(car.departureTimers.toString(), SignedInApp.idleUntil(() -> car.departureTimers.toString().contains("\"timerIndex\":2,\"timerType\":{\"key\":\"OFF\"")));
        assertTrue("two timers listed: " + items, SignedInApp.idleUntil(() -> list.isShown()
                && items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem).count() == 2));
        list.layout(0, 0, 1080, 2400);
        int add = items.indexOf(items.stream().filter(item -> item instanceof app.schedule.list.DepartureTimersAddItem).findFirst().get());
        android.view.ViewGroup addRow = (android.view.ViewGroup) list.findViewHolderForAdapterPosition(add).itemView;
        assertEquals(detail.getString(R.string.schedules_departure_timers_add), ((TextView) addRow.getChildAt(0)).getText().toString());
        addRow.performClick();
        assertTrue("set-departure screen shown", SignedInApp.idleUntil(setDeparture::isShown));
        assertTrue(backend.requests.toString(), backend.requests.contains("GET vehicles/" + BackendState.ELECTRIC_VIN + "/departuretimers")
                && backend.requests.contains("GET vehicles/" + BackendState.ELECTRIC_VIN + "/tariffs"));
        android.widget.NumberPicker hours = detail.findViewById(R.id.date_time_chooser_picker_12h).findViewById(R.id.hours_number_picker);
        assertTrue("an hour in the hour wheel", hours.getDisplayedValues()[hours.getValue()].matches("\\d+"));
        assertTrue("apply on screen", SignedInApp.idleUntil(() -> SignedInApp.tappable(detail.findViewById(R.id.set_departure_button_apply))));
        // a charge timer repeating on a day that is neither today nor one of the stored timers' days
        ((com.prireto.jaguar.feature.schedules.ui.TimerTypeView) detail.findViewById(R.id.timed_charging)).getBinding().timerTypeCheckBox.performClick();
        int day = java.util.stream.IntStream.of(1, 2, 3, 5).filter(bit -> bit != org.joda.time.DateTime.now().getDayOfWeek() - 1).findFirst().getAsInt();
        com.prireto.jaguar.widget.timepicker.DayOfWeekPickerView days = detail.findViewById(R.id.date_time_day_of_week_picker);
        days.dayViews[day].performClick();
        // the picked day reads on the white screen, apart from the days not picked; the total time tells its unit
        int picked = days.dayViews[day].getCurrentTextColor();
        assertTrue(picked != android.graphics.Color.WHITE && java.util.Arrays.stream(days.dayViews).anyMatch(other -> other.getCurrentTextColor() != picked));
        assertTrue(((TextView) detail.findViewById(R.id.total_time_text)).getText().toString().matches(".*\\d+ min.*"));
        detail.findViewById(R.id.set_departure_button_apply).performClick();
        assertTrue(car.departureTimers.toString(), SignedInApp.idleUntil(() -> car.departureTimers.toString().split("timerIndex").length == 4
                && car.departureTimers.toString().contains("\"" + org.joda.time.DateTime.now().withDayOfWeek(day + 1).dayOfWeek().getAsText(java.util.Locale.ENGLISH).toLowerCase() + "\":true")));
        assertFalse("no popup after the add", org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // the first timer's delete icon opens it on the set-departure screen, whose apply deletes it
        assertTrue("three timers listed: " + items, SignedInApp.idleUntil(() -> list.isShown()
                && items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem).count() == 3));
        list.layout(0, 0, 1080, 2400);
        int first = items.indexOf(items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem
                && ((app.schedule.list.IxdaTorListItem) item).ixdaTor.index == 1).findFirst().get());
        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.ixdaTorDeleteIcon).performClick();
        assertTrue("set-departure screen shown", SignedInApp.idleUntil(setDeparture::isShown));
        detail.findViewById(R.id.set_departure_button_apply).performClick();
        assertTrue(car.departureTimers.toString(), SignedInApp.idleUntil(() -> !car.departureTimers.toString().contains("\"timerIndex\":1,")));
        assertFalse("no popup after the delete", org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // the charge period row opens the off-peak tariff, applied as set (00:00 to 06:00)
        assertTrue("two timers listed: " + items, SignedInApp.idleUntil(() -> list.isShown()
                && items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem).count() == 2));
        list.layout(0, 0, 1080, 2400);
        int period = items.indexOf(items.stream().filter(item -> item instanceof app.schedule.list.ChargePeriodListItem
                || item instanceof app.schedule.list.ChargePeriodEmptyItem).findFirst().get());
        list.findViewHolderForAdapterPosition(period).itemView.performClick();
        android.view.View apply = detail.findViewById(R.id.eco_charge_button_apply);
        assertTrue("tariff screen shown", SignedInApp.idleUntil(apply::isShown));
        apply.performClick();
        assertTrue(car.tariffs.toString(), SignedInApp.idleUntil(() -> car.tariffs.toString()
                .contains("{\"bandType\":\"OFFPEAK\",\"endTime\":{\"hour\":6,\"minute\":0}")));
        assertTrue("the period listed: " + items, SignedInApp.idleUntil(() -> list.isShown() && items.stream().anyMatch(item -> item instanceof app.schedule.list.ChargePeriodListItem
                && !((app.schedule.list.ChargePeriodListItem) item).isUpdating && ((app.schedule.list.ChargePeriodListItem) item).endTime.hour == 6)));
        TextView battery = detail.findViewById(R.id.layout_phev_range).findViewById(R.id.textView_fuelLevelValue);
        TextView range = detail.findViewById(R.id.textView_range);
        TextView state = detail.findViewById(R.id.textView_title);
        TextView timeToFull = detail.findViewById(R.id.textView_chargeStatus);
        assertTrue(battery.getText() + " / " + range.getText() + " / " + state.getText() + " / " + timeToFull.getText(),
                SignedInApp.idleUntil(() -> battery.getText().toString().startsWith("64")
                && "310 km".contentEquals(range.getText())
                && detail.getString(R.string.charge_details_title_charging).contentEquals(state.getText())
                && timeToFull.getText().toString().contains("35")));
        assertEquals("remaining told once: " + timeToFull.getText(), 2, timeToFull.getText().toString().split("(?i)remaining", -1).length);
        assertTrue(timeToFull.getText().toString(), timeToFull.getText().toString().endsWith(", charging at 30 km per hour"));
    }

    /**
     * Job 23 on the 12-hour wheels, with a PIN not the fixed one the app sends for timers and
     * periods: with none stored, the empty row adds a first timer, turned to Sat 6:45 pm and stored
     * at 18:45, and the add row a second one beside it; the off-peak period is stored, no PIN attempt is used, and a third at the first's time is refused
     * with the conflict message.
     */
    @Test
    public void storesNewTimersAndThePeriodWithTheUsersPin() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        car.departureTimers = new com.google.gson.JsonObject();
        car.tariffs = new com.google.gson.JsonObject();
        backend.state.pin = "2580";
        Activity detail = openDetail();
        RecyclerView list = detail.findViewById(R.id.schedules_list);
        detail.findViewById(R.id.status_details_drag_view).performClick();
        addTimer(detail, 6, "06", "45");
        assertTrue(car.departureTimers.toString(), SignedInApp.idleUntil(() -> car.departureTimers.toString()
                .matches(".*\\{\"timerIndex\":1,.*\"departureTime\":\\{\"hour\":18,\"minute\":45}.*")));
        addTimer(detail, 3, "12", "10");
        assertTrue(car.departureTimers.toString(), SignedInApp.idleUntil(() -> car.departureTimers.toString()
                .matches(".*\"timerIndex\":1,.*\"timerIndex\":2,.*\"departureTime\":\\{\"hour\":12,\"minute\":10}.*")));
        java.util.List<?> items = ((schedulelist.ScheduleAdapter) list.getAdapter()).items;
        assertTrue("two timers listed: " + items, SignedInApp.idleUntil(() -> list.isShown()
                && items.stream().filter(item -> item instanceof app.schedule.list.IxdaTorListItem).count() == 2));
        list.layout(0, 0, 1080, 2400);
        list.findViewHolderForAdapterPosition(items.indexOf(items.stream().filter(item -> item instanceof app.schedule.list.ChargePeriodListItem
                || item instanceof app.schedule.list.ChargePeriodEmptyItem).findFirst().get())).itemView.performClick();
        android.view.View apply = detail.findViewById(R.id.eco_charge_button_apply);
        assertTrue("tariff screen shown", SignedInApp.idleUntil(apply::isShown));
        apply.performClick();
        assertTrue(car.tariffs.toString(), SignedInApp.idleUntil(() -> car.tariffs.toString().contains("OFFPEAK")));
        assertEquals(BackendState.PIN_ATTEMPTS, backend.state.pinAttemptsLeft);
        addTimer(detail, 6, "06", "45");
        assertTrue("conflict shown", SignedInApp.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        TextView conflict = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(conflict.getText().toString(), conflict.getText().toString().matches(detail.getString(R.string.set_depart_popup_conflict_new, "6:45.pm .+")));
        assertEquals(car.departureTimers.toString(), 3, car.departureTimers.toString().split("timerIndex").length);
    }

    /**
     * Job 16 with 44: percentage per hour chosen in the unit preferences is kept, so they read it
     * when opened again and the charge detail gives the rate in percent; km per hour chosen again
     * brings the km rate back.
     */
    @Test
    public void chargeRateReadsInTheUnitChosen() {
        electricFirst();
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.ELECTRIC_VIN).status;
        status.put("EV_CHARGING_METHOD", "WIRED");
        status.put("EV_CHARGING_STATUS", "CHARGING");
        status.put("EV_CHARGING_RATE_KM_PER_HOUR", "23");
        status.put("EV_CHARGING_RATE_SOC_PER_HOUR", "18");
        SignedInApp.online();
        AccountActivity account = AccountScreen.open(backend);
        chooseChargeRate(account, RawChargeRateUnit.PERCENT_PER_HOUR);
        UnitPreferencesView rates = AccountScreen.row(account, R.id.account_unitPreferences, UnitPreferenceActivity.class)
                .findViewById(R.id.unitPreferences_chargeRateView);
        assertTrue("percentage kept", SignedInApp.idleUntil(() -> rates.radioButtons.get(RawChargeRateUnit.PERCENT_PER_HOUR.ordinal()) != null
                && ((RadioButton) rates.radioButtons.get(RawChargeRateUnit.PERCENT_PER_HOUR.ordinal())).isChecked()));
        assertRate(", charging at 18 % per hour");
        chooseChargeRate(account, RawChargeRateUnit.DISTANCE_PER_HOUR);
        assertRate(", charging at 23 km per hour");
    }

    /** The account's unit preferences: the charge rate unit tapped, Done, and the success's OK. */
    private static void chooseChargeRate(AccountActivity account, RawChargeRateUnit unit) {
        UnitPreferenceActivity screen = AccountScreen.row(account, R.id.account_unitPreferences, UnitPreferenceActivity.class);
        UnitPreferencesView rates = screen.findViewById(R.id.unitPreferences_chargeRateView);
        assertTrue("charge rate options shown", SignedInApp.idleUntil(() -> rates.isShown() && rates.radioButtons.get(unit.ordinal()) != null));
        ((RadioButton) rates.radioButtons.get(unit.ordinal())).performClick();
        assertTrue("done enabled", SignedInApp.idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).getOptionsMenu().findItem(R.id.action_done).isEnabled()));
        org.robolectric.Shadows.shadowOf(screen).clickMenuItem(R.id.action_done);
        android.view.View ok = screen.findViewById(R.id.unitPreferences_button_ok);
        assertTrue("success shown", SignedInApp.idleUntil(ok::isShown));
        ok.performClick();
    }

    /** The charge detail opened from home's range card ends its charge line with the rate. */
    private static void assertRate(String rate) {
        TextView line = detailFrom(Robolectric.buildActivity(MainActivity.class).setup().get()).findViewById(R.id.textView_chargeStatus);
        assertTrue(line.getText().toString(), SignedInApp.idleUntil(() -> line.getText().toString().endsWith(rate)));
    }

    /** The electric car listed first, so it is the active one, with its subscriptions active. */
    private static void electricFirst() {
        BackendState.Vehicle petrol = backend.state.vehicles.remove(BackendState.PETROL_VIN);
        backend.state.vehicles.put(BackendState.PETROL_VIN, petrol);
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
    }

    /** The electric car's charge detail, opened from home's range card. */
    private static Activity openDetail() {
        electricFirst();
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        TextView rangeCard = home.findViewById(R.id.main_rangeStatus).findViewById(R.id.mainStatus_textView_description);
        assertTrue(rangeCard.getText().toString(), SignedInApp.idleUntil(() -> rangeCard.getText().toString().startsWith("310 km")));
        return detailFrom(home);
    }

    private static Activity detailFrom(MainActivity home) {
        assertTrue("range card", SignedInApp.idleUntil(home.findViewById(R.id.main_rangeStatus)::isShown));
        home.findViewById(R.id.main_rangeStatus).performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertEquals(NortaTiaActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NortaTiaActivity.class, next).setup().get();
    }

    /** Adds a timer through the add row (or the empty row), the 12-hour wheels turned to the next such weekday at the pm hour and minute. */
    private static void addTimer(Activity detail, int dayOfWeek, String hour, String minute) {
        RecyclerView list = detail.findViewById(R.id.schedules_list);
        java.util.List<?> items = ((schedulelist.ScheduleAdapter) list.getAdapter()).items;
        java.util.function.Predicate<Object> add = item -> item instanceof app.schedule.list.DepartureTimersAddItem
                || item instanceof app.schedule.list.DepartureTimersEmptyItem;
        assertTrue("add row: " + items, SignedInApp.idleUntil(() -> list.isShown() && items.stream().anyMatch(add)));
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        list.findViewHolderForAdapterPosition(items.indexOf(items.stream().filter(add).findFirst().get())).itemView.performClick();
        assertTrue("apply on screen", SignedInApp.idleUntil(() -> SignedInApp.tappable(detail.findViewById(R.id.set_departure_button_apply))));
        android.view.View wheels = detail.findViewById(R.id.date_time_chooser_picker_12h);
        org.joda.time.DateTime day = org.joda.time.DateTime.now().plusDays(1);
        while (day.getDayOfWeek() != dayOfWeek) {
            day = day.plusDays(1);
        }
        turn(wheels.findViewById(R.id.day_number_picker), day.toString("MMM d, yyyy", java.util.Locale.ENGLISH));
        turn(wheels.findViewById(R.id.period_number_picker), "pm");
        turn(wheels.findViewById(R.id.hours_number_picker), hour);
        turn(wheels.findViewById(R.id.minutes_number_picker), minute);
        detail.findViewById(R.id.set_departure_button_apply).performClick();
    }

    /** Turns the wheel to the label, as a finger's turn does: the wheel's change listener hears it. */
    private static void turn(android.widget.NumberPicker wheel, String label) {
        int value = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        assertTrue(label + " on the wheel: " + java.util.Arrays.toString(wheel.getDisplayedValues()), value >= 0);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, wheel.getMinValue() + value),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        SignedInApp.idleUntil(() -> true);
    }
}
