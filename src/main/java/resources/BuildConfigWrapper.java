package resources;

/**
 * Build-time switches. The developer build answers every one with the developer-menu flag.
 */
public interface BuildConfigWrapper {
    boolean isEnabled();

    default boolean isDebugBuild() {
        return isEnabled();
    }

    default boolean isPlus19IconEnabled() {
        return isEnabled();
    }
}
