package symbol;

import kotlin.sequences.Sequence;

public interface TypeParameter extends Declaration {
    Sequence<Type> getBounds();

    SymbolName getName();
}
