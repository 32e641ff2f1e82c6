/*
 * Defines an adapter type whose FACTORY returns null for every type and annotation set, so it
 * never creates an adapter.
 */
package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class EmptyJsonAdapter<T> extends DayData<T> {
    public static final DayData.Factory FACTORY = new DayData.Factory() {
        @Override
        public DayData<?> create(Type type, Set<? extends Annotation> annotations, KotlinType moshi) {
            return null;
        }
    };
}
