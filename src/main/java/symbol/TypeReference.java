package symbol;

import java.util.List;

public interface TypeReference extends Node {
    List<Argument> getArguments();

    Type getType();

    SymbolName getTypeName();
}
