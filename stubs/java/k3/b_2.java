// Stand-in: Gson's @SerializedName under the renamed name k3.b_2; the Gson instances built through
// com.google.gson.e_2 and el.a_2 honour it by way of json.JsonFieldNamingStrategy.
package k3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();

    String[] alternate() default {};
}
