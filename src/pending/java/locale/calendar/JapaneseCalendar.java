/*
 * Implements the Japanese imperial calendar on top of a Gregorian base by mapping dates to era and
 * year-in-era. A static block loads the era start dates once from ICU's supplemental data and
 * validates them. It also decides whether eras marked tentative (named=false) are visible, using a
 * system property or environment variable and falling back to a JDK era property. The overrides
 * then convert between extended year and era fields and report the bounds, first months and first
 * days that depend on where each era begins.
 */
package locale.calendar;

import java.util.Arrays;
import java.util.NoSuchElementException;

import locale.calendar.m0_2;
import locale.calendar.p0_2;
import locale.calendar.q0_2;
import locale.calendar.r_2;
import locale.calendar.u_2;

public final class JapaneseCalendar extends r_2 {
    /**
     * Built once for the whole process and shared by every instance, so the tentative-era setting
     * cannot change after the class loads.
     */
    public static final p3.s_2 ERA_RULES;
    public static final int firstTentativeEra;

    static {
        String property = System.getProperty("ICU_ENABLE_TENTATIVE_ERA");
        if (property == null) {
            property = System.getenv("ICU_ENABLE_TENTATIVE_ERA");
        }
        boolean tentativeEraEnabled;
        if (property != null) {
            tentativeEraEnabled = property.equalsIgnoreCase("true");
        } else {
            tentativeEraEnabled = System.getProperty("jdk.calendar.japanese.supplemental.era") != null;
        }
        q0_2 eras = q0_2.w(p3.g0_2.e, "com/ibm/icu/impl/data/icudt69b", "supplementalData", false).c("calendarData")
                .c("japanese").c("eras");
        int eraCount = eras.m();
        int[] startDates = new int[eraCount];
        int size = eras.m();
        int firstTentative = Integer.MAX_VALUE;
        int next;
        for (int index = 0; index < size; index = next) {
            // Cannot be true inside this loop, because the loop condition already guarantees index
            // < size.
            if (index >= size) {
                throw new NoSuchElementException();
            }
            next = index + 1;
            q0_2 eraData = eras.b(index);
            String key = eraData.j();
            int eraIndex;
            try {
                eraIndex = Integer.parseInt(key);
            } catch (NumberFormatException e) {
                throw new u_2("Invald era rule key:" + key + " in era rule data for japanese");
            }
            if (eraIndex < 0 || eraIndex >= eraCount) {
                throw new u_2("Era rule key:" + key + " in era rule data for japanese must be in range [0, "
                        + (eraCount - 1) + "]");
            }
            // A non-zero slot means this key was already filled, so each era key may appear only
            // once.
            if (startDates[eraIndex] != 0) {
                throw new u_2("Dupulicated era rule for rule key:" + key + " in era rule data for japanese");
            }
            int ruleCount = eraData.m();
            boolean hasEnd = false;
            boolean named = true;
            int nextRule;
            for (int ruleIndex = 0; ruleIndex < ruleCount; ruleIndex = nextRule) {
                if (ruleIndex >= ruleCount) {
                    throw new NoSuchElementException();
                }
                nextRule = ruleIndex + 1;
                q0_2 rule = eraData.b(ruleIndex);
                String ruleKey = rule.j();
                if (ruleKey.equals("start")) {
                    int[] date = rule.i();
                    if (date.length == 3) {
                        int year = date[0];
                        int month = date[1];
                        int day = date[2];
                        boolean valid = year >= -32768 && year <= 32767 && month >= 1 && month <= 12 && day >= 1
                                && day <= 31;
                        if (valid) {
                            // Start date packed as year, month and day bit fields
                            startDates[eraIndex] = year << 16 | month << 8 | day;
                            continue;
                        }
                    }
                    throw new u_2(androidx.activity.e_2.b("Invalid era rule date data:").append(Arrays.toString(date))
                            .append(" in era rule data for ").append("japanese").toString());
                }
                if (ruleKey.equals("named")) {
                    if (rule.n().equals("false")) {
                        named = false;
                    }
                } else if (ruleKey.equals("end")) {
                    hasEnd = true;
                }
            }
            // An era with no start date is allowed only at index 0 and only if it has an end rule.
            // It then takes the constant p3.s_2.d as its start.
            if (startDates[eraIndex] == 0) {
                if (!hasEnd) {
                    throw new u_2("Missing era start/end rule date for key:" + key + " in era rule data for japanese");
                }
                if (eraIndex != 0) {
                    throw new u_2("Era data for " + key + " in era rule data for japanese has only end rule.");
                }
                startDates[eraIndex] = p3.s_2.d;
            }
            // Named eras must all come before the first unnamed (tentative) one. firstTentative
            // keeps the lowest unnamed index seen so far.
            if (named) {
                if (eraIndex >= firstTentative) {
                    throw new u_2("Non-tentative era(" + eraIndex + ") must be placed before the first tentative era");
                }
            } else if (eraIndex < firstTentative) {
                firstTentative = eraIndex;
            }
        }
        // When a tentative era exists and support is off, the rules are cut off at the first
        // tentative index. Otherwise all eras are kept.
        ERA_RULES = firstTentative < Integer.MAX_VALUE && !tentativeEraEnabled
                ? new p3.s_2(startDates, firstTentative) : new p3.s_2(startDates, eraCount);
        firstTentativeEra = ERA_RULES.c;
    }

    public JapaneseCalendar(m0_2 locale, p0_2 timeZone) {
        super(locale, timeZone);
    }

    @Override
    public final int D(int i) {
        // For field 1, a non-final era's end year is derived from the start year of the next era.
        // Example: next era year 50 and ERA_RULES.d(era) 20 give 31, or 30 if the next era starts
        // on January 1, since that whole year then belongs to the next era.
        if (i == 1) {
            int era = B(0);
            p3.s_2 eraRules = ERA_RULES;
            if (era == eraRules.b - 1) {
                return S(1, 3);
            }
            int[] ruleDate = eraRules.c(era + 1);
            int nextYear = ruleDate[0];
            int nextMonth = ruleDate[1];
            int nextDay = ruleDate[2];
            int startYear = nextYear - eraRules.d(era) + 1;
            return (nextMonth == 1 && nextDay == 1) ? startYear - 1 : startYear;
        }
        return super.D(i);
    }

    /**
     * Returns the era's first day only for the month in which the era starts (its stored month is
     * 1-based, hence the -1). Any other month starts on day 1.
     */
    @Override
    public final int G(int year, int month) {
        int era = W(0, firstTentativeEra);
        int[] ruleDate = ERA_RULES.c(era);
        if (year == ruleDate[0] && month == ruleDate[1] - 1) {
            return ruleDate[2];
        }
        return 1;
    }

    /**
     * Returns the zero-based starting month in the era's first year, and 0 for every later year.
     */
    @Override
    public final int H(int year) {
        int era = W(0, firstTentativeEra);
        int[] ruleDate = ERA_RULES.c(era);
        if (year == ruleDate[0]) {
            return ruleDate[1] - 1;
        }
        return 0;
    }

    @Override
    public final String M() {
        return "japanese";
    }

    @Override
    public final void N(int i) {
        super.N(i);
        int[] fields = this.a;
        int year = fields[19];
        p3.s_2 eraRules = ERA_RULES;
        int month = fields[2] + 1;
        int day = fields[5];
        // Months are checked 1-based after adding 1 to the zero-based month field, and days only
        // against 1–31, so a date such as February 31 passes this check.
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            throw new IllegalArgumentException("Illegal date - year:" + year + "month:" + month + "day:" + day);
        }
        int high = eraRules.b;
        int low;
        // Dates on or after the start of the era at index ERA_RULES.c begin the search there
        // instead of at 0.
        if (p3.s_2.a(eraRules.a[eraRules.c], year, month, day) <= 0) {
            low = eraRules.c;
        } else {
            low = 0;
        }
        // Binary search for the last era starting on or before the date
        while (low < high - 1) {
            int mid = (low + high) / 2;
            if (p3.s_2.a(eraRules.a[mid], year, month, day) <= 0) {
                low = mid;
                continue;
            }
            high = mid;
        }
        X(0, low);
        // Example: year 45 in an era with ERA_RULES.d(low) 20 gives year-in-era 26.
        X(1, year - ERA_RULES.d(low) + 1);
    }

    @Override
    public final int R() {
        int newer = b0(19, 1);
        int i = 19;
        if (!(newer == i) || b0(i, 0) != i) {
            // Inverts the year computation from N. Example: year-in-era 5 in an era with
            // ERA_RULES.d 20 gives 24.
            return W(1, 1) + ERA_RULES.d(W(0, firstTentativeEra)) - 1;
        }
        return W(19, 1970);
    }

    /**
     * For field 0, j values 0 and 1 give 0 and any other j gives the last era index. For field 1,
     * j values 0–2 give 1, and j 3 subtracts ERA_RULES.d(firstTentativeEra) from the base maximum.
     */
    @Override
    public final int S(int i, int j) {
        if (i != 0) {
            if (i != 1) {
                return super.S(i, j);
            }
            if (j == 0 || j == 1 || j == 2) {
                return 1;
            }
            if (j == 3) {
                return super.S(1, 3) - ERA_RULES.d(firstTentativeEra);
            }
            return super.S(i, j);
        } else if (j == 0 || j == 1) {
            return 0;
        } else {
            return ERA_RULES.b - 1;
        }
    }
}
