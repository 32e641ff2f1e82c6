// Stand-in for dagger.internal.InstanceFactory under its shrunk name bg.c_2: a factory that always
// hands out the one instance it was built with (the real InstanceFactory checks it).
package bg;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class c_2<T> implements b_2<T> {
    private final Factory<T> factory;

    public c_2(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
