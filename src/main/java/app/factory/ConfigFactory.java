/*
 * Factory whose get returns a fresh Config on each call.
 */
package app.factory;

public final class ConfigFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory<Object> {

    /**
     * Defers creating the shared factory until first use.
     */
    public static final class InstanceHolder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }

    @Override
    public Object get() {
        return new Config();
    }
}
