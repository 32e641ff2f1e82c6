// Stand-in: ICU's DecimalQuantity (a whole number here) under the shrunk name quantity.NumberQuantity.
package quantity;

public final class NumberQuantity {
    public final long value;

    public NumberQuantity(long value) {
        this.value = value;
    }
}
