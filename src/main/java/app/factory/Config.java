package app.factory;

/**
 * What ConfigFactory provides; its callers only create it.
 */
public final class Config {
}
