/*
 * Annotated type with modifiers, which resolve turns into a ResolvedType.
 */
package symbol;

public interface Type extends AnnotatedSymbol, ModifierOwner {
    ResolvedType resolve();
}
