/*
 * Marker for declarations that a type alias can point to; it adds no members.
 */
package symbol;

public interface AliasTarget extends Declaration {
}
