// Stand-in for the javax.inject marker put on injectable classes, under the renamed name cg.Injectable.
package cg;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Injectable {
}
