// Stand-in: ICU's NumberFormatter.BASE (the empty formatter settings) under the shrunk name numberformat.FormatterDefaults.
package numberformat;

public final class FormatterDefaults {
    public static final BaseFormatter base = new BaseFormatter();

    private FormatterDefaults() {
    }
}
