// Stand-in for javax.inject.Singleton under its shrunk name cg.b_2 (a scope annotation).
package cg;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface b_2 {
}
