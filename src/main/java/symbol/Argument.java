/*
 * Argument of a type reference, giving its name and untyped value.
 */
package symbol;

import com.google.devtools.ksp.symbol.KSName;

public interface Argument extends AnnotatedSymbol {
    KSName getName();

    Object getValue();
}
