/*
 * Class-like declaration exposing its kind, property types, abstractness and nested declarations.
 */
package symbol;

import com.google.devtools.ksp.symbol.ClassKind;

import kotlin.sequences.Sequence;

public interface ClassDeclaration extends Declaration, DeclarationContainer {
    ClassKind getClassKind();

    Sequence<Type> getProperties();

    boolean isAbstract();
}
