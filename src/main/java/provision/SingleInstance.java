package provision;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks a class of which the injection code keeps a single instance.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleInstance {
}
