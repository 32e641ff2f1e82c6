// Stand-in: Gson's TypeToken under a second shrunk name typetoken.a_2 (b = type, a = rawType), the
// same as n3.a_2; a subclass's type argument is read as the token's type.
package typetoken;

public abstract class a_2<T> extends n3.a_2<T> {
    protected a_2() {
        super();
    }
}
