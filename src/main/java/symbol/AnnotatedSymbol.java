/*
 * Symbol that carries annotations, returned as a sequence of type references.
 */
package symbol;

import kotlin.sequences.Sequence;

public interface AnnotatedSymbol extends Node {
    Sequence<TypeReference> getAnnotations();
}
