/*
 * Holds the nested Callback, which receives a Provider of T through onReady.
 */
package callback;

public interface ValueCallbacks<T> {

    public interface Callback<T> {
        void onReady(Provider<T> provider);
    }
}
