/*
 * Node that owns nested declarations and returns them as a sequence.
 */
package symbol;

import kotlin.sequences.Sequence;

public interface DeclarationContainer extends Node {
    Sequence<Declaration> getNestedDeclarations();
}
