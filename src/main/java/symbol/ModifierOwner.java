/*
 * Node that reports the set of modifiers applied to it.
 */
package symbol;

import com.google.devtools.ksp.symbol.Modifier;

import java.util.Set;

public interface ModifierOwner extends Node {
    Set<Modifier> getModifiers();
}
