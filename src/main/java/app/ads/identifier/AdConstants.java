/*
 * Holds one public integer constant, assigned zero in a static initializer.
 */
package app.ads.identifier;

public final class AdConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        AdConstants.class.getClassLoader();
    }
}
