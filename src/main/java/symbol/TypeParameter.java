/*
 * Type parameter declaration exposing its name and its bound types.
 */
package symbol;

import com.google.devtools.ksp.symbol.KSName;

import kotlin.sequences.Sequence;

public interface TypeParameter extends Declaration {
    Sequence<Type> getBounds();

    KSName getName();
}
