/*
 * BuildConfigWrapper whose isEnabled always returns the boolean fixed at construction.
 */
package resources;

public final class EnabledFlag implements BuildConfigWrapper {
    public final boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // resources.BuildConfigWrapper
    public final boolean isEnabled() {
        return this.enabled;
    }
}
