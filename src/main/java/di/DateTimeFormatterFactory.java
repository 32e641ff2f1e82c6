package di;

import app.ui.DateTimeFormatter2;

/**
 * Supplies the date and time formatter the guardian alert presenter formats with.
 */
public interface DateTimeFormatterFactory extends cg.a_2<DateTimeFormatter2> {
}
