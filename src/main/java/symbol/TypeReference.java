/*
 * Node that refers to a type by name, with its arguments and Type.
 */
package symbol;

import com.google.devtools.ksp.symbol.KSName;

import java.util.List;

public interface TypeReference extends Node {
    List<Argument> getArguments();

    Type getType();

    KSName getTypeName();
}
