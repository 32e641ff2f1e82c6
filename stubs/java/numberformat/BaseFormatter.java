// Stand-in: ICU's UnlocalizedNumberFormatter under the shrunk name numberformat.BaseFormatter (the root of a number formatter chain).
package numberformat;

public final class BaseFormatter {
    BaseFormatter() {
    }
}
