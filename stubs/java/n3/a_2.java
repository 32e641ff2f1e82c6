// Stand-in: Gson's TypeToken under its shrunk name n3.a_2 (b = type, a = rawType); it is a real TypeToken, whose
// constructor reads the type argument of the subclass.
package n3;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public abstract class a_2<T> extends TypeToken<T> {
    public final Type b;
    public final Class<? super T> a;

    protected a_2() {
        this.b = getType();
        this.a = getRawType();
    }
}
