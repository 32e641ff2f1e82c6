/*
 * Maps each weekday to one bit of a day mask and to a day number from 1 for Monday to 7 for
 * Sunday.
 */
package com.prireto.jaguar.feature.schedules.domain.model.ixdator;

public enum DayOfSchedule {

    /**
     * Bits run from 0x02 to 0x80, so bit 0 is unused and all seven days together make 0xfe.
     */
    MONDAY(0x02, 1), TUESDAY(0x04, 2), WEDNESDAY(0x08, 3), THURSDAY(0x10, 4), FRIDAY(0x20, 5), SATURDAY(0x40, 6), SUNDAY(0x80, 7);

    private final int codeOfDay;

    private final int dayOfWeek;

    DayOfSchedule(int codeOfDay, int dayOfWeek) {

        this.codeOfDay = codeOfDay;
        this.dayOfWeek = dayOfWeek;
    }

    public static boolean isEveryday(int daysOfWeek) {
        return 0xfe == daysOfWeek;
    }

    /**
     * Masks of zero or below, or of 0x100 and above, count as no days.
     */
    public static boolean isNever(int daysOfWeek) {
        return daysOfWeek <= 0 || daysOfWeek >= 0x100;
    }

    public int getCodeOfDay() {
        return codeOfDay;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * A mask of 0x0a has Monday (0x02) and Wednesday (0x08), but not Tuesday (0x04).
     */
    public boolean hasDay(int climateDays) {
        return (climateDays & codeOfDay) == codeOfDay;
    }
}
