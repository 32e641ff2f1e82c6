// Stand-in: RxJava 2's io.reactivex.annotations.NonNull under the package name the code uses
// (io.reactivex.annotation); a marker with no behaviour, like the original.
package io.reactivex.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
