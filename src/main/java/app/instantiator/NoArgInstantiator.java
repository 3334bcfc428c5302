/*
 * Creates objects of one class by invoking its declared no-argument constructor, which is looked
 * up once and made accessible so a private one works too. Any failure, whether finding the
 * constructor or calling it, is rethrown wrapped in an ObjenesisException.
 */
package app.instantiator;

import org.objenesis.instantiator.ObjectInstantiator;

import java.lang.reflect.Constructor;

import org.objenesis.ObjenesisException;

public final class NoArgInstantiator<T> implements ObjectInstantiator<Object> {

    public final Constructor<Object> constructor;

    public NoArgInstantiator(Class<T> type) {
        try {
            constructor = (Constructor<Object>) type.getDeclaredConstructor();
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
        if (constructor != null) {
            constructor.setAccessible(true);
        }
    }

    @Override
    public final Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }
}
