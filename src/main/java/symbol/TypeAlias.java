/*
 * Type alias symbol whose getAliasedType returns the AliasTarget it stands for.
 */
package symbol;

public interface TypeAlias extends AnnotatedSymbol, ModifierOwner {
    AliasTarget getAliasedType();
}
