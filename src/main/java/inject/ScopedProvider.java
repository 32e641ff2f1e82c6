/*
 * Wraps a javax.inject.Provider so that its value is produced once and then reused.
 */
package inject;

import di.InstanceProvider;

public interface ScopedProvider<T> extends InstanceProvider<T> {

    static InstanceProvider of(javax.inject.Provider provider) {
        return SingletonProvider.of(provider);
    }
}
