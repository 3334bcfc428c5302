/*
 * Looks up strings by resource id, either plain or formatted with arguments.
 */
package resources;

public interface StringResources {
    String format(int resId, Object... formatArgs);

    String getString(int resId);
}
