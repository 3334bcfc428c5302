/*
 * Single type argument that carries annotations and the Type it supplies.
 */
package symbol;

public interface TypeArgument extends AnnotatedSymbol {
    Type getType();
}
