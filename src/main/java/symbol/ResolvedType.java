/*
 * Result of resolving a Type: its declaration, type arguments and nullability flag.
 */
package symbol;

import java.util.List;

public interface ResolvedType {
    List<TypeArgument> getArgumentList();

    Declaration getDeclaration();

    boolean isMarkedNullable();
}
