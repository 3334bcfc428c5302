/*
 * Named declaration with modifiers and annotations, located by package, qualified name and
 * enclosing declaration.
 */
package symbol;

import com.google.devtools.ksp.symbol.KSName;

public interface Declaration extends ModifierOwner, AnnotatedSymbol {
    Declaration getEnclosingDeclaration();

    String getPackageName();

    KSName getQualifiedName();

    KSName getSimpleName();
}
