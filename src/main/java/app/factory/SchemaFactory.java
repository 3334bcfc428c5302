/*
 * Factory whose get returns a fresh Schema on each call.
 */
package app.factory;

public final class SchemaFactory implements com.google.android.datatransport.runtime.dagger.internal.Factory<Object> {

    /**
     * Defers creating the shared factory until first use.
     */
    public static final class InstanceHolder {
        public static final SchemaFactory INSTANCE = new SchemaFactory();
    }

    @Override
    public Object get() {
        return new Schema();
    }
}
