package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Subclasses capture their type argument
 * so that it is available at runtime.
 *
 * @param <T> the referent type
 */
public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int typeHash;

  /**
   * Derives the represented type from the type argument of the subclass.
   */
  @SuppressWarnings("unchecked")
  public TypeToken() {
    Type superclass = getClass().getGenericSuperclass();
    // A raw anonymous subclass such as new TypeToken() {} has no type argument to read.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterized = (ParameterizedType) superclass;
    // Only the first type argument of the direct superclass is used.
    Type resolved = com.google.gson.internal.a_2.a(parameterized.getActualTypeArguments()[0]);
    this.type = resolved;
    this.rawType = (Class<? super T>) com.google.gson.internal.a_2.e(resolved);
    // Computed once from the final type, so hashCode() never recomputes it.
    this.typeHash = this.type.hashCode();
  }

  /**
   * Constructs a type literal for the given type.
   */
  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    // A null type fails at once with NullPointerException.
    this.type = com.google.gson.internal.a_2.a(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) com.google.gson.internal.a_2.e(this.type);
    this.typeHash = this.type.hashCode();
  }

  @Override public final boolean equals(Object o) {
    return o instanceof TypeToken<?> && com.google.gson.internal.a_2.c(type, ((TypeToken<?>) o).type);
  }

  @Override public final int hashCode() {
    return this.typeHash;
  }

  @Override public final String toString() {
    return com.google.gson.internal.a_2.h(type);
  }
}
