package app.factory;

/**
 * What SchemaFactory provides; its callers only create it.
 */
public final class Schema {
}
