/*
 * Declaration with value parameters and a type, which also contains nested declarations.
 */
package symbol;

import java.util.List;

public interface ParameterizedDeclaration extends Declaration, DeclarationContainer {
    List<ValueParameter> getParameters();

    Type getType();
}
