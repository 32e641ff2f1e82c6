package di;

/**
 * Supplies an object on each get(); one more of the provider names the injection code uses.
 */
public interface ObjectFactory<T> extends cg.a_2<T> {
}
