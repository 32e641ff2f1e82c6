// Stand-in: the shrinker's values() helper for enums compiled to ints; the values are 1..count.
package enums;

public final class IntEnums {

    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
