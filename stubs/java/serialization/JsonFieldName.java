// Stand-in: Gson's @SerializedName under the renamed name serialization.JsonFieldName; the Gson instances built through
// com.google.gson.e_2 and el.a_2 honour it by way of json.JsonFieldNamingStrategy.
package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonFieldName {
    String value();
}
