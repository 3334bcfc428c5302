/*
 * Generic supplier interface whose get returns a value of type T.
 */
package callback;

public interface Provider<T> {
    T get();
}
