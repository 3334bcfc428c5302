/*
 * Value parameter symbol that adds nothing beyond annotations and node data.
 */
package symbol;

public interface ValueParameter extends AnnotatedSymbol {
}
