/*
 * Declaration of a property that exposes its declared type.
 */
package symbol;

public interface PropertyDeclaration extends Declaration {
    Type getType();
}
