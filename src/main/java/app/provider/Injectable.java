package app.provider;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that the injection code builds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Injectable {
}
